/*
 * A 144 by 144 touch area that leaves the game for the home screen. backAction is static so it can
 * also be called without the button: it stops every gamble sound, plays a click, saves local data,
 * writes data through Ref.firebase, unloads every loaded AssetFPO asset and then shows the home
 * screen.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.AudioPlayerFPO;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonBackHome extends AGSprite {

    public ButtonBackHome(int x, int y) {
        // The size is set before the listener is built because TouchUpListener receives the width
        // and height at construction.
        setSize(144, 144);
        setPosition(x, y);

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                backAction();
            }
        });
    }


    public static void backAction() {
        // All three gamble sound stops run, so no loop keeps playing after leaving, whichever one
        // was active.
        AudioPlayerFPO.stopGambleWaitAndSuperlucky();
        AudioPlayerFPO.stopGambleSuperLucky();
        AudioPlayerFPO.stopGambleWait();

        SoundPlayerCommon.play(AssetCommon.mfx_click);
        // Data is saved and written before the assets are unloaded and the screen changes.
        PersistenceManager.save(true);
        Ref.firebase.writeData();

        // isLoaded is checked first so that unload is called only for assets that are actually
        // loaded.
        for (AssetFPO f : AssetFPO.values()) {
            if (Ref.assetManager.isLoaded(f.getName())) {
                Ref.assetManager.unload(f.getName());
            }
        }
        Ref.game.showHomeScreen();
    }

}
