/*
 * Shows a translucent black panel pinned below the top safe inset, with a white, left-aligned text
 * line inside it. Every act() the text is refreshed from DebugHelper.page and the panel is resized
 * and re-anchored to fit it.
 */
package sk.garnorio.games.casino.stages;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DebugHelper;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class DebugStage extends Stage {

  private String value;
  private final Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
  private final BitmapText text;

  public DebugStage(Viewport viewport) {
    super(viewport);

    bg.setColor(Color.BLACK);
    // Alpha is set after setColor, on the actor's own color, so the shared Color.BLACK constant
    // stays opaque.
    bg.getColor().a = 0.75F;
    bg.setPosition(0, Vars.WORLD_HEIGHT - Vars.SAFE_TOP, Align.topLeft);
    addActor(bg);

    text = new BitmapText(AssetCommon.fnt_lilita_22, Color.WHITE, Align.left);
    text.setPosition(10f, Vars.WORLD_HEIGHT - 35f - Vars.SAFE_TOP);
    addActor(text);
  }

  @Override
  public void act() {
    super.act();
    text.setText(DebugHelper.page.toString());
    // The 15 extra units cover the text's 10-unit left offset plus a 5-unit right margin.
    bg.setSize(text.getWidth() + 15, text.getHeight());
    // Anchoring by top-left uses the current height, so it is redone after every resize to keep
    // the top edge fixed while the panel grows downward.
    bg.setPosition(0, Vars.WORLD_HEIGHT - Vars.SAFE_TOP, Align.topLeft);
  }

  public void setText(String value) {
    this.value = value;
  }
}
