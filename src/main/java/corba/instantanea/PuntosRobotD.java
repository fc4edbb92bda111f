/*
 * Groups one PosicionD and three PosicionD arrays into a single struct value; the arrays are
 * stored as given, and PuntosRobotDHelper.write requires them to have exactly 9, 9 and 8 elements.
 */
package corba.instantanea;

public final class PuntosRobotD implements org.omg.CORBA.portable.IDLEntity
{
  public corba.khepera.robot.PosicionD centro = null;
  public corba.khepera.robot.PosicionD sens[] = null;
  public corba.khepera.robot.PosicionD finsens[] = null;
  public corba.khepera.robot.PosicionD inter[] = null;

  public PuntosRobotD ()
  {
  } // ctor

  public PuntosRobotD (corba.khepera.robot.PosicionD _centro, corba.khepera.robot.PosicionD[] _sens, corba.khepera.robot.PosicionD[] _finsens, corba.khepera.robot.PosicionD[] _inter)
  {
    centro = _centro;
    sens = _sens;
    finsens = _finsens;
    inter = _inter;
  } // ctor

} // class PuntosRobotD
