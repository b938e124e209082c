package sk.garnorio.games.casino.games.fruitpokeroriginal.enums;

/**
 * Display state of a single card.
 */
public enum CardState {

    NORMAL, // normalna karta
    HELD, // karta na ktorej je HELD
    WIN; // karta na ktorej je vyherny symbol

}
