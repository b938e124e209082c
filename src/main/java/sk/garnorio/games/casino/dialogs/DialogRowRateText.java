/*
 * Builds a 620 by 280 row that shows a fixed, left-aligned, multi-line rating request in black
 * text at 0.8 alpha over a faint shaded background.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

class DialogRowRateText extends DialogRow {

  public DialogRowRateText() {
    setSize(620, 280);

    final Image back = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    back.setColor(Color.BLACK);
    back.getColor().a = 0.1f;
    back.setFillParent(true);
    addActor(back);

    final BitmapText text = new BitmapText(AssetCommon.fnt_lilita_36, Color.BLACK, Align.left);
    text.getColor().a = 0.8f;
    text.setText("If you love this game, please tell\nother people about it. Ratings\nare extremely important to us.\n\nThank you for all.");
    // The text is placed 50 from the left and 80 below the top edge, so with a height of 280 its y
    // is 200.
    text.setPosition(50, getHeight() - 80);
    addActor(text);

  }

}
