/*
 * Shows the current bet and moves the bet index up or down through the shared bet table. act
 * redraws the value every frame, so any change to currentBetIndex shows up at once. rollBet works
 * out the highest index allowed by credit and by the purchase limit, then wraps or clamps the
 * index, may open the bet-increase dialog, and finally applies the bet through GameActionsAP3.
 */
package sk.garnorio.games.casino.games.ap3.objects.box;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.ap3.actions.GameActionsAP3;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class BetBox extends AGGroup {

    private BitmapText bet = BitmapText.builder.getBigYellow(1L);

    public BetBox(int x, int y) {
        setSize(293f, 60f);
        setPosition(x, y);

        bet.setPosition(getWidth() - 9f, 11f);
        addActor(bet);
        draw();
    }

    @Override
    public void act(float delta) {
        // Redrawing on every frame keeps the label in sync even when the index is changed
        // elsewhere.
        draw();
        super.act(delta);
    }

    public void draw() {
        bet.setNumberFormated(DataCommon.data.betsArray[DataCommon.data.currentBetIndex]);
    }

    public boolean rollBet(boolean up) {
        return rollBetInternal(up);
    }

    /**
     * Returns true when the move should be treated as a start: a plain step up, or a step down
     * that wraps to the top. It returns false after wrapping past the top, or on a plain step
     * down.
     */
    private boolean rollBetInternal(boolean up) {
        boolean start = false;
        int maxBetIndex = 0;
        // maxBetIndex becomes the last index whose bet, doubled, the credit still covers, and
        // stays 0 if none does. With credit 100 and bets {1, 5, 10, 50, 100}, this gives 3, since
        // 50 × 2 = 100.
        for(int i = 0; i < DataCommon.data.betsArray.length; i++) {
            if(DataCommon.data.credit >= (DataCommon.data.betsArray[i] * 2)) {
                maxBetIndex = i;
            }
        }
        // Without the purchase flag, the purchased limit caps the credit-based maximum.
        if(!DataCommon.data.purchasedUpToMillion && DataCommon.data.maxBetCurrentIndex < maxBetIndex) {
            maxBetIndex = DataCommon.data.maxBetCurrentIndex;
        }

        if(up) {
            DataCommon.data.currentBetIndex ++;
            start = true;
        } else {
            DataCommon.data.currentBetIndex --;
        }

        // Going past the maximum wraps to 0, unless the dialog is allowed and the index also
        // passes maxBetCurrentIndex; in that case it clamps there and offers a bet increase.
        if(DataCommon.data.currentBetIndex > maxBetIndex) {
            if(DataCommon.data.canBeBetDialogDisplayed()) {
                if(DataCommon.data.currentBetIndex > DataCommon.data.maxBetCurrentIndex) {
                    DataCommon.data.currentBetIndex = DataCommon.data.maxBetCurrentIndex;
                    Ref.dialogsStage.show(Dialog.BET_INCREASE);
                } else {
                    DataCommon.data.currentBetIndex = 0;
                }
            } else {
                DataCommon.data.currentBetIndex = 0;
            }
            start = false;
        }

        // Going below zero wraps to the highest allowed bet.
        if (DataCommon.data.currentBetIndex < 0){
            DataCommon.data.currentBetIndex = maxBetIndex;
            start = true;
        }

        GameActionsAP3.setBetByCurrentBetIndex();

        return start;
    }
}
