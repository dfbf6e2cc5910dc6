/**
 * Input whose only faults are the self-calls in down and half, set among comments, literals
 * holding semicolons and braces, and names that contain keywords.
 */
public class H
{
	public static void main(String[] args)
	{
		/*
		 * two lines */
		String s = "a;b"; // start
		int format = 1;
		format = twice(format); // if small
		if (s.equals("a;b")) {
			format = 2;
		}
		for (int i = 0; i < s.length(); i++)
		{
			format++;
		}
		if (format > 0
				&& format < 5) {
			System.out.println("done for now");
		}
		System.out.println(twice(format));
	}

	static int twice (int v)
	{
		if (v > 100)
		{
			v = v / 2;
		}
		return v * 2;
	}

	/* one line */
	static int down(int v) {
		if (v > 0)
		{
			v--;
		}
		return down(v);
	}

	static int half(int v)
	{
		int halfway = v;
		System.out.println("} half");
		// Only the whole word half here, not halfway, is a call to this method.
		return half(v) + halfway;
	}
}
