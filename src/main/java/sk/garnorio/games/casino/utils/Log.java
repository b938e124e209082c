/*
 * Leveled logging over Gdx.app.log with the tag LEVEL/APCasino: a message prints only when
 * level.level is at least the level of the message's type. level starts from DebugHelper.LOGGING.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.Gdx;

public class Log {

    public static LogLevel level = DebugHelper.LOGGING;

    public static void error(String msg) {
        log(msg, LogLevel.ERROR);
    }

    public static void warn(String msg) {
        log(msg, LogLevel.WARN);
    }

    public static void info(String msg) {
        log(msg, LogLevel.INFO);
    }

    public static void debug(String msg) {
        log(msg, LogLevel.DEBUG);
    }

    public static void trace(String msg) {
        log(msg, LogLevel.TRACE);
    }

    private static void log(String msg, LogLevel type) {
        if (level.level >= type.level) {
            Gdx.app.log(type.name() + "/" + "APCasino", msg);
        }
    }
}
