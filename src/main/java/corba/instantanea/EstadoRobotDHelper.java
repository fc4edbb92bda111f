/*
 * Moves the EstadoRobotD struct to and from CORBA streams and Any values, and builds its TypeCode
 * once, on demand. read and write walk the seven fields in one fixed order (nombre, id, IORrob,
 * refrob, puntrob, posObj, idLider) and hand nested fields to their own helpers. That order is the
 * wire layout: it must match the member order in type() and the peer's layout, or every later
 * field is misread.
 */
package corba.instantanea;

abstract public class EstadoRobotDHelper
{
  private static String  _id = "IDL:corba/instantanea/EstadoRobotD:1.0";

  public static void insert (org.omg.CORBA.Any a, EstadoRobotD that)
  {
    // insert sets the Any's type, writes the value into a scratch stream, then loads the Any from
    // that stream's bytes.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static EstadoRobotD extract (org.omg.CORBA.Any a)
  {
    // extract reads the stream as this struct without checking the Any's type.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Double-checked caching: the method already locks this helper, and the inner block also locks
    // TypeCode.class, which type() in InstantaneaDHelper locks as well.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is set while the struct is being built; if a nested helper re-enters here, it
          // gets a recursive placeholder for this id instead of looping forever.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 means an unbounded string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nombre",
            _tcOf_members0,
            null);
          // An IDL long maps to a 32-bit Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "IORrob",
            _tcOf_members0,
            null);
          // refrob's TypeCode comes from the object-reference helper, so it travels as a
          // reference, not as a value.
          _tcOf_members0 = corba.robot.RobotSeguidorIntHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "refrob",
            _tcOf_members0,
            null);
          _tcOf_members0 = PuntosRobotDHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "puntrob",
            _tcOf_members0,
            null);
          _tcOf_members0 = corba.khepera.robot.PosicionDHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "posObj",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "idLider",
            _tcOf_members0,
            null);
          // The finished struct TypeCode is cached, and the guard is cleared so later calls return
          // the cache.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (EstadoRobotDHelper.id (), "EstadoRobotD", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static EstadoRobotD read (org.omg.CORBA.portable.InputStream istream)
  {
    EstadoRobotD value = new EstadoRobotD ();
    value.nombre = istream.read_string ();
    value.id = istream.read_long ();
    value.IORrob = istream.read_string ();
    // Nested values are read by their helpers in place, in the same stream position order that
    // write uses.
    value.refrob = corba.robot.RobotSeguidorIntHelper.read (istream);
    value.puntrob = PuntosRobotDHelper.read (istream);
    value.posObj = corba.khepera.robot.PosicionDHelper.read (istream);
    value.idLider = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EstadoRobotD value)
  {
    ostream.write_string (value.nombre);
    ostream.write_long (value.id);
    ostream.write_string (value.IORrob);
    corba.robot.RobotSeguidorIntHelper.write (ostream, value.refrob);
    PuntosRobotDHelper.write (ostream, value.puntrob);
    corba.khepera.robot.PosicionDHelper.write (ostream, value.posObj);
    // idLider is written last, matching the end of read.
    ostream.write_long (value.idLider);
  }

}
