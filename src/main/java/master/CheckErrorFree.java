package master;

import java.io.IOException;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import com.sun.source.util.JavacTask;

/**
 * Tells whether a Java file parses. It only parses, with the JDK's compiler, so the file needs none
 * of its project's other classes and no class files are written.
 */
public class CheckErrorFree {
	public boolean CheckingErrors(String fileName) {
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
		try (StandardJavaFileManager fm = compiler.getStandardFileManager(diagnostics, null, null)) {
			JavacTask task = (JavacTask) compiler.getTask(null, fm, diagnostics, null, null,
					fm.getJavaFileObjects(fileName));
			task.parse();
		} catch (IOException e) {
			System.out.println(e.getMessage());
			return false;
		}
		boolean errorFree = true;
		for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics()) {
			if (d.getKind() == Diagnostic.Kind.ERROR) {
				System.out.println(d);
				errorFree = false;
			}
		}
		return errorFree;
	}
}
