/*
 * Holds an EstadoRobotD for out and inout parameters, passing stream reading, writing and TypeCode
 * lookup to EstadoRobotDHelper; value stays null until it is assigned or read.
 */
package corba.instantanea;

public final class EstadoRobotDHolder implements org.omg.CORBA.portable.Streamable
{
  public EstadoRobotD value = null;

  public EstadoRobotDHolder ()
  {
  }

  public EstadoRobotDHolder (EstadoRobotD initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = EstadoRobotDHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    EstadoRobotDHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EstadoRobotDHelper.type ();
  }

}
