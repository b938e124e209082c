/*
 * Four display states for a button, with no behavior attached.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.enums;

public enum ButtonState {

    NORMAL, OFF, DOWN, FREEZ;

}
