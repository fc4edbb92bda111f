package camara;

/*
 * STAND-IN: this is not the real camera server nor the real robots. It stands in
 * for the rest of the Khepera robot system so that the console can be run and
 * tested on one machine. In one process it starts:
 *   - glassfish's CORBA Name Service (TransientNameService, real) on localhost,
 *     port camara.nsport (900);
 *   - an Apache ActiveMQ broker (real, embedded) on tcp://localhost:61616;
 *   - a camera (CamaraInt, bound as "Camara") and camara.robots (3) robots
 *     (RobotSeguidorInt), which only keep what they are told: no simulation.
 * About twice a second it publishes a snapshot (InstantaneaD) of all robots
 * through comm.DifusionJMS and comm.DifusionMulticast, on the multicast group
 * camara.ip (230.0.0.1), port camara.port (4446).
 */

import comm.DifusionJMS;
import comm.DifusionMulticast;

import corba.camara.CamaraIntPOA;
import corba.camara.IPYPortD;
import corba.camara.suscripcionD;
import corba.consola.ConsolaIntHelper;
import corba.instantanea.EstadoRobotD;
import corba.instantanea.InstantaneaD;
import corba.instantanea.PuntosRobotD;
import corba.khepera.escenario.EscenarioD;
import corba.khepera.robot.PosicionD;
import corba.robot.RobotSeguidorIntPOA;

import java.util.ArrayList;
import java.util.Properties;

import khepera.escenario.Escenario;

import org.apache.activemq.broker.BrokerService;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

public class Camara extends CamaraIntPOA {

	ORB orb;
	IPYPortD iport;
	Escenario escenario;
	ArrayList<String> consolas = new ArrayList<String>();
	ArrayList<Robot> robots = new ArrayList<Robot>();

	public synchronized suscripcionD SuscribirConsola(String ior) {
		consolas.add(ior);
		return new suscripcionD(iport, escenario.toEscenarioD());
	}

	public void ModificarEscenario(EscenarioD esc) {
		ArrayList<String> iors;
		synchronized (this) {
			escenario = new Escenario(esc);
			iors = new ArrayList<String>(consolas);
		}
		for (String ior : iors) {
			try {
				ConsolaIntHelper.narrow(orb.string_to_object(ior)).ModificarEscenario(esc);
			} catch (Exception e) {
				System.err.println("CAMARA: consola inalcanzable: " + e);
			}
		}
	}

	InstantaneaD instantanea() {
		EstadoRobotD[] estados = new EstadoRobotD[robots.size()];
		for (int i = 0; i < estados.length; i++)
			estados[i] = robots.get(i).estado();
		return new InstantaneaD(estados);
	}

	class Robot extends RobotSeguidorIntPOA {
		int id;
		String ior;
		PosicionD centro;
		PosicionD objetivo;
		int idLider = -1;

		Robot(int id) {
			this.id = id;
			centro = new PosicionD(100 + 150 * id, 100 + 120 * id);
			objetivo = new PosicionD(700, 600 - 100 * id);
		}

		public synchronized void ModificarPosicion(PosicionD posicion) {
			centro = posicion;
		}

		public synchronized void ModificarObjetivo(PosicionD objetivo) {
			this.objetivo = objetivo;
		}

		public synchronized void ModificarLider(int idLider) {
			this.idLider = idLider;
		}

		// Sensores en abanico delante del robot, puntos de interseccion sobre su contorno
		synchronized EstadoRobotD estado() {
			PosicionD[] sens = new PosicionD[9], finsens = new PosicionD[9], inter = new PosicionD[8];
			for (int i = 0; i < 9; i++) {
				double a = Math.PI * (i - 4) / 8;
				sens[i] = alrededor(a, 10);
				finsens[i] = alrededor(a, 40);
			}
			for (int i = 0; i < 8; i++)
				inter[i] = alrededor(Math.PI * i / 4, 12);
			return new EstadoRobotD("Khepera" + id, id, ior, null, new PuntosRobotD(centro, sens, finsens, inter), objetivo, idLider);
		}

		PosicionD alrededor(double angulo, double radio) {
			return new PosicionD(centro.x + (float) (radio * Math.cos(angulo)), centro.y + (float) (radio * Math.sin(angulo)));
		}
	}

	public static Camara arrancar() throws Exception {
		String nsport = System.getProperty("camara.nsport", "900");

		BrokerService broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector("tcp://localhost:61616");
		broker.start();

		Properties props = new Properties();
		props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
		props.put("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
		props.put("org.omg.CORBA.ORBServerId", "1000000");
		props.put("org.omg.CORBA.ORBInitialPort", nsport);
		props.put("com.sun.corba.ee.POA.ORBPersistentServerPort", nsport);
		ORB orb = ORB.init(new String[0], props);
		new TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb);

		Camara camara = new Camara();
		camara.orb = orb;
		camara.iport = new IPYPortD(System.getProperty("camara.ip", "230.0.0.1"), Integer.getInteger("camara.port", 4446));
		camara.escenario = new Escenario(System.getProperty("camara.escenario", "escenario.txt"));

		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		for (int i = 0; i < Integer.getInteger("camara.robots", 3); i++) {
			Robot r = camara.new Robot(i);
			r.ior = orb.object_to_string(poa.servant_to_reference(r));
			camara.robots.add(r);
		}
		NamingContextExt ns = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
		ns.rebind(ns.to_name("Camara"), poa.servant_to_reference(camara));

		DifusionJMS jms = new DifusionJMS(camara.iport);
		DifusionMulticast udp = new DifusionMulticast(camara.iport);
		Thread difusion = new Thread("Difusion") {
			public void run() {
				while (true) {
					InstantaneaD ins = camara.instantanea();
					jms.sendObject(ins);
					udp.sendObject(ins);
					try { Thread.sleep(500); } catch (InterruptedException e) { return; }
				}
			}
		};
		difusion.setDaemon(true);
		difusion.start();
		System.out.println("CAMARA lista: NS en localhost:" + nsport + ", " + camara.robots.size() + " robots");
		return camara;
	}

	public static void main(String[] args) throws Exception {
		arrancar().orb.run();
	}
}
