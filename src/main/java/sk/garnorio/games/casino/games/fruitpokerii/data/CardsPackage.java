/*
 * Holds a deck built from every Symbol, with getCardsCount copies of each, shuffles it by random
 * swaps, and deals it in order through index. It counts how many high and low symbols the full
 * deck holds and how many have been dealt since the last shuffle, so callers can ask what remains.
 * next has no bounds check, so the caller polls mustShuffle and calls shuffle before the list runs
 * out.
 */
package sk.garnorio.games.casino.games.fruitpokerii.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;

public class CardsPackage {

    private static final int MINIMUM_CARDS_IN_PACKAGE = 50;

    /**
     * Seeded with the current time, so each new package deals a different order.
     */
    private Random random = new Random(System.currentTimeMillis());

    private List<Symbol> cards = new ArrayList<>();

    /**
     * Position of the next card that next will deal; it is public, so callers can read or move it
     * directly.
     */
    public int index = 0;

    private int fullCountHigh = 0;
    private int fullCountLow = 0;

    private int usedHigh = 0;
    private int usedLow = 0;


    public CardsPackage() {
        for (Symbol symbol : Symbol.values()) {
            addToCards(symbol, symbol.getCardsCount());
        }

        shuffle();
        shuffle();
    }

    public int getCountOfFullPackage() {
        return cards.size();
    }

    private void addToCards(Symbol symbol, int count) {
        for (int i = 0; i < count; i++) {
            cards.add(symbol);
            // The two sets are tested independently, so a symbol found in neither set adds to
            // neither counter.
            if (Symbol.highSymbols.contains(symbol)) {
                fullCountHigh++;
            }
            if (Symbol.lowSymbols.contains(symbol)) {
                fullCountLow++;
            }
        }
    }

    public void shuffle() {
        // Runs 1400 swaps of two random positions; when both picks land on the same position, that
        // round changes nothing.
        for (int i = 0; i < 1400; i++) {
            int firstPosition = random.nextInt(cards.size());
            int secondPosition = random.nextInt(cards.size());
            Symbol first = cards.get(firstPosition);
            Symbol second = cards.get(secondPosition);

            cards.set(firstPosition, second);
            cards.set(secondPosition, first);
        }

        // The whole deck is back in play, so dealing restarts at 0 and the used counters are
        // cleared.
        index = 0;

        usedHigh = 0;
        usedLow = 0;
    }

    public Symbol next() {

        Symbol symbol = cards.get(index++);

        if (Symbol.highSymbols.contains(symbol)) {
            usedHigh++;
        }
        if (Symbol.lowSymbols.contains(symbol)) {
            usedLow++;
        }

        return symbol;
    }

    public Symbol getByIndex(int positionIndex) {
        if (positionIndex >= 0 && positionIndex < cards.size()) {
            return cards.get(positionIndex);
        }
        return null;
    }

    public boolean mustShuffle() {
        // Example: with a 120-card deck this returns true once index reaches 70. With fewer than
        // 50 cards, minimum is negative and the result is always true.
        int minimum = cards.size() - MINIMUM_CARDS_IN_PACKAGE;
        if (index >= minimum) {
            return true;
        }
        return false;
    }

    public void setAsMustShuffle() {
        // Makes the next mustShuffle call return true without touching the cards.
        index = cards.size() - MINIMUM_CARDS_IN_PACKAGE;
    }

    public int getRemainingHigh() {
        return fullCountHigh - usedHigh;
    }

    public int getRemainingLow() {
        return fullCountLow - usedLow;
    }

}
