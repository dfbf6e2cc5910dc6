/*
 * Runs Corrector on an input and reads back the Correct-prefixed copy it writes in the same
 * folder, checking split lines, added braces, kept comments and literals, and the message for a
 * missing file.
 */
package master;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CorrectorTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void splitsSharedLinesAndBracesBodiesLeavingOnlyTheSelfCall() throws Exception {
		Programs.inputs(dir.getRoot(), "B.java");
		Programs.run(dir.getRoot(), "Corrector", "B.java");
		String corrected = Files.readString(new File(dir.getRoot(), "CorrectB.java").toPath());
		// Added braces go on their own unindented lines, and the second statement of a split line
		// keeps its leading space.
		assertEquals("\t\tif (n <= 1)\n{\n\t\t\treturn 1;\n}\n", corrected.substring(
				corrected.indexOf("\t\tif"), corrected.indexOf("\t\treturn n")));
		assertEquals("\t\tint a = 1;\n int b = 2;\n\t\tfor (int i = 0; i < 3; i++)\n{\n\t\t\ta = a + i;\n}\n",
				corrected.substring(corrected.indexOf("\t\tint a"), corrected.indexOf("\t\tSystem")));
		assertEquals("Rejected Code\n9 : 903\n", Programs.run(dir.getRoot(), "Checker", "CorrectB.java").out());
	}

	@Test
	public void keepsCommentsLiteralsAndBracedHeadersAndLosesNoLine() throws Exception {
		Programs.inputs(dir.getRoot(), "K.java", "CorrectK.java.txt");
		Programs.run(dir.getRoot(), "Corrector", "K.java");
		assertEquals(Files.readString(new File(dir.getRoot(), "CorrectK.java.txt").toPath()),
				Files.readString(new File(dir.getRoot(), "CorrectK.java").toPath()));
	}

	@Test
	public void missingFileIsReported() throws Exception {
		assertEquals("error: file 'Missing.java' not found\n",
				Programs.run(dir.getRoot(), "Corrector", "Missing.java").out());
	}
}
