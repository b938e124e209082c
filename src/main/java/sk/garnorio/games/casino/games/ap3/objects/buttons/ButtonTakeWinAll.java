/*
 * Take-all button of the gamble panel. During GAMBLE a press mutes the gamble-wait and superlucky
 * audio, plays the button sound, turns the panel off, shows itself pressed, runs the take-all win
 * action and marks the card package to be shuffled.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import sk.garnorio.games.casino.games.ap3.actions.GameActionsAP3;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.sound.AudioPlayer;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;

public class ButtonTakeWinAll extends AbstractButton {

	public ButtonTakeWinAll(){
		super(AssetAP3.gfx_btn_take_all,AssetAP3.gfx_btn_take_all_off,AssetAP3.gfx_btn_take_all_down,AssetAP3.gfx_btn_take_all_glow);	
	}
	
	/**
	 * This returns false, whereas ButtonHigh, ButtonLow and ButtonDeal return true.
	 */
	@Override
	protected boolean autoStartGlow() { return false; }

	@Override
	protected boolean touchDownEvent(float x, float y) {
				
		if (isNormalState() && DataAP3.data.gameState == GameState.GAMBLE){
			
			AudioPlayer.muteGambleWaitAndSuperlucky();
			
			SoundPlayer.play(AssetAP3.mfx_button);
			
			ObjectsAP3.buttonsPanelGamble.allToOff();
			
			setState(ButtonState.DOWN);
			
			GameActionsAP3.runTakeWinActionAll();
			
			// Only the take-all path marks the package; ButtonTakeWinHalf does not.
			DataAP3.data.cardsPackage.setAsMustShuffle();
		}
		return true;
	}
}
