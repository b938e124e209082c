/*
 * Bet-lowering button: a tap in NORMAL state asks betBox to roll the bet down, plays a sound and
 * holds the button in DOWN for a short press animation.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.SoundPlayer;

public class ButtonBetDown extends AbstractButton {

	public ButtonBetDown() {
		super(
			AssetAP90.gfx_btn_bet_down, 
			AssetAP90.gfx_btn_bet_down_off, 
			AssetAP90.gfx_btn_bet_down_down, 
			null
			);
	}

	@Override
	protected boolean touchDownEvent(float x, float y) {
		if (isNormalState()) {
			setState(ButtonState.DOWN);
			// rollBet's boolean result is passed on to pick the sound; the action runs on this
			// button as the stage acts.
			addAction(getAnimationAndSound(ObjectsAP90.betBox.rollBet(false)));
		}
		// Always consumes the touch, even when it is ignored.
		return true;
	}
	
	/**
	 * Runs the sound action and a 0.075 s delay side by side, so the DOWN look lasts at least
	 * 0.075 s and taps meanwhile fail the isNormalState check; true selects the bet-up sound.
	 */
	private Action getAnimationAndSound(boolean increase) {
		Action action11 = increase ? SoundPlayer.playAction(AssetAP90.mfx_bet_up) : SoundPlayer.playAction(AssetAP90.mfx_bet_down); 
		DelayAction action12 = Actions.delay(0.075f);
		RunnableAction action2 = Actions.run(new Runnable() {
			@Override
			public void run() {
				setState(ButtonState.NORMAL);
			}
		});
		return Actions.sequence(Actions.parallel(action11, action12), action2);
	}

	@Override
	protected boolean autoStartGlow() {
		return false;
	}

}
