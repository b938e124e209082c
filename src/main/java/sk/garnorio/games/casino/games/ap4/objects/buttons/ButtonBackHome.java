/*
 * A 150 by 150 touch target that leaves this game for the home screen. backAction stops gamble and
 * win audio, plays a click, saves persisted state and writes data through Ref.firebase, then
 * unloads assets before switching screens.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.sound.AudioPlayer;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonBackHome extends AGSprite {

    public ButtonBackHome(int x, int y) {
        this.setSize(150, 150);
        this.setPosition( x, y);

        this.addListener(new TouchUpListener(getWidth(), getHeight()) {
            public void touchUpAction() {
                ButtonBackHome.backAction();
            }
        });
    }

    public static void backAction() {
        AudioPlayer.stopGambleWait();
        AudioPlayer.stopGambleSuperLucky();
        AudioPlayer.stopWinSound();
        SoundPlayerCommon.play(AssetCommon.mfx_click);
        PersistenceManager.save(true);
        Ref.firebase.writeData();

        // unload
        AssetAP4[] assets = AssetAP4.values();
        // Each AssetAP4 entry is checked first so unload is only called for assets the manager
        // reports as loaded. The home screen is shown after the loop, once this game's assets are
        // released.
        for (AssetAP4 ass : assets) {
            if (Ref.assetManager.isLoaded(ass.getName())) {
                Ref.assetManager.unload(ass.getName());
            }
        }

        Ref.game.showHomeScreen();
    }
}
