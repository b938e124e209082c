/*
 * The counterpart of ButtonBetDown that raises the bet through betBox.rollBet(true). A touch in
 * NORMAL sets DOWN, changes the bet at once and adds one action that plays a beep and then
 * restores NORMAL. Its timing and its check against repeated taps are the same as in the down
 * button, so changes to one should normally be made to both.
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
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_bet_up;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_bet_up_down;
import static sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO.gfx_btn_bet_up_off;

public class ButtonBetUp extends AbstractButton {

    public ButtonBetUp() {
        super(gfx_btn_bet_up, gfx_btn_bet_up_off, gfx_btn_bet_up_down, null);
    }


    @Override
    protected boolean touchDownEvent(float x, float y) {
        // Taps while DOWN or OFF are ignored; true is still returned so the listener keeps the
        // touch.
        if (isNormalState()) {
            setState(ButtonState.DOWN);
            // rollBet's boolean selects the sound: mfx_beep when true and mfx_beep_down when
            // false, for instance when the bet cannot rise further.
            boolean ok = ObjectsFPO.betBox.rollBet(true);
            addAction(getAnimationAndSound(ok));
        }
        return true;
    }


    /**
     * The runnable captures this button, so it resets this button and not any other one.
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

        // For a sound action that returns at once, the button stays DOWN for exactly 0.075 s;
        // otherwise it stays DOWN until the longer of the sound action and the delay has finished.
        return sequence(parallel(a1, wait), a);
    }


    @Override
    protected boolean autoStartGlow() {
        // No glow texture is passed to the constructor, and returning false keeps setState from
        // trying to start one.
        return false;
    }


}
