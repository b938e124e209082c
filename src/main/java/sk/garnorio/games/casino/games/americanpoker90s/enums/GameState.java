/*
 * Lists the phases of a poker round, from idle through both deals to gamble outcomes.
 */
package sk.garnorio.games.casino.games.americanpoker90s.enums;

public enum GameState {

	IDLE,
	READY_TO_PLAY,
	SHUFFLING,
	DEALING_1,
	DEALT_1,
	AUTOHOLD,
	HELD,
	DEALING_2,
	DEALT_2,
	WIN,
	GAMBLE,
	GAMBLE_WIN,
	GAMBLE_LOSE,
	;

}
