/*
 * Single-method callback; implementers supply the action run when handle() is called.
 */
package sk.garnorio.games.casino.handlers;

public interface BackButtonHandler {
    public void handle();
}
