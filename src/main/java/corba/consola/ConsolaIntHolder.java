/*
 * Carries a ConsolaInt reference for out and inout parameters; reading, writing and the TypeCode
 * all go through ConsolaIntHelper, and value stays null until it is set or read.
 */
package corba.consola;

public final class ConsolaIntHolder implements org.omg.CORBA.portable.Streamable
{
  public ConsolaInt value = null;

  public ConsolaIntHolder ()
  {
  }

  public ConsolaIntHolder (ConsolaInt initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ConsolaIntHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ConsolaIntHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ConsolaIntHelper.type ();
  }

}
