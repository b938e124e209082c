/*
 * Builds a 620 by 80 settings row that displays a user id, copies it to the clipboard when tapped
 * and then shows an info toast. act rewrites the label every frame: it shows Ref.UUID when
 * firebaseUserID is null or blank, and firebaseUserID otherwise.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.toast.Toast;
import sk.garnorio.games.casino.toast.ToastSeverity;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.TexUtils;

class DialogRowUID extends DialogRowSettings {

  private final BitmapText uid;

  public DialogRowUID() {
    setSize(620, 80);

    final Image back = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    back.setColor(Color.BLACK);
    back.getColor().a = 0.25f;
    back.setFillParent(true);
    addActor(back);

    uid = new BitmapText(AssetCommon.fnt_lilita_22);
    // This text lasts only until the first act call. That call replaces it with the same id
    // without the space after the colon, or with Ref.UUID.
    uid.setText("FUID: " + DataCommon.data.firebaseUserID);
    uid.setAlign(Align.center);
    uid.setColor(Color.BLACK);
    uid.getColor().a = 0.6f;
    uid.setPosition(getWidth() / 2 + 2, getHeight() - 45, Align.center);
    addActor(uid);

    final BitmapText tip = new BitmapText(AssetCommon.fnt_lilita_22);
    tip.setText("Tap on FUID to copy it.");
    tip.setAlign(Align.center);
    tip.setColor(Color.BLACK);
    tip.getColor().a = 0.4f;
    // The tip is centered 25 below the id label's y.
    tip.setPosition(getWidth() / 2 + 2, uid.getY() - 25, Align.center);
    addActor(tip);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        String fuid = DataCommon.data.firebaseUserID;
        // A null id copies this placeholder message instead. An empty or blank id is copied as is,
        // and Ref.UUID, although shown in the row, is never what gets copied.
        if (fuid == null) {
          fuid = "null (FUID not set)";
        }
        Gdx.app.getClipboard().setContents(fuid);
        ToastUtils.show(new Toast(ToastSeverity.INFO, "FUID copied to the clipboard"));
      }
    });
  }

  @Override
  public void act(float delta) {
    super.act(delta);

    if (DataCommon.data.firebaseUserID == null || DataCommon.data.firebaseUserID.trim().isEmpty()) {
      uid.setText("FUID:" + Ref.UUID);
    } else {
      uid.setText("FUID:" + DataCommon.data.firebaseUserID);
    }

  }

}
