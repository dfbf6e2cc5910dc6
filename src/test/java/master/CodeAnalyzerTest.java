/*
 * Runs CodeAnalyzer as a separate process on each input file and compares its exact output: a sum
 * of terms, each a statement count times the orders of its enclosing loops, then the orders that
 * sum reduces to.
 */
package master;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CodeAnalyzerTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private String analyze(String name) throws Exception {
		File folder = dir.getRoot();
		Programs.inputs(folder, name);
		return Programs.run(folder, "CodeAnalyzer", name).out();
	}

	@Test
	public void addsLinearAndLogLoopsOfMainAndTheFunctionItCalls() throws Exception {
		assertEquals("1*(n) + 1*(log  2 n) + 7\nn^1 + log  2 n", analyze("A.java"));
	}

	@Test
	public void nestedLoopsCountOnlyTheirOwnStatements() throws Exception {
		// In D.java only the innermost loop's two statements appear, and each level of nesting
		// adds a factor n.
		assertEquals("2*(n)*(n)*(n) + 4\nn^3", analyze("D.java"));
	}

	@Test
	public void commentLinesKeepLoopScopesOnTheirLines() throws Exception {
		assertEquals("1*(n) + 4\nn^1", analyze("C.java"));
	}

	@Test
	public void findsEveryFunctionMainCallsAndEachBracedScope() throws Exception {
		assertEquals("1*(1) + 1*() + 1*(1) + 2*(n) + 1*(n) + 12\nn^1", analyze("F.java"));
	}

	@Test
	public void nestedScopesTakeTheirParentsOrdersAndLogFactorsKeepTheirPowerOfN() throws Exception {
		// G's outer loop runs to len - 1, so the order len-1 is appended to every scope inside it,
		// and a log factor under a loop over n keeps its n.
		assertEquals("1*(1)*(len-1) + 1*(log  2 n)*(n)*(len-1) + 1*(n)*(log  2 n) + 4\n"
				+ "n^2 + log  2 n + log  2 n", analyze("G.java"));
	}

	@Test
	public void withoutFileNamePrintsUsageAndFails() throws Exception {
		Programs.Run run = Programs.run(dir.getRoot(), "CodeAnalyzer");
		assertEquals(1, run.exit());
		assertEquals("error: please specify java file to analyze\nusage: CodeAnalyzer filename.java\n",
				run.out());
	}
}
