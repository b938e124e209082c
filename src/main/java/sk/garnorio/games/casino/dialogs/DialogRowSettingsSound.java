/*
 * Builds a 620 by 120 settings row that shows and toggles the shared settingsSound flag in
 * DataCommon.data and applies it to the audio players of both games. The layout has a shaded
 * background, a title, a faded description and a right-aligned ON or OFF label. A tap anywhere on
 * the row flips the flag, plays a click and sets both players to normal or mute volume. act
 * repaints the label from the flag each frame.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.sound.AudioPlayerAP90;
import sk.garnorio.games.casino.games.fruitpokeroriginal.sound.AudioPlayerFPO;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

/**
 * Sound settings dialog row.
 */
class DialogRowSettingsSound extends DialogRowSettings {

  private final BitmapText state;

  public DialogRowSettingsSound() {
    setSize(620, 120);

    final Image back = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    back.setColor(Color.BLACK);
    back.getColor().a = 0.1f;
    back.setFillParent(true);
    addActor(back);

    final BitmapText title = new BitmapText(AssetCommon.fnt_lilita_40_stroke, Color.WHITE, Align.left);
    title.setPosition(30, getHeight() - title.getHeight() - 40);
    title.setText("SOUND");
    addActor(title);

    final BitmapText description = new BitmapText(AssetCommon.fnt_lilita_22, Color.WHITE, Align.left);
    description.setPosition(30, title.getY() - 24);
    description.setText("Original sounds or silent");
    description.getColor().a = 0.5f;
    addActor(description);

    state = new BitmapText(AssetCommon.fnt_lilita_40_stroke, Color.WHITE, Align.left);
    state.setPosition(getWidth() - 30 + 8, title.getY() - 10);
    state.setAlign(Align.right);
    state.setText("ON");
    addActor(state);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        // The flag is flipped before the click is played, so the play call and the volume branch
        // below both see the new value.
        DataCommon.data.settingsSound = !DataCommon.data.settingsSound;
        SoundPlayerCommon.play(AssetCommon.mfx_click);
        if (DataCommon.data.settingsSound) {
          AudioPlayerFPO.setVolumeNormal();
          AudioPlayerAP90.setVolumeNormal();
        } else {
          AudioPlayerFPO.setVolumeMute();
          AudioPlayerAP90.setVolumeMute();
        }
      }
    });
  }

  @Override
  public void act(float delta) {
    // The label is read from the flag every frame, so it stays correct even when the flag changes
    // outside this row. White means ON and gray means OFF.
    if (DataCommon.data.settingsSound) {
      state.setColor(Color.WHITE);
      state.setText("ON");
    } else {
      state.setColor(Color.GRAY);
      state.setText("OFF");
    }
  }

}
