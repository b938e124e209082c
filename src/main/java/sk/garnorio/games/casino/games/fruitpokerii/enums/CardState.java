/*
 * Three plain constants tagging a card's display state, carrying no data.
 */
package sk.garnorio.games.casino.games.fruitpokerii.enums;

public enum CardState {
	NORMAL,
	HELD,
	WIN,
}
