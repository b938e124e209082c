/*
 * Lays out the five main-hand card slots in a row and applies hand-wide operations to them. The
 * shared held flags in DataAP90 decide which slots keep their faces and which ones get collected.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.cards;

import java.util.ArrayList;

import sk.garnorio.games.casino.games.americanpoker90s.data.CardInfo;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;

public class Cards extends AGGroup {
    public CardPlace[] cardPlaces = new CardPlace[5];
    /**
     * Left x of each slot, 148 px apart, used by resetCardsForPlay.
     */
    private final int[] positionsNormal = new int[]{5, 153, 301, 449, 597};
    /**
     * normalZpos holds each slot's z-index in slot order; reverseZpos holds the same indices in
     * reverse, so slot 0's index sits at position 4.
     */
    private int[] normalZpos = new int[5];
    private int[] reverseZpos = new int[5];

    public Cards(int xx, int yy) {
        setPosition(xx, yy);

        for (int i = 0; i < 5; i++) {
            cardPlaces[i] = new CardPlace(0, 0, i);
            addActor(cardPlaces[i]);

            normalZpos[i] = cardPlaces[i].getZIndex();
            reverseZpos[4 - i] = cardPlaces[i].getZIndex();
        }

        resetCardsForPlay();
    }

    public CardInfo[] getCardInfos() {
        return new CardInfo[]{cardPlaces[0].cardInfo, cardPlaces[1].cardInfo, cardPlaces[2].cardInfo, cardPlaces[3].cardInfo, cardPlaces[4].cardInfo};
    }

    /**
     * Walks the shared held flags and returns the held cards' infos in slot order. The result is
     * an empty array when nothing is held, and the loop expects no more flags than the five slots.
     */
    public CardInfo[] getCardInfosHolded() {
        ArrayList<CardInfo> holded = new ArrayList<>();
        for (int i = 0; i < DataAP90.data.heldInfo.heldInfo.length; i++) {
            if (!DataAP90.data.heldInfo.heldInfo[i]) continue;
            holded.add(cardPlaces[i].cardInfo);
        }

        return holded.toArray(new CardInfo[holded.size()]);
    }

    public void resetCardsForPlay() {
        for (int i = 0; i < cardPlaces.length; i++) {
            cardPlaces[i].setPosition(positionsNormal[i], 0);
            cardPlaces[i].setBack();
        }
    }

    /**
     * Held cards keep their faces and have HELD turned back to NORMAL by the toggle, which clears
     * their label; the others turn face-down. This depends on each held flag matching a slot that
     * is in the HELD state.
     */
    public void resetNotHoldedCards() {
        for (int i = 0; i < 5; i++) {
            if (DataAP90.data.heldInfo.heldInfo[i]) {
                cardPlaces[i].toggleHeld();
            }
            else {
                cardPlaces[i].setBack();
            }
        }
    }

    public void setAsBeforeIdle() {
        for (int i = 0; i < 5; i++) {
            cardPlaces[i].setImageAsBefore();
        }
    }

    public void hideBonusMarks() {
        for(CardPlace place : cardPlaces) {
            place.hideBonusMark();
        }
    }

    public void startWinsBlinking() {
        for(CardPlace place : cardPlaces) {
            place.startWinsAnime();
        }
    }

    public void stopWinsBlinking() {
        for(CardPlace place : cardPlaces) {
            place.stopWinsAnime();
        }
    }
}
