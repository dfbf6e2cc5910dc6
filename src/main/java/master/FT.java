/*
 * Holds one record per function: an id, name, complexity text, line and scope bounds, the ids of
 * the loops it contains, its loop and non-loop counts, and the ids and line numbers of the calls
 * it makes. toString lays all of these out as one tab-separated row.
 */
package master;

import java.util.ArrayList;

public class FT {
	//function no, name
	//start line no , end line no
	//contained loops, complexity
	private int id; //function id, just a number
	private String  name; //name of the function
	private String complexity; //complexity
	private int ln;
	private int startScope;
	private int endScope;
	private ArrayList<Integer>containedLoopsID;
	private int loopNos;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made through it show in this record.
	 */
	public ArrayList<Integer> getfCalls() {
		return fCalls;
	}
	/**
	 * Replaces only the call-id list; fCallsLn is left as it was, so the two lists can then differ
	 * in length.
	 */
	public void setfCalls(ArrayList<Integer> fCalls) {
		this.fCalls = fCalls;
	}
	public String getComplexity() {
		return complexity;
	}
	public void setComplexity(String complexity) {
		this.complexity = complexity;
	}
	/**
	 * All three lists start empty, so the adders work right after construction; loopNos and
	 * nonLoopNos start at 0.
	 */
	FT(int id,String name,String complexity, int ln,int startScope,int EndScope){
		this.id=id;
		this.name=name;
		this.complexity=complexity;
		this.ln=ln;
		this.startScope=startScope;
		this.endScope=EndScope;
		this.containedLoopsID=new ArrayList<>();
		this.fCalls =new ArrayList<Integer>();
		this.fCallsLn =new ArrayList<Integer>();
	}
	public int getLoopNos() {
		return loopNos;
	}
	public void setLoopNos(int loopNos) {
		this.loopNos = loopNos;
	}
	public int getNonLoopNos() {
		return nonLoopNos;
	}
	public void setNonLoopNos(int nonLoopNos) {
		this.nonLoopNos = nonLoopNos;
	}
	private int nonLoopNos;
	private ArrayList<Integer> fCalls; // Function calls inside the contained function
	private ArrayList<Integer> fCallsLn; // Line numbers of the function calls
	@Override
	public String toString(){
		// Lists print in ArrayList's bracketed form, for example [3, 7].
		return id + "\t"+name+"\t\t"+complexity+"\t\t"+ln+"\t"+startScope+"\t\t"+endScope+"\t\t"+containedLoopsID+ "\t\t\t" + loopNos + "\t" + nonLoopNos + "\t\t\t" + fCalls +"\t\t\t"+ fCallsLn;
	}
	public int getEndScope() {
		return endScope;
	}
	public ArrayList<Integer> getContainedLoopsID() {
		return containedLoopsID;
	}
	public void setEndScope(int endScope) {
		this.endScope = endScope;
	}
	public int getStartScope() {
		return startScope;
	}
	public void setStartScope(int startScope) {
		this.startScope = startScope;
	}
	public void addToContainedLoopsID(Integer obj){
		this.containedLoopsID.add(obj);
	}
	
	/**
	 * A call id and its line number line up by index only when both adders are called for each
	 * call.
	 */
	public void addToFCallsID(Integer obj){
		this.fCalls.add(obj);
	}
	public void addToFCallsLnID(Integer obj){
		this.fCallsLn.add(obj);
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
}
