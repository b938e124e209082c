/*
 * Button that raises the bet: a press in normal state shows the down image, plays the click, asks
 * the bet box to roll the bet, then queues an action that plays a bet sound and returns the button
 * to NORMAL. Until that action ends the button stays DOWN, so isNormalState rejects further
 * presses.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;
import sk.garnorio.games.casino.games.ap4.sound.SoundPlayer;

public class ButtonBetUp extends AbstractButton {
    public ButtonBetUp() {
        super(AssetAP4.gfx_btn_bet_up, AssetAP4.gfx_btn_bet_up_off, AssetAP4.gfx_btn_bet_up_down, null);
    }

    @Override
     protected boolean touchDownEvent(float x, float y) {
        if (isNormalState()) {
            setState(ButtonState.DOWN);
            SoundPlayer.play(AssetAP4.mfx_button);
            // rollBet runs at once, before the action is queued, and its boolean result picks the
            // up or down sound inside the action.
            addAction(getAnimationAndSound(ObjectsAP4.betBox.rollBet(true)));
        }
        return true;
    }

    private Action getAnimationAndSound(boolean up) {
        SequenceAction sequenceAction = null;

        Action actionSound = up ? SoundPlayer.playAction(AssetAP4.mfx_bet_up) : SoundPlayer.playAction(AssetAP4.mfx_bet_down);

        // The 75 ms delay runs in parallel with the sound, and a parallel ends only when both
        // children end, so the button stays DOWN for at least 75 ms even if the sound action
        // finishes at once.
        DelayAction delayAction = Actions.delay(0.075f);

        RunnableAction normalizeAction = Actions.run(new Runnable() {
            @Override
            public void run() {
                setState(ButtonState.NORMAL);
            }
        });

        // all together
        sequenceAction = Actions.sequence(
                Actions.parallel(
                        actionSound
                        , delayAction),
                normalizeAction
        );
        return sequenceAction;
    }

    @Override
    protected boolean autoStartGlow() {
        return false;
    }

}
