/*
 * Bet display whose value is read every frame from DataCommon.data, plus the logic that steps the
 * current bet index. rollBet moves currentBetIndex one step up or down, limits it by what the
 * credit covers and by the unlocked maximum, may show the bet-increase dialog, and then calls
 * GameActionsFPII.setBetByCurrentBetIndex to apply the index.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.box;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

public class BetBox extends AGGroup {

    private BitmapText bet;

    public BetBox(int x, int y) {
        bet = BitmapText.builder.getCoinsYellow(1);

        setSize(293, 60);
        setPosition(x, y);

        bet.setPosition(getWidth() - 8, 4);
        addActor(bet);

        draw();
    }

    @Override
    public void act(float delta) {
        // Redrawing every frame keeps the label current even when the index changes elsewhere.
        draw();
        super.act(delta);
    }

    public void draw() {
        bet.setNumberFormated(DataCommon.data.betsArray[DataCommon.data.currentBetIndex]);
    }

    public boolean rollBet(boolean up) {
        return rollBetInternal(up);
    }

    private boolean rollBetInternal(boolean up) {
        boolean valueChanged = false;
        int possibleIndex = 0;

        // Finds the highest index whose bet, doubled, the credit still covers: with bets 1, 5, 10
        // and credit 12 it is 1; if no bet fits it stays 0.
        for (int i = 0; i < DataCommon.data.betsArray.length; i++) {
            if (DataCommon.data.credit >= (DataCommon.data.betsArray[i] * 2)) {
                possibleIndex = i;
            }
        }

        // Unless the purchase flag is set, the unlocked maximum caps that index.
        if (!DataCommon.data.purchasedUpToMillion && DataCommon.data.maxBetCurrentIndex < possibleIndex) {
            possibleIndex = DataCommon.data.maxBetCurrentIndex;
        }

        if (up) {
            ++DataCommon.data.currentBetIndex;
            valueChanged = true;

        } else {
            --DataCommon.data.currentBetIndex;
        }

        // Overshooting wraps to 0, except that when the dialog may be shown and the index passed
        // maxBetCurrentIndex, the index is set to that maximum and the bet-increase dialog opens;
        // either way the step counts as unchanged.
        if (DataCommon.data.currentBetIndex > possibleIndex) {
            if (DataCommon.data.canBeBetDialogDisplayed()) {
                if (DataCommon.data.currentBetIndex > DataCommon.data.maxBetCurrentIndex) {
                    DataCommon.data.currentBetIndex = DataCommon.data.maxBetCurrentIndex;
                    Ref.dialogsStage.show(Dialog.BET_INCREASE);

                } else {
                    DataCommon.data.currentBetIndex = 0;
                }

            } else {
                DataCommon.data.currentBetIndex = 0;
            }

            valueChanged = false;
        }

        // Stepping down below 0 wraps to the highest allowed index.
        if (DataCommon.data.currentBetIndex < 0) {
            DataCommon.data.currentBetIndex = possibleIndex;
            valueChanged = true;
        }

        GameActionsFPII.setBetByCurrentBetIndex();

        // True after a successful step up or a wrap from 0 to the top; false after a normal step
        // down or any capped overshoot.
        return valueChanged;
    }

}
