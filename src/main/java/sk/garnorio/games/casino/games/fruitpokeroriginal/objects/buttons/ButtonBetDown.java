/*
 * A button that lowers the bet by one step through betBox.rollBet(false). A touch in NORMAL
 * switches it to DOWN, then runs an action that plays a beep and returns the button to NORMAL
 * after at least 0.075 s. The beep sound depends on the rollBet result. It never blinks.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.SoundPlayer;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class ButtonBetDown extends AbstractButton {

    public ButtonBetDown() {
        super(AssetFPO.gfx_btn_bet_down, AssetFPO.gfx_btn_bet_down_off, AssetFPO.gfx_btn_bet_down_down, null);
    }


    @Override
    protected boolean touchDownEvent(float x, float y) {
        // Touches outside NORMAL do nothing, so a second tap during the 0.075 s press is ignored.
        if (isNormalState()) {
            setState(ButtonState.DOWN);

            // The bet is changed right away on touch down, not on release.
            boolean ok = ObjectsFPO.betBox.rollBet(false);

            // The action is added to the button itself, so it runs as part of the button's actor
            // update.
            addAction(getAnimationAndSound(ok));
        }
        return true;
    }


    /**
     * The sound action and the delay run in parallel, so the reset to NORMAL waits for whichever
     * of the two takes longer.
     */
    private Action getAnimationAndSound(boolean ok) {
        Action a1;
        if (ok) {
            a1 = SoundPlayer.playAction(AssetFPO.mfx_beep);
        } else {
            a1 = SoundPlayer.playAction(AssetFPO.mfx_beep_down);
        }

        DelayAction wait = delay(0.075f);

        RunnableAction a = run(new Runnable() {
            @Override
            public void run() {
                setState(ButtonState.NORMAL);
            }
        });

        // Sequence order: first sound plus wait, then the setState(NORMAL) runnable.
        return sequence(parallel(a1, wait), a);
    }


    @Override
    protected boolean autoStartGlow() {
        // false, so entering NORMAL never starts a glow; there is no glow sprite anyway.
        return false;
    }


}
