/*
 * A button that, on press, calls the bet box's rollBet with false, plays a sound chosen by its
 * result and briefly shows the pressed look. It is built with a null glow asset, so it has no glow
 * overlay.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;

public class ButtonBetDown extends AbstractButton {

    public ButtonBetDown() {
        super(AssetAP4.gfx_btn_bet_down, AssetAP4.gfx_btn_bet_down_off, AssetAP4.gfx_btn_bet_down_down, null);
    }

    @Override
    protected boolean autoStartGlow() {
        return false;   // no glow
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        // Presses are ignored while the button is DOWN or OFF, so a press during the short return
        // to normal does nothing. true is still returned so touch up arrives.
        if (isNormalState()) {
            this.setState(ButtonState.DOWN);
            SoundPlayer.play(AssetAP4.mfx_button);

            // animate moving to other state
            this.addAction(getAnimationAndSound(ObjectsAP4.betBox.rollBet(false)));

        }
        return true;
    }

    /**
     * rollBet's result picks the sound: true plays mfx_bet_up and false plays mfx_bet_down. The
     * sound and a 0.075 s delay run in parallel, and the button goes back to NORMAL once both have
     * finished.
     */
    private Action getAnimationAndSound(boolean isUp) {

        Action sound = isUp ? SoundPlayer.playAction(AssetAP4.mfx_bet_up) : SoundPlayer.playAction(AssetAP4.mfx_bet_down);
        DelayAction delay = Actions.delay(0.075f);
        RunnableAction setNormalState = Actions.run(new Runnable() {
            @Override
            public void run() {
                ButtonBetDown.this.setState(ButtonState.NORMAL);
            }
        });

        return Actions.sequence(Actions.parallel(sound, delay), setNormalState);
    }

}
