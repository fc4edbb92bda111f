/*
 * Sets up the console as a CORBA server. It selects the ORB implementation and port, creates a
 * child POA with user-assigned ids, and activates the given servant under a fixed id. It then
 * looks up "Camara" in the naming service, retrying every 10 seconds until it resolves. Once
 * found, it stores the camera, its own reference, its IOR and the ORB on the servant, starts it,
 * and blocks in orb.run().
 */
package consola;

import corba.camara.CamaraIntHelper;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.ThreadPolicyValue;

public class ConsolaCORBA {
    
    static boolean ok = false;
    static String hostns = "localhost";
    static int port;
    
    //Inicialización de comunicación CORBA para la consola 
    public ConsolaCORBA(String[] args, ConsolaInt_impl c){
        
        // These properties are passed to ORB.init to select which ORB implementation classes are
        // loaded.
        Properties props = System.getProperties();
        props.setProperty("org.omg.CORBA.ORBClass",
                "com.sun.corba.ee.impl.orb.ORBImpl");
        props.setProperty("org.omg.CORBA.ORBSingletonClass",
                "com.sun.corba.ee.impl.orb.ORBSingleton");
        
        if(args[2] != "1180") {                
            // args needs at least three elements, because the third is used as the IIOP listening
            // port.
            props.put("org.omg.CORBA.iiop.port", args[2]);
        }
        try {

            //creamos y inicializamos el orb
            ORB orb = ORB.init(args,props);
           
            
            //Nos conectamos al poa
           
            org.omg.CORBA.Object localRootPOAobj = orb.resolve_initial_references("RootPOA");
            POA poaRoot = POAHelper.narrow(localRootPOAobj);

            //Politica
           
            Policy[] policies = new Policy[2];
            // USER_ID assignment is what allows activate_object_with_id below, and ORB_CTRL_MODEL
            // leaves threading to the ORB.
            policies[0] = poaRoot.create_id_assignment_policy( IdAssignmentPolicyValue.USER_ID );
            policies[1] = poaRoot.create_thread_policy( ThreadPolicyValue.ORB_CTRL_MODEL);

            POA poa = poaRoot.create_POA("ConsolaInt_impl_poa", poaRoot.the_POAManager(), policies);

           //Activar el servant con un identificador propio
           
            byte[] id = "AnyObjectID".getBytes();
            poa.activate_object_with_id( id, c);

            // Until the manager is activated, the POA holds incoming requests instead of
            // dispatching them.
            poaRoot.the_POAManager().activate();

            //Y exportamos servant
           
            localRootPOAobj = poa.servant_to_reference(c);

            //MIREM NS
            NamingContext ncRef = null ;
            do {
                try {
                    org.omg.CORBA.Object objRef = orb.resolve_initial_references("NameService");
                    ncRef = NamingContextHelper.narrow(objRef);
                } catch(Exception ex){
                    System.out.println("El Servicio de Nombres no fu\u017d encontrado...");
                }
                try {
                    NameComponent nc = new NameComponent("Camara", "");
                    NameComponent path[] = {nc};
                    // If the name service lookup failed, ncRef is still null and this call throws,
                    // so both failures lead to the retry message.
                    c.camara = CamaraIntHelper.narrow(ncRef.resolve(path));

                    System.out.println("Identificador: " + c);
                    c.miref = c._this(orb);
                    c.miIOR = orb.object_to_string(c.miref);
                    c.orb = orb;
                    
                    // This flag ends the retry loop and is set only after every servant field
                    // above is assigned.
                    ok = true;

                } catch(Exception ex){
                    System.out.println("La consola no encontr\u2014 la camara en el NS. Reintentando en 10 seg...");

                }

                if(!ok){
                // Interruption is ignored, so the loop keeps retrying until the camera is found.
                try{Thread.sleep(10000);}catch(InterruptedException ie){};
                }
            }while(!ok);
            
            // The servant is started only once camara, miref, miIOR and orb are all in place.
            c.start();
            System.out.println("CONSOLA lista...");
            
            // Poner el ORB en modo de espera.
            orb.run(); 

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
    }
}
