/*
 * Builds a 620 by 120 settings row holding a ButtonRateGame centered over a faint shaded
 * background.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

class DialogRowRateButton extends DialogRowSettings {

  public DialogRowRateButton() {
    setSize(620, 120);

    final Image back = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    back.setColor(Color.BLACK);
    back.getColor().a = 0.1f;
    back.setFillParent(true);
    addActor(back);

    final ButtonRateGame button = new ButtonRateGame();
    // Centering uses getWidth and getHeight, so it relies on setSize having run first; the
    // button's center lands at 310, 60.
    button.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    addActor(button);
  }

}
