/*
 * Builds and drives a row of five card slots, each a CardPlace placed along one row. It reads the
 * slots' cards back, turns them face down and restores them between rounds, and rearranges them
 * for the gamble round, where the slots after the gamble index slide into a tight pile on the
 * right. Which slots are held comes from DataAP3's shared held info, indexed like cardPlaces.
 */
package sk.garnorio.games.casino.games.ap3.objects.cards;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import java.util.ArrayList;

import sk.garnorio.games.casino.games.ap3.data.CardInfo;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;

public class Cards extends AGGroup {

    public CardPlace[] cardPlaces = new CardPlace[5];
    /**
     * Normal x of each slot, 148 px apart: 5, 153, 301, 449, 597.
     */
    private final int[] positionsNormal = new int[]{5, 5 + 144 + 4, 5 + 288 + 8, 5 + 432 + 12, 5 + 576 + 16};
    /**
     * Gamble pile x values, 20 px apart: 517, 537, 557, 577, 597. The last equals slot 4's normal
     * x.
     */
    private final int[] positionsGamble = new int[]{5 + 432 + 12 + 68, 5 + 432 + 12 + 88, 5 + 432 + 12 + 108, 5 + 432 + 12 + 128, 5 + 432 + 12 + 148};
    private int[] normalZpos = new int[5];
    /**
     * reverseZpos[i] holds the z index that slot 4 - i had right after it was added.
     */
    private int[] reverseZpos = new int[5];

    public Cards(int x , int y) {
        setPosition(x,y);

        for (int i = 0; i < 5; i++) {
            cardPlaces[i] = new CardPlace(0, 0, i);
            addActor(cardPlaces[i]);

            normalZpos[i] = cardPlaces[i].getZIndex();
            reverseZpos[4 - i] = cardPlaces[i].getZIndex();
        }
        // Every slot starts face down at its normal x.
        resetCardsForPlay();
    }

    public CardInfo[] getCardInfos(){
        return new CardInfo[]{
                cardPlaces[0].cardInfo,
                cardPlaces[1].cardInfo,
                cardPlaces[2].cardInfo,
                cardPlaces[3].cardInfo,
                cardPlaces[4].cardInfo};
    }

    /**
     * Returns the held cards in slot order, or an empty array when none are held. The held array
     * must have no more entries than cardPlaces.
     */
    public CardInfo[] getCardInfosHolded(){
        ArrayList<CardInfo> list = new ArrayList<>();
        for (int i = 0; i < DataAP3.data.heldInfo.heldInfo.length; i++) {
            if(DataAP3.data.heldInfo.heldInfo[i])
                list.add(cardPlaces[i].cardInfo);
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
     * Returns the slide time of the slot at the gamble index, so callers can wait for it.
     */
    public float resetCardsForGambleByIndex() {

        float deleyGamble = 0f;

        for (int i = 0; i < 5; i++) {

            // Reversing the z order makes slot 0 draw over slot 1 and so on, so lower slots lie on
            // top in the pile.
            cardPlaces[i].setZIndex(reverseZpos[i]);

            if (i < DataAP3.data.gambleIndex) {
                cardPlaces[i].setX(positionsNormal[i]);
                cardPlaces[i].stopQuestionMarkAnime();
            } else if (i == DataAP3.data.gambleIndex) {

                // Slots 1 to 3 slide back over 0.15, 0.1 or 0.05 s, and slots 0 and 4 over 0 s.
                // For example, gambleIndex 2 gives 0.1 s.
                if(i>0 && i<4)
                    deleyGamble = 0.2f - i*0.05f;

                cardPlaces[i].setBack();
                SequenceAction anim = Actions.sequence();
                anim.addAction(Actions.moveTo(positionsNormal[i], cardPlaces[i].getY(), deleyGamble));
                final int finalI = i;
                // The question mark starts only after the slot reaches its place.
                anim.addAction(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        cardPlaces[finalI].startQuestionMarkAnime();
                    }
                }));
                cardPlaces[i].addAction(anim);
            } else if (i > DataAP3.data.gambleIndex) {
                cardPlaces[i].setBack();
                cardPlaces[i].stopQuestionMarkAnime();
                // Higher slots slide faster: slot 1 takes 0.45 s, slot 2 0.3 s, slot 3 0.15 s and
                // slot 4 about 0.
                cardPlaces[i].addAction(Actions.moveTo(positionsGamble[i], cardPlaces[i].getY(), 0.6f - i * 0.15f));
            }
        }

        return deleyGamble;
    }

    /**
     * Held slots go through toggleHeld, which flips their state: HELD back to NORMAL, NORMAL to
     * HELD, WIN unchanged. The other slots turn face down and save their state in lastState.
     */
    public void resetNotHoldedCards(){
        for (int i = 0; i < 5; i++) {
            if(DataAP3.data.heldInfo.heldInfo[i]){
                cardPlaces[i].toggleHeld();
            }else{
                cardPlaces[i].setBack();
            }
        }
    }

    /**
     * Undoes setBack on every slot, restoring each face and its saved state.
     */
    public void setAsBeforeIdle(){
        for (int i = 0; i < 5; i++) {
            cardPlaces[i].setImageAsBefore();
        }
    }

    public void stopAllStarsAnimation(){
        for (CardPlace c:cardPlaces) {
            c.stopStarAnimation();
        }
    }

    public void hideBonusMarks(){
        for (CardPlace c:cardPlaces) {
            c.hideBonusMark();
        }
    }

    public void stopQuestionMarkAnime(){
        for (CardPlace c:cardPlaces) {
            c.stopQuestionMarkAnime();
        }
    }

}
