package master;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/* Writes a corrected copy of the file as Correct<name>, splitting lines with several
 * statements and adding braces around unbraced loop/if/switch bodies */
public class Corrector {

	private static int index;
	private static int bigO;
	private static ArrayList<Integer> loop_keywords; // contains hashkeys for keywords in loop category
	private static ArrayList<String> tokenized_input; // contains input from file line by line
	private static boolean debug = false;

	public static void main(String[] args) {
		parse(args[0]);
	}

	private static void parse(String fileName) {
		// Gets input from file
		try {
			FileReader fr = new FileReader(fileName);
			BufferedReader br = new BufferedReader(fr);
			// Creating the correct Version File
			File file = new File(fileName);
			String filepath = file.getParent();
			// A bare file name has no parent, so the output goes beside it in the current
			// directory. For "src/A.java" it is "src/CorrectA.java".
			filepath = (filepath == null) ? ("") : (filepath + File.separator);
			String name = file.getName();
			PrintWriter correctCoder = new PrintWriter(new File(filepath + "Correct" + name));
				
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
			// set when the current line has already been written in corrected form
			int abnormalLine = 0;
			// set when braces were added around a loop body
			int abnormalLoop = 0;
			
			int set = 0;
			int ifFlag = 0;
			int elseFlag =0;
			
			String singleLineComments = "\\s*\\/\\/.*";

			String multiLineComments1 = "\\s*\\/\\*.*";

			String multiLineComments2 = ".*\\*\\/\\s*";
			while ((str = br.readLine()) != null) {
				tokenized_input.add(str); // add the current line to tokenized parts list

				int len = str.length(); // length of the current string
				//For comments in single-line format
				if (str.matches(singleLineComments)) {
					correctCoder.println(str);
					ln++;
					continue;
				}
				//For comments in multi-line format
				else if (str.matches(multiLineComments1)) {
					correctCoder.println(str);
					ln++;
					// a block comment closed on its opening line needs no further skipping
					if (!str.contains("*/")) {
						while (!(str = br.readLine()).matches(multiLineComments2)) {
							correctCoder.println(str);
							ln++;
							tokenized_input.add(str);
						}
						correctCoder.println(str);
						ln++;
						tokenized_input.add(str);
					}
					continue;
				}
				for (int i = 0; i < len; i++) {
					char ch = str.charAt(i);

					if ((hash = hasher.getDelimiterHash("" + ch)) != -1) {
						if (hash == hasher.getDelimiterHash(";")) {
							// Checking loop for ";"
							String[] statements = str.split(Hasher.SEMICOLON, 2);
							semiColonCheck = (statements.length > 1) ? statements[1] : "";
							// Any text after the first ';' outside string literals, even spaces but
							// not an end-of-line comment, triggers the split. "a=1; b=2;" is written
							// as "a=1;" and " b=2;" on separate lines.
							if (!semiColonCheck.equals("") && !semiColonCheck.matches("\\s*//.*") && !str.matches(loopCheck)) {
								// Abnormal Line
								String[] semiColonSplit = str.split(Hasher.SEMICOLON);
								for(int m=0;m<semiColonSplit.length;m++){
									correctCoder.println(semiColonSplit[m]+ ";");
								}
								// Marks the line as already written so the original is not printed
								// again below.
								abnormalLine = 1;
								break;
							}
						}
						newstr = "";
					} else if (ch == ' ' || ch == '\t') {
						newstr = "";
						continue;
					} else {
						newstr += ch;
						if ((hash = hasher.getKeywordHash(newstr)) != -1 && Hasher.endsWord(str, i)) {
							if (loop_keywords.contains(hash)) {

								// Loop Pattern means next line has a {
								String loopPattern = "\\s*\\{.*";
								// Pattern for Non loop statements like: ;, if else switch
								String nonLoopPattern = "\\s*.*[^\\{];.*";
								if(flag == 0){
									int close = Hasher.closingParen(str);
									String contents = str.substring(close + 1);
									if (!contents.isEmpty() && !contents.equals("\\s*")) {

									}
									// A header that opens its body on the same line, or whose condition
									// goes on to the next line, is written as it is.
									if (close == -1 || contents.matches(loopPattern)) {
										flag = 2;
										break;
									}
									// The header is written up to and including the ')' that ends its
									// condition. The body is then written on separate lines.
									correctCoder.println(str.substring(0, close + 1));
									// A same-line statement body gets braces. "if(x) y++;" becomes
									// "if(x)", "{", " y++;", "}".
									if (!contents.matches(loopPattern) && (contents.trim().equals(";") || contents.matches(nonLoopPattern))) {
										//Abnormal Loop
										correctCoder.println("{");
										correctCoder.println(contents);
										correctCoder.println("}");
										abnormalLine = 1;
										set = 1;
										abnormalLoop = 1;
										contents="";
										break;
									}
								}
								 
								// Lines before the body, such as blank or comment lines, are written
								// as they are. On reaching a '{' line, flag stops the scan and that
								// line is printed below.
								while ((str = br.readLine()) != null) {
									ln++;
									if (str.matches(loopPattern)) {
										flag = 2;
										break;
									}
									else if(str.matches("\\s*(if|switch).*")){
										correctCoder.println("{");
										correctCoder.println(str);
										str = br.readLine();
										if(str.matches("\\s*\\{\\s*")){
											correctCoder.println(str);
											// the braced body runs to the line that closes its '{'
											int depth = Hasher.braces(str);
											while((depth += Hasher.braces(str = br.readLine())) > 0){
												correctCoder.println(str);
											}
											correctCoder.println("}");
										}else{
											if(str.matches(nonLoopPattern)){
												correctCoder.println(str);
											}
										}
										
										if(!(str = br.readLine()).matches("\\s*else\\s*")){
											correctCoder.println("}");
											correctCoder.println(str);
											abnormalLine = 1;
											abnormalLoop = 1;
											break;
										}else{
											elseFlag=1;
											correctCoder.println(str);
											str = br.readLine();
											if(str.matches("\\s*\\{\\s*")){
												correctCoder.println(str);
												int depth = Hasher.braces(str);
												while((depth += Hasher.braces(str = br.readLine())) > 0){
													correctCoder.println(str);
												}
												correctCoder.println("}");
											}else{
												if(str.matches(nonLoopPattern)){
													correctCoder.println(str);
												}
											}
											correctCoder.println("}");
											abnormalLine = 1;
											abnormalLoop =1;
											break;
										}
									}
									else if (str.matches(nonLoopPattern)) {
										correctCoder.println("{");
										correctCoder.println(str);
										correctCoder.println("}");
										abnormalLine = 1;
										abnormalLoop = 1;
										break;
									} else {
										correctCoder.println(str);
										continue;
									}
								}
								// Once a body has been wrapped, the rest of the current line is
								// not scanned.
								if(abnormalLoop ==1 && abnormalLine ==1)
								break;
							}

							newstr = "";
						}
					}

					if (flag == 2)
						break;

					hash = -1;
				}
				// All per-line state is reset so the next line starts unmarked.
				if(abnormalLine == 0)
				correctCoder.println(str);
				abnormalLine = 0;
				abnormalLoop = 0;
				set = 0;
				flag = 0;
				ln++;
			}
			br.close();

			correctCoder.close();
			return;

		} catch (FileNotFoundException e) {
			System.out.println("error: file '" + fileName + "' not found");

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
