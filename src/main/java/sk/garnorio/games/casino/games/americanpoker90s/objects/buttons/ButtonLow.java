/*
 * Gamble-round guess button whose guess wins on a red card or a joker; pressing it during GAMBLE
 * switches the gamble panel off and hands the result to evaluateWinOrLose.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import sk.garnorio.games.casino.games.americanpoker90s.data.CardInfo;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;

public class ButtonLow extends AbstractGuessButton {
	public ButtonLow() {
		super(AssetAP90.gfx_btn_low, AssetAP90.gfx_btn_low_off,
				AssetAP90.gfx_btn_low_down, null);
	}
	
	@Override
	public boolean isWin(CardInfo cardInfo) {
		// Any other card, every black one included, loses.
		if (cardInfo.isRed() || cardInfo.isJoker()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected boolean touchDownEvent(float x, float y) {
		if (isNormalState() && DataAP90.data.gameState == GameState.GAMBLE) {
			// The whole panel, this button included, goes off first, then this button alone is set
			// to DOWN.
			ObjectsAP90.buttonsPanelGamble.allToOff();
			setState(ButtonState.DOWN);
			evaluateWinOrLose();
		}
		
		return true;
	}

	@Override
	protected boolean autoStartGlow() {
		return false;
	}
}
