/*
 * Builds a 144 by 144 sprite at the given position that plays a click and opens the shop dialog
 * when a touch is released on it.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class ButtonStore extends AGSprite{
    public ButtonStore(int x, int y) {

            setSize(144, 144);
            setPosition(x,y);
            // The listener receives the sprite size at construction, so setSize has to run before
            // it.
            addListener(new TouchUpListener(getWidth(), getHeight()) {
                @Override
                public void touchUpAction() {
                    SoundPlayerCommon.play(AssetCommon.mfx_click);
                    Ref.dialogsStage.show(Dialog.SHOP);
                }
            });
    }
}
