package master;

import java.util.ArrayList;

/** The keyword table: one KTObj per loop, in the order added, so entry i has index i. */
public class KT {
	private ArrayList<KTObj> kt = new ArrayList<KTObj>();

	public void add(KTObj k) {
		kt.add(k);
	}

	public ArrayList<KTObj> getKT() {
		return kt;
	}

	public boolean contains(int index) {
		for (KTObj k : kt) {
			if (k.index == index)
				return true;
		}
		return false;
	}
}
