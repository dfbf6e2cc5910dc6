/**
 * Input whose main runs a loop over n and calls work, which halves k until zero.
 */
public class A
{
	public static void main(String[] args)
	{
		int n = 10;
		int sum = 0;
		for (int i = 0; i < n; i++)
		{
			sum = sum + i;
		}
		work(n);
		System.out.println(sum);
	}

	static void work(int n)
	{
		int k = n;
		while (k > 0)
		{
			k = k / 2;
		}
		System.out.println(k);
	}
}
