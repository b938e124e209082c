/*
 * Four named states with no data or behaviour of their own.
 */
package sk.garnorio.games.casino.utils;

public enum BetProgressState {
    CLAIMED,
    ACTUAL,
    NEXT,
    WAIT
}
