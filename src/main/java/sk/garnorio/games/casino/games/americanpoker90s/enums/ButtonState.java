/*
 * Lists the four states a button can take: NORMAL, OFF, DOWN, FREEZ.
 */
package sk.garnorio.games.casino.games.americanpoker90s.enums;

public enum ButtonState {

	NORMAL,
	OFF,
	DOWN,
	FREEZ;

}
