/*
 * Moves the credit to the wallet on touch and sends the game back to its idle scene, resetting the
 * play panel on the way.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import sk.garnorio.games.casino.games.ap3.actions.GameActionsAP3;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;
import sk.garnorio.games.casino.games.ap3.sound.SoundPlayer;
import sk.garnorio.games.casino.utils.DataCommon;

public class ButtonCashOut extends AbstractButton {

	public ButtonCashOut() {
		super(AssetAP3.gfx_btn_cash_out, AssetAP3.gfx_btn_cash_out_off, AssetAP3.gfx_btn_cash_out_down, null);
	}

	@Override
	protected boolean autoStartGlow() {
		return false;
	}
	
	@Override
	protected boolean touchDownEvent(float x, float y) {
		
		// With zero or negative credit, the touch is claimed but nothing happens.
		if (isNormalState() && DataCommon.data.credit > 0) {
			setState(ButtonState.DOWN);
			
	    	// zvuk
			SoundPlayer.play(AssetAP3.mfx_button);
	    	
	        // The deal button gets its DEAL textures before the panel is switched off, so any
	        // later state change shows the DEAL artwork.
	        ObjectsAP3.buttonsPanelPlay.deal.setAsDeal();
	        ObjectsAP3.buttonsPanelPlay.allToOff();
	        
	        GameActionsAP3.creditToWallet();
	        
	        SoundPlayer.play(AssetAP3.mfx_cash_out);
	        
	        GameActionsAP3.showIdleScene();
		}
		return true;
		
	}
	
}
