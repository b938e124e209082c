/*
 * Implements the insert-coins button, which moves money from the wallet into credit for as long as
 * it is held. A press with wallet money freezes the play panel, transfers once straight away and
 * starts an action that, after half a second, keeps transferring about ten times a second. The
 * transfers stop when the wallet empties, the finger lifts or the finger drifts away. A press with
 * an empty wallet opens the shop dialog instead. endOfInserting is the single exit; it restores
 * the panel and clears the shared justInserting flag.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.fruitpokeroriginal.actions.GameActionsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonInsertCoins extends AbstractButton
{
    /**
     * Touch-down point; drag distance is measured from here, not from the previous move event.
     */
    Vector2 firstTouchPos = new Vector2();
    /**
     * Counts repeated transfers made by the loop; a non-zero count makes endOfInserting play the
     * first coin sound again.
     */
    int secondSoundStarts = 0;
    boolean insertingIsRunning = false;
    /**
     * Set only while an insertion runs, so endOfInserting does nothing for a touch-up that never
     * started one, such as an empty-wallet press.
     */
    boolean internalyDeactivated = false;

    public ButtonInsertCoins()
    {
        super(AssetFPO.gfx_btn_insert_coins, AssetFPO.gfx_btn_insert_coins_off, AssetFPO.gfx_btn_insert_coins_down,AssetFPO.gfx_btn_insert_coins_glow );
    }

    @Override
    protected boolean autoStartGlow()
    {
        return true;
    }

    /**
     * Returns true in every case, even when the button is not in its normal state and nothing
     * happens.
     */
    @Override
    protected boolean touchDownEvent(float x, float y) {
        if(isNormalState() && DataCommon.data.getWallet() > 0)
        {
            // Freezing the whole play panel first also freezes this button, so setting DOWN must
            // come after it.
            ObjectsFPO.buttonsPanelPlay.allToFreez();
            setState(ButtonState.DOWN);
            SoundPlayerCommon.play(AssetCommon.mfx_button);
            SoundPlayer.play(AssetFPO.mfx_insert_coin_1);
            DataFPO.data.justInserting = true;

            // The first transfer happens on the press itself, so even a quick tap moves money
            // once.
            GameActionsFPO.walletToCredit();
            GameActionsFPO.hideIdleScene();

            firstTouchPos = new Vector2(x,y);
            secondSoundStarts = 0;
            insertingIsRunning = true;
            internalyDeactivated = true;
            addAction(runInsertingCoins());
        }
        else if(isNormalState() && DataCommon.data.getWallet() == 0)
        {
            Ref.dialogsStage.show(Dialog.SHOP);
            SoundPlayerCommon.play(AssetCommon.mfx_button);
        }
        return true;
    }

    @Override
    protected void touchUpEvent()
    {
        endOfInserting();
    }

    @Override
    protected void touchMoveEvent(float x, float y)
    {
        if(insertingIsRunning)
        {
            // A 20-unit offset on either axis ends inserting; for example, a drag from (100,100)
            // to (115,121) stops it because the y difference is 21.
            float touchdiffX = firstTouchPos.x - x;
            float touchdiffY = firstTouchPos.y - y;

            // moving the finger away from the button stops inserting
            if(Math.abs(touchdiffX) > 20 || Math.abs(touchdiffY) > 20)
            {
                endOfInserting();
            }
        }
    }

    /**
     * Timeline: wait 0.5 s, switch the panel off, then loop forever doing a wallet check followed
     * by one transfer and a 0.1 s pause. Holding for one second therefore gives the press transfer
     * plus about five loop transfers.
     */
    private Action runInsertingCoins()
    {
        RunnableAction rDown = Actions.run(new Runnable() {
            @Override
            public void run() {
                ObjectsFPO.buttonsPanelPlay.allToOff();
                // allToOff includes this button, so DOWN is set again right after it.
                setState(ButtonState.DOWN);
            }
        });

        RunnableAction rCheck = Actions.run(new Runnable() {
            @Override
            public void run() {
                if(DataCommon.data.getWallet() <= 0) {endOfInserting();}
            }
        });

        ParallelAction rWalletToCredit = new ParallelAction();
        rWalletToCredit.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                GameActionsFPO.walletToCredit();
                secondSoundStarts++;
                SoundPlayer.play(AssetFPO.mfx_insert_coin_2);
            }
        }));
        // A parallel action ends when its longest child ends, so this delay paces each loop pass
        // at 0.1 s.
        rWalletToCredit.addAction(Actions.delay(0.1f));

        RepeatAction rRepeat = Actions.forever(new SequenceAction(rCheck, rWalletToCredit));

        return Actions.sequence(
                Actions.delay(0.5f),
                rDown,
                rRepeat
        );
    }

    private void endOfInserting()
    {
        if(internalyDeactivated == false) return;

        insertingIsRunning = false;
        // Removing the actions is what stops the forever loop; no other code ends it.
        clearActions();
        setState(ButtonState.NORMAL);
        if(secondSoundStarts > 0)
        {
            SoundPlayer.play(AssetFPO.mfx_insert_coin_1);
            secondSoundStarts = 0;
        }
        // With no credit the panel is not restored to normal and keeps whatever state the loop
        // left it in.
        if(DataCommon.data.credit > 0)
        ObjectsFPO.buttonsPanelPlay.allToNormal(false);
        internalyDeactivated = false;
        DataFPO.data.justInserting = false;

    }
}
