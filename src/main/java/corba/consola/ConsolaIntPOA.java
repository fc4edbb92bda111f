/*
 * Server-side skeleton for ConsolaInt: the ORB passes each incoming request to _invoke, which maps
 * the operation name to an index, unmarshals the arguments, calls the subclass implementation and
 * marshals the reply. The _this methods return a typed reference to this servant through
 * ConsolaIntHelper.narrow.
 */
package corba.consola;

public abstract class ConsolaIntPOA extends org.omg.PortableServer.Servant
 implements ConsolaIntOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Filled once by the static block; its integers are the case labels that _invoke switches on, so
   * the table and the switch must change together.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("ModificarEscenario", new java.lang.Integer (0));
    _methods.put ("estoyviva", new java.lang.Integer (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation name is rejected with BAD_OPERATION before anything is read from the
    // stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       case 0:  // ModificarEscenario
       {
         // The argument is read before the call, and the empty reply is created only after the
         // call returns.
         corba.khepera.escenario.EscenarioD esc = corba.khepera.escenario.EscenarioDHelper.read (in);
         this.ModificarEscenario (esc);
         out = $rh.createReply();
         break;
       }

       case 1:  // estoyviva
       {
         boolean $result = false;
         $result = this.estoyviva ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:corba/consola/ConsolaInt:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Hands out a copy so that callers cannot change the shared id array.
    return (String[])__ids.clone ();
  }

  public ConsolaInt _this() 
  {
    return ConsolaIntHelper.narrow(
    super._this_object());
  }

  public ConsolaInt _this(org.omg.CORBA.ORB orb) 
  {
    return ConsolaIntHelper.narrow(
    super._this_object(orb));
  }


} // class ConsolaIntPOA
