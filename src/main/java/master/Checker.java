package master;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class Checker {
	private static int index;
	private static int bigO;
	private static ArrayList<Integer> loop_keywords; // contains hashkeys for
														// keywords in loop
														// category
	private static ArrayList<String> tokenized_input; // contains input from
														// file line by line
	private static boolean debug = false;

	public static void main(String[] args) {
		CheckErrorFree cef = new CheckErrorFree();
		boolean isErrorFree = cef.CheckingErrors(args[0]);
		if (isErrorFree) {
			
			// Parsing runs only when CheckErrorFree reports the file as free of errors; otherwise
			// nothing is printed here.
			parse(args[0]);
		}
	}

	private static void parse(String fileName) {
		// Gets input from file
		try {
			FileReader fr = new FileReader(fileName);
			BufferedReader br = new BufferedReader(fr);

			loop_keywords = new ArrayList<Integer>();
			loop_keywords.add(13); // for()
			loop_keywords.add(21); // if
			loop_keywords.add(50); // while

			index = 0;
			tokenized_input = new ArrayList<String>();

			String str = "";
			String semiColonCheck = "";
			// getting lines one by one
			int ln = 1;
			int lnRec = 1;
			int hash = -1;
			String newstr = "";
			int flag = 0;
			Hasher hasher = new Hasher(); // instance of an hash function

			String loopCheck = "\\s*.*\\bfor\\b.*\\s*";

			ArrayList<String> ErrorList = new ArrayList<String>();
			int error = 0, loopFlag = 0;

			String singleLineComments = "\\s*\\/\\/.*";

			String multiLineComments1 = "\\s*\\/\\*.*";

			String multiLineComments2 = ".*\\*\\/\\s*";

			while ((str = br.readLine()) != null) {
				tokenized_input.add(str); // add the current line to tokenized
											// parts list

				int len = str.length(); // length of the current string
				// Comment lines are stored but never scanned, and ln still advances so recorded
				// error lines match the source file.
				if (str.matches(singleLineComments)) {
					ln++;
					continue;
				}
				// For comments in multi-line format
				else if (str.matches(multiLineComments1)) {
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
				}
				for (int i = 0; i < len; i++) {
					char ch = str.charAt(i);

					if ((hash = hasher.getDelimiterHash("" + ch)) != -1) {
						// Only the first ';' outside string literals matters, since the text after
						// it is taken whatever i is.
						if (hash == hasher.getDelimiterHash(";")) {
							// Checking loop for ";"
							String[] statements = str.split(Hasher.SEMICOLON, 2);
							semiColonCheck = (statements.length > 1) ? statements[1] : "";
							// Non-blank text after the first ';' means two statements on one line,
							// for example "a=1; b=2;" gives 901, but an end-of-line comment does
							// not. Lines with the word "for" are exempt because a for header holds
							// its own semicolons.
							if (semiColonCheck.matches(".+") && !semiColonCheck.matches("\\s+") && !semiColonCheck.matches("\\s*//.*") && !str.matches(loopCheck)) {
								//Rejected
								error = 1;
							ErrorList.add(ln + " : " + 901);
								break;

							}
						}
						newstr = "";
					} else if (ch == ' ' || ch == '\t') {
						newstr = "";
						continue;
					} else {
						if ((hash = hasher.getOperatorHash("" + ch)) == -1) {
							newstr = newstr + ch;

							// newstr grows one character at a time, so a keyword is recognised as
							// soon as its letters are complete as a word of code. Spaces and
							// delimiters reset it.
							if ((hash = hasher.getKeywordHash(newstr)) != -1 && Hasher.endsWord(str, i)) {
								if (loop_keywords.contains(hash)) {

									// Loop Pattern means next line has a {
									String loopPattern = "\\s*\\{.*";
									// Pattern for Non loop statements like: ;,
									// if else switch
									String nonLoopPattern = "\\s*.*[^\\{];.*";
									// Pattern for if statements
									String nonLoopIfPattern = "\\s*if\\s*(.*)\\s*";

									// close is the ')' that ends the condition. A condition that goes on
									// to the next line is left unchecked.
									int close = Hasher.closingParen(str);
									if (close == -1)
										break;

									String contents = str.substring(close + 1);
									contents.trim();
									// If since checking in same line
									if (contents.matches(".+") && !contents.matches("\\s+")) {
										if (contents.matches(loopPattern)) {
											flag = 2;
											break;
										} else {
											if (contents.trim().equals(";") || contents.matches(nonLoopPattern) || contents.matches(nonLoopIfPattern)) {
												error = 1;
												loopFlag = 1;
											ErrorList.add(ln + " : " + 902);
												break;
											}
										}

									}

									// Header with nothing after ')': later lines are read until a
									// '{' line (accepted) or a statement line (902). These lines
									// are never scanned for 901.
									while ((str = br.readLine()) != null) {
										ln++;
										tokenized_input.add(str);
										if (str.matches(loopPattern)) {
											flag = 2;
											break;
										} else if (str.trim().equals(";") || (str.matches(nonLoopPattern) || str.matches(nonLoopIfPattern))) {
											error = 1;
											if (loopFlag != 1)
											ErrorList.add((ln - 1) + " : " + 902);
											loopFlag = 1;
											break;
										} else {
											continue;
										}
									}
								}

								newstr = "";
							}
						}
					}

					// After a 902, the rest of the line is skipped and loopFlag is cleared for the
					// next line.
					if (loopFlag == 1) {
						loopFlag = 0;
						break;
					}
					if (flag == 2)
						break;

					hash = -1;
				}
				flag = 0;
				loopFlag = 0;
				ln++;
			}
			br.close();

			// Second pass over a fresh reader looks for methods whose body mentions their own
			// name. ln restarts at 0 and is incremented before each line.
			boolean recursive = false;
			FileReader frRec = new FileReader(fileName);
			BufferedReader brRec = new BufferedReader(frRec);

			// Pattern for method Definition with the opening brace on the same line
			String methodDefinition1 = ".*(int|float|double|long|boolean|String|char|void|byte)\\s+(.*)\\s*\\(.*\\)\\s*\\{.*";
			// Pattern for method Definition without the opening brace on the same line
			String methodDefinition2 = ".*(int|float|double|long|boolean|String|char|void|byte)\\s+(.*)\\s*\\(.*\\)\\s*";

			// For storing the method name
			String methodName = "";
			String value = "";

			// For recursion of methods and other variable declarations
			flag = 0;
			int recursiveCount = 0, unusedCount = 0;
			int fn =0;
			
			
			ln = 0;

			while ((str = brRec.readLine()) != null) {
				methodName = "";
				flag = 0;
				ln++;
				if (str.matches(methodDefinition1)) {
					// Walks back from just before '(' to the space in front of the name. "int
					// sum(int a) {" yields "sum".
					for (int i = str.indexOf("(") - 1; i >= 0; i--) {
						if (str.charAt(i) != ' ') {
							flag = 1;
						} else if (flag == 1 && str.charAt(i) == ' ') {
							for (int j = i + 1; j < str.indexOf('('); j++)
								methodName = methodName + str.charAt(j);
							break;
						}
					}
					methodName = methodName.trim();

					// The body ends at the line that closes the header's '{'. Every earlier line
					// naming the method, outside string literals, records 903.
					int depth = Hasher.braces(str);
					while ((str = brRec.readLine()) != null) {
						if ((depth += Hasher.braces(str)) <= 0)
							break;
						ln++;
						if (Hasher.hasWord(str, methodName)) {
							int pos = -methodName.length();
							while ((pos = str.indexOf(methodName, pos + methodName.length())) > 0)
								recursiveCount++;
							recursive = true;
							error = 1;
						ErrorList.add(ln + " : " + 903);
						}
					}
					// Counts the closing-brace line, which the loop leaves uncounted.
					ln++;
					continue;
				} else if (str.matches(methodDefinition2)) {
					for (int i = str.indexOf("(") - 1; i >= 0; i--) {
						if (str.charAt(i) != ' ') {
							flag = 1;
						} else if (flag == 1 && str.charAt(i) == ' ') {
							for (int j = i + 1; j < str.indexOf('('); j++)
								methodName = methodName + str.charAt(j);
							break;
						}
					}
					methodName = methodName.trim();

					// With the brace on its own line, that line is read and skipped before the
					// body scan. A header not followed by a '{' line, such as a comment that
					// names a call, is no method: the line after it is read again.
					brRec.mark(1 << 16);
					str = brRec.readLine();
					if (str == null || !str.matches("\\s*\\{.*")) {
						brRec.reset();
						continue;
					}
					ln++;
					int depth = Hasher.braces(str);
					while ((str = brRec.readLine()) != null) {
						if ((depth += Hasher.braces(str)) <= 0)
							break;
						ln++;

						if (Hasher.hasWord(str, methodName)) {
							int pos = -methodName.length();
							 
							while ((pos = str.indexOf(methodName, pos + methodName.length())) > 0 )
							recursiveCount++;
							
						
							recursive = true;
							error = 1;
							ErrorList.add(ln + " : "+903);
						}
					}
					ln++;
				}
			}
			brRec.close();
			//Print Accepted or Rejected
			// if error == 0
			// print out accepted code
			// else
			// print path of error over here
			if(error == 1){
				
					System.out.println("Rejected Code");
				
				for(int i=0;i<ErrorList.size();i++){
			        System.out.println(ErrorList.get(i));
				}
				return;
			}else{
				System.out.println("Accepted Code");
			
				return;
			}


		} catch (FileNotFoundException e) {
			System.out.println("error: file '" + fileName + "' not found");

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
