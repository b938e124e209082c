/*
 * Take-half button of the gamble panel: in the gamble state a press plays the button sound,
 * switches the panel off and starts runTakeWinActionHalf.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;

public class ButtonTakeWinHalf extends AbstractButton {

	public ButtonTakeWinHalf() {

		// Passes null as the glow asset, and autoStartGlow returns false, so no glow image is
		// given for this button.
		super(AssetFPII.gfx_btn_take_half, AssetFPII.gfx_btn_take_half_off, AssetFPII.gfx_btn_take_half_down, null);

	}

	@Override
	protected boolean autoStartGlow() {
		return false;
	}
	
	@Override
	protected boolean touchDownEvent(float x, float y) {


		if (isNormalState()
				&& DataFPII.data.gameState == GameState.GAMBLE) {

			SoundPlayer.play(AssetFPII.mfx_button);

			ObjectsFPII.buttonsPanelGamble.allToOff();
			setState(ButtonState.DOWN);

			// Unlike take-all, this press neither mutes the gamble audio nor flags the deck for
			// shuffling.
			GameActionsFPII.runTakeWinActionHalf();

		}

		return true;
	}

}
