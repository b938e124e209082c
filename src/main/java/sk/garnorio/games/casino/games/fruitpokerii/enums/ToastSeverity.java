/*
 * Two severity levels for a toast message, with no attached data.
 */
package sk.garnorio.games.casino.games.fruitpokerii.enums;

public enum ToastSeverity {

	INFO, WARN;
}
