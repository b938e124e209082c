/*
 * Builds a 620 by 120 settings row that shows and cycles the shared settingsSpeed value in
 * DataCommon.data through three steps. A tap anywhere on the row plays a click and advances the
 * value, and act maps the value to a label each frame.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

/**
 * Speed settings dialog row.
 */
class DialogRowSettingsSpeed extends DialogRowSettings {

  private final BitmapText state;

  public DialogRowSettingsSpeed() {
    setSize(620, 120);

    final Image back = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    back.setColor(Color.BLACK);
    back.getColor().a = 0.1f;
    back.setFillParent(true);
    addActor(back);

    final BitmapText title = new BitmapText(AssetCommon.fnt_lilita_40_stroke, Color.WHITE, Align.left);
    title.setPosition(30, getHeight() - title.getHeight() - 40);
    title.setText("SPEED");
    addActor(title);

    final BitmapText description = new BitmapText(AssetCommon.fnt_lilita_22, Color.WHITE, Align.left);
    description.setPosition(30, title.getY() - 24);
    description.setText("Speed of dealing");
    description.getColor().a = 0.5f;
    addActor(description);

    state = new BitmapText(AssetCommon.fnt_lilita_40_stroke, Color.WHITE, Align.left);
    state.setPosition(getWidth() - 30 + 8, title.getY() - 10);
    state.setAlign(Align.right);
    state.setText("NORMAL");
    addActor(state);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        SoundPlayerCommon.play(AssetCommon.mfx_click);
        // The value cycles 0, 1, 2 and back to 0; from 2, (2 + 1) % 3 gives 0. Java keeps the sign
        // of the remainder, so a stored value of -2 becomes -1 rather than wrapping into range.
        DataCommon.data.settingsSpeed = (DataCommon.data.settingsSpeed + 1) % 3;
      }
    });
  }

  @Override
  public void act(float delta) {
    // The label is rebuilt every frame, so the NORMAL text set in the constructor is replaced at
    // once by >> NORMAL. Any value outside 0 to 2 shows N/A.
    switch (DataCommon.data.settingsSpeed) {
      case 0:
        state.setText("> SLOW");
        break;

      case 1:
        state.setText(">> NORMAL");
        break;

      case 2:
        state.setText(">>> FAST");
        break;

      default:
        state.setText("N/A");
        break;
    }
  }

}
