/*
 * Base for modal dialogs. Each one is a group of the minimum world size, centred in the world,
 * holding a dimming layer and an optional background image, and it starts hidden. show and hide
 * only toggle visibility. Subclasses supply the PerformOnClose that getCloseButton passes to every
 * close button it creates.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public abstract class AbstractDialog extends Group implements DialogInterface {

    public AbstractDialog(AssetCommon background) {
        setSize(Vars.MIN_WORLD_WIDTH, Vars.MIN_WORLD_HEIGHT);
        setPosition(Vars.WORLD_CENTER.x, Vars.WORLD_CENTER.y, Align.center);

        Image darkImage = new Image(TexUtils.getTexture(AssetCommon.gfx_black_80)); //dimmed backdrop
        // The dim layer takes the full world size, which can exceed the group's minimum size. It
        // is centred on the group so it also covers the margins around the dialog.
        darkImage.setSize(Vars.WORLD_WIDTH, Vars.WORLD_HEIGHT);
        darkImage.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        addActor(darkImage);

        if (background != null) {
            Image bgImage = new Image(TexUtils.getTexture(background));
            bgImage.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
            addActor(bgImage);
        }

        // Dialogs are built hidden and appear only when show is called.
        hide();
    }

    @Override
    public boolean show() {
        setVisible(true);
        return true;
    }

    @Override
    public void hide() {
        setVisible(false);
    }

    @Override
    public abstract PerformOnClose getPerformOnClose();

    /**
     * The button is only returned, not added as a child, so the caller must add it. x and y are
     * its position within whatever it is added to.
     */
    public CloseDialogButton getCloseButton(int x, int y) {
        return new CloseDialogButton(this, x, y, getPerformOnClose());
    }
}
