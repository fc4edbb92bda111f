/*
 * Holds an InstantaneaD for out and inout parameters; _read replaces value with a new object from
 * InstantaneaDHelper, and _write and _type use the same helper.
 */
package corba.instantanea;

public final class InstantaneaDHolder implements org.omg.CORBA.portable.Streamable
{
  public InstantaneaD value = null;

  public InstantaneaDHolder ()
  {
  }

  public InstantaneaDHolder (InstantaneaD initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = InstantaneaDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    InstantaneaDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return InstantaneaDHelper.type ();
  }

}
