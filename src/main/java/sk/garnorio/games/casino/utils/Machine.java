/*
 * The playable machines, each with a display title; GameActions switches on Ref.activeMachine to
 * choose the deal routine.
 */
package sk.garnorio.games.casino.utils;

public enum Machine {

    AMERICAN_POKER_90("American Poker 90s"),
    AMERICAN_POKER_3("American Poker 3"),
    AMERICAN_POKER_4("Bonus Poker 379"),
    FRUIT_POKER_ORIGINAL("Fruit Poker Original"),
    FRUIT_POKER_II("Fruit Poker II");

    Machine(String title) {
        this.title = title;
    }

    String title;

    public String getTitle() {
        return title;
    }
}
