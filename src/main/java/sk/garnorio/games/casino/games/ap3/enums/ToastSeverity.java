/*
 * Two severity levels, INFO and WARN, for toast messages.
 */
package sk.garnorio.games.casino.games.ap3.enums;

public enum ToastSeverity {
    INFO,
    WARN
}
