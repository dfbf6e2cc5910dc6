/**
 * Input with three loops nested in main, the innermost holding two statements.
 */
public class D
{
	public static void main(String[] args)
	{
		int n = 8;
		int count = 0;
		for (int i = 0; i < n; i++)
		{
			count++;
			for (int j = 0; j < n; j++)
			{
				count++;
				for (int k = 0; k < n; k++)
				{
					count++;
					count--;
				}
			}
		}
		System.out.println(count);
	}
}
