/*
 * Moves InstantaneaD, a struct whose only field is an unbounded sequence of EstadoRobotD, to and
 * from CORBA streams and Any values. On the wire it is a 32-bit count followed by that many
 * EstadoRobotD records, each handled by EstadoRobotDHelper. The TypeCode is built lazily, in the
 * same way as in EstadoRobotDHelper.
 */
package corba.instantanea;

abstract public class InstantaneaDHelper
{
  private static String  _id = "IDL:corba/instantanea/InstantaneaD:1.0";

  public static void insert (org.omg.CORBA.Any a, InstantaneaD that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is filled from the bytes just written, after its type has been set.
    a.read_value (out.create_input_stream (), type ());
  }

  public static InstantaneaD extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // If building this TypeCode re-enters type(), a recursive placeholder is returned
            // instead of recursing without end.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Calling EstadoRobotDHelper.type() here takes TypeCode.class again; Java monitors are
          // reentrant, so the same thread does not deadlock.
          _tcOf_members0 = EstadoRobotDHelper.type ();
          // A bound of 0 makes the sequence unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "estadorobs",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (InstantaneaDHelper.id (), "InstantaneaD", _members0);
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

  public static InstantaneaD read (org.omg.CORBA.portable.InputStream istream)
  {
    InstantaneaD value = new InstantaneaD ();
    // The count comes first and sizes the array; for example, 3 means three EstadoRobotD records
    // follow in order, and a negative count throws NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value.estadorobs = new EstadoRobotD[_len0];
    for (int _o1 = 0;_o1 < value.estadorobs.length; ++_o1)
      value.estadorobs[_o1] = EstadoRobotDHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, InstantaneaD value)
  {
    // The length must be written before the elements so read can size its array; a null estadorobs
    // throws NullPointerException here.
    ostream.write_long (value.estadorobs.length);
    for (int _i0 = 0;_i0 < value.estadorobs.length; ++_i0)
      EstadoRobotDHelper.write (ostream, value.estadorobs[_i0]);
  }

}
