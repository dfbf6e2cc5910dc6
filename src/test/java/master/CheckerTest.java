/*
 * Runs Checker as its own process on inputs copied into a temporary folder and compares the
 * printed verdict: a file it accepts, a file it rejects with its lines and codes listed, and a
 * file that does not parse.
 */
package master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CheckerTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private String check(String name) throws Exception {
		Programs.inputs(dir.getRoot(), name);
		return Programs.run(dir.getRoot(), "Checker", name).out();
	}

	@Test
	public void acceptsBracedOneStatementLines() throws Exception {
		assertEquals("Accepted Code\n", check("A.java"));
	}

	@Test
	public void rejectsSharedLinesUnbracedBodiesAndSelfCalls() throws Exception {
		assertEquals("Rejected Code\n5 : 902\n12 : 901\n13 : 902\n7 : 903\n", check("B.java"));
	}

	@Test
	public void readsCodeNotCommentsLiteralsOrLongerWordsAndSeesWholeMethods() throws Exception {
		assertEquals("Rejected Code\n39 : 903\n46 : 903\n", check("H.java"));
	}

	@Test
	public void syntaxErrorPrintsCompilerMessageAndNoVerdict() throws Exception {
		File e = new File(dir.getRoot(), "E.java");
		Files.writeString(e.toPath(), "public class E\n{\n\tint x = 1\n}\n");
		String out = Programs.run(dir.getRoot(), "Checker", "E.java").out();
		assertTrue(out, out.contains("E.java:3: error: ';' expected"));
		assertFalse(out, out.contains("Code"));
		// No E.class may appear, so the check must only parse the file and never compile it to
		// class files.
		assertFalse(new File(dir.getRoot(), "E.class").exists());
	}
}
