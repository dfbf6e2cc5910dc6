package master;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Starts each program as its own java process, the way the README does, in a given folder. */
final class Programs {
	record Run(int exit, String out) {
	}

	static final String CLASSES = new File("target/classes").getAbsolutePath();

	/** Copies the named input files of the test resources into dir. */
	static void inputs(File dir, String... names) throws IOException {
		for (String name : names) {
			try (InputStream in = Programs.class.getResourceAsStream("/" + name)) {
				Files.copy(in, new File(dir, name).toPath());
			}
		}
	}

	static Run run(File dir, String program, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", CLASSES,
				"master." + program));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		return new Run(p.waitFor(), out);
	}
}
