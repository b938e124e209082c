/*
 * Invisible 100×100 touch area that closes dialogs. On touch-up it plays the close sound, hides
 * every dialog on the dialogs stage, then runs the optional close action it was given.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DebugHelper;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

/**
 * Button, which closes all dialogs.
 */
public class CloseDialogButton extends Group {

    private PerformOnClose performOnClose;

    public CloseDialogButton(final AbstractDialog dialog, int x, int y, final PerformOnClose performOnClose) {

        setSize(100, 100);
        setPosition(x, y);
        this.performOnClose = performOnClose;

        Image image = new Image(TexUtils.getTexture(AssetCommon.gfx_red_10));
        image.setSize(getWidth(), getHeight());
        // The red fill is attached only in debug-shape mode; normally the hit area draws nothing.
        if (DebugHelper.debugShape) {
            addActor(image);
        }

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {
                SoundPlayerCommon.play(AssetCommon.mfx_close);
                // Hiding comes first, so a close action that opens another dialog is not hidden
                // again by this touch.
                Ref.dialogsStage.hideAllDialogs();
                if (performOnClose != null) {
                    performOnClose.perform();
                }
            }
        });
    }
}
