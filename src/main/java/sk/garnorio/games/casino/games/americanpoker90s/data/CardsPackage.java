/*
 * Holds a 53-card deck, one joker and 52 standard cards, which is shuffled when built. Cards are
 * dealt in order by next(), which advances the public index. mustShuffle tells the caller when the
 * deck is running low, and shuffle or prepareCardsPackage resets the index to 0. next() does no
 * bounds check, so callers must stop before the index passes the list size.
 */
package sk.garnorio.games.casino.games.americanpoker90s.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public final class CardsPackage {

    private static final int MINIMUM_CARDS_IN_DECK  = 15;

    private List<CardInfo> cardsPackage = new ArrayList<CardInfo>();

    /**
     * The position of the next card next() will return; it is 0 after every shuffle.
     */
    public int index;

    public CardsPackage(){
        prepareCardsPackage();
    }

    public void prepareCardsPackage() {
        cardsPackage.clear();

        cardsPackage.add(new CardInfo(CardSuit.JOKER, CardValue.JOKER));

        for(CardSuit cardSuit : CardSuit.getStandardCardsOnly()) {
            for(CardValue cardValue : CardValue.getStandardCardsOnly()) {
                 cardsPackage.add(new CardInfo(cardSuit, cardValue));
            }
        }
        this.index = 0;
        this.shuffle();
    }

    public void shuffle() {
        if (cardsPackage.isEmpty()) {
            return;
        }
        // The generator is seeded with the current time in milliseconds. The loop makes 529 random
        // swaps, and a swap whose two indexes are equal leaves the list unchanged.
        Random random = new Random(new Date().getTime());
        for(int shuffleIndex = 1; shuffleIndex < 530; shuffleIndex++) {
            int randIndex1 = random.nextInt(cardsPackage.size());
            int randIndex2 = random.nextInt(cardsPackage.size());

            CardInfo cardInfo1 = cardsPackage.get(randIndex1);
            CardInfo cardInfo2 = cardsPackage.get(randIndex2);

            cardsPackage.set(randIndex1, cardInfo2);
            cardsPackage.set(randIndex2, cardInfo1);
        }
        this.index = 0;
    }

    public boolean mustShuffle() {
        // With 53 cards the limit is 53 - 15 = 38, so this becomes true once 38 cards have been
        // dealt and 15 remain.
        return this.index >= cardsPackage.size() - MINIMUM_CARDS_IN_DECK;
    }

    public void setAsMustShuffle() {
        // Sets the index to 38 for a full deck, so mustShuffle reports true without dealing any
        // cards.
        this.index = cardsPackage.size() - MINIMUM_CARDS_IN_DECK;
    }


    public CardInfo next() {
        // The post-increment returns the card at the current index, then moves past it.
        return cardsPackage.get(this.index++);
    }

    /**
     * Reads any slot without moving the dealing index; returns null when out of range.
     */
    public CardInfo getByIndex(int index) {
        if (index < 0 || index >= cardsPackage.size()) {
            return null;
        }

        return cardsPackage.get(index);
    }



}
