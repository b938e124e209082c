/*
 * A 144×144 invisible sprite at the given position that leaves the game when released; no texture
 * is set here. backAction is static, so other code can also call it. It stops the looping gamble
 * and win sounds, plays a click, saves with PersistenceManager and calls Ref.firebase.writeData,
 * unloads every AssetFPII entry the asset manager has loaded, and then shows the home screen.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.sound.AudioPlayer;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.persistence.PersistenceManager;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonBackHome extends AGSprite {


    public ButtonBackHome(int x, int y ) {
        super();

        // set size + position
        setSize(144, 144);
        setPosition(x, y);

        // here add events

        addListener(new TouchUpListener(getWidth(), getHeight()) {

            @Override
            public void touchUpAction() {

                // Both the touch listener and any outside caller go through the same static
                // sequence.
                ButtonBackHome.backAction();
            }
        });
    }

    public static void backAction() {

        AudioPlayer.stopGambleSuperLucky();
        AudioPlayer.stopGambleWait();
        AudioPlayer.stopWinSound();

        SoundPlayerCommon.play(AssetCommon.mfx_click);
        // The save and the data write happen before the assets are unloaded and the screen
        // changes.
        PersistenceManager.save(true);
        Ref.firebase.writeData();

        AssetFPII[] values = AssetFPII.values();
        for (AssetFPII value : values) {

            // Only loaded entries are unloaded; the isLoaded check means entries that are not
            // loaded are skipped.
            if (Ref.assetManager.isLoaded(value.getName())) {
                Ref.assetManager.unload(value.getName());
            }
        }

        // The screen change comes last, after this game's assets are released.
        Ref.game.showHomeScreen();
    }
}
