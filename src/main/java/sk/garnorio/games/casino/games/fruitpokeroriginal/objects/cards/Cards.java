/*
 * Owns the five Card actors, placing them at fixed x positions 144 units apart and resetting them
 * between play phases. Gamble mode reverses their draw order and slides cards toward right-hand
 * spots 20 units apart. DataFPO's gamble index picks which cards move there and which card is
 * turned face down. Its hold table picks which cards are turned face down before a draw.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.cards;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;

public class Cards extends AGGroup {

    public Card[] cards = new Card[5];
    private final int[] positionsNormal = {0, 144, 288, 432, 576};
    private final int[] positionsGamble = {496, 516, 536, 556, 576};
    private int[] normalZpos = new int[5];
    /**
     * Filled in reverse, so reverseZpos[0] holds the z-index of card 4, the last added and
     * highest; in gamble mode card 0 is then drawn on top.
     */
    private int[] reverseZpos = new int[5];

    public Cards(int x, int y) {
        setPosition(x, y);

        for (int i = 0; i < cards.length; i++) {
            cards[i] = new Card(0, 0, i);
            addActor(cards[i]);

            normalZpos[i] = cards[i].getZIndex();
            reverseZpos[cards.length - 1 - i] = cards[i].getZIndex();
        }
        // Cards start face down at their normal spots.
        resetCardsForPlay();
    }

    public void resetCardsForPlay() {
        for (int i = 0; i < cards.length; i++) {
            cards[i].setPosition(positionsNormal[i], 0);
            cards[i].setBack();
        }
    }

    public void resetPositionsAndTabs() {
        for (int i = 0; i < cards.length; i++) {
            cards[i].setNormal();
        }
    }

    /**
     * Set cards for gamble mode. Cards after the gamble index move to the right
     * side, the indexed card moves to its normal position and is turned to its back.
     */
    public float resetCardsForGambleByIndex() {
        // Stays 0 unless the gamble index is 1 to 3: index 1 gives 0.15 s, index 2 gives 0.1 s,
        // index 3 gives 0.05 s, while index 0 or 4 moves at once; the caller gets this duration
        // back.
        float time = 0;
        for (int i = 0; i < 5; i++) {
            cards[i].setZIndex(reverseZpos[i]);
            if (i < DataFPO.data.gambleIndex) {
                cards[i].setX(positionsNormal[i]);
            } else if (i == DataFPO.data.gambleIndex) {
                if (i > 0 && i < 4) {
                    time = 0.2f - (i * 0.05f);
                }
                cards[i].setBack();
                SequenceAction a = Actions.sequence();
                a.addAction(Actions.moveTo(positionsNormal[i], cards[i].getY(), time));
                cards[i].addAction(a);
            } else if (i > DataFPO.data.gambleIndex) {
                cards[i].setBack();
                // Duration 0.6 - 0.15*i: card 1 takes 0.45 s, card 4 takes 0 s, and card 4's
                // gamble spot equals its normal spot of 576.
                cards[i].addAction(Actions.moveTo(positionsGamble[i], cards[i].getY(), 0.6f - (i * 0.15f)));
            }
        }
        return time;
    }

    public void resetNotHoldedCards() {
        for (int i = 0; i < 5; i++) {
            // Only unheld positions go face down; held cards keep their face and state for the
            // draw.
            if (!DataFPO.data.heldInfo.heldInfo[i]) {
                cards[i].setBack();
            }
        }
    }

    /**
     * Expects each card to have had setBack before; each card shows its stored face again and
     * restores its saved state.
     */
    public void setAsBeforeIdle() {
        for (int i = 0; i < 5; i++) {
            cards[i].setImageAsBefore();
        }
    }

}
