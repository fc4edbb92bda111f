/*
 * Draws one robot from a PuntosRobotD onto a Graphics2D in layers: sensor rays first, then
 * intersection dots, then the body and label, so later shapes cover earlier ones. monitorizar only
 * sets a flag that the next paint call reads to pick the highlighted style.
 */
package consola;

import corba.instantanea.PuntosRobotD;
import corba.khepera.robot.PosicionD;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Dibuja un robot: su cuerpo alrededor del centro, los rayos de sus
 * sensores, sus puntos de interseccion, su id y su nombre.
 * El robot monitorizado se dibuja resaltado.
 */
public class RobotGrafico {

	static final int RADIO = 10;

	private PuntosRobotD puntrob;
	private int id;
	private String nombre;
	private boolean monitorizado = false;

	public RobotGrafico(PuntosRobotD puntrob, int id, String nombre) {
		this.puntrob = puntrob;
		this.id = id;
		this.nombre = nombre;
	}

	public void monitorizar(boolean monitorizado) {
		this.monitorizado = monitorizado;
	}

	public void paint(Graphics2D g2d) {
		// The centre is rounded to the nearest pixel, for example 12.5 becomes 13.
		int x = Math.round(puntrob.centro.x);
		int y = Math.round(puntrob.centro.y);

		g2d.setColor(Color.lightGray);
		// The loop runs over sens.length and uses the same index for finsens, so finsens must be
		// at least as long as sens.
		for (int i = 0; i < puntrob.sens.length; i++)
			g2d.drawLine(Math.round(puntrob.sens[i].x), Math.round(puntrob.sens[i].y),
					Math.round(puntrob.finsens[i].x), Math.round(puntrob.finsens[i].y));

		g2d.setColor(Color.orange);
		// Each intersection becomes a 4x4 dot; the -2 offset centres it on the point.
		for (PosicionD p : puntrob.inter)
			g2d.fillOval(Math.round(p.x) - 2, Math.round(p.y) - 2, 4, 4);

		g2d.setColor(monitorizado ? Color.blue : Color.black);
		// The body is a circle of diameter 2*RADIO = 20 whose top-left corner is at the centre
		// minus 10 on each axis.
		g2d.fillOval(x - RADIO, y - RADIO, 2 * RADIO, 2 * RADIO);
		if (monitorizado) {
			g2d.setStroke(new BasicStroke(3));
			g2d.drawOval(x - RADIO - 4, y - RADIO - 4, 2 * RADIO + 8, 2 * RADIO + 8);
			// The stroke goes back to width 1 so later drawing on the same Graphics2D is not left
			// thick.
			g2d.setStroke(new BasicStroke(1));
		}
		// The label starts 2 px right of the body, with its baseline level with the body's top, in
		// the body's colour.
		g2d.drawString(id + " " + nombre, x + RADIO + 2, y - RADIO);
	}
}
