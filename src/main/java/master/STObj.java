package master;

/** One brace on the symbol stack; k is the loop whose scope this brace opened, or null. */
public class STObj {
	int hash;
	int ln;
	KTObj k;

	STObj(int hash, int ln, KTObj k) {
		this.hash = hash;
		this.ln = ln;
		this.k = k;
	}
}
