/*
 * Drives the console's Swing controls against the in-process camera from camara.Camara. That
 * camera has three robots, and robot id starts at centre (100+150·id, 100+120·id) with objective
 * (700, 600−100·id); it publishes a snapshot every 500 ms. Controls are reached through reflection
 * on private fields of ConsolaGrafica and through a search by button text. Results are read from
 * the camera's later snapshots, so most checks poll. Test order is not fixed and all tests share
 * one console, so each test first sets the monitored robot it needs.
 */
package consola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import camara.Camara;

import corba.camara.CamaraIntHelper;
import corba.camara.CamaraIntPOA;
import corba.camara.suscripcionD;
import corba.consola.ConsolaInt;
import corba.consola.ConsolaIntHelper;
import corba.instantanea.EstadoRobotD;
import corba.khepera.escenario.EscenarioD;
import corba.khepera.escenario.RectanguloD;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.NO_PERMISSION;

/**
 * Los trabajos de la consola, contra la camara y los robots sustitutos de stubs/.
 * Una sola consola por JVM: ConsolaGrafica y ConsolaCORBA guardan estado estatico.
 */
public class ConsolaGraficaTest {

	/**
	 * The one console frame that every test shares, so whatever one test leaves selected is
	 * visible to the next.
	 */
	static ConsolaGrafica cg;

	@BeforeClass
	public static void arrancar() throws Exception {
		// Starts the ActiveMQ broker, a CORBA name service on port 900 and the camera, before the
		// console looks them up.
		Camara.arrancar();
		ConsolaGrafica.main(new String[] { "localhost", "900" });
		// Waits until the console object exists and has received at least one snapshot, so the
		// tests never see an empty robot list.
		esperar(() -> ConsolaGrafica.consolaImpl != null && ConsolaGrafica.consolaImpl.getInstantanea() != null);
		cg = ConsolaGrafica.consolaImpl.cg;
	}

	/**
	 * Polls up to 150 times at 200 ms, about 30 s, and then asserts once more, so a condition that
	 * never becomes true fails the test.
	 */
	static void esperar(BooleanSupplier condicion) throws InterruptedException {
		for (int i = 0; i < 150 && !condicion.getAsBoolean(); i++)
			Thread.sleep(200);
		assertTrue(condicion.getAsBoolean());
	}

	static Object campo(String nombre) throws Exception {
		Field f = ConsolaGrafica.class.getDeclaredField(nombre);
		f.setAccessible(true);
		return f.get(cg);
	}

	static String texto(String etiqueta) throws Exception {
		return ((JLabel) campo(etiqueta)).getText();
	}

	/**
	 * Depth-first search of the component tree for the first button whose text matches exactly;
	 * returns null when there is none.
	 */
	static AbstractButton boton(Container c, String texto) {
		for (Component hijo : c.getComponents()) {
			if (hijo instanceof AbstractButton && ((AbstractButton) hijo).getText().equals(texto))
				return (AbstractButton) hijo;
			if (hijo instanceof Container && boton((Container) hijo, texto) != null)
				return boton((Container) hijo, texto);
		}
		return null;
	}

	// Escribe los valores en los campos y pulsa el boton
	static void pulsar(String texto, String... camposYValores) throws Exception {
		// Arguments come in (field name, value) pairs; an odd count makes camposYValores[i + 1] go
		// out of range.
		for (int i = 0; i < camposYValores.length; i += 2)
			((JTextField) campo(camposYValores[i])).setText(camposYValores[i + 1]);
		// A missing button makes boton return null and doClick throw NullPointerException.
		boton(cg.getContentPane(), texto).doClick();
	}

	/**
	 * Looks in the latest snapshot; null when no robot has that id.
	 */
	static EstadoRobotD robot(int id) {
		for (EstadoRobotD r : ConsolaGrafica.consolaImpl.getInstantanea())
			if (r.id == id)
				return r;
		return null;
	}

	/**
	 * Paints panel1 into an image of its current size; a panel with zero width or height would
	 * make the BufferedImage constructor throw.
	 */
	static BufferedImage dibujo() throws Exception {
		JComponent panel = (JComponent) campo("panel1");
		BufferedImage img = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		panel.paint(img.createGraphics());
		return img;
	}

	@Test
	public void suscritaRecibeYDibujaLasInstantaneas() throws Exception {
		assertEquals(3, ConsolaGrafica.consolaImpl.getInstantanea().size());
		EstadoRobotD r = robot(2);
		BufferedImage img = dibujo();
		// For robot 2, which no test moves, the centre is (400,340) and should be black, and the
		// objective is (700,400) and should be red.
		assertEquals(Color.black.getRGB(), img.getRGB(Math.round(r.puntrob.centro.x), Math.round(r.puntrob.centro.y)));
		assertEquals(Color.red.getRGB(), img.getRGB(Math.round(r.posObj.x), Math.round(r.posObj.y)));
	}

	@Test
	public void monitorizar() throws Exception {
		pulsar("Monitorizar", "E_mon", "1");
		// Refreshes the labels at once instead of waiting for the next snapshot.
		cg.ActualizarEtiqueta();
		assertEquals("(250,220)", texto("L_PosAct"));
		// Robot 1 sits at (250,220) with its objective at (700,500): dx 450 and dy 280 give
		// sqrt(280900) = 530.
		assertEquals("530", texto("L_ObjDist"));

		// An id that is not in the snapshot and text that is not a number give different messages.
		pulsar("Monitorizar", "E_mon", "99");
		assertEquals("Error: Robot a monitorizar invalido-> 99", texto("E_status"));
		pulsar("Monitorizar", "E_mon", "uno");
		assertEquals("Error: robot monitorizado invalido", texto("E_status"));
	}

	@Test
	public void cambiarPosicion() throws Exception {
		// Clears any robot a previous test left monitored.
		cg.IDRobotMonitorizado = -1;
		pulsar("Cambiar Posici\u00f3n", "E_X", "300", "E_Y", "310");
		assertEquals("Error: seleccione antes monitorizar un robot.", texto("E_status"));

		pulsar("Monitorizar", "E_mon", "0");
		pulsar("Cambiar Posici\u00f3n", "E_X", "x");
		assertEquals("Error: Posicion invalida", texto("E_status"));
		pulsar("Cambiar Posici\u00f3n", "E_X", "300", "E_Y", "310");
		// The new position travels by CORBA to the robot and comes back only in a later snapshot,
		// hence the polling.
		esperar(() -> robot(0).puntrob.centro.x == 300 && robot(0).puntrob.centro.y == 310);
	}

	@Test
	public void cambiarObjetivo() throws Exception {
		pulsar("Monitorizar", "E_mon", "0");
		pulsar("Cambiar Objetivo", "E_OAX", "x");
		assertEquals("Error: Objetivo invalido", texto("E_status"));
		pulsar("Cambiar Objetivo", "E_OAX", "650", "E_OAY", "450");
		// As with the position, the objective shows up only once a new snapshot arrives.
		esperar(() -> robot(0).posObj.x == 650 && robot(0).posObj.y == 450);
	}

	@Test
	public void seguir() throws Exception {
		pulsar("Monitorizar", "E_mon", "0");
		pulsar("Seguir", "E_Seg", "0");
		// A robot cannot be made to follow itself.
		assertEquals("Error: imposible cambiar lider a: 0", texto("E_status"));
		((JLabel) campo("E_status")).setText("");
		// Clearing the status first proves the next message is written again. Both rejected
		// requests expect the text to end in 0, not in the number typed.
		pulsar("Seguir", "E_Seg", "99");
		assertEquals("Error: imposible cambiar lider a: 0", texto("E_status"));
		pulsar("Seguir", "E_Seg", "2");
		assertEquals("Nuevo Lider de: 0 -> 2", texto("E_status"));
		esperar(() -> robot(0).idLider == 2);
		// Solo se dibuja el objetivo de los lideres
		EstadoRobotD r = robot(0);
		// Robot 0 now has a leader, so its objective is no longer drawn in red. The objective is
		// read from the snapshot because cambiarObjetivo may or may not have moved it already.
		assertNotEquals(Color.red.getRGB(), dibujo().getRGB(Math.round(r.posObj.x), Math.round(r.posObj.y)));
	}

	@Test
	public void cambiarEscenario() throws Exception {
		cg.ActualizarEscenario("no-existe.txt");
		assertEquals("Error: fichero de escenario no encontrado en directorio de trabajo", texto("E_status"));

		File f = File.createTempFile("escenario", ".txt");
		f.deleteOnExit();
		// The second line makes Scanner.nextInt throw InputMismatchException inside Escenario,
		// which the console reports as an incorrect scenario.
		Files.write(f.toPath(), "10 10 20 20\na b c d\n".getBytes());
		cg.ActualizarEscenario(f.getPath());
		assertTrue(texto("E_status").startsWith("Error: escenario incorrecto"));

		Files.write(f.toPath(), "10 10 20 20\n30 600 20 10\n".getBytes());
		cg.ActualizarEscenario(f.getPath());
		assertEquals(2, ConsolaGrafica.consolaImpl.escenario.getObstaculos().size());
		ConsolaInt_impl c = ConsolaGrafica.consolaImpl;
		// SuscribirConsola returns the camera's current scenario, so nrecs 2 shows the console
		// passed the file to the camera. The call also adds this IOR to the camera's list of
		// consoles once more.
		assertEquals(2, c.camara.SuscribirConsola(c.miIOR).esc.nrecs);
	}

	@Test
	public void usandoUDP() throws Exception {
		AbstractButton jms = boton(cg.getContentPane(), "Usando JMS");
		jms.doClick();
		assertEquals("Usando UDP", jms.getText());
		// Lets the switch to UDP settle, then keeps the current object for robot 1. Each received
		// snapshot is a new object, so a change of reference means a UDP snapshot arrived.
		Thread.sleep(1500);
		EstadoRobotD antes = robot(1);
		esperar(() -> robot(1) != antes);

		// Al volver a JMS el hilo de UDP termina sin abrir JMS ni fallar: queda un solo hilo recibiendo
		ArrayList<Throwable> errores = new ArrayList<Throwable>();
		// Collects exceptions that escape any thread while switching back to JMS.
		Thread.setDefaultUncaughtExceptionHandler((hilo, e) -> errores.add(e));
		try {
			jms.doClick();
			esperar(() -> Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof ConsolaInt_impl.ConsolaDifusion).count() == 1);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(null);
		}
		// An empty list prints as "[]".
		assertEquals("[]", errores.toString());
	}

	@Test(timeout = 30000)
	public void suscripcionOBrokerImposibles() throws Exception {
		// A second console object on the same frame, never registered, whose fields are set by
		// hand.
		ConsolaInt_impl c = new ConsolaInt_impl(cg);
		c.miIOR = ConsolaGrafica.consolaImpl.miIOR;
		// A camera servant that refuses every subscription with NO_PERMISSION, activated on the
		// console's existing ORB.
		c.camara = CamaraIntHelper.narrow(new CamaraIntPOA() {
			public suscripcionD SuscribirConsola(String ior) {
				throw new NO_PERMISSION();
			}

			public void ModificarEscenario(EscenarioD esc) {
			}
		}._this(ConsolaGrafica.consolaImpl.orb));
		// El hilo termina sin recibir nada
		c.new ConsolaDifusion().run();
		assertEquals(null, c.escenario);

		c.camara = ConsolaGrafica.consolaImpl.camara;
		// Nothing listens on port 1, so the connection to the broker fails. The property is
		// cleared in finally so other tests use the default URL.
		System.setProperty("difusion.jms.url", "tcp://localhost:1");
		try {
			c.new ConsolaDifusion().run();
		} finally {
			System.clearProperty("difusion.jms.url");
		}
		assertEquals(null, c.getInstantanea());
	}

	@Test
	public void consolaIntDeLaCamara() throws Exception {
		// Rebuilds the console's own reference from its IOR and calls it the way the camera does.
		ConsolaInt c = ConsolaIntHelper.narrow(ConsolaGrafica.consolaImpl.orb.string_to_object(ConsolaGrafica.consolaImpl.miIOR));
		assertTrue(c.estoyviva());
		c.ModificarEscenario(new EscenarioD(new RectanguloD[] { new RectanguloD(10, 10, 20, 20) }, 1));
		assertEquals(1, ConsolaGrafica.consolaImpl.escenario.getObstaculos().size());
	}

	@Test
	@SuppressWarnings("removal")
	public void salir() throws Exception {
		// Allows everything except exit, which becomes a SecurityException carrying the status
		// code, so Salir can be seen calling System.exit(0) without ending the JVM.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			pulsar("Salir");
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}
}
