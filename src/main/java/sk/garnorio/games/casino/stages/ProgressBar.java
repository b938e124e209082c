/*
 * Builds a full-width, 120-unit-high loading panel centred in the world. Behind it, a
 * half-transparent black layer covers the whole world. Inside are a faint white track, a dark fill
 * bar growing from the left, a percent label and a title label. init() sets the title from a
 * Machine, and setPercent() updates both the label and the fill width.
 */
package sk.garnorio.games.casino.stages;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.Machine;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class ProgressBar extends Group {

  Image pbg;
  Image pfg;
  BitmapText progress1Percent;
  BitmapText game;

  public ProgressBar() {

    // default size
    this.setSize(Vars.WORLD_WIDTH, 120);

    // centered in the world
    this.setPosition(Vars.WORLD_WIDTH / 2F, Vars.WORLD_HEIGHT / 2F, Align.center);

    // main bg
    Image bgMain = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    bgMain.setColor(Color.BLACK);
    bgMain.getColor().a = 0.5F;
    bgMain.setSize(Vars.WORLD_WIDTH, Vars.WORLD_HEIGHT);
    // The world-sized layer is centred on the group's centre; because the group is itself centred,
    // the layer covers the full screen.
    bgMain.setPosition(getWidth() / 2F, getHeight() / 2F, Align.center);
    addActor(bgMain);

    // progress bg
    pbg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    pbg.setColor(Color.WHITE);
    pbg.getColor().a = 0.3F;
    // The track stretches to the group's 120-unit area behind the fill bar.
    pbg.setFillParent(true);
    addActor(pbg);

    // progress
    pfg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    pfg.setColor(Color.BLACK);
    pfg.getColor().a = 0.9F;
    // The fill starts empty at the group's left edge and spans its full height.
    pfg.setSize(0, getHeight());
    addActor(pfg);

    progress1Percent = new BitmapText(AssetCommon.fnt_lilita_40_stroke);
    progress1Percent.setText("0%");
    progress1Percent.setAlign(Align.center);
    progress1Percent.setColor(Colors.WHITE_90);
    // The percent label sits 45 units below the centre, and the title sits 10 units above it.
    progress1Percent.setPosition(getWidth() / 2F, getHeight() / 2F - 45, Align.center);
    addActor(progress1Percent);

    game = new BitmapText(AssetCommon.fnt_lilita_22);
    game.setText("");
    game.setAlign(Align.center);
    game.setColor(Color.WHITE);
    game.getColor().a = 0.9F;
    game.setPosition(getWidth() / 2F, getHeight() / 2F + 10, Align.center);
    addActor(game);
  }

  public void init(Machine machine) {
    game.setText(machine.getTitle());
  }

  public void setPercent(int progress) {
    progress1Percent.setText(progress + "%");
    // Width is a fraction of the world width; for example 43 gives 0.43 × WORLD_WIDTH, and 100
    // fills the bar.
    pfg.setWidth(Vars.WORLD_WIDTH * (progress / 100F));
  }
}
