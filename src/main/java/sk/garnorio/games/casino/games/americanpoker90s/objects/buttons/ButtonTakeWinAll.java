/*
 * Gamble-panel button that ends gambling by taking the whole win. A press in the GAMBLE state
 * mutes the gamble sounds and stops the blinking and animation of the win display, the cards and
 * the top box. It then starts the take-win action and flags the card package to be shuffled.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import sk.garnorio.games.casino.games.americanpoker90s.actions.GameActionsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.AudioPlayerAP90;
import sk.garnorio.games.casino.games.americanpoker90s.sound.SoundPlayer;

public class ButtonTakeWinAll extends AbstractButton {
	public ButtonTakeWinAll() {
		super(AssetAP90.gfx_btn_take_all, AssetAP90.gfx_btn_take_all_off,
				AssetAP90.gfx_btn_take_all_down, AssetAP90.gfx_btn_take_all_glow);
	}
	
	@Override
	protected boolean touchDownEvent(float x, float y) {
		if (isNormalState() && DataAP90.data.gameState == GameState.GAMBLE) {
			AudioPlayerAP90.muteGambleWaitAndSuperlucky();
			SoundPlayer.play(AssetAP90.mfx_button);
			// Setting the panel off before DOWN keeps this button shown as pressed while its
			// siblings go off.
			ObjectsAP90.buttonsPanelGamble.allToOff();
			ObjectsAP90.winInfo.stopBlinking();
			ObjectsAP90.cardsGamble.stopBlinking();
			ObjectsAP90.cards.stopWinsBlinking();
			ObjectsAP90.upBox.stopSuperluckyAnime();
			setState(ButtonState.DOWN);
			GameActionsAP90.runTakeWinActionAll();
			DataAP90.data.cardsPackage.setAsMustShuffle();
		}
		
		// Presses outside GAMBLE or in a non-normal state fall through and still return true.
		return true;
	}

	@Override
	protected boolean autoStartGlow() {
		return false;
	}

	@Override
	protected float getFirstPauseDur() {
		return 0.2f;
	}

	@Override
	protected float getSecondPauseDur() {
		return 0.2f;
	}
}
