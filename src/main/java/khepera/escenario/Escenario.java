package khepera.escenario;

import corba.khepera.escenario.EscenarioD;
import corba.khepera.escenario.RectanguloD;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * Escenario de los robots: los obstaculos rectangulares del recinto.
 * 
 * En fichero, un obstaculo por linea: x y ancho alto, en las unidades
 * del panel de dibujo de la consola.
 */
public class Escenario {

	private ArrayList<RectanguloD> obstaculos = new ArrayList<RectanguloD>();

	public Escenario(String ruta) throws FileNotFoundException {
		Scanner fichero = new Scanner(new File(ruta));
		try {
			while (fichero.hasNextLine()) {
				Scanner linea = new Scanner(fichero.nextLine());
				if (linea.hasNext())
					obstaculos.add(new RectanguloD(linea.nextInt(), linea.nextInt(), linea.nextInt(), linea.nextInt()));
			}
		} finally {
			fichero.close();
		}
	}

	public Escenario(EscenarioD esc) {
		obstaculos.addAll(Arrays.asList(esc.recs));
	}

	public EscenarioD toEscenarioD() {
		return new EscenarioD(obstaculos.toArray(new RectanguloD[0]), obstaculos.size());
	}

	public ArrayList<RectanguloD> getObstaculos() {
		return obstaculos;
	}
}
