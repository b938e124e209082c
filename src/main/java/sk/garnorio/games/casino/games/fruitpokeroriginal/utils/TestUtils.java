/*
 * Logs at debug level the time elapsed since a System.nanoTime() start value, as fractional
 * milliseconds, after a separator line and an optional message.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.utils;

import sk.garnorio.games.casino.utils.Log;

public class TestUtils {
    public static void printElapsedTime(long startTime, String message){
        // Nanoseconds divided by a million, so 2,500,000 ns elapsed gives 2.5.
        double t2Milliseconds = (System.nanoTime() - startTime) / 1000000.0;

        Log.debug("---------------------------------------------------");
        // A null or blank message is skipped, which is how the one-argument overload prints only
        // the time.
        if (message != null && !message.trim().isEmpty()) {
            Log.debug(message);
        }
        Log.debug("Milliseconds: " + t2Milliseconds);
    }

    public static void printElapsedTime(long startTime){
        printElapsedTime(startTime, null);
    }
}
