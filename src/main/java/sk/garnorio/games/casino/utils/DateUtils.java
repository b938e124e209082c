/*
 * Formats millisecond values as clock text in GMT. The HH:mm:ss formatter shows a time of day,
 * while the Absolute methods treat the value as an elapsed duration. They read day of year, hour,
 * minute and second from a shared GMT Calendar and fold the larger units into the first field they
 * show. The methods write into shared static Date, Calendar and SimpleDateFormat objects, so each
 * call overwrites the state left by the one before it.
 */
package sk.garnorio.games.casino.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    private static final SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat formatterFull = new SimpleDateFormat("yyyy MM dd HH:mm:ss.SSS z");
    /**
     * Reused across calls instead of being allocated each time; formatAbsoluteHHMMSS(long) is the
     * only method that creates a new Date.
     */
    private static final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    private static final Date date = new Date();
    private static final Date date2 = new Date();

    static {
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        formatterFull.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    private DateUtils() {
        super();
    }

    public static String formatFull(long milliseconds) {
        date2.setTime(milliseconds);
        return formatterFull.format(date2);
    }

    public static String formatHHMMSS(Date date) {
        return formatter.format(date);
    }

    /**
     * Shows only the hour of day, so 25 hours (90,000,000 ms) prints as 01:00:00.
     */
    public static String formatHHMMSS(long milliseconds) {
        date.setTime(milliseconds);
        return formatter.format(date);
    }

    public static String formatAbsoluteHHMMSS(long milliseconds) {
        return formatAbsoluteHHMMSS(new Date(milliseconds));
    }

    public static String formatAbsoluteHHMMSS(Date date) {
        c.setTime(date);

        // Day of year is 1 on the epoch day, hence the minus 1, and durations of a year or more
        // wrap because only day of year is read. For example, 90,061,000 ms is day 2 at 01:01:01,
        // so days is 1 and hours is 25, giving 25:01:01.
        long days = c.get(Calendar.DAY_OF_YEAR) - 1;
        long hours = c.get(Calendar.HOUR_OF_DAY) + (days * 24);
        long minutes = c.get(Calendar.MINUTE);
        long seconds = c.get(Calendar.SECOND);

        return NumberUtils.get2digit(hours) + ":" + NumberUtils.get2digit(minutes) + ":" + NumberUtils.get2digit(seconds);
    }

    public static String formatAbsoluteMMSS(long milliseconds) {
        date.setTime(milliseconds);
        c.setTime(date);

        long days = c.get(Calendar.DAY_OF_YEAR) - 1;
        long hours = c.get(Calendar.HOUR_OF_DAY) + (days * 24);
        // Hours fold into minutes: 3,725,000 ms is 1 h 2 min 5 s, which gives 62:05.
        long minutes = c.get(Calendar.MINUTE) + (hours * 60);
        long seconds = c.get(Calendar.SECOND);

        return NumberUtils.get2digit(minutes) + ":" + NumberUtils.get2digit(seconds);
    }

    public static String formatAbsoluteMMSSMS(long milliseconds) {
        date.setTime(milliseconds);
        c.setTime(date);

        long days = c.get(Calendar.DAY_OF_YEAR) - 1;
        long hours = c.get(Calendar.HOUR_OF_DAY) + (days * 24);
        long minutes = c.get(Calendar.MINUTE) + (hours * 60);
        long seconds = c.get(Calendar.SECOND);
        long ms = c.get(Calendar.MILLISECOND);

        // Milliseconds are padded to three digits.
        return NumberUtils.get2digit(minutes) + ":" + NumberUtils.get2digit(seconds) + "." + (ms < 10 ? "00" : ms < 100 ? "0" : "") + ms;
    }

    public static String formatAbsoluteMM(long milliseconds) {
        date.setTime(milliseconds);
        c.setTime(date);

        long days = c.get(Calendar.DAY_OF_YEAR) - 1;
        long hours = c.get(Calendar.HOUR_OF_DAY) + (days * 24);
        long minutes = c.get(Calendar.MINUTE);

        // Total minutes only, with seconds dropped, so 119,000 ms gives 01.
        return NumberUtils.get2digit(minutes + (hours * 60));
    }
}
