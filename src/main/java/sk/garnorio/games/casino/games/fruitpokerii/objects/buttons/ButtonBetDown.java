/*
 * A button that lowers the bet. A touch counts only while the button is NORMAL: it goes DOWN,
 * plays the button sound, calls betBox.rollBet(false), and adds an action that plays the bet-up or
 * bet-down sound chosen by rollBet's result before returning to NORMAL. It has no glow texture and
 * autoStartGlow is false, so it never glows.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;

public class ButtonBetDown extends AbstractButton {

    public ButtonBetDown() {
        super(AssetFPII.gfx_btn_bet_down, AssetFPII.gfx_btn_bet_down_off, AssetFPII.gfx_btn_bet_down_down, null);
    }

    @Override
    protected boolean touchDownEvent(float x, float y) {
        // While DOWN, later touches are ignored until the queued action sets NORMAL again.
        if (isNormalState()) {
            setState(ButtonState.DOWN);

            SoundPlayer.play(AssetFPII.mfx_button);

            // The boolean that rollBet returns picks the sound, so a true result plays the bet-up
            // sound even on this button.
            addAction(getAnimationAndSound(ObjectsFPII.betBox.rollBet(false)));

        }
        // The result is always true, so the listener still gets touchUp for presses that were
        // ignored.
        return true;
    }

    private Action getAnimationAndSound(final boolean up) {
        Action sound = up ? SoundPlayer.playAction(AssetFPII.mfx_bet_up) : SoundPlayer.playAction(AssetFPII.mfx_bet_down);

        DelayAction delay = Actions.delay(0.075f);
        RunnableAction run = Actions.run(new Runnable() {
            @Override
            public void run() {
                setState(ButtonState.NORMAL);
            }
        });

        // The parallel action finishes only when both the sound action and the 0.075 s delay have
        // finished, so NORMAL returns no sooner than 0.075 s after the press.
        ParallelAction parallel = Actions.parallel(sound, delay);

        return Actions.sequence(parallel, run);
    }

    @Override
    protected boolean autoStartGlow() {
        return false;
    }
}
