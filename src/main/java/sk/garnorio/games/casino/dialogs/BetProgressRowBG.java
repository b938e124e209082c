/*
 * Draws one 620x100 row background: a white-pixel image stretched over the group and tinted by a
 * colour picked by row index from a ten-step ramp.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

class BetProgressRowBG extends Group {
  Color[] colors = new Color[10];


  public BetProgressRowBG(int index, float posX, float posY) {
    setSize(620, 100);
    setPosition(posX, posY);

    for (int r = 0; r < colors.length; r++) {
      // Green drops by 10/255 per step, so index 0 gives 234/255 (yellow) and index 9 gives
      // 144/255 (orange); an index outside 0 to 9 throws at colors[index].
      colors[r] = new Color(1, (234 - (r * 10)) / 255.0f, 1f / 255f, 1);
    }

    Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    bg.setColor(colors[index]);
    bg.getColor().a = 1;
    bg.setFillParent(true);
    addActor(bg);
  }

}
