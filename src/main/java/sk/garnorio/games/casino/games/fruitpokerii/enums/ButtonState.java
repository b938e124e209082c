/*
 * Enumerates display states for a button; no data or behaviour is attached.
 */
package sk.garnorio.games.casino.games.fruitpokerii.enums;

public enum ButtonState {
	NORMAL, OFF, DOWN, FREEZ,
}
