/*
 * Deal button of the play panel. A press counts only in DEALT_1, DEALT_2, READY_TO_PLAY or HELD,
 * with credit above the minimum. It then switches the play panel off, shows itself pressed,
 * charges the bet unless every card is held, and starts the deal.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import java.util.EnumSet;

import sk.garnorio.games.casino.games.ap3.actions.GameActionsAP3;
import sk.garnorio.games.casino.games.ap3.data.DataAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;

public class ButtonDeal extends AbstractButton {

	public ButtonDeal(){
		super(AssetAP3.gfx_btn_deal,AssetAP3.gfx_btn_deal_off,AssetAP3.gfx_btn_deal_down,AssetAP3.gfx_btn_deal_glow);	
	}
	
	@Override
	protected boolean autoStartGlow() { return true; }

	@Override
	protected boolean touchDownEvent(float x, float y) {
		
		EnumSet<GameState> accept = EnumSet.of(GameState.DEALT_1,GameState.DEALT_2,GameState.READY_TO_PLAY,GameState.HELD);
		
		if (isNormalState() && accept.contains(DataAP3.data.gameState) && DataCommon.data.isCreditMoreThenMinimum()){
			
			SoundPlayer.play(AssetAP3.mfx_button);
		
			// The whole panel goes off first, so the DOWN state set on this button next is not
			// overwritten.
			ObjectsAP3.buttonsPanelPlay.allToOff();
			
			setState(ButtonState.DOWN);
			
			// With five cards held nothing is charged; with fewer, the bet is taken from credit
			// before dealing.
			if (DataAP3.data.heldInfo.getHeldCount() < 5)
				GameActionsAP3.decrementCreditAboutBet();
			
			GameActionsAP3.deal();
		}
		return true;
	}
}
