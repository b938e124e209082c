/*
 * A 53-card deck, one joker plus 52 standard cards, shuffled by random pair swaps and dealt in
 * order through index. Callers are expected to check mustShuffle before dealing, because next()
 * does not check the position. Once fewer than 15 cards remain the deck reports that it needs a
 * shuffle.
 */
package sk.garnorio.games.casino.games.ap3.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public final class CardsPackage {

    public int index;

    private static final int MINIMUM_CARDS_IN_DECK = 15;

    private List<CardInfo> cardsPackage;

    public CardsPackage() {
        cardsPackage = new ArrayList<CardInfo>();
        prepareCardsPackage();
    }

    public void prepareCardsPackage() {
        cardsPackage.clear();
        cardsPackage.add(new CardInfo(CardSuit.JOKER, CardValue.JOKER));
        for (final CardSuit suit : CardSuit.getStandardCardsOnly()) {
            for (final CardValue value : CardValue.getStandardCardsOnly()) {
                cardsPackage.add(new CardInfo(suit, value));
            }
        }
        index = 0;
        // The constructor therefore yields a shuffled deck positioned at its first card.
        shuffle();
    }

    public void shuffle() {
        if (cardsPackage.isEmpty()) return;
        // The seed is the current time in milliseconds, so two decks shuffled in the same
        // millisecond get the same order.
        final Random random = new Random(new Date().getTime());
        // Runs 529 swaps; when i1 equals i2 the swap changes nothing.
        for (int i = 1; i < 530; i++) {
            final int i1 = random.nextInt(cardsPackage.size());
            final int i2 = random.nextInt(cardsPackage.size());
            final CardInfo f1 = cardsPackage.get(i1);
            final CardInfo f2 = cardsPackage.get(i2);
            cardsPackage.set(i1, f2);
            cardsPackage.set(i2, f1);
        }
        index = 0;
    }

    public boolean mustShuffle() {
        // With 53 cards the threshold is 38, so this turns true once 38 cards have been dealt.
        return index >= cardsPackage.size() - MINIMUM_CARDS_IN_DECK;
    }

    public void setAsMustShuffle() {
        // Only moves the index to the threshold so that the next mustShuffle returns true; it does
        // not shuffle.
        index = cardsPackage.size() - MINIMUM_CARDS_IN_DECK;
    }


    public CardInfo next() {
        // Advances the position with no bounds check, so dealing past the 53rd card throws
        // IndexOutOfBoundsException.
        return cardsPackage.get(index++);
    }


    /**
     * Peeks at a position without moving index, and returns null when the position is out of
     * range.
     */
    public CardInfo getByIndex(final int index) {
        if (index < 0 || index >= cardsPackage.size()) return null;
        return cardsPackage.get(index);
    }
}
