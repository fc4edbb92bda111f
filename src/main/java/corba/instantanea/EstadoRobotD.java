/*
 * Plain data record with public fields that travels as a CORBA struct value. The no-argument
 * constructor leaves every reference null and both ints zero, while the full constructor stores
 * each argument as given, without copying.
 */
package corba.instantanea;

public final class EstadoRobotD implements org.omg.CORBA.portable.IDLEntity
{
  public String nombre = null;
  public int id = (int)0;
  public String IORrob = null;
  public corba.robot.RobotSeguidorInt refrob = null;
  public corba.instantanea.PuntosRobotD puntrob = null;
  public corba.khepera.robot.PosicionD posObj = null;
  public int idLider = (int)0;

  public EstadoRobotD ()
  {
  } // ctor

  public EstadoRobotD (String _nombre, int _id, String _IORrob, corba.robot.RobotSeguidorInt _refrob, corba.instantanea.PuntosRobotD _puntrob, corba.khepera.robot.PosicionD _posObj, int _idLider)
  {
    nombre = _nombre;
    id = _id;
    IORrob = _IORrob;
    refrob = _refrob;
    puntrob = _puntrob;
    posObj = _posObj;
    idLider = _idLider;
  } // ctor

} // class EstadoRobotD
