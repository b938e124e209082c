/*
 * Lists the three states a card can show: NORMAL, HELD, WIN.
 */
package sk.garnorio.games.casino.games.americanpoker90s.enums;

public enum CardState {

	NORMAL,
	HELD,
	WIN;

}
