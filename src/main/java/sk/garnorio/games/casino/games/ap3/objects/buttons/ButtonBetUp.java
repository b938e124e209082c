/*
 * Raises the bet on touch through betBox.rollBet(true), holding the button in DOWN while a short
 * sound-and-delay sequence runs and then returning it to NORMAL.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;

public class ButtonBetUp extends AbstractButton {

	public ButtonBetUp() {
		super(AssetAP3.gfx_btn_bet_up, AssetAP3.gfx_btn_bet_up_off, AssetAP3.gfx_btn_bet_up_down, null);
	}

	@Override
	protected boolean autoStartGlow() {
		return false;
	}
	
	@Override
	protected boolean touchDownEvent(float x, float y) {
		
		// Only a NORMAL button reacts; while it is DOWN, further taps are dropped until
		// removeEffectAction runs.
		if (isNormalState()) {
			
			setState(ButtonState.DOWN);
			
			SoundPlayer.play(AssetAP3.mfx_button);
			
			addAction(getAnimationAndSound(ObjectsAP3.betBox.rollBet(true)));
		}
		// Returning true keeps the touch for this listener whether or not the bet changed.
		return true;
		
	}
	
private Action getAnimationAndSound(boolean up) {
		
		// sound action
		Action rollAction = up ? SoundPlayer.playAction(AssetAP3.mfx_bet_up) : SoundPlayer.playAction(AssetAP3.mfx_bet_down);
		DelayAction delay = Actions.delay(.075f);
		// With the 0.075 s delay running in parallel, the reset to NORMAL waits at least that
		// long.
		ParallelAction playSound = Actions.parallel(rollAction, delay);
		
		// complete action
		RunnableAction removeEffectAction = Actions.run(new Runnable() {
			@Override
			public void run() {
				setState(ButtonState.NORMAL);
			}
		});
		
		// vratim roll action
		return Actions.sequence(playSound, removeEffectAction);
		
	}
	
}
