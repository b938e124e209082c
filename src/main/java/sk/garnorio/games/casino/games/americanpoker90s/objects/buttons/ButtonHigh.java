/*
 * Gamble guess button whose guess wins when the drawn card is black or a joker;
 * AbstractGuessButton does the evaluation.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import sk.garnorio.games.casino.games.americanpoker90s.data.CardInfo;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;

public class ButtonHigh extends AbstractGuessButton {

	public ButtonHigh() {
		super(AssetAP90.gfx_btn_high, AssetAP90.gfx_btn_high_off, AssetAP90.gfx_btn_high_down, null);
	}
	
	@Override
	public boolean isWin(CardInfo cardInfo) {
		// A red card loses, a black card wins and a joker always wins.
		return cardInfo.isBlack() || cardInfo.isJoker();
	}

	@Override
	protected boolean touchDownEvent(float x, float y) {
		// Acts only in GAMBLE, and turns the whole gamble panel off before evaluating so no second
		// guess is taken.
		if (isNormalState() && DataAP90.data.gameState == GameState.GAMBLE) {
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
