/*
 * Holds a 53-card deck of one joker and the 52 standard cards, shuffles it, and hands cards out in
 * order through a moving index while counting how many red and black cards are left.
 * prepareCardsPackage rebuilds and shuffles the deck; shuffle alone reorders the same cards and
 * resets the index and counters.
 */
package sk.garnorio.games.casino.games.ap4.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public final class CardsPackage {
    /**
     * With 53 cards, mustShuffle turns true once 38 cards are dealt, leaving 15.
     */
    private static final int MINIMUM_CARDS_IN_DECK = 15;

    private List<CardInfo> cardsPackage = new ArrayList<CardInfo>();

    public int index;

    public int remainingRed = 0;
    public int remainingBlack = 0;

    public CardsPackage() {
        prepareCardsPackage();
    }

    public void prepareCardsPackage() {
        cardsPackage.clear();

        cardsPackage.add(new CardInfo(CardSuit.JOKER, CardValue.JOKER));

        for (CardSuit color : CardSuit.getStandardCardsOnly()) {
            for (CardValue value : CardValue.getStandardCardsOnly()) {
                CardInfo oneCard = new CardInfo(color, value);

                cardsPackage.add(oneCard);
            }
        }

        // 26 cards of each colour plus the joker, which counts for both
        index = 0;
        remainingBlack = 27;
        remainingRed = 27;

        shuffle();
    }

    public void shuffle() {
        if (cardsPackage.isEmpty()) {
            return;
        }

        // Seeded from the current time in milliseconds, so two decks shuffled in the same
        // millisecond get the same order.
        Random r = new Random(new Date().getTime());

        Integer i1, i2;
        // Performs 529 random swaps; i1 and i2 may be equal, which leaves that card in place.
        for (int counter = 1; counter < 530; counter++) {
            i1 = r.nextInt(cardsPackage.size());
            i2 = r.nextInt(cardsPackage.size());

            CardInfo card1 = cardsPackage.get(i1);
            CardInfo card2 = cardsPackage.get(i2);

            cardsPackage.set(i1, card2);
            cardsPackage.set(i2, card1);
        }

        index = 0;
        remainingBlack = 27;
        remainingRed = 27;
    }

    public boolean mustShuffle() {
        return index >= cardsPackage.size() - MINIMUM_CARDS_IN_DECK;
    }

    public void setAsMustShuffle() {
        index = cardsPackage.size() - MINIMUM_CARDS_IN_DECK;
    }

    /**
     * Reads at index and then advances it; a joker lowers both colour counts.
     */
    public CardInfo next() {
        CardInfo res = cardsPackage.get(index++);

        if (res.isJoker()) {
            --remainingBlack;
            --remainingRed;
        } else if (res.isRed()) {
            --remainingRed;
        } else if (res.isBlack()) {
            --remainingBlack;
        }

        return res;
    }

    /**
     * Peeks without moving the index or counters; out-of-range positions give null.
     */
    public CardInfo getByIndex(int position) {
        if (position >= 0 && position < cardsPackage.size()) {
            return cardsPackage.get(position);
        } else {
            return null;
        }
    }
}
