/*
 * Builds a text link: a faint dark backdrop sized around a label, with a thin light bar under the
 * text. The group's size comes from the measured label, so the label gets its text before setSize
 * runs, and the children placed afterwards use that final size.
 */
package sk.garnorio.games.casino.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.TexUtils;

public class ButtonLink extends Group {

    public ButtonLink(String text) {
        Image shadow = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        shadow.setFillParent(true);
        shadow.setColor(Color.BLACK);
        // The alpha is changed on the image's own color copy, so Color.BLACK itself keeps full
        // opacity.
        shadow.getColor().a = 0.1f;
        addActor(shadow);

        BitmapText bitmapText = new BitmapText(AssetCommon.fnt_lilita_22);
        bitmapText.setText(text);
        bitmapText.setColor(Colors.WHITE_90);
        // Pads the label by 20 pixels left and right and 15 above and below; for a 100x22 label
        // the group is 140x52.
        setSize(bitmapText.getWidth() + 40, bitmapText.getHeight() + 30);
        bitmapText.setPosition(getWidth() / 2, getHeight() / 2 - 18);
        addActor(bitmapText);

        Image shadowRight = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
        shadowRight.setSize(bitmapText.getWidth(), 3);
        shadowRight.setColor(Colors.WHITE_90);
        shadowRight.getColor().a = 0.9f;
        // For a 22-high label whose y is 8 (52/2 - 18), the bar is centered at y 9 (8 - 22 + 23),
        // as wide as the label.
        shadowRight.setPosition(getWidth() / 2, bitmapText.getY() - bitmapText.getHeight() + 23, Align.center);
        addActor(shadowRight);
    }
}
