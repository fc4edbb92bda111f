/*
 * Round-trip tests for the two Difusion transports. A snapshot of two robots is sent from one
 * instance and read back from a second. The JMS case starts an embedded broker on the address
 * DifusionJMS uses by default. The multicast case also checks that a class outside corba.* is
 * refused on receipt.
 */
package comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import corba.camara.IPYPortD;
import corba.instantanea.EstadoRobotD;
import corba.instantanea.InstantaneaD;
import corba.instantanea.PuntosRobotD;
import corba.khepera.robot.PosicionD;

import java.io.InvalidClassException;
import java.util.Date;

import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

public class DifusionTest {

	/**
	 * Every field comes from the loop index, so robot 1 has name Khepera1, id 1, IOR "IOR:1",
	 * centre (10,20), objective (300,401) and leader 0. The sensor arrays stay full of nulls.
	 */
	static InstantaneaD instantanea() {
		EstadoRobotD[] robots = new EstadoRobotD[2];
		for (int i = 0; i < 2; i++)
			robots[i] = new EstadoRobotD("Khepera" + i, i, "IOR:" + i, null,
					new PuntosRobotD(new PosicionD(10 * i, 20 * i), new PosicionD[9], new PosicionD[9], new PosicionD[8]),
					new PosicionD(300, 400 + i), i - 1);
		return new InstantaneaD(robots);
	}

	/**
	 * Only robot 1 is checked, so the index-dependent values show the order survived. Float fields
	 * print as "10.0".
	 */
	static void recibidaEntera(Difusion emisor, Difusion receptor) {
		emisor.sendObject(instantanea());
		EstadoRobotD[] robots = ((InstantaneaD) receptor.receiveObject()).estadorobs;
		assertEquals(2, robots.length);
		EstadoRobotD r = robots[1];
		assertEquals("Khepera1 1 IOR:1 10.0 20.0 300.0 401.0 0",
				r.nombre + " " + r.id + " " + r.IORrob + " " + r.puntrob.centro.x + " " + r.puntrob.centro.y + " "
						+ r.posObj.x + " " + r.posObj.y + " " + r.idLider);
	}

	@Test(timeout = 30000)
	public void jms() throws Exception {
		BrokerService broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		// Same URL as the DifusionJMS default, so the test works only while difusion.jms.url is
		// unset.
		broker.addConnector("tcp://localhost:61616");
		broker.start();
		try {
			IPYPortD iport = new IPYPortD("230.0.0.1", 4446);
			// Both instances exist before anything is sent, so the receiver's non-durable topic
			// subscription is already open. Each instance has its own connection, so the
			// receiver's noLocal setting does not drop the message.
			recibidaEntera(new DifusionJMS(iport), new DifusionJMS(iport));
		} finally {
			broker.stop();
		}
	}

	// Solo dentro del espacio de red privado que crea .ci/run
	@Test(timeout = 30000)
	public void multicast() {
		IPYPortD iport = new IPYPortD("230.0.0.1", 4446);
		// The receiver joins the group before the sender sends, so the datagram is not missed.
		DifusionMulticast receptor = new DifusionMulticast(iport);
		DifusionMulticast emisor = new DifusionMulticast(iport);
		recibidaEntera(emisor, receptor);

		// Solo se leen las clases de los paquetes corba.*
		emisor.sendObject(new Date());
		// Date serializes fine on the sender, but the receiver's filter rejects it, and the
		// rejection arrives as a RuntimeException whose cause is InvalidClassException.
		try {
			receptor.receiveObject();
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof InvalidClassException);
		}
	}
}
