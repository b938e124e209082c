/*
 * Enumerates the four states a button can take; no behavior attached.
 */
package sk.garnorio.games.casino.games.ap4.enums;

public enum ButtonState {
	NORMAL, OFF, DOWN, FREEZ
}
