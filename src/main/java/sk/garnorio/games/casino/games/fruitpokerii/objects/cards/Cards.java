/*
 * Lays out a row of five Card actors and moves them between two layouts: a spread row for play and
 * a right-hand overlapping stack for the gamble round. The z-order of the cards is recorded at
 * construction in both forward and reversed form, and the gamble reset applies the reversed one.
 * The bulk operations read shared game data (gambleIndex and heldInfo) to decide which cards are
 * turned, moved or kept, and the rest fan out one call to every card.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.cards;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;

public class Cards extends AGGroup {

    public Card[] cards = new Card[5];
    /**
     * Play layout x positions, 148 pixels apart.
     */
    private final int[] positionsNormal = {5, 153, 301, 449, 597};
    /**
     * Gamble layout: cards overlap 20 pixels apart and end at the same x as the last play slot.
     */
    private final int[] positionsGamble = {517, 537, 557, 577, 597};
    /**
     * reverseZpos gives card i the z-index that card 4 - i had, so in the gamble stack the earlier
     * cards draw over the later ones.
     */
    private int[] normalZpos = new int[5];
    private int[] reverseZpos = new int[5];

    private Action idleLetterAnime;

    public Cards(int x, int y) {
        super();
        setPosition(x, y);
        for (int i = 0; i < 5; i++) {
            // Cards start at 0,0 and are placed by resetCardsForPlay; i becomes each card's
            // positionIndex.
            cards[i] = new Card(0, 0, i);
            addActor(cards[i]);
            normalZpos[i] = cards[i].getZIndex();
            reverseZpos[4 - i] = cards[i].getZIndex();
        }
        resetCardsForPlay();
    }

    /**
     * Puts every card face down at its play slot; the reversed z-order set by the gamble reset is
     * not undone here.
     */
    public void resetCardsForPlay() {
        for (int i = 0; i < cards.length; i++) {
            cards[i].setPosition(positionsNormal[i], 0);
            cards[i].setBack();
            cards[i].stopQuestionMarkAnime();
        }
    }

    // returns animation time
    public float resetCardsForGambleByIndex() {
        // Duration stays 0 unless gambleIndex is 1, 2 or 3, giving 0.15, 0.1 or 0.05 s; e.g.
        // gambleIndex 2 gives 0.2 - 0.1 = 0.1.
        float duration = 0;
        for (int i = 0; i < 5; i++) {
            cards[i].setZIndex(reverseZpos[i]);
            // Cards already played in the gamble keep their faces and return to their play slots.
            if (i < DataFPII.data.gambleIndex) {
                cards[i].setX(positionsNormal[i]);
                cards[i].stopQuestionMarkAnime();
            } else if (i == DataFPII.data.gambleIndex) {

                if (i > 0 && i < 4) {
                    duration = 0.2f - (i * 0.05f);
                }

                // The current card turns face down and slides to its play slot; the question mark
                // starts only after that move ends.
                cards[i].setBack();

                SequenceAction action = Actions.sequence();
                action.addAction(Actions.moveTo(positionsNormal[i], cards[i].getY(), duration));
                final int finali = i;
                action.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cards[finali].startQuestionMarkAnime();
                    }
                }));
                cards[i].addAction(action);

            } else if (i > DataFPII.data.gambleIndex) {
                cards[i].setBack();
                cards[i].stopQuestionMarkAnime();
                cards[i].addAction(Actions.moveTo(positionsGamble[i], cards[i].getY(), 0.6f - (i * 0.15f)));
            }
        }
        return duration;
    }

    /**
     * A held card is toggled back from HELD to NORMAL with its face kept; every other card is
     * turned to its back.
     */
    public void resetNotHoldedCards() {
        for (int i = 0; i < 5; i++) {
            if (DataFPII.data.heldInfo.heldInfo[i]) {
                cards[i].toggleHeld();
            } else {
                cards[i].setBack();
            }
        }
    }

    public void setAsBeforeIdle() {
        for (int i = 0; i < 5; i++) {
            cards[i].setImageAsBefore();
        }
    }

    public void startIdleAnimation() {
        // No idle animation is run.
    }

    /**
     * Removes the letter action if one is set, then hides the letter on every card.
     */
    public void stopIdleAnimation() {
        if (idleLetterAnime != null) {
            removeAction(idleLetterAnime);
        }
        for (Card card : cards) {
            card.hideLetter();
        }
    }

    /**
     * Runs the centred right-guess star effect on all five cards at once.
     */
    public void startAllStarsCenterAnimation() {
        for (Card card : cards) {
            card.startRightGuessAnimation();
        }
    }

    public void stopAllStarsAnimation() {
        for (Card card : cards) {
            card.stopStarAnimation();
        }
    }

    public void hideBonusMarks() {
        for (Card card : cards) {
            card.hideBonusMark();
        }
    }

    public void stopQuestionMarkAnime() {
        for (Card card : cards) {
            card.stopQuestionMarkAnime();
        }
    }
}
