// leading comment
/*
 block
*/
public class C
{
	/**
	 * The comment lines above shift every later line number.
	 */
	public static void main(String[] args)
	{
		int n = 10;
		int sum = 0;
		for (int i = 0; i < n; i++)
		{
			sum = sum + i;
		}
		System.out.println(sum);
	}
}
