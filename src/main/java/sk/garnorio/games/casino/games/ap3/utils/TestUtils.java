/*
 * Logs the time elapsed since a System.nanoTime start value, in milliseconds, with an optional
 * heading.
 */
package sk.garnorio.games.casino.games.ap3.utils;

import sk.garnorio.games.casino.utils.Log;

public class TestUtils {

    public static void printElapsedTime(long startTime, String text) {
    	
    	long endTime = System.nanoTime();
		
		double difference = (endTime-startTime);
		// Nanoseconds divided by one million gives fractional milliseconds: 2500000 ns logs 2.5.
		difference = difference/1000000;
		
		Log.info("---------------------------------------------------");
		
		// A null or blank heading is skipped, so only the separator and the time are logged.
		if (text != null && text.trim().length() > 0) {
			Log.info(text);
		}
		
		Log.info("Milliseconds: " + difference);
	}
    
    public static void printElapsedTime(long startTime) {		
	    printElapsedTime(startTime, null);
	}
}
