package master;

/**
 * One loop (for, if or while) of the keyword table: its index and keyword hash, its line, the lines
 * of its opening and closing braces, its number of statements, its order and its complexity.
 */
public class KTObj {
	int index;
	int hash;
	int ln;
	int startScope;
	int endScope;
	int nos;
	String order;
	String complexity;
	// whether the opening brace of this loop's scope has been seen
	private boolean mapped = false;

	KTObj(int index, int hash, int ln, int startScope, int endScope, int nos, String order) {
		this.index = index;
		this.hash = hash;
		this.ln = ln;
		this.startScope = startScope;
		this.endScope = endScope;
		this.nos = nos;
		this.order = order;
	}

	public int getStartScope() {
		return startScope;
	}

	public void setStartScope(int startScope) {
		this.startScope = startScope;
	}

	public int getEndScope() {
		return endScope;
	}

	public void setEndScope(int endScope) {
		this.endScope = endScope;
	}

	public int getNumberOfStatements() {
		return nos;
	}

	public void setNumberOfStatements(int nos) {
		this.nos = nos;
	}

	public String getComplexity() {
		return complexity;
	}

	public void setComplexity(String complexity) {
		this.complexity = complexity;
	}

	public String getOrder() {
		return order;
	}

	public boolean isMapped() {
		return mapped;
	}

	public void setMapping(boolean mapped) {
		this.mapped = mapped;
	}
}
