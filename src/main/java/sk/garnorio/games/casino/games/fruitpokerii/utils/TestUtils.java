package sk.garnorio.games.casino.games.fruitpokerii.utils;

import sk.garnorio.games.casino.utils.Log;

/**
 * Utilty slzuiace na testovcie ucely
 */
public class TestUtils {

    /**
     * Vypise cas trvania operacie o start time
     */
    public static void printElapsedTime(long longNanoSec, String message){
        // The argument must come from System.nanoTime(). For example, 2 500 000 ns elapsed prints
        // 2.5 ms.
        double timeInMilliSec = (System.nanoTime() - longNanoSec) / 1000000.0;
        Log.info("---------------------------------------------------");
        // A null or blank message prints only the separator and the time.
        if (message != null && !message.trim().isEmpty()){
            Log.info(message);
        }
        Log.info("Milliseconds: " + timeInMilliSec);
    }

    /**
     * Vypise cas trvania operacie o start time
     */
    public static void printElapsedTime(long longNanoSec){
        printElapsedTime(longNanoSec, null);
    }

}
