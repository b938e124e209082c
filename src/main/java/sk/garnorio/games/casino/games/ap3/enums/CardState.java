/*
 * Display state of a card: normal, held, or part of a win.
 */
package sk.garnorio.games.casino.games.ap3.enums;

public enum CardState {
    NORMAL,
    HELD,
    WIN;
}
