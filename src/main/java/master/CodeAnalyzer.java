package master;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CodeAnalyzer {
	private static PrintWriter kt_writer;
	private static KT keyword_table;
	private static SymbolStack<STObj> st;
	private static LoopStack<KTObj> loop_stack;
	private static int index;
	private static int bigO;
	private static ArrayList<Integer> loop_keywords;
	private static ArrayList<String> tokenized_input;
	private static IntervalList interval;
	private static String totalComplexity = "";
	private static String logComplexity = "";
	private static boolean flagLog = false;
	private static String filename;
	private static ArrayList<FT> function_table;
	private static int totalNonLoopNos = 0;

	public static void main(String[] args) throws Exception {
		if (args.length==0) {
			System.out.println("error: please specify java file to analyze");
			System.out.println("usage: CodeAnalyzer filename.java");
			System.exit(1);
		}
		filename = args[0];
		parse(args[0]);
		getFunctions();
		analyze();
		// The first line is the complexity expression followed by the non-loop statement total;
		// the second line is the power of n plus any log terms.
		System.out.println(totalComplexity + totalNonLoopNos);
		System.out.print("n^"+bigO+logComplexity);
	}

	private static void getFunctions()  throws Exception{
		/* This method gets all the functions by scanning tokenized_input */
		/* The functions are added to the function_table */

		String methodDefinition1 = ".*(int|float|double|long|boolean|String|char|void|byte)\\s+(.*)\\s*\\(.*\\)\\s*\\{.*";
		String methodDefinition2 = ".*(int|float|double|long|boolean|String|char|void|byte)\\s+(.*)\\s*\\(.*\\)\\s*";
		String methodEnd = ".*}";
		String methodName = "", value = "";
		int flag=0;
		String str="";
		int id=0,ln=1,startScope=0,endScope=0,countBraces=0;
		function_table = new ArrayList<FT>();
		int entryNo=0;

		while(ln<=tokenized_input.size() && (str=tokenized_input.get(ln-1))!=null)
		{
			flag=0;
			if(str.matches(methodDefinition1))
			{
				// Walks back from '(' through the name and stops at the first space before it. For
				// "public static void main(String[] args) {" this gives "main".
				for(int i=str.indexOf("(")-1;i>=0;i--)
				{
					if(str.charAt(i)!=' ')
						flag=1;
					else if(flag==1 && str.charAt(i)==' ')
					{
						for(int j=i+1;j<str.indexOf('(');j++)
							methodName+=str.charAt(j);
						break;
					}
				}
				methodName=methodName.trim();
				ln++;
				function_table.add(new FT(id,methodName,"",ln-1,ln-1,-1));
				countBraces=1;
				methodName="";id++;
				while(ln<=tokenized_input.size() && (str=tokenized_input.get(ln-1))!=null){
					// A line holding both '{' and '}', such as "} else {", is counted as both.
					if(Hasher.code(str).contains("{"))
						countBraces++;
					if(Hasher.code(str).contains("}"))
					{
						if(--countBraces==0)
						{
							// entryNo advances with each table entry, so it points at the function
							// just added. The end scope is the line of its matching closing brace.
							function_table.get(entryNo).setEndScope(ln);
							entryNo++;
							break;
						}
					}
					ln++;
				}
				continue;
			}
			else if (str.matches(methodDefinition2)) {

				for(int i=str.indexOf("(")-1;i>=0;i--)
				{
					if(str.charAt(i)!=' ')
						flag=1;
					else if(flag==1 && str.charAt(i)==' ')
					{
						for(int j=i+1;j<str.indexOf('(');j++)
							methodName+=str.charAt(j);
						break;
					}
				}
				methodName=methodName.trim();

				ln++;
				str=(ln<=tokenized_input.size()) ? tokenized_input.get(ln-1) : "";
				// Headers matched by the second pattern have their opening brace on the next line;
				// the function is recorded only if that line starts with '{'.
				if(str.matches("\\s*\\{.*"))
				{
					function_table.add(new FT(id,methodName,"",ln-1,ln,-1));
					countBraces=1;
					methodName="";id++;
				}
				else
				{
					// A header not followed by a '{' line, such as a comment that names a call, is
					// no function: the line after it is read again.
					methodName="";
					continue;
				}

				ln++;
				while((ln<=tokenized_input.size() && (str=tokenized_input.get(ln-1))!=null)){
					if(Hasher.code(str).contains("{"))
						countBraces++;
					if(Hasher.code(str).contains("}"))
					{
						if(--countBraces==0)
						{
							function_table.get(entryNo).setEndScope(ln);
							entryNo++;
							break;
						}
					}

					ln++;
				}
				continue;

			}

			ln++;
		}

		// Calls are counted only after every function is in the table, so a call to a function
		// declared later is still found.
		for (int i = 0; i < function_table.size(); i++) {
			countFunctionCalls(function_table.get(i).getStartScope(),
					function_table.get(i).getEndScope(), i);
		}
	}

	private static void parse(String fileName) {
		try {
			// inserting delimiters, operators, etc.
			FileReader fr = new FileReader(fileName);
			kt_writer = new PrintWriter(new File("KT Data Structure.txt"));
			keyword_table = new KT();
			loop_stack = new LoopStack<KTObj>();
			st = new SymbolStack<STObj>();
			BufferedReader br = new BufferedReader(fr);
			loop_keywords = new ArrayList<Integer>();
			// for() = 13
			// if() = 21
			// while() = 50
			loop_keywords.add(13);
			loop_keywords.add(21);
			loop_keywords.add(50);

			// next keyword table index
			index = 0;
			tokenized_input = new ArrayList<String>();
			interval = new IntervalList(keyword_table);

			String str = "";
			int ln = 1;
			char ch;
			int hash = -1;
			String newstr = "";
			Hasher h = new Hasher();
			// patterns to detect if current line is a comment line or not
			String singleLineComments = "\\s*\\/\\/.*";
			String multiLineComments1 = "\\s*\\/\\*.*";
			String multiLineComments2 = ".*\\*\\/\\s*";
			while ((str = br.readLine()) != null) {
				int len = str.length();
				// Every raw line, comment lines included, is stored. This way
				// tokenized_input.get(k-1) is always the k-th line of the file.
				tokenized_input.add(str);

				if (str.matches(singleLineComments)) {
					ln++;
					continue;
				} else if (str.matches(multiLineComments1)) {
					ln++;
					// a block comment closed on its opening line needs no further skipping
					if (!str.contains("*/")) {
						while (!(str = br.readLine()).matches(multiLineComments2)) {
							ln++;
							tokenized_input.add(str);
						}
						ln++;
						tokenized_input.add(str);
					}
					continue;
				} else {
					// process str
					for (int i = 0; i < len; i++) {
						ch = str.charAt(i);

						if ((hash = h.getDelimiterHash(String.valueOf(ch))) != -1) {
							// means it's a delimiter; one in a string literal is text
							if (Hasher.inCode(str, i))
								addST(ch, hash, ln);
							newstr = "";
						}
						else if (ch == ' ' || ch == '\t') {
							newstr = "";
							continue;
						}
						else if ((hash = h.getOperatorHash(String
								.valueOf(ch))) != -1) {
							// means it's an operator
							addST(ch, hash, ln);
						} else {
							// Characters accumulate until the text hashes as a keyword, e.g. "for"
							// is matched at 'r'. Whitespace and delimiters reset the text;
							// operators do not.
							newstr = newstr + ch;
							if ((hash = h.getKeywordHash(newstr)) != -1 && Hasher.endsWord(str, i)) {
								// means it's a keyword
								String contents = "";
								if (loop_keywords.contains(hash)) {
									// Contents is the text between the line's first '(' and its
									// last ')', or the line's end if it has no ')'.
									int open = str.indexOf("(");
									int close = str.lastIndexOf(")");
									contents = str.substring(open + 1, (close == -1) ? str.length() : close);
								}
								addKT(newstr, hash, ln, contents);
								newstr = "";
							}
						}
						// initialize hash back to -1
						hash = -1;
					} // end of for loop
					ln++;
				}
			}
			br.close();
		} catch (FileNotFoundException fnfe) {
			System.out.println("error: file '" + fileName + "' not found");
			System.exit(1);
		} catch (IOException ioe) {
			ioe.printStackTrace();
			System.exit(1);
		} catch (Exception e) {
			// a file that could not be read whole gives no complexity
			e.printStackTrace();
			System.exit(1);
		}
	}

	private static void analyze() {
		// The order matters. Statement counts feed loop complexities, scopes feed the
		// loop-to-function links, and the links and loop complexities feed the function totals
		// that calculateBigO reads.
		setNumberOfStatements();
		individualLoopStatementCount();
		calculateLoopComplexity();
		linkLoopToFunction();
		calculateFunctionComplexity();
		calculateBigO();
	}

	private static void linkLoopToFunction() {
		/* This method links all loops to their respective functions */
		ArrayList<KTObj> kt_List = keyword_table.getKT();
		for (int i = 0; i < function_table.size(); i++) {
			for (int j = 0; j < kt_List.size(); j++) {
				// A loop belongs to every function whose scope contains its own. IDs are appended
				// in keyword-table order, which the nesting walk in calculateFunctionComplexity
				// relies on.
				if (kt_List.get(j).getStartScope() >= function_table.get(i)
						.getStartScope()
						&& kt_List.get(j).getEndScope() <= function_table
								.get(i).getEndScope()) {
					function_table.get(i).addToContainedLoopsID(kt_List.get(j).index);
				}

			}
		}
	}

	private static void countFunctionCalls(int startScope, int endScope, int id) {
		/*
		 * This method counts function that are called from that Function and
		 * stores IDs of those functions
		 * Useful to see if a function is called from main
		 */
		String str = "";

		for (int ln = startScope + 1; ln <= endScope; ln++) {
			str = tokenized_input.get(ln - 1);
			for (int i = 0; i < function_table.size(); i++) {
				String func = function_table.get(i).getName();
				// Only a line that is a bare call statement "name(...);" counts, and only for the
				// first function name that matches it.
				if (str.matches("\\s*" + func + "\\s*\\(.*\\)\\s*;\\s*")) {
					function_table.get(id).addToFCallsID(function_table.get(i).getId());
					function_table.get(id).addToFCallsLnID(ln);
					break;
				}
			}
		}

	}

	private static void calculateFunctionComplexity() {
		/*
		 * This method calculates class/function specific data based on which
		 * time complexity of a program is calculated
		 */

		int totalNos = 0, loopNos = 0, nonLoopNos = 0;
		ArrayList<KTObj> kt_List = keyword_table.getKT();
		for (int i = 0; i < function_table.size(); i++) {
			totalNos = getNumberOfStatements(function_table.get(i)
					.getStartScope(), function_table.get(i).getEndScope());

			if (function_table.get(i).getContainedLoopsID().size() > 0) {
				for (int j = 0; j < function_table.get(i)
						.getContainedLoopsID().size(); j++) {
					loopNos += kt_List.get(
							function_table.get(i).getContainedLoopsID().get(j)).nos;
					// Non-loop statements are the function's statement lines minus the statement
					// counts of its contained loops.
					nonLoopNos = totalNos - loopNos;
				}
			} else {
				loopNos = 0;
				nonLoopNos = totalNos - loopNos;
			}

			function_table.get(i).setLoopNos(loopNos);
			function_table.get(i).setNonLoopNos(nonLoopNos);
			loopNos = 0;
			nonLoopNos = 0;
			totalNos = 0;
		}

		String methodAllLoopsComplexity = "";
		String methodLoopComplexity = "";

		int mainID = 0, j = 0,mainCalls=0;
		KTObj next = null;
		int currentIndex = -1;

		// main is found first, so functions declared before it are checked against its calls
		for (int i = 0; i < function_table.size(); i++) {
			if (function_table.get(i).getName().equals("main"))
				mainID = function_table.get(i).getId();
		}

		for (int i = 0; i < function_table.size(); i++) {
			if (function_table.get(i).getLoopNos() > 0) {

				for (j = 0; j < function_table.get(i).getContainedLoopsID()
						.size(); j++) {
					methodLoopComplexity = kt_List.get(
							function_table.get(i).getContainedLoopsID().get(j))
							.getComplexity();
					if ((j + 1) >= function_table.get(i).getContainedLoopsID()
							.size())
						break;
					// Consecutive contained loops where one ends after the next starts are nested.
					// The walk follows that chain to its innermost loop and adds only that loop's
					// complexity, because it already carries the outer loops' orders.
					if (kt_List.get(
							function_table.get(i).getContainedLoopsID().get(j)).endScope >= kt_List
							.get(
									function_table.get(i)
											.getContainedLoopsID()
											.get(j + 1)).startScope) {
						KTObj current = kt_List.get(function_table.get(i)
								.getContainedLoopsID().get(j + 1));
						currentIndex = j + 1;
						if ((j + 2) < function_table.get(i)
								.getContainedLoopsID().size())
							next = kt_List.get(function_table.get(i)
									.getContainedLoopsID().get(j + 2));
						while (next != null
								&& current.endScope > next.startScope
								&& (currentIndex + 1) < function_table.get(i)
										.getContainedLoopsID().size()) {
							current = next;
							currentIndex++;
							if ((currentIndex + 1) < function_table.get(i)
									.getContainedLoopsID().size())
								next = kt_List.get(function_table.get(i)
										.getContainedLoopsID()
										.get(currentIndex + 1));
							else
								break;
						}
						methodAllLoopsComplexity += kt_List.get(
								function_table.get(i).getContainedLoopsID()
										.get(currentIndex)).getComplexity()
								+ " + ";
						j = currentIndex;
					}

					else
						methodAllLoopsComplexity += methodLoopComplexity
								+ " + ";
				}

				// When j stopped on the last contained loop, its complexity has not been appended
				// yet. Otherwise the trailing " + " is cut; lastIndexOf('+') - 1 removes the space
				// before the plus as well.
				if (j == function_table.get(i).getContainedLoopsID().size() - 1)
					methodAllLoopsComplexity = methodAllLoopsComplexity
							+ kt_List
									.get(
											function_table.get(i)
													.getContainedLoopsID().get(
															j)).getComplexity();

				else
					methodAllLoopsComplexity = methodAllLoopsComplexity
							.substring(0,
									methodAllLoopsComplexity.lastIndexOf('+') - 1);
				if (function_table.get(i).getNonLoopNos() != 0)
					function_table
							.get(i)
							.setComplexity(
									methodAllLoopsComplexity
											+ " + "
											+ Integer
													.toString(function_table
															.get(i)
															.getNonLoopNos()));
				else
					function_table.get(i).setComplexity(
							methodAllLoopsComplexity);

				if(function_table.get(i).getName().matches("\\s*main\\s*"))
				{
					totalComplexity = totalComplexity+methodAllLoopsComplexity + " + ";
				}
				
				// Loops of functions called directly from main are added to the total, together
				// with those functions' non-loop statement counts.
				for (int k = 0; k < function_table.get(mainID).getfCalls()
						.size(); k++) {
					mainCalls=1;
					if (function_table.get(i).getId() == function_table.get(
							mainID).getfCalls().get(k)) {
						totalComplexity = totalComplexity+methodAllLoopsComplexity + " + ";
						totalNonLoopNos += function_table.get(i).getNonLoopNos();
					}
				}
				
				methodAllLoopsComplexity = "";
			} else
				function_table.get(i).setComplexity(
						Integer.toString(function_table.get(i).getNonLoopNos()));
		}

		// Main's own non-loop statements are added once, after all functions have been handled.
		totalNonLoopNos+=function_table.get(mainID).getNonLoopNos();
	}

	private static void calculateBigO() {
		/* This method calculates the Big O of the time complexity */
		String[] terms = totalComplexity.split("\\s\\+\\s");
		int n = 0;
		int max = 0;
		String term;
		for (int i = 0; i < terms.length; i++) {
			term = terms[i];
			n = 0;
			// Factors of log or of 1, an if's order, are no power of n.
			for (int j = 0; j < term.length(); j++) {
				if (term.charAt(j) == '*' && !term.startsWith("(log", j + 1) && !term.startsWith("(1)", j + 1))
					n++;
			}
			if (term.contains("log")) {
				int log = terms[i].indexOf("(log");
				terms[i] = terms[i].substring(log + 1, terms[i].indexOf(")", log));
				logComplexity = logComplexity + " + " + terms[i];
			}
			if (n > max)
				max = n;
		}
		bigO = max;
	}

	private static void calculateLoopComplexity() {
		/* This method calculates the complexity of each loop */
		/*
		 * It does so by multiplying the number of statements of each loop by
		 * its order, and by the order of the enclosing loop when nested
		 */
		int curr = -1;
		ArrayList<KTObj> list = keyword_table.getKT();
		KTObj current = new KTObj(-1, -1, -1, -1, -1, -1, "");
		KTObj prev = new KTObj(-1, -1, -1, -1, -1, -1, "");
		if (list.size() != 0) {
			current = list.get(0);
			current.setComplexity(current.nos + "*(" + current.order + ")");
			prev = current;
		}
		for (int i = 1; i < list.size(); i++) {
			current = list.get(i);
			current.setComplexity(current.getNumberOfStatements() + "*("
					+ current.getOrder() + ")");
			// Each loop is compared with the nearest earlier entry whose scope holds it, its parent,
			// or with the first entry if none does. A nested loop inherits all order factors of its
			// parent, so depth accumulates. With outer "3*(n)", the inner loop becomes "2*(n)*(n)",
			// a third level becomes "1*(n)*(n)*(n)", and calculateBigO counts 1, 2 and 3 stars.
			int p = i - 1;
			while (p > 0 && current.startScope >= list.get(p).endScope)
				p--;
			prev = list.get(p);
			if (current.startScope < prev.endScope) {
				String order = slice(prev.getComplexity().split("\\*"));
				current.setComplexity(current.getComplexity() + "*" + order);
			}
			prev = current;
		}
	}

	/**
	 * Drops the leading statement count and rejoins the remaining factors, e.g. ["2","(n)","(n)"]
	 * gives "(n)*(n)". It needs at least two parts; every complexity set in
	 * calculateLoopComplexity has a '*'.
	 */
	private static String slice(String[] arr) {
		/* This method is a helper function for the above method */
		String s = "";
		int i = 1;
		for (i = 1; i < arr.length - 1; i++)
			s = s + arr[i] + "*";
		s += arr[i];
		return s;
	}

	private static void individualLoopStatementCount() {
		interval.process();
	}

	private static void setNumberOfStatements() {
		ArrayList<KTObj> ktlist = keyword_table.getKT();
		int i = 1;
		for (KTObj temp : ktlist) {
			temp.setNumberOfStatements(getNumberOfStatements(
					temp.startScope, temp.endScope));
		}
	}

	private static int getNumberOfStatements(int startScope, int endScope) {
		int count = 0;
		// The index is 0-based, so this checks 1-based lines startScope+1 through endScope. For
		// scope 3..7, lines 4-7 are checked, and the brace line itself is excluded.
		for (int i = startScope; i < endScope; i++) {
			String line = tokenized_input.get(i);
			if (line.contains(";"))
				count++;
		}
		return count;
	}

	private static void addST(char ch, int hash, int ln) {
		/*
		 * method to add symbols like open and close braces to symbol table
		 */
		// once a new entry is made in symbol table and the scope is
		// matched, it's corresponding start and end scopes also need to be
		// tracked in the keyword table
		if (hash == 5) {
			// The mapping flag makes only the first opening brace after a loop keyword, on its line or
			// the next, become that loop's start scope. Later braces, and those after a loop whose
			// body has no braces, are pushed with no owning loop.
			if (!loop_stack.isEmpty() && !loop_stack.getTopOfStack().isMapped()
					&& ln - loop_stack.getTopOfStack().ln <= 1) {
				KTObj tos = loop_stack.getTopOfStack();
				st.push(new STObj(hash, ln, tos));
				if (keyword_table.contains(tos.index)) {
					KTObj temp = keyword_table.getKT().get(tos.index);
					temp.setStartScope(ln);
					interval.add(temp, temp.getStartScope(), 'S');
				}
				tos.setMapping(true);
			} else {
				st.push(new STObj(hash, ln, null));
			}
		}
		if (hash == 6) {
			// This checks the symbol stack top before st.pop below. Only the brace that opened a
			// loop's scope takes that loop off the loop stack and sets its end scope.
			if (!loop_stack.isEmpty() && st.getTopOfStack().k != null) {
				// closing brace of a loop's scope
				KTObj tos = st.getTopOfStack().k;
				loop_stack.remove(tos);
				if (keyword_table.contains(tos.index)) {
					KTObj temp = keyword_table.getKT().get(tos.index);
					temp.setEndScope(ln);
					interval.add(temp, temp.getEndScope(), 'E');
				}
			}
			st.pop();
		}
	}

	private static void addKT(String s, int hash, int ln, String contents)
			throws Exception {
		/*
		 * method to add loops to keyword table
		 */
		// 13 -> for
		// 21 -> if
		// 50 -> while
		if (loop_keywords.contains(hash)) {
			// An if runs its body at most once, so its order is 1.
			String order = (hash == 21) ? "1" : getOrder(contents, ln);
			// Index is post-incremented from 0, so each entry's index equals its position in the
			// keyword table. addST, linkLoopToFunction and calculateFunctionComplexity all look
			// entries up with getKT().get(index) and rely on this.
			KTObj temp = new KTObj(index++, hash, ln, -1, -1, -1, order);
			keyword_table.add(temp);
			loop_stack.push(temp);
		}
	}

	private static String getOrder(String contents, int ln) throws Exception {
		/*
		 * method to calculate order of a loop by understanding the condition
		 */
		String order = "";
		int semicolon = contents.indexOf(";");
		String initialization = "", condition = "", increment = "", variable = "";
		String type1Mul = ".*\\*[^=].*", type2Mul = ".*\\*\\=.*", type1Div = ".*\\/[^=].*", type2Div = ".*\\/\\=.*";
		if (semicolon > 0) {
			// This branch handles the three-part header; contents is "int i=0;i<n;i++" for
			// "for(int i=0;i<n;i++) {". Initialization keeps the text after '=', here "0".
			initialization = contents.split(";")[0];
			condition = contents.split(";")[1];
			increment = contents.split(";", -1)[2];
			initialization = initialization.substring(initialization
					.indexOf('=') + 1);
			if (condition.indexOf('<') > 0) {
				int n;
				// An inclusive bound adds one. With "int i=1;i<=n;i++", the order becomes "n+1-1",
				// and evaluate turns that into "n".
				if ((n = condition.indexOf("=")) > 0)
					condition = condition.substring(n + 1) + "+1";
				else
					condition = condition
							.substring(condition.indexOf("<") + 1);
				initialization = initialization.trim();
				condition = condition.trim();
				if (increment.contains("*")) {
					if (increment.matches(type1Mul))
						increment = increment
								.substring(increment.indexOf("*") + 1);
					else if (increment.matches(type2Mul))
						increment = increment
								.substring(increment.indexOf("=") + 1);
					flagLog = true;
				}
				if (initialization.equals("0"))
					order = condition;
				else
					order = condition + "-" + initialization;

				if (flagLog)
					order = "log " + increment + " " + order;
				// flagLog is static and is also set by getIncrementValue, so it is cleared after
				// each use to keep it from leaking into the next loop.
				flagLog = false;
			} else if (condition.indexOf('>') > 0) {
				int n;
				if ((n = condition.indexOf("=")) > 0)
					condition = condition.substring(n + 1) + "+1";
				else
					condition = condition
							.substring(condition.indexOf(">") + 1);
				initialization = initialization.trim();
				condition = condition.trim();
				if (condition.equals("0"))
					order = initialization;
				else
					order = initialization + "-" + condition;

				// A dividing update makes the loop logarithmic. With "int i=n;i>0;i/=2", the order
				// becomes "log 2 n".
				if (increment.contains("/")) {
					if (increment.matches(type1Div))
						increment = increment
								.substring(increment.indexOf("/") + 1);
					else if (increment.matches(type2Div))
						increment = increment
								.substring(increment.indexOf("=") + 1);
					flagLog = true;
				}
				if (flagLog)
					order = "log " + increment + " " + order;
				flagLog = false;
			}
		} else if (contents.contains("<") || contents.contains(">")) {
			String value;
			// Without semicolons, the variable is the text before the comparison, e.g. "i" for
			// "i<n". Its start value and update are looked up in the surrounding lines.
			if (contents.contains("<"))
				variable = contents.substring(0, contents.indexOf('<'));
			else
				variable = contents.substring(0, contents.indexOf('>'));
			value = getInitializationValueOf(variable, ln - 1);
			// This must run before the flagLog checks below, because it sets flagLog when the body
			// multiplies or divides the variable.
			increment = getIncrementValue(variable, ln);
			// If no assignment is found, the variable name itself is used as the start value.
			if (value.length() == 0)
				initialization = variable;
			else
				initialization = value;
			if (contents.indexOf('<') > 0) {
				int n;
				if ((n = contents.indexOf("=")) > 0)
					condition = contents.substring(n + 1) + "+1";
				else
					condition = contents.substring(contents.indexOf("<") + 1);
				condition = condition.trim();
				if (initialization.equals("0"))
					order = condition;
				else
					order = condition + "-" + initialization;
				if (flagLog)
					order = "log " + increment + " " + order;
				flagLog = false;
			} else if (contents.indexOf('>') > 0) {
				int n;
				if ((n = contents.indexOf("=")) > 0)
					condition = contents.substring(n + 1) + "+1";
				else
					condition = contents.substring(contents.indexOf(">") + 1);
				condition = condition.trim();
				if (condition.equals("0"))
					order = initialization;
				else
					order = initialization + "-" + condition;
				if (flagLog)
					order = "log " + increment + " " + order;
				flagLog = false;
			}
		}
		// A log order is split again: evaluateLog simplifies only the last space-separated
		// segment, and the "log base" prefix is rebuilt around it.
		if (!order.matches(".*log.*"))
			order = evaluate(order);
		else
			order = "log " + increment + " " + evaluateLog(order);
		return order;
	}

	private static String getIncrementValue(String variable, int ln)
			throws Exception {
		String value = "";
		int i = 0, flag = 0;

		FileReader frWhileLog = new FileReader(filename);
		BufferedReader brWhileLog = new BufferedReader(frWhileLog);

		String type1Mul = "\\s*" + variable + "\\s*.*\\=.*\\*[^=].*", type2Mul = "\\s*"
				+ variable + "\\s*\\*\\=.*";
		String type1Div = "\\s*" + variable + "\\s*.*\\=.*\\/[^=].*", type2Div = "\\s*"
				+ variable + "\\s*\\/\\=.*";

		String line = "";
		while ((line = brWhileLog.readLine()) != null) {
			// Lines are skipped until ln have been read, so the search starts on the line after
			// line ln. It stops at the first multiplying or dividing update of the variable, or at
			// the first line ending in '}'. For "i = i * 2;" the value is " 2".
			if (i < ln) {
				i++;
				continue;
			} else {
				if (line.contains("*")) {
					if (line.matches(type1Mul)) {
						value = line.substring(line.indexOf("*") + 1,
								line.indexOf(";"));
						flagLog = true;
						flag = 1;
						break;
					} else if (line.matches(type2Mul)) {
						value = line.substring(line.indexOf("=") + 1,
								line.indexOf(";"));
						flagLog = true;
						flag = 1;
						break;
					}
					value.trim();
				} else if (line.contains("/")) {
					if (line.matches(type1Div)) {
						value = line.substring(line.indexOf("/") + 1,
								line.indexOf(";"));
						flagLog = true;
						break;
					} else if (line.matches(type2Div)) {
						value = line.substring(line.indexOf("=") + 1,
								line.indexOf(";"));
						flagLog = true;
						break;
					}
					value.trim();
				} else if (line.matches(".*}\\s*")) {
					flag = 1;
					break;
				}
				if (flag == 1)
					break;
				i++;
			}
		}
		return value;
	}

	private static String evaluateLog(String order) {
		String s = "", term = "";
		char ch = ' ';
		int count = 0;
		String seg = order.substring(order.lastIndexOf(" ") + 1);
		seg.trim();
		count = 0;
		ArrayList<String> terms = new ArrayList<String>();
		if (seg.indexOf('-') > 0 || seg.indexOf('+') > 0) {
			for (int j = 0; j < seg.length(); j++) {
				ch = seg.charAt(j);
				if (ch != ' ') {
					if (ch == '+' || ch == '-') {
						if (term.contains("+"))
							terms.add(term.substring(1));
						else
							terms.add(term);
						term = "";
					}
					term = term + ch;
				}
			}
			if (term.contains("+"))
				terms.add(term.substring(1));
			else
				terms.add(term);
			for (int k = 0; k < terms.size(); k++) {
				try {
					count += Integer.parseInt(terms.get(k));
				} catch (NumberFormatException e) {
				}
			}
		} else
			terms.add(seg);
		if (count != 0) {
			seg = terms.get(0);
			if (seg.matches("[a-zA-Z$_].*")) {
				if (count < 0)
					seg = seg + count;
				else
					seg = seg + "+" + count;
			} else
				seg = Integer.toString(count);
		} else
			seg = terms.get(0);
		return seg;
	}

	private static String getInitializationValueOf(String variable, int ln) {
		String value = "";
		// Group 3 is the identifier or number assigned to the variable. The scan goes upward, so
		// the nearest assignment wins.
		String pattern = "\\s*(int)*\\s*.*(,|\\s*)" + variable
				+ "\\s*=\\s*([a-zA-Z0-9_$][a-zA-Z0-9_$]*)(,|\\s*;).*";
		for (int i = ln - 1; i >= 0; i--) {
			String line = tokenized_input.get(i);
			Pattern r = Pattern.compile(pattern);
			Matcher m = r.matcher(line);
			if (m.find()) {
				value = m.group(3);
				break;
			}
		}
		return value;
	}

	/**
	 * Each '*' factor is simplified on its own. Numeric terms are summed, and a leading name keeps
	 * the sum, e.g. "n-2" stays "n-2" and "len-1" stays "len-1", while "n+1-1" becomes "n".
	 */
	private static String evaluate(String order) {
		String s = "", term = "";
		char ch = ' ';
		int count = 0;
		String[] segment = order.split("\\*");
		for (int i = 0; i < segment.length; i++) {
			String seg = segment[i];
			count = 0;
			ArrayList<String> terms = new ArrayList<String>();
			if (seg.indexOf('-') > 0 || seg.indexOf('+') > 0) {
				for (int j = 0; j < seg.length(); j++) {
					ch = seg.charAt(j);
					if (ch != ' ') {
						if (ch == '+' || ch == '-') {
							if (term.contains("+"))
								terms.add(term.substring(1));
							else
								terms.add(term);
							term = "";
						}
						term = term + ch;
					}
				}
				if (term.contains("+"))
					terms.add(term.substring(1));
				else
					terms.add(term);
				for (int k = 0; k < terms.size(); k++) {
					try {
						count += Integer.parseInt(terms.get(k));
					} catch (NumberFormatException e) {
					}
				}
			} else
				terms.add(seg);

			if (count != 0) {
				seg = terms.get(0);
				if (seg.matches("[a-zA-Z$_].*")) {
					if (count < 0)
						seg = seg + count;
					else
						seg = seg + "+" + count;
				} else
					seg = Integer.toString(count);
			} else
				seg = terms.get(0);
			s = s + seg;
		}
		return s;
	}

	private static void printKT() {
		// function to print KT entries
		ArrayList<KTObj> kt = keyword_table.getKT();
		System.out
				.println("index\thash\tline\tstart_scope\tend_scope\tno. of statements\torder\tcomplexity");
		for (int i = 0; i < kt.size(); i++) {
			KTObj temp = kt.get(i);
			System.out.println(temp.index + "\t" + temp.hash + "\t" + temp.ln
					+ "\t" + temp.getStartScope() + "\t\t" + temp.getEndScope()
					+ "\t\t" + temp.getNumberOfStatements() + "\t\t\t"
					+ temp.order + "\t" + temp.complexity);
		}
	}

	private static void writeKT() {
		// function to write KT entries
		ArrayList<KTObj> kt = keyword_table.getKT();
		kt_writer
				.println("index\thash\tline\tstart_scope\tend_scope\tno. of statements\torder\tcomplexity");
		for (int i = 0; i < kt.size(); i++) {
			KTObj temp = kt.get(i);
			kt_writer.println(temp.index + "\t\t" + temp.hash + "\t\t"
					+ temp.ln + "\t\t" + temp.getStartScope() + "\t\t\t"
					+ temp.getEndScope() + "\t\t\t"
					+ temp.getNumberOfStatements() + "\t" + temp.order + "\t"
					+ temp.complexity);
		}
		kt_writer.close();
		System.out.println("done");
	}
}
