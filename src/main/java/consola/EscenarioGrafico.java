package consola;

import corba.khepera.escenario.RectanguloD;

import java.awt.Color;
import java.awt.Graphics2D;

import khepera.escenario.Escenario;

/**
 * Dibuja los obstaculos del escenario en el panel de la consola
 */
public class EscenarioGrafico {

	private Escenario escenario;

	public EscenarioGrafico(Escenario escenario) {
		this.escenario = escenario;
	}

	public void paint(Graphics2D g2d) {
		g2d.setColor(Color.darkGray);
		for (RectanguloD r : escenario.getObstaculos())
			g2d.fillRect(r.x, r.y, r.ancho, r.alto);
	}
}
