/*
 * Home-screen button that plays the click sound and opens the settings dialog through
 * Ref.dialogsStage when touched. It is a 120 by 120 group centred 280 units left of and 340 units
 * above Vars.WORLD_CENTER, so that value must already be set when the button is built.
 */
package sk.garnorio.games.casino.screens.home;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class ButtonSettings extends Group {

    public ButtonSettings() {
        setSize(120, 120);
        setPosition(Vars.WORLD_CENTER.x - 280, Vars.WORLD_CENTER.y + 340, Align.center);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_red_10));
        bg.setSize(getWidth(), getHeight());

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                SoundPlayerCommon.play(AssetCommon.mfx_click);

                Ref.dialogsStage.show(Dialog.SETTINGS);
            }
        });
    }
}
