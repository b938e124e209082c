/*
 * Leaves the game for the home screen, either from a 150 by 150 touch area or through a direct
 * call to backAction. It silences game audio, saves progress, writes data out, unloads this game's
 * assets and then switches screens.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.sound.AudioPlayer;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonBackHome extends AGSprite {

	public ButtonBackHome(int x, int y) {
		setSize(150, 150);
		setPosition(x, y);
		
		this.addListener(new TouchUpListener(getWidth(), getHeight()) {
			@Override
			public void touchUpAction() {
				ButtonBackHome.backAction();
			}
		});
	}
	
	public static void backAction() {
		// back button pressed
		
		AudioPlayer.stopGambleWait();
		AudioPlayer.stopGambleSuperLucky();
		AudioPlayer.stopWinSound();
		SoundPlayerCommon.play(AssetCommon.mfx_click);
		
		// Saving and writing happen before any asset is unloaded or the screen changes.
		PersistenceManager.save(true);
		
		Ref.firebase.writeData();
		
		// odstranim assety ap3 hry
		AssetAP3[] values = AssetAP3.values();
		for (AssetAP3 asset: values) {
			
			// Checking isLoaded first means assets that were never loaded are skipped rather than
			// passed to unload.
			if (Ref.assetManager.isLoaded(asset.getName())) {
				Ref.assetManager.unload(asset.getName());
			}
			
		}
		
		Ref.game.showHomeScreen();
	}
	
}
