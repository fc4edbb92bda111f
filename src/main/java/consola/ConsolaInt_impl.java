/*
 * CORBA servant for the console. The camera calls ModificarEscenario and estoyviva on it, and
 * start() launches a ConsolaDifusion thread that subscribes to the camera with miIOR, then loops
 * receiving snapshots over JMS or UDP multicast. Each snapshot is stored with setInstantanea and
 * announced with cg.actualizar(). orb, camara and miIOR must be set before start(). Toggling the
 * channel interrupts the thread and starts a new one, which subscribes again.
 */
package consola;

import comm.DifusionJMS;
import comm.DifusionMulticast;

import corba.camara.CamaraInt;
import corba.camara.suscripcionD;
import corba.consola.ConsolaInt;
import corba.consola.ConsolaIntPOA;
import corba.instantanea.EstadoRobotD;
import corba.instantanea.InstantaneaD;
import corba.khepera.escenario.EscenarioD;

import java.util.ArrayList;
import java.util.Arrays;

import khepera.escenario.Escenario;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class ConsolaInt_impl extends ConsolaIntPOA {
  
  private POA poa_;
  ORB orb;

  CamaraInt camara;
  
  ConsolaGrafica cg = null;
  
  String miIOR;
  ConsolaInt miref;
  
  private InstantaneaD instantanea = null;

  /**
   * Synchronized with setInstantanea. It returns a new list so callers can iterate while the
   * receiving thread swaps snapshots, and returns null before the first snapshot arrives.
   */
  public synchronized ArrayList<EstadoRobotD> getInstantanea(){
	  if (instantanea != null)
		  return new ArrayList<EstadoRobotD>(Arrays.asList(instantanea.estadorobs));
	  else
		  return null;
  }

  public synchronized void setInstantanea(InstantaneaD instantanea){
	  this.instantanea = instantanea;
  }
  
  Escenario escenario = null;
  
  private boolean difusionJMS = true;
  private ConsolaDifusion consolaDifusion = null;
  
  /**
   * Acts only when the mode really changes. The old thread is interrupted and leaves its loop at
   * the next check, and the new thread subscribes afresh.
   */
  public void setDifusionJMS(boolean value){
	  if (difusionJMS != value){
		  difusionJMS = value;
		  consolaDifusion.interrupt();
		  consolaDifusion = new ConsolaDifusion();
		  consolaDifusion.start();		  
	  }
  }
  
  private boolean isDifusionJMS(){
  	return difusionJMS;  	
  }
  
  /**
   * Used by the GUI. poa_ stays null here, so _default_POA falls back to the inherited POA.
   */
  public ConsolaInt_impl(ConsolaGrafica consolaGrafica){
	  cg = consolaGrafica;
  }

  public ConsolaInt_impl(POA poa) {
    poa_ = poa;
  }

  public POA _default_POA() {
    if (poa_ != null) {return poa_;}
    else {return super._default_POA();}
  }

  public void ModificarEscenario (EscenarioD esc) {
	  escenario = new Escenario(esc); 
  }
    
    
  public boolean estoyviva() {
    return true;
  }
  
  public void start(){
	  consolaDifusion = new ConsolaDifusion();
	  consolaDifusion.start();
  }

  class ConsolaDifusion extends Thread{

		private DifusionJMS difusionJMS;
		private DifusionMulticast difusionUDP;

		private EstadoRobotD sr;
		
		private suscripcionD sus;
		
	    private int nr=0;
	    private int nrprev=9999;

		/**
		 * Runs on every iteration. It creates the channel for the current mode once, reuses it
		 * afterwards, and drops the other one. If JMS creation fails, the field stays null.
		 */
		private void crearCanalesDifusion(){
			if (isDifusionJMS()){
				difusionUDP = null;
				if (difusionJMS == null)
					try{ difusionJMS = new DifusionJMS(sus.iport); }catch (Exception e){ e.printStackTrace();}
			}
			else{
				difusionJMS = null;
				if (difusionUDP == null)
					difusionUDP = new DifusionMulticast(sus.iport);					
			}
		}
		
		public void run(){
			
		    try {
		    	sus = camara.SuscribirConsola(miIOR);  
		    } catch(Exception e) {System.err.println("CONSOLA: No pudo suscribirse en la Camara"); return;}
			
			escenario = new Escenario(sus.esc);
    		
    		System.out.println("CONSOLA: Suscripcion en Camara: {ip: "+ sus.iport.ip +" ,port: "+ sus.iport.port +" ,#recs: " + sus.esc.nrecs + "}");

	  	    while(!isInterrupted()) {
    			crearCanalesDifusion();

    			if (isDifusionJMS()){
    				// Ends the thread when the JMS channel could not be created.
    				if (difusionJMS == null) return;
    				setInstantanea((InstantaneaD)difusionJMS.receiveObject());
    			}else{
    				setInstantanea((InstantaneaD)difusionUDP.receiveObject());
    			}
    	    	
    	    	nr = instantanea.estadorobs.length;
    
    	    	// nrprev starts at 9999, so the first snapshot always prints; after that, IORs are
    	    	// printed only when the robot count changes.
    	    	if(nr != nrprev) {
    		    	for(int i =0;i<nr;i++) {
    		    		sr = instantanea.estadorobs[i];
    		    		System.out.println("Robot "+ i +" , " + sr.IORrob );
    		    	}
    	    	}
    	    	
    	    	if(cg!=null) {
          			cg.actualizar();
        	    }
    	    	
    	    	nrprev=nr;
    	    }
	    }
  }

}
