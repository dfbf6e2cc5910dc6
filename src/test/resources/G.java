/**
 * Input nesting a halving loop inside loops over len - 1 and n, then a loop over n inside a
 * halving loop.
 */
public class G
{
	public static void main(String[] args)
	{
		int n = 10;
		int len = n;
		for (int i = 0; i < len - 1; i++)
		{
			if (i < 5)
			{
				n = n + 0;
			}
			for (int j = 0; j < n; j++)
			{
				int m = n;
				while (m > 0) {
					m = m / 2;
				}
			}
		}
		int k = n;
		while (k > 0)
		{
			k = k / 2;
			for (int t = 0; t < n; t++)
			{
				n = n + 0;
			}
		}
	}
}
