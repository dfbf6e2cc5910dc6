// corrected copy keeps comments
public class K
{
	public static void main(String[] args)
	{
		/*
		 * two lines */
		/* one line */
		int x = 0;
		int format = Math.abs(x);
		String s = "a;b"; // note
		String t = "c;d"; x++;
		if (s.equals("a;b")) {
			x = x + 1;
		}
		if (x > 0
				&& x < 5) {
			x = x + 2;
		}
		for (int i = 0; i < 3; i++)
			if (i > 1)
				x++;
		x = x + format;
		for (int i = 0; i < 3; i++)
			// count
			if (i > 0)
			{
				x++;

				x--;
			}
			else
			{
				x--;

				x++;
			}
		System.out.println(x);
	}
}
