/*
 * Debug timing helper that logs the milliseconds since a System.nanoTime() start; a gap of
 * 2,500,000 ns prints 2.5.
 */
package sk.garnorio.games.casino.games.ap4.utils;

import sk.garnorio.games.casino.utils.Log;

public class TestUtils {
	
	public static void printElapsedTime(long start, String name) {
		double elapsed = (System.nanoTime() - start ) / 1e6;
		Log.debug("---------------------------------------------------");
		// A null or blank name is skipped, and only the separator and the time are logged.
		if(name!=null && name.trim().length()>0) Log.debug(name);
		Log.debug("Milliseconds: "+elapsed);
	}
	public static void printElapsedTime(long start) {
		printElapsedTime(start, null);
	}
}
