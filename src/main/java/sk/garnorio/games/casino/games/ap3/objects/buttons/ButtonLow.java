/*
 * Gamble button that guesses low. During GAMBLE a press plays the button sound, turns the gamble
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

public class ButtonLow extends AbstractGuessButton {

	public ButtonLow(){
		super(AssetAP3.gfx_btn_low,AssetAP3.gfx_btn_low_off,AssetAP3.gfx_btn_low_down,AssetAP3.gfx_btn_low_glow);
	}
	
	@Override
	public boolean isWin(CardInfo info) { 
		int w = info.getValue().getWeight();
		// Weights of 7 and below win, and so do weights of 14 and above. A weight of 14 also meets
		// ButtonHigh's test of 8 or more, so such a card wins for either guess, while 8 to 13 win
		// only for high.
		return w <= 7 || w >= 14;
	};

	@Override
	protected boolean autoStartGlow() { return true; }

	@Override
	protected boolean touchDownEvent(float x, float y) {
		
		if (isNormalState() && DataAP3.data.gameState == GameState.GAMBLE){
			SoundPlayer.play(AssetAP3.mfx_button);
			ObjectsAP3.buttonsPanelGamble.allToOff();
			setState(ButtonState.DOWN);
			evaluateWinOrLose();
		}
		return true;
	}
}
