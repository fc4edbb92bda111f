/*
 * Checks loading of a scenario file. A file goes to EscenarioD and back to an Escenario without
 * loss. A missing file fails on opening, and a non-numeric value fails while parsing.
 */
package khepera.escenario;

import static org.junit.Assert.assertEquals;

import corba.khepera.escenario.EscenarioD;
import corba.khepera.escenario.RectanguloD;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.InputMismatchException;

import org.junit.Test;

public class EscenarioTest {

	@Test
	public void ficheroAEscenarioDYVuelta() throws Exception {
		EscenarioD esc = new Escenario("escenario.txt").toEscenarioD();
		// escenario.txt in the working directory holds four obstacle lines.
		assertEquals(4, esc.nrecs);
		RectanguloD r = new Escenario(esc).getObstaculos().get(3);
		assertEquals("520 520 180 60", r.x + " " + r.y + " " + r.ancho + " " + r.alto);
	}

	@Test(expected = FileNotFoundException.class)
	public void ficheroQueNoExiste() throws Exception {
		// new Scanner(File) throws FileNotFoundException before any line is read.
		new Escenario("no-existe.txt");
	}

	@Test(expected = InputMismatchException.class)
	public void lineaMalFormada() throws Exception {
		File f = File.createTempFile("escenario", ".txt");
		f.deleteOnExit();
		// The first line parses. "ancho" makes nextInt throw InputMismatchException, which leaves
		// the constructor after the finally block closes the file.
		Files.write(f.toPath(), "10 20 30 40\n10 20 ancho 40\n".getBytes());
		new Escenario(f.getPath());
	}
}
