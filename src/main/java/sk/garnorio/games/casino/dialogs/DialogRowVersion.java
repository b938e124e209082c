/*
 * Builds a thin 620 by 40 row with a darker background at 0.5 alpha and a fixed, centered version
 * label.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.Objects;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.TexUtils;

class DialogRowVersion extends DialogRowSettings {

  public DialogRowVersion() {
    setSize(620, 40);

    final Image back = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    back.setColor(Color.BLACK);
    back.getColor().a = 0.5f;
    back.setFillParent(true);
    addActor(back);

    final BitmapText version = new BitmapText(AssetCommon.fnt_lilita_22);
    // This throws NullPointerException if DataCommon.data is not set yet, so the row can only be
    // built after the shared data exists. The label text itself does not use the data.
    Objects.requireNonNull(DataCommon.data);
    version.setText("v3.1.24");
    version.setAlign(Align.center);
    version.setColor(Color.BLACK);
    version.getColor().a = 0.5f;
    version.setPosition(getWidth() / 2 + 2, getHeight() - 38, Align.center);
    addActor(version);

  }

}
