/*
 * Holds a PuntosRobotD for out and inout parameters; its stream methods go through
 * PuntosRobotDHelper, so the same fixed array lengths apply when value is written.
 */
package corba.instantanea;

public final class PuntosRobotDHolder implements org.omg.CORBA.portable.Streamable
{
  public PuntosRobotD value = null;

  public PuntosRobotDHolder ()
  {
  }

  public PuntosRobotDHolder (PuntosRobotD initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PuntosRobotDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PuntosRobotDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PuntosRobotDHelper.type ();
  }

}
