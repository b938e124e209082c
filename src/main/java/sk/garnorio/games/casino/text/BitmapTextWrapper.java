/*
 * Wraps a centred BitmapText in a Group sized exactly to the measured text, so the text can be
 * positioned and aligned as a box.
 */
package sk.garnorio.games.casino.text;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;

public class BitmapTextWrapper extends Group {

  public BitmapTextWrapper(AssetCommon assetCommon, String text) {
    BitmapText bitmapText = new BitmapText(assetCommon);
    bitmapText.setAlign(Align.center);
    bitmapText.setText(text);
    // The size is read after setText, so it reflects the final laid-out text.
    setSize(bitmapText.getWidthCalculated(), bitmapText.getHeightCalculated());
    bitmapText.setPosition(getWidth() / 2F, getHeight() / 2F, Align.center);
    addActor(bitmapText);
  }
}
