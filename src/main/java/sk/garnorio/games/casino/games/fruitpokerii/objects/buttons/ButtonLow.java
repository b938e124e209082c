/*
 * Lower-guess button of the gamble panel. A guess wins when the symbol is in Symbol.lowSymbols,
 * and a press in the gamble state locks the panel and hands off to the inherited
 * evaluateWinOrLose.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;

public class ButtonLow extends AbstractGuessButton {

	public ButtonLow() {
		super(AssetFPII.gfx_btn_low, AssetFPII.gfx_btn_low_off, AssetFPII.gfx_btn_low_down, AssetFPII.gfx_btn_low_glow);
	}

	@Override
	public boolean isWin(Symbol sym) {
		return Symbol.lowSymbols.contains(sym);
	}

	@Override
	protected boolean autoStartGlow() {
		return true;
	}
	
	@Override
	protected boolean touchDownEvent(float x, float y) {

		// Ignored unless the button is normal and the game is in GAMBLE; switching the whole
		// gamble panel off before evaluating means the other gamble buttons, which check for the
		// normal state, ignore later presses.
		if (isNormalState()
				&& DataFPII.data.gameState == GameState.GAMBLE) {

			SoundPlayer.play(AssetFPII.mfx_button);

			ObjectsFPII.buttonsPanelGamble.allToOff();
			setState(ButtonState.DOWN);

			evaluateWinOrLose();

		}

		return true;
	}

}
