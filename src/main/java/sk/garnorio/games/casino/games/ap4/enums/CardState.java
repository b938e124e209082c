/*
 * Enumerates the three states a card can be marked with.
 */
package sk.garnorio.games.casino.games.ap4.enums;

public enum CardState {
	NORMAL, HELD, WIN
}
