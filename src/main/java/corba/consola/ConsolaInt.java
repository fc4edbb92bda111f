/*
 * Combines the ConsolaInt operations with CORBA object reference behaviour for clients.
 */
package corba.consola;

public interface ConsolaInt extends ConsolaIntOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface ConsolaInt
