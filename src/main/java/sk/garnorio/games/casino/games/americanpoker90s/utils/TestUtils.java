/*
 * Logs the milliseconds elapsed since a System.nanoTime() start value, with an optional label.
 */
package sk.garnorio.games.casino.games.americanpoker90s.utils;

import sk.garnorio.games.casino.utils.Log;

public class TestUtils
{
    public static void printElapsedTime(final long nanotimestart, final String info)
    {
        final double msecs = (System.nanoTime() - nanotimestart) / 1000000d;
        Log.info("---------------------------------------------------");
        // A null or blank label is skipped, so only the separator and the time are logged.
        if (info != null && info.trim().length() > 0)
            Log.info(info);
        Log.info("Milliseconds: " + msecs);
    }

    public static void printElapsedTime(final long nanotimestart)
    {
        printElapsedTime(nanotimestart, null);
    }
}
