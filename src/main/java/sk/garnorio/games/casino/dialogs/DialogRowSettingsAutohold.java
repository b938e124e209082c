/*
 * Builds a 620 by 120 settings row that shows and toggles the shared settingsAutohold flag in
 * DataCommon.data. The constructor lays out a shaded background, a title, a faded description and
 * a right-aligned state label. A touch listener covering the whole row plays a click and flips the
 * flag. act reads the flag every frame and repaints the label, so the label also follows changes
 * made elsewhere.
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
 * Autohold settings dialog row.
 */
class DialogRowSettingsAutohold extends DialogRowSettings {

  /**
   * Only this label changes after construction; act rewrites its text and color from the flag.
   */
  private final BitmapText state;

  public DialogRowSettingsAutohold() {
    setSize(620, 120);

    final Image back = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    back.setColor(Color.BLACK);
    back.getColor().a = 0.1f;
    back.setFillParent(true);
    addActor(back);

    final BitmapText title = new BitmapText(AssetCommon.fnt_lilita_40_stroke, Color.WHITE, Align.left);
    title.setPosition(30, getHeight() - title.getHeight() - 40);
    title.setText("AUTOHOLD");
    addActor(title);

    final BitmapText description = new BitmapText(AssetCommon.fnt_lilita_22, Color.WHITE, Align.left);
    description.setPosition(30, title.getY() - 24);
    description.setText("Hold the best cards automatically");
    description.getColor().a = 0.5f;
    addActor(description);

    state = new BitmapText(AssetCommon.fnt_lilita_40_stroke, Color.WHITE, Align.left);
    // With right alignment the label ends at x 598, which is 30 in from the right edge plus 8. It
    // sits 10 below the title's y so it lines up beside the title.
    state.setPosition(getWidth() - 30 + 8, title.getY() - 10);
    state.setAlign(Align.right);
    state.setText("ON");
    addActor(state);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        SoundPlayerCommon.play(AssetCommon.mfx_click);
        DataCommon.data.settingsAutohold = !DataCommon.data.settingsAutohold;
      }
    });
  }

  @Override
  public void act(float delta) {
    if (DataCommon.data.settingsAutohold) {
      state.setColor(Color.WHITE);
      state.setText("ON");
    } else {
      state.setColor(Color.GRAY);
      state.setText("OFF");
    }
  }

}
