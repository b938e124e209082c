/*
 * Builds a clickable rectangle whose width follows its label: the text is laid out first, the
 * group is sized from it, and three filled images plus the label are stacked in that size. A touch
 * listener plays a click sound and then calls the subclass's doOnClick.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

abstract class AbstractButton extends Group {

    private static final float BORDER = 3;

    /**
     * Built from the components of Color.GREEN, so it is a separate object and tinting this button
     * cannot change the shared library constant.
     */
    Color color = new Color(Color.GREEN.r, Color.GREEN.g, Color.GREEN.b, Color.GREEN.a);
    BitmapText text;

    public AbstractButton(String label) {
        text = new BitmapText(AssetCommon.fnt_lilita_36);
        text.setText(label);
        // Size must be set before the images below, because each one reads getWidth and getHeight;
        // a label 100 wide gives a 220 by 80 button.
        setSize(text.getWidth() + 120, 80);

        Image background = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        background.setColor(Color.BLACK);
        background.getColor().a = 0.8f;
        // With BORDER 3 the dark frame is 6 larger each way and shifted to (-3,-3), so 3 pixels of
        // it show around the green fill.
        background.setSize(getWidth() + 2*BORDER, getHeight() + 2*BORDER);
        background.setPosition(-BORDER, -BORDER);
        addActor(background);

        Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bg.setColor(color);
        bg.getColor().a = 1f;
        bg.setSize(getWidth(), getHeight());
        addActor(bg);

        Image bgLine = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        bgLine.setColor(Color.BLACK);
        bgLine.getColor().a = 0.1f;
        // Covers only the lower half, which darkens the bottom of the fill slightly.
        bgLine.setSize(getWidth(), getHeight()/2f);
        addActor(bgLine);

        text.setAlign(Align.center);
        text.setColor(Color.BLACK);
        text.getColor().a = 0.7f;
        text.setPosition((getWidth()/2f) + 2, (getHeight()/2f) -18, Align.center);
        addActor(text);

        addListener(new TouchUpListener(getWidth(), getHeight()) {
            @Override
            public void touchUpAction() {

                SoundPlayerCommon.play(AssetCommon.mfx_click);

                // Runs after the click sound, so every subclass action is heard before it takes
                // effect.
                doOnClick();
            }
        });
    }

    /**
     * Each concrete button supplies its action here.
     */
    abstract void doOnClick();
}
