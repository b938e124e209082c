/*
 * Owns the five CardPlace slots and moves them between two layouts: a spread row for play, and a
 * gamble layout in which the cards after the current gamble index slide into a tight stack on the
 * right. It reads the shared DataAP4 heldInfo and gambleIndex to decide which slots to keep, flip
 * or animate. The other methods forward bulk operations to every slot.
 */
package sk.garnorio.games.casino.games.ap4.objects.cards;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import java.util.ArrayList;

import sk.garnorio.games.casino.games.ap4.data.CardInfo;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;

public class Cards extends AGGroup {
    public CardPlace[] cardPlaces = new CardPlace[5];

    /**
     * Normal x positions are 148 px apart; gamble positions are 20 px apart and end at 597, the
     * same x as the last normal slot.
     */
    private final int[] positionsNormal = new int[]{5, 153, 301, 449, 597};
    private final int[] positionsGamble = new int[]{517, 537, 557, 577, 597};

    private int[] normalZpos = new int[5];
    /**
     * reverseZpos gives slot i the z index of slot 4 - i, so in the gamble layout the left cards
     * draw above the stacked ones.
     */
    private int[] reverseZpos = new int[5];

    public Cards(int x, int y) {
        setPosition(x, y);
        for (int i = 0; i < 5; i++) {
            cardPlaces[i] = new CardPlace(0, 0, i);

            addActor(cardPlaces[i]);
            normalZpos[i] = cardPlaces[i].getZIndex();
            // For example, i = 0 fills reverseZpos[4] with the first slot's z index.
            reverseZpos[4 - i] = cardPlaces[i].getZIndex();
        }

        // Starts with every slot face down in the normal row.
        resetCardsForPlay();

    }

    public CardInfo[] getCardInfos() {
        return new CardInfo[]{
                cardPlaces[0].cardInfo,
                cardPlaces[1].cardInfo,
                cardPlaces[2].cardInfo,
                cardPlaces[3].cardInfo,
                cardPlaces[4].cardInfo,
        };
    }

    /**
     * Collects cards flagged in heldInfo in slot order; for example, flags true, false, true,
     * false, false give slots 0 and 2. It gives an empty array when nothing is held.
     */
    public CardInfo[] getCardInfosHolded() {
        ArrayList<CardInfo> list = new ArrayList<>();
        for (int i = 0; i < DataAP4.data.heldInfo.heldInfo.length; i++) {
            if (DataAP4.data.heldInfo.heldInfo[i]) list.add(cardPlaces[i].cardInfo);
        }

        return list.toArray(new CardInfo[list.size()]);
    }

    public void resetCardsForPlay() {
        for (int i = 0; i < cardPlaces.length; i++) {
            cardPlaces[i].setPosition(positionsNormal[i], 0);
            cardPlaces[i].setBack();
            cardPlaces[i].stopQuestionMarkAnime();
        }
    }

    /**
     * Slots before gambleIndex snap back to the normal x. The gamble slot is flipped and slides
     * home, then starts its question mark. Later slots are flipped and slide into the stack in 0.6
     * - i * 0.15 s, e.g. 0.45 s for i = 1 and 0 s for i = 4.
     */
    public float resetCardsForGambleByIndex() {
        float delayBetweenCards = 0;
        for (int i = 0; i < 5; i++) {
            cardPlaces[i].setZIndex(reverseZpos[i]);
            if (i < DataAP4.data.gambleIndex) {
                cardPlaces[i].setX(positionsNormal[i]);
                cardPlaces[i].stopQuestionMarkAnime();
            } else if (i == DataAP4.data.gambleIndex) {
                // i = 1, 2, 3 give 0.15, 0.1 and 0.05 s; slots 0 and 4 move with 0 s, and 0 is
                // also returned when gambleIndex matches no slot.
                if (i > 0 && i < 4) delayBetweenCards = 0.2f - i * 0.05f;

                cardPlaces[i].setBack();
                SequenceAction action = Actions.sequence();
                action.addAction(Actions.moveTo(positionsNormal[i], cardPlaces[i].getY(), delayBetweenCards));

                final int finalI = i;

                action.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cardPlaces[finalI].startQuestionMarkAnime();
                    }
                }));
                cardPlaces[i].addAction(action);
            } else if (i > DataAP4.data.gambleIndex) {
                cardPlaces[i].setBack();
                cardPlaces[i].stopQuestionMarkAnime();
                cardPlaces[i].addAction(Actions.moveTo(positionsGamble[i], cardPlaces[i].getY(), 0.6f - i * 0.15f));
            }
        }

        return delayBetweenCards;
    }

    /**
     * Held slots go through toggleHeld (HELD goes back to NORMAL) and every other slot turns face
     * down.
     */
    public void resetNotHoldedCards() {
        for (int i = 0; i < 5; i++) {
            if (DataAP4.data.heldInfo.heldInfo[i]) {
                cardPlaces[i].toggleHeld();
            } else {
                cardPlaces[i].setBack();
            }
        }
    }

    /**
     * Brings back each slot's face and the state it had before its last setBack.
     */
    public void setAsBeforeIdle() {
        for (int i = 0; i < 5; i++) {
            cardPlaces[i].setImageAsBefore();
        }
    }

    public void stopAllStarsAnimation() {
        for (CardPlace cardPlace : cardPlaces) {
            cardPlace.stopStarAnimation();
        }
    }

    /**
     * Hides both the bonus star and the minibonus stripe on every slot.
     */
    public void hideBonusMarks() {
        for (CardPlace cardPlace : cardPlaces) {
            cardPlace.hideBonusMark();
            cardPlace.hideMinibonus();
        }
    }

    public void stopQuestionMarkAnime() {
        for (CardPlace cardPlace : cardPlaces) {
            cardPlace.stopQuestionMarkAnime();
        }
    }
}
