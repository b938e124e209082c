/*
 * Button that moves coins from the wallet to credit while held. The first press makes one
 * transfer, freezes the play panel and hides the idle scene. After half a second it repeats a
 * transfer at most about every 0.1 s until the wallet is empty, the touch is lifted or it drifts
 * more than 20 units. With an empty wallet the press opens the shop dialog instead. endOfInserting
 * is the common exit: it stops the loop, restores the panel and clears justInserting.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.ap4.actions.GameActionsAP4;
import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

/** Button Insert Coins: holding it keeps moving coins from the wallet to the credit. */
public class ButtonInsertCoins extends AbstractButton {
    /**
     * Where the press began; touchMoveEvent measures drift from this point.
     */
    Vector2 firstTouchPos = new Vector2();
    /**
     * Counts repeated transfers, so endOfInserting knows whether to play the closing coin sound.
     */
    int secondSoundStarts = 0;
    boolean insertingIsRunning = false;
    /**
     * Guards endOfInserting so its cleanup runs once per insertion, even when touch-up, drift and
     * an empty wallet all call it.
     */
    boolean internalyDeactivated = false;

    public ButtonInsertCoins() {
        super(AssetAP4.gfx_btn_insert_coins, AssetAP4.gfx_btn_insert_coins_off, AssetAP4.gfx_btn_insert_coins_down, AssetAP4.gfx_btn_insert_coins_glow);
    }

    @Override
     protected boolean touchDownEvent(float x, float y) {
        if (isNormalState() && DataCommon.data.getWallet() > 0) {

            ObjectsAP4.buttonsPanelPlay.allToFreez();
            setState(ButtonState.DOWN);

            SoundPlayer.play(AssetAP4.mfx_button);
            SoundPlayer.play(AssetAP4.mfx_insert_coin_1);

            DataAP4.data.justInserting = true;

            GameActionsAP4.walletToCredit();
            GameActionsAP4.hideIdleScene();

            firstTouchPos = new Vector2(x, y);

            secondSoundStarts = 0;
            insertingIsRunning = true;
            internalyDeactivated = true;

            addAction(runInsertingCoins());

        } else if (isNormalState() && DataCommon.data.getWallet() == 0) {
            Ref.dialogsStage.show(Dialog.SHOP);
            SoundPlayer.play(AssetAP4.mfx_button);
        }

        return true;
    }

    @Override
    protected void touchUpEvent() {
        endOfInserting();
    }

    @Override
    protected void touchMoveEvent(float x, float y) {
        if (insertingIsRunning) {
            final float dx = firstTouchPos.x - x;
            final float dy = firstTouchPos.y - y;

            // Each axis is checked on its own: a move of 25 units right with no vertical change
            // stops inserting, but a move of 15 units on both axes does not.
            if (Math.abs(dx) > 20 || Math.abs(dy) > 20) {
                endOfInserting();
            }
        }
    }

    private Action runInsertingCoins() {

        final RunnableAction buttonDownAction = Actions.run(new Runnable() {
            @Override
            public void run() {
                // This runs after the 0.5 s delay. The whole panel goes off, including this
                // button, so it is set back to DOWN right after.
                ObjectsAP4.buttonsPanelPlay.allToOff();
                ButtonInsertCoins.this.setState(ButtonState.DOWN);
            }
        });

        RunnableAction conditionAction = Actions.run(new Runnable() {
            @Override
            public void run() {
                // Checked before each transfer, so the loop stops once the wallet reaches zero.
                // endOfInserting clears this very action.
                if (DataCommon.data.getWallet() <= 0) {
                    endOfInserting();
                }
            }
        });

        final ParallelAction parallelAction = new ParallelAction();
        parallelAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                GameActionsAP4.walletToCredit();
                secondSoundStarts++;
                SoundPlayer.play(AssetAP4.mfx_insert_coin_2);
            }
        }));
        // The delay paces the loop, because the parallel ends only after 0.1 s, giving at most
        // about ten transfers per second.
        parallelAction.addAction(Actions.delay(0.1f));

        // all together
        RepeatAction repeatAction = Actions.forever(new SequenceAction(conditionAction, parallelAction));

        return Actions.sequence(
                Actions.delay(0.5f),
                buttonDownAction,
                repeatAction);
    }

    private void endOfInserting() {
        if (!internalyDeactivated) return;

        insertingIsRunning = false;
        // Removes the forever action; without this the transfers would keep running after release.
        clearActions();

        setState(ButtonState.NORMAL);

        if (secondSoundStarts > 0) {
            SoundPlayer.play(AssetAP4.mfx_insert_coin_1);
            secondSoundStarts = 0;
        }

        // With no credit the panel is left as the loop last set it, frozen or off.
        if (DataCommon.data.credit > 0) {
            ObjectsAP4.buttonsPanelPlay.allToNormal(false);
        }
        internalyDeactivated = false;

        DataAP4.data.justInserting = false;

    }


    @Override
    protected boolean autoStartGlow() {
        return true;
    }
}
