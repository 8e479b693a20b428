/*
 * Static helpers for sleeping without a checked exception and picking random integers from 0 to
 * n-1.
 */
package weltetor.lib;

public class Basics {
	public static void sleep(int time) {
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
			;
		}
	}

	public static int irand(int n) {
		return (int) (Math.random() * n);
	}
}
