package master;

import java.util.ArrayList;

/**
 * Where each loop's scope starts ('S') and ends ('E'), in file order. process() turns each loop's
 * statement count, every statement line in its scope, into its own count: its total less the
 * totals of the loops directly inside it.
 */
public class IntervalList {
	private KT keyword_table;
	private ArrayList<int[]> intervals = new ArrayList<int[]>();

	IntervalList(KT keyword_table) {
		this.keyword_table = keyword_table;
	}

	public void add(KTObj loop, int line, char type) {
		intervals.add(new int[] { loop.index, line, type });
	}

	public void process() {
		ArrayList<KTObj> open = new ArrayList<KTObj>();
		for (int[] interval : intervals) {
			KTObj loop = keyword_table.getKT().get(interval[0]);
			if (interval[2] == 'S') {
				// the loop's total is still whole here: loops inside it come later
				if (!open.isEmpty())
					open.get(open.size() - 1).nos -= loop.nos;
				open.add(loop);
			} else {
				open.remove(loop);
			}
		}
	}
}
