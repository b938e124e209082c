/*
 * Take-half button of the gamble panel. During GAMBLE a press plays the button sound, turns the
 * gamble panel off, shows itself pressed and runs the take-half win action.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import sk.garnorio.games.casino.games.ap3.actions.GameActionsAP3;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;

public class ButtonTakeWinHalf extends AbstractButton {

	public ButtonTakeWinHalf(){
		// No glow texture is passed (null), and autoStartGlow below returns false.
		super(AssetAP3.gfx_btn_take_half,AssetAP3.gfx_btn_take_half_off,AssetAP3.gfx_btn_take_half_down,null);	
	}
	
	@Override
	protected boolean autoStartGlow() { return false; }

	@Override
	protected boolean touchDownEvent(float x, float y) {
				
		if (isNormalState() && DataAP3.data.gameState == GameState.GAMBLE){
			SoundPlayer.play(AssetAP3.mfx_button);
			ObjectsAP3.buttonsPanelGamble.allToOff();
			setState(ButtonState.DOWN);
			// Unlike take-all, this path neither mutes audio nor marks the card package for
			// shuffling.
			GameActionsAP3.runTakeWinActionHalf();
		}
		return true;
	}
}
