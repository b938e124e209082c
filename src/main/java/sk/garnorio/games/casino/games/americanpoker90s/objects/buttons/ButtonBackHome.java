/*
 * Leaves the poker game for the home screen: a 150 by 150 touch area calls backAction, which stops
 * this game's gamble and win sounds, saves progress locally and through Firebase, releases every
 * loaded AP90 asset and then switches screens.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.americanpoker90s.sound.AudioPlayerAP90;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonBackHome extends AGSprite {
	
	public ButtonBackHome(int x, int y) {
		
		setSize(150, 150);
		
		setPosition(x, y);
		
		addListener(new TouchUpListener(getWidth(), getHeight()) {
			@Override
			public void touchUpAction() {
				backAction();
			}
		});
		
	}
	
	public static void backAction() {
		
		// Audio is stopped before the loop below unloads this game's assets.
		AudioPlayerAP90.stopGambleWait();
		AudioPlayerAP90.stopGambleSuperLucky();
		AudioPlayerAP90.stopWinSound();
		
		SoundPlayerCommon.play(AssetCommon.mfx_click);
		
		PersistenceManager.save(true);
		Ref.firebase.writeData();
		
		for (AssetAP90 assetAP90 : AssetAP90.values()) {
			// Only loaded names are unloaded, since AssetManager.unload fails for names it does
			// not hold.
			if (Ref.assetManager.isLoaded(assetAP90.getName())) {
				Ref.assetManager.unload(assetAP90.getName());
			}
		}
		
		Ref.game.showHomeScreen();
		
	}

}
