/*
 * An abstract 100x100 close button: a half-transparent black square with a close icon centred on
 * it. A tap hides every dialog through Ref.dialogsStage and plays the close sound. It then runs
 * the subclass's performOnClose hook.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public abstract class DialogCloseButton extends Group {

  public DialogCloseButton(float x, float y, int align) {
    setSize(100, 100);
    setPosition(x, y, align);

    Image backdropDarkImg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    backdropDarkImg.setColor(Color.BLACK);
    backdropDarkImg.getColor().a = 0.5f;
    backdropDarkImg.setFillParent(true);
    addActor(backdropDarkImg);


    Image backdropDarkCircle = new Image(TexUtils.getTexture(AssetCommon.gfx_close_x));
    backdropDarkCircle.setPosition(getWidth()/2, getHeight()/2, Align.center);
    addActor(backdropDarkCircle);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        // Dialogs are hidden before the hook runs, so performOnClose sees the stage with no dialog
        // showing.
        Ref.dialogsStage.hideAllDialogs();
        SoundPlayerCommon.play(AssetCommon.mfx_close);
        performOnClose();
      }
    });
  }

  public abstract void performOnClose();

}
