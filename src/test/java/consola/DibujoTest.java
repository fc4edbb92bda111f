/*
 * Paints the obstacles from escenario.txt and two robots into one image. Pixel colours then check
 * where each was drawn: obstacles, robot centres, sensor lines, the monitored robot and the
 * untouched background.
 */
package consola;

import static org.junit.Assert.assertEquals;

import corba.instantanea.PuntosRobotD;
import corba.khepera.robot.PosicionD;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import khepera.escenario.Escenario;

import org.junit.Test;

public class DibujoTest {

	/**
	 * All sensor starts and contour points sit on the centre, and every sensor ends 40 to the
	 * right, so a sensor line runs from (x,y) to (x+40,y).
	 */
	static PuntosRobotD puntos(float x, float y) {
		PosicionD c = new PosicionD(x, y);
		PosicionD[] sens = new PosicionD[9], finsens = new PosicionD[9], inter = new PosicionD[8];
		for (int i = 0; i < 9; i++) {
			sens[i] = c;
			finsens[i] = new PosicionD(x + 40, y);
		}
		Arrays.fill(inter, c);
		return new PuntosRobotD(c, sens, finsens, inter);
	}

	@Test
	public void robotsYObstaculosDondeEstan() throws Exception {
		// A TYPE_INT_RGB image starts all black, so any pixel left unpainted reads as Color.black.
		BufferedImage img = new BufferedImage(860, 706, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = img.createGraphics();
		new EscenarioGrafico(new Escenario("escenario.txt")).paint(g2d);
		new RobotGrafico(puntos(100, 100), 0, "Khepera0").paint(g2d);
		RobotGrafico monitorizado = new RobotGrafico(puntos(400, 600), 1, "Khepera1");
		monitorizado.monitorizar(true);
		monitorizado.paint(g2d);

		assertEquals(Color.darkGray.getRGB(), img.getRGB(280, 170));
		assertEquals(Color.black.getRGB(), img.getRGB(100, 100));
		// (130,100) lies on the sensor line from (100,100) to (140,100).
		assertEquals(Color.lightGray.getRGB(), img.getRGB(130, 100));
		// The monitored robot's centre is blue where an unmonitored one is black.
		assertEquals(Color.blue.getRGB(), img.getRGB(400, 600));
		assertEquals(Color.black.getRGB(), img.getRGB(50, 50));
	}
}
