package master;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Numbers the one-character Java separators and operators and the Java keywords. Separators and
 * operators share one numbering, so '{' (5) and '}' (6) are only ever separators. CodeAnalyzer,
 * Checker and Corrector know for, if and while by 13, 21 and 50, and read lines with the helpers
 * below.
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
	// a ';' outside string literals: an even number of '"' follows it
	static final String SEMICOLON = ";(?=([^\"]*\"[^\"]*\")*[^\"]*$)";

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

	/**
	 * Whether the text of str up to index i ends a word of code: no letter or digit follows it, and
	 * it is in no string literal or end-of-line comment.
	 */
	static boolean endsWord(String str, int i) {
		return (i + 1 == str.length() || !Character.isJavaIdentifierPart(str.charAt(i + 1)))
				&& inCode(str, i) && !str.substring(0, i).contains("//");
	}

	/** Whether index i of str is in no string literal: an even number of '"' comes before it. */
	static boolean inCode(String str, int i) {
		return str.substring(0, i).replaceAll("[^\"]", "").length() % 2 == 0;
	}

	/** str with its string literals emptied, so that only code is left. */
	static String code(String str) {
		return str.replaceAll("\"[^\"]*\"", "\"\"");
	}

	/** Whether word stands whole in the code of str. */
	static boolean hasWord(String str, String word) {
		return code(str).matches(".*\\b" + Pattern.quote(word) + "\\b.*");
	}

	/** The index of the ')' that closes the first '(' of str, or -1 if str does not close it. */
	static int closingParen(String str) {
		int depth = 0;
		for (int i = str.indexOf('('); i >= 0 && i < str.length(); i++) {
			if (str.charAt(i) == '(')
				depth++;
			else if (str.charAt(i) == ')' && --depth == 0)
				return i;
		}
		return -1;
	}

	/** The number of '{' less the number of '}' in the code of str. */
	static int braces(String str) {
		str = code(str);
		return str.replace("}", "").length() - str.replace("{", "").length();
	}
}
