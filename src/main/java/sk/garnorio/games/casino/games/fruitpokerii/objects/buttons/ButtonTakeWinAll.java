/*
 * Take-all button of the gamble panel, which reacts only in the gamble state. A press silences the
 * gamble-wait and superlucky audio, plays the button sound and switches the panel off. It then
 * starts runTakeWinActionAll and flags the card package to be shuffled. It does not start glowing
 * on its own.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokerii.actions.GameActionsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.AudioPlayer;
import sk.garnorio.games.casino.games.fruitpokerii.sound.SoundPlayer;

public class ButtonTakeWinAll extends AbstractButton {

	public ButtonTakeWinAll() {

		super(AssetFPII.gfx_btn_take_all, AssetFPII.gfx_btn_take_all_off, AssetFPII.gfx_btn_take_all_down, AssetFPII.gfx_btn_take_all_glow);

	}

	@Override
	protected boolean autoStartGlow() {
		return false;
	}
	
	@Override
	protected boolean touchDownEvent(float x, float y) {

		if (isNormalState()
				&& DataFPII.data.gameState == GameState.GAMBLE) {

			AudioPlayer.muteGambleWaitAndSuperlucky();
			
			SoundPlayer.play(AssetFPII.mfx_button);

			ObjectsFPII.buttonsPanelGamble.allToOff();
			setState(ButtonState.DOWN);

			GameActionsFPII.runTakeWinActionAll();
			
			// The shuffle flag is set right after the take-win action starts; the take-half button
			// sets no such flag.
			DataFPII.data.cardsPackage.setAsMustShuffle();
		}

		return true;
	}

}
