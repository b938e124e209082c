/*
 * States a button can take: NORMAL, OFF, DOWN and FREEZ.
 */
package sk.garnorio.games.casino.games.ap3.enums;

public enum ButtonState {
    NORMAL,
    OFF,
    DOWN,
    FREEZ
}
