/*
 * Compile-time switches for test and debug behaviour, plus one logging helper. log puts
 * TimeUtils.getFormatedTime in front of the message, appends the line to the page buffer, and
 * writes it to standard output and to the libGDX log under the TIME_FIX tag.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.Gdx;

public class DebugHelper {

    /**
     * Log copies this once when its class initialises, so changing it later does not change
     * Log.level.
     */
    public static LogLevel LOGGING = LogLevel.OFF;
    public static final boolean firebaseDatabaseDev = false;

    public static final boolean simulateFirstTimeRun = false;
    public static final boolean setBonusesForTest = false;

    public static final boolean showDebugStage = false;
    public static final boolean debugShape = false;
    public static boolean plainPersistence = false;

    public static final boolean highButtonAllwaysWin = false;

    public static final boolean runEncryptionMegaTest = false;

    public static final boolean cardsPackageModified = false;
    public static final boolean debugDialogs = false;

    public static final long rateGameTest = 0;

    public static final long walletToCreditSum = 0;

    public static final long fasterFreeCoinsIntervalInMillis = 0;
    public static final long fasterLuckyWheelIntervalInMillis = 0;

    /**
     * Collects every line written through log, and nothing in this class trims it.
     */
    public static StringBuilder page = new StringBuilder();

    public static void log(String message) {
        String msg = TimeUtils.getFormatedTime() + " -> " + message + System.lineSeparator();
        page.append(msg);
        System.out.println(msg);
        Gdx.app.log("TIME_FIX", msg);
    }
}
