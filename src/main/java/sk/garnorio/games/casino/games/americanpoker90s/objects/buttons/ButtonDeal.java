/*
 * Deal button: in a dealable game state with enough credit, a tap disables the play panel, charges
 * the bet when needed and starts the deal. Its autoStartGlow returns true, so it blinks whenever
 * set NORMAL outside the idle state.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import java.util.EnumSet;

import sk.garnorio.games.casino.games.americanpoker90s.actions.GameActionsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;

public class ButtonDeal extends AbstractButton {

	public ButtonDeal() {
		super(
			AssetAP90.gfx_btn_deal, 
			AssetAP90.gfx_btn_deal_off, 
			AssetAP90.gfx_btn_deal_down, 
			AssetAP90.gfx_btn_deal_glow
			);
	}

	@Override
	protected boolean touchDownEvent(float x, float y) {
		EnumSet<GameState> set = EnumSet.of(GameState.DEALT_1, GameState.DEALT_2, GameState.READY_TO_PLAY, GameState.HELD);
		if (isNormalState() && set.contains(DataAP90.data.gameState) && DataCommon.data.isCreditMoreThenMinimum()) {
			SoundPlayer.play(AssetAP90.mfx_button);
			ObjectsAP90.buttonsPanelPlay.allToOff();
			// DOWN is set after allToOff so this button shows pressed rather than the look
			// allToOff left.
			setState(ButtonState.DOWN);
			// The bet is charged unless all five cards are held: with 3 held it is charged, with 5
			// held it is not.
			if (DataAP90.data.heldInfo.getHeldCount() < 5) {
				GameActionsAP90.decrementCreditAboutBet();
			}
			GameActionsAP90.deal();
		}
		return true;
	}

	@Override
	protected boolean autoStartGlow() {
		return true;
	}

}
