/*
 * Marshals PuntosRobotD values as fixed-size structs: centro first, then the sens, finsens and
 * inter arrays, with no length prefixes, so read and write must keep the same field order and
 * array sizes. type() builds a matching struct TypeCode once and guards against re-entry while the
 * build is in progress. insert and extract move values through an Any by calling write and read.
 */
package corba.instantanea;

abstract public class PuntosRobotDHelper
{
  private static String  _id = "IDL:corba/instantanea/PuntosRobotD:1.0";

  public static void insert (org.omg.CORBA.Any a, PuntosRobotD that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static PuntosRobotD extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type() is building the TypeCode, so a nested call back into type() during that build
   * gets a recursive TypeCode by id instead of recursing without end.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The null check is repeated under the shared TypeCode class lock before the build starts.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = corba.khepera.robot.PosicionDHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "centro",
            _tcOf_members0,
            null);
          _tcOf_members0 = corba.khepera.robot.PosicionDHelper.type ();
          // Fixed-length array TypeCodes: 9 elements here and for finsens, 8 for inter, matching
          // the loop bounds in read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_array_tc (9, _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "sens",
            _tcOf_members0,
            null);
          _tcOf_members0 = corba.khepera.robot.PosicionDHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_array_tc (9, _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "finsens",
            _tcOf_members0,
            null);
          _tcOf_members0 = corba.khepera.robot.PosicionDHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_array_tc (8, _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "inter",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PuntosRobotDHelper.id (), "PuntosRobotD", _members0);
          // Cleared only after __typeCode has been assigned, so later calls return the cached
          // value.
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

  public static PuntosRobotD read (org.omg.CORBA.portable.InputStream istream)
  {
    PuntosRobotD value = new PuntosRobotD ();
    // read value from stream
    value.centro = corba.khepera.robot.PosicionDHelper.read (istream);
    // Each array is allocated at its fixed size and filled one element at a time, so a single
    // struct takes 1 + 9 + 9 + 8 = 27 PosicionD values from the stream.
    value.sens = new corba.khepera.robot.PosicionD[9];
    for (int i = 0; i < 9; i++)
      value.sens[i] = corba.khepera.robot.PosicionDHelper.read (istream);
    value.finsens = new corba.khepera.robot.PosicionD[9];
    for (int i = 0; i < 9; i++)
      value.finsens[i] = corba.khepera.robot.PosicionDHelper.read (istream);
    value.inter = new corba.khepera.robot.PosicionD[8];
    for (int i = 0; i < 8; i++)
      value.inter[i] = corba.khepera.robot.PosicionDHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, PuntosRobotD value)
  {
    // write value to stream
    corba.khepera.robot.PosicionDHelper.write (ostream, value.centro);
    // Each length is checked just before its array is written. A wrong size, for example sens with
    // 8 elements, therefore throws MARSHAL after centro is already on the stream, and every array
    // field must be non-null.
    if (value.sens.length != 9)
      throw new org.omg.CORBA.MARSHAL (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    for (int i = 0; i < 9; i++)
      corba.khepera.robot.PosicionDHelper.write (ostream, value.sens[i]);
    if (value.finsens.length != 9)
      throw new org.omg.CORBA.MARSHAL (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    for (int i = 0; i < 9; i++)
      corba.khepera.robot.PosicionDHelper.write (ostream, value.finsens[i]);
    if (value.inter.length != 8)
      throw new org.omg.CORBA.MARSHAL (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    for (int i = 0; i < 8; i++)
      corba.khepera.robot.PosicionDHelper.write (ostream, value.inter[i]);
  }

}
