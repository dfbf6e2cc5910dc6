/**
 * Input with several methods that main calls, braced and else scopes, a block comment, a loop
 * header without an update and a condition spread over two lines.
 */
public class F
{
	static int sum (int[] a)
	{
		int total = 0;
		if (a.length == 0)
		{
			return 0;
		} else {
			total = 1;
		}
		/* add
		   each */
		for (int v : a)
		{
			total = total + v;
		}
		return total;
	}

	// the int value of sum(a)
	static void pick (int n) {
		int format = n; // for a start
		// The brace inside this literal must not count as code.
		System.out.println("}");
		if (format == 0)
		{
			format = 1;
		} else {
			format = 2;
		}
		for (int i = 0; i < n; i++)
		{
			if (i < 0)
				return;
			format++;
		}
		if (format > 0
				&& n > 0)
		{
			System.out.println("done for now");
		}
		for (int k = 0; k < n;)
		{
			k++;
		}
	}

	public static void main(String[] args)
	{
		int[] a = new int[10];
		sum(a);
		pick(10);
	}
}
