/*
 * Keeps a deck of symbols, built from each symbol's card count, shuffled and dealt in order
 * through an index. It also tracks how many high and low symbols the full deck holds and how many
 * have been dealt since the last shuffle, so callers can ask how many of each remain. shuffle
 * resets both the index and these tallies.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;

public class CardsPackage {
    private static final int MINIMUM_CARDS_IN_PACKAGE = 40;

    /**
     * Seeded with the current time, so the deck order depends on when the package is created.
     */
    private Random random = new Random(System.currentTimeMillis());
    private List<Symbol> cards = new ArrayList<>();

    public int index = 0;

    private int fullCountHigh = 0;
    private int fullCountLow = 0;
    private int usedHigh = 0;
    private int usedLow = 0;

    public CardsPackage() {
        for (Symbol symbol : Symbol.values())
            addToCards(symbol, symbol.getCardsCount());

        shuffle();
        shuffle();
    }

    public int getCountOfFullPackage() {
        return cards.size();
    }

    private void addToCards(Symbol symbol, int count) {
        for (int i=0; i<count; i++) {
            cards.add(symbol);
            if (Symbol.highSymbols.contains(symbol))
                fullCountHigh++;
            if (Symbol.lowSymbols.contains(symbol))
                fullCountLow++;
        }
    }

    public void shuffle() {

        // Shuffles by 1400 swaps of two randomly chosen positions; picking the same position twice
        // leaves that round's swap without effect.
        for (int i=0; i<1400; i++) {
            int i1 = random.nextInt(cards.size());
            int i2 = random.nextInt(cards.size());
            Symbol s1 = cards.get(i1);
            Symbol s2 = cards.get(i2);
            cards.set(i1, s2);
            cards.set(i2, s1);
        }

        index = 0;
        usedHigh = usedLow = 0;
    }

    /**
     * Does no range check of its own, so index must stay below the deck size.
     */
    public Symbol next() {
        Symbol symbol = cards.get(index++);
        if (Symbol.highSymbols.contains(symbol)) usedHigh++;
        if (Symbol.lowSymbols.contains(symbol)) usedLow++;
        return symbol;
    }

    public Symbol getByIndex(int position) {
        if (position>=0 && position< cards.size())
            return cards.get(position);
        return null;
    }

    /**
     * With a 100-card deck this becomes true once index reaches 60, leaving 40 cards undealt.
     */
    public boolean mustShuffle() {
        return (index >= cards.size() - MINIMUM_CARDS_IN_PACKAGE);
    }

    public void setAsMustShuffle() {
        // Jumps to the threshold so mustShuffle reports true, without touching the dealt tallies.
        index = cards.size() - MINIMUM_CARDS_IN_PACKAGE;
    }

    public int getRemainingHigh() {
        return fullCountHigh - usedHigh;
    }

    public int getRemainingLow() {
        return fullCountLow - usedLow;
    }
}
