package master;

import java.util.Arrays;
import java.util.List;

/**
 * Numbers the one-character Java separators and operators and the Java keywords. Separators and
 * operators share one numbering, so '{' (5) and '}' (6) are only ever separators. CodeAnalyzer,
 * Checker and Corrector know for, if and while by 13, 21 and 50.
 */
public class Hasher {
	private static final List<String> DELIMITERS = Arrays.asList(";", ",", ".", "(", ")", "{", "}",
			"[", "]", "@");
	private static final List<String> OPERATORS = Arrays.asList("=", ">", "<", "!", "~", "?", ":",
			"+", "-", "*", "/", "&", "|", "^", "%");
	private static final List<String> KEYWORDS = Arrays.asList(
			// 0-8: primitive types and void
			"boolean", "byte", "char", "short", "int", "long", "float", "double", "void",
			// 9-11: type declarations
			"class", "interface", "enum",
			// 12-21: flow of control; for is 13 and if is 21
			"do", "for", "break", "continue", "return", "switch", "case", "default", "else", "if",
			// 22-49: the rest; while is 50
			"abstract", "assert", "catch", "const", "extends", "final", "finally", "goto",
			"implements", "import", "instanceof", "native", "new", "package", "private",
			"protected", "public", "static", "strictfp", "super", "synchronized", "this", "throw",
			"throws", "transient", "try", "volatile", "_", "while");

	public int getDelimiterHash(String s) {
		return DELIMITERS.indexOf(s);
	}

	public int getOperatorHash(String s) {
		int i = OPERATORS.indexOf(s);
		return (i == -1) ? -1 : DELIMITERS.size() + i;
	}

	public int getKeywordHash(String s) {
		return KEYWORDS.indexOf(s);
	}
}
