package sk.garnorio.games.casino.utils;

/**
 * A message is logged when the configured level is at least the message's level, so OFF logs
 * nothing and TRACE everything.
 */
public enum LogLevel {
    OFF(0), ERROR(1), WARN(2), INFO(3), DEBUG(4), TRACE(5);

    public final int level;

    LogLevel(int level) {
        this.level = level;
    }
}
