/*
 * Cash-out button: when in NORMAL state and credit is above zero, a tap moves the credit to the
 * wallet and returns the game to the idle scene.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import sk.garnorio.games.casino.games.americanpoker90s.actions.GameActionsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;

public class ButtonCashOut extends AbstractButton {

	public ButtonCashOut() {
		super(
			AssetAP90.gfx_btn_cash_out, 
			AssetAP90.gfx_btn_cash_out_off, 
			AssetAP90.gfx_btn_cash_out_down, 
			null
			);
	}

	@Override
	protected boolean touchDownEvent(float x, float y) {
		if (isNormalState() && DataCommon.data.credit > 0) {
			setState(ButtonState.DOWN);
			SoundPlayer.play(AssetAP90.mfx_button);
			// The deal button gets its deal textures back and every play button is turned off
			// before credit moves, leaving the panel inactive for the idle scene.
			ObjectsAP90.buttonsPanelPlay.deal.setAsDeal();
			ObjectsAP90.buttonsPanelPlay.allToOff();
			GameActionsAP90.creditToWallet();
			SoundPlayer.play(AssetAP90.mfx_cash_out);
			GameActionsAP90.showIdleScene();
		}
		return true;
	}

	@Override
	protected boolean autoStartGlow() {
		return false;
	}

}
