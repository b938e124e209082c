/*
 * Two toast levels: INFO gets a green box and the info sound, WARN a red box and the warning
 * sound.
 */
package sk.garnorio.games.casino.toast;

public enum ToastSeverity {
    INFO, WARN
}
