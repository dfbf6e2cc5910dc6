/**
 * Input with unbraced bodies, a line of two statements and a recursive call.
 */
public class B
{
	static int fact(int n)
	{
		if (n <= 1)
			return 1;
		return n * fact(n - 1);
	}

	public static void main(String[] args)
	{
		int a = 1; int b = 2;
		for (int i = 0; i < 3; i++)
			a = a + i;
		System.out.println(a + b + fact(4));
	}
}
