/*
 * Round phases: idle, two deal steps with holding between them, then win and gamble outcomes.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.enums;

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
    GAMBLE_LOSE;

}
