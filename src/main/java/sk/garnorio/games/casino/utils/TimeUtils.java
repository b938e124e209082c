/*
 * Turns epoch milliseconds into wall-clock text in the default time zone, dropping the date.
 */
package sk.garnorio.games.casino.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * An afternoon instant prints as 13:05:09.042.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");

    public static String getFormatedTime() {
        return getFormatedTime(System.currentTimeMillis());
    }

    public static String getFormatedTime(long timeInMillis) {
        return sdf.format(new Date(timeInMillis));
    }
}
