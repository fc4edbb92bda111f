/*
 * Converts ConsolaInt references to and from CORBA streams and Any values, and turns generic
 * object references into typed ConsolaInt stubs. Reading from a stream goes through narrow, so
 * stream input and direct narrowing apply the same checks, and the interface TypeCode is built
 * once and then reused.
 */
package corba.consola;

abstract public class ConsolaIntHelper
{
  private static String  _id = "IDL:corba/consola/ConsolaInt:1.0";

  public static void insert (org.omg.CORBA.Any a, ConsolaInt that)
  {
    // The reference is marshalled into a scratch stream and then read back into the Any, so the
    // Any holds its own encoded form of the value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ConsolaInt extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls create the TypeCode only once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (ConsolaIntHelper.id (), "ConsolaInt");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ConsolaInt read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_ConsolaIntStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ConsolaInt value)
  {
    ostream.write_Object (value);
  }

  public static ConsolaInt narrow (org.omg.CORBA.Object obj)
  {
    // Returns null for null and casts objects that already implement ConsolaInt. Any other object
    // is asked through _is_a whether it supports the repository id and BAD_PARAM is thrown if not;
    // otherwise its delegate is wrapped in a new stub.
    if (obj == null)
      return null;
    else if (obj instanceof ConsolaInt)
      return (ConsolaInt)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _ConsolaIntStub stub = new _ConsolaIntStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Like narrow but without the _is_a check, so any non-null reference that is not already a
   * ConsolaInt is cast to ObjectImpl and wrapped in a stub whatever its actual type.
   */
  public static ConsolaInt unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof ConsolaInt)
      return (ConsolaInt)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _ConsolaIntStub stub = new _ConsolaIntStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
