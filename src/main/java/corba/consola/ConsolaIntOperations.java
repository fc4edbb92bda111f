/*
 * Declares the two operations that a ConsolaInt servant implements and clients invoke.
 */
package corba.consola;

public interface ConsolaIntOperations 
{
  void ModificarEscenario (corba.khepera.escenario.EscenarioD esc);
  boolean estoyviva ();
} // interface ConsolaIntOperations
