/*
 * Lets any ConsolaIntOperations object serve requests without extending ConsolaIntPOA: both
 * operations are forwarded to the current delegate, which can be replaced at any time through the
 * setter.
 */
package corba.consola;

public class ConsolaIntPOATie extends ConsolaIntPOA
{

  private ConsolaIntOperations _delegate;

  private org.omg.PortableServer.POA _poa;
  public ConsolaIntPOATie(ConsolaIntOperations delegate)
  {
    this._delegate = delegate;
  }
  public ConsolaIntPOATie(ConsolaIntOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public ConsolaIntOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate(ConsolaIntOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Uses the POA passed to the two-argument constructor; after the one-argument constructor it
   * falls back to the inherited default.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public void ModificarEscenario (corba.khepera.escenario.EscenarioD esc)
  {
    _delegate.ModificarEscenario (esc);
  } // ModificarEscenario

  public boolean estoyviva ()
  {
    return _delegate.estoyviva ();
  } // estoyviva

} // class ConsolaIntPOATie
