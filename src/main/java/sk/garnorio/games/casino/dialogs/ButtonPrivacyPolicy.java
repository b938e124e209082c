/*
 * Builds a green privacy-policy button sized to its label. The layers are a dark border, a green
 * face, a faint dark overlay on the lower half and the label. A tap plays a click and asks
 * Ref.webLinksUtils to show the privacy policy.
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

public class ButtonPrivacyPolicy extends Group {
  private static final float BORDER = 3;

  public ButtonPrivacyPolicy() {

    BitmapText text = new BitmapText(AssetCommon.fnt_lilita_36);
    text.setText("Privacy Policy");

    // The size comes from the label plus padding, for example a 200 by 40 label gives a 240 by 70
    // button.
    setWidth(text.getWidth() + 40);
    setHeight(text.getHeight() + 30);

    Image borderDarkImg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    borderDarkImg.setColor(Color.BLACK);
    borderDarkImg.getColor().a = 0.8f;
    // The border is BORDER larger on each side and centred, so a 3-pixel dark frame shows around
    // the face.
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
    // With Align.top the overlay's top edge sits at mid-height, so the half-height overlay covers
    // only the lower half.
    glossFront.setPosition(getWidth() / 2, getHeight() / 2, Align.top);
    addActor(glossFront);

    text.setAlign(Align.center);
    text.setColor(Color.BLACK);
    text.getColor().a = 0.8f;
    // The label is placed by its centre, then lowered by half its height and nudged a few pixels
    // to sit visually centred.
    text.setPosition(getWidth() / 2 + 2, getHeight() / 2 - text.getHeight() / 2 - 3, Align.center);
    addActor(text);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        SoundPlayerCommon.play(AssetCommon.mfx_click);
        Ref.webLinksUtils.showPrivacyPolicy();
      }
    });

  }
}
