/*
 * Draws the background texture at the scene origin, shifted left by half of how much wider the
 * region is than C.GAME_WIDTH; a 950 px region would be drawn at x = -100.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.bg;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.americanpoker90s.utils.C;
import sk.garnorio.games.casino.utils.TexUtils;

public class Background extends AGSprite {
  private TextureRegion tex;

  public Background() {
    super(0, 0, 0);
    // Looked up by asset name once, at construction.
    tex = TexUtils.getTextureRegionAP90(AssetAP90.gfx_background.getName());
  }

  @Override
  public void draw(Batch batch, float alpha) {
    // center the texture horizontally on the 750 px wide scene
    batch.draw(tex, -(tex.getRegionWidth() - C.GAME_WIDTH) / 2, 0);
  }
}
