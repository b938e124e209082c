/*
 * Builds a green button labelled for contacting support by email, sized from its text. The layers,
 * back to front, are a dark frame, a green face, a faint dark overlay on the lower half and the
 * label. A tap plays a click and calls Ref.webLinksUtils.contactSupport.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class ButtonSupportEmail extends Group {
  private static final float BORDER = 3;

  public ButtonSupportEmail() {

    BitmapText text = new BitmapText(AssetCommon.fnt_lilita_36);
    text.setText("Contact support by email");

    // The button is the label size plus padding, for example a 420 by 40 label makes a 460 by 70
    // button.
    setWidth(text.getWidth() + 40);
    setHeight(text.getHeight() + 30);

    Image borderDarkImg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    borderDarkImg.setColor(Color.BLACK);
    borderDarkImg.getColor().a = 0.8f;
    // The frame is 2 * BORDER wider and taller and shares the face's centre, giving a 3-pixel
    // border all round.
    borderDarkImg.setSize(getWidth() + BORDER * 2, getHeight() + BORDER * 2);

    borderDarkImg.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

    addActor(borderDarkImg);

    Color c = Color.GREEN;

    Image backImg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    backImg.setColor(new Color(c.r, c.g, c.b, c.a));
    backImg.getColor().a = 1f;
    backImg.setSize(getWidth(), getHeight());
    backImg.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    addActor(backImg);

    Image glossFront = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    glossFront.setColor(Color.BLACK);
    glossFront.getColor().a = 0.1f;
    glossFront.setSize(getWidth(), getHeight() / 2);
    // Positioning by Align.top puts the overlay's top at mid-height, so the darker band covers the
    // bottom half.
    glossFront.setPosition(getWidth() / 2, getHeight() / 2, Align.top);
    addActor(glossFront);

    text.setAlign(Align.center);
    text.setColor(Color.BLACK);
    text.getColor().a = 0.8f;
    text.setPosition(getWidth() / 2 + 2, getHeight() / 2 - text.getHeight() / 2 - 3, Align.center);
    addActor(text);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        SoundPlayerCommon.play(AssetCommon.mfx_click);
        Ref.webLinksUtils.contactSupport();
      }
    });

  }
}
