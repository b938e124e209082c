/*
 * Constants naming game phases; this enum enforces no order of transitions between them.
 */
package sk.garnorio.games.casino.games.fruitpokerii.enums;

public enum GameState {
	IDLE, READY_TO_PLAY, SHUFFLING, DEALING_1, DEALT_1, AUTOHOLD, HELD, DEALING_2, DEALT_2, WIN, GAMBLE, GAMBLE_WIN, GAMBLE_LOSE
}
