/*
 * Builds a 620 by 140 row whose centered black text is rebuilt every frame from the message of
 * DataCommon.data.connectionState. A dot count that act steps through 1, 2 and 3 is appended to
 * that message.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;

/**
 * Shows the connection state message with animated dots.
 */
@SuppressWarnings("FieldCanBeLocal")
class DialogRowSyncText extends DialogRow {

  private final BitmapText text;

  private int dots = 1;
  /**
   * Holds the seconds gathered since the last dot step.
   */
  private float superDelta = 0;

  public DialogRowSyncText() {
    setSize(620, 140);

    text = new BitmapText(AssetCommon.fnt_lilita_36, Color.BLACK, Align.center);
    text.getColor().a = 0.8f;
    text.setText("...");
    text.setPosition(getWidth() / 2, getHeight() / 2 - 15);
    addActor(text);
  }

  @Override
  public void act(float delta) {
    superDelta += delta;
    if (superDelta >= 0.5f) {
      // Resetting to 0 instead of subtracting 0.5 drops the overshoot. With 0.3 second frames the
      // sum reaches 0.6, steps once, and loses 0.1.
      superDelta = 0;

      dots = dots + 1;
      if (dots > 3) {
        dots = 1;
      }
    }

    String dotsString = "";
    for (int i = 0; i < dots; i++) {
      dotsString = dotsString + ".";
    }

    text.setText("" + DataCommon.data.connectionState.getInfoMessage() + dotsString);

    super.act(delta);
  }

}
