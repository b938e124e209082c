/*
 * Gamble button that guesses high. During GAMBLE a press plays the button sound, turns the gamble
 * panel off, shows this button pressed and leaves judging the guess to the inherited
 * evaluateWinOrLose.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import sk.garnorio.games.casino.games.ap3.data.CardInfo;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;

public class ButtonHigh extends AbstractGuessButton {

	public ButtonHigh(){
		super(AssetAP3.gfx_btn_high,AssetAP3.gfx_btn_high_off,AssetAP3.gfx_btn_high_down,AssetAP3.gfx_btn_high_glow);
	}
	
	@Override
	public boolean isWin(CardInfo info) { return info.getValue().getWeight()>=8; }

	@Override
	protected boolean autoStartGlow() { return true; }

	@Override
	protected boolean touchDownEvent(float x, float y) {
				
		if (isNormalState() && DataAP3.data.gameState == GameState.GAMBLE){
			SoundPlayer.play(AssetAP3.mfx_button);
			// The panel goes off before this button is set DOWN, so its pressed state is not
			// overwritten by the panel-wide call.
			ObjectsAP3.buttonsPanelGamble.allToOff();
			setState(ButtonState.DOWN);
			evaluateWinOrLose();
		}
		return true;
	}
}
