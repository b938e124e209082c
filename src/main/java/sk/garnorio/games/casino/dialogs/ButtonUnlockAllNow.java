/*
 * A fixed 340x70 red purchase button placed by the caller's alignment. Unlike the centred buttons,
 * its layers are laid out from the bottom-left corner. A tap plays a click and starts the
 * IAPProduct.PRODUCT_0 purchase when the device reports a network connection. Otherwise it shows a
 * toast asking the player to check the network.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.purchases.IAPProduct;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class ButtonUnlockAllNow extends Group {
  private static final float BORDER = 3;

  public ButtonUnlockAllNow(float x, float y, int align) {
    setSize(340, 70);
    setPosition(x, y, align);

    Image borderDarkImg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    borderDarkImg.setColor(Color.BLACK);
    borderDarkImg.getColor().a = 0.8f;
    // The frame is 2 * BORDER larger; shifting it by -BORDER on both axes makes it stick out 3
    // pixels on every side.
    borderDarkImg.setSize(getWidth() + BORDER * 2, getHeight() + BORDER * 2);

    borderDarkImg.setPosition(-BORDER, -BORDER);

    addActor(borderDarkImg);

    Color c = Color.RED;

    Image backImg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    backImg.setColor(new Color(c.r, c.g, c.b, c.a));
    backImg.getColor().a = 1f;
    backImg.setSize(getWidth(), getHeight());
    addActor(backImg);

    Image glossFront = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    glossFront.setColor(Color.BLACK);
    glossFront.getColor().a = 0.1f;
    // At the default position (0, 0) the half-height overlay covers the lower half of the face.
    glossFront.setSize(getWidth(), getHeight() / 2);
    addActor(glossFront);

    BitmapText text = new BitmapText(AssetCommon.fnt_lilita_36);
    text.setText("Unlock all bets now");
    text.setAlign(Align.center);
    text.setColor(Color.BLACK);
    text.getColor().a = 0.8f;
    text.setPosition(getWidth() / 2, 17, Align.center);
    addActor(text);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        SoundPlayerCommon.play(AssetCommon.mfx_click);

        // The network check happens before purchase, so offline taps only show the toast.
        if (Ref.networkUtils.isConnectedToNetwork()) {
          Ref.purchaseHelper.purchase(IAPProduct.PRODUCT_0);
        } else {
          ToastUtils.show(ToastUtils.CHECK_NETWORK_PURCHASE_LATER);
        }
      }
    });

  }
}
