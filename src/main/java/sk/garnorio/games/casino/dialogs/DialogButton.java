/*
 * An abstract touch area, 620x96 by default, that forwards each touch-up to the subclass's
 * touchAction. disable and enable switch the group's touchability.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public abstract class DialogButton extends Group {

  public DialogButton(int x, int y) {
    this(x, y, 620, 96);
  }

  public DialogButton(int x, int y, int width, int height) {
    setSize(width, height);
    setPosition(x, y);

    addListener(new TouchUpListener(width, height) {
      @Override
      public void touchUpAction() {
        touchAction();
      }
    });

    Image img = new Image(TexUtils.getTexture(AssetCommon.gfx_red_10));
    img.setSize(getWidth(), getHeight());
  }

  public void disable(){
    setTouchable(Touchable.disabled);
  }

  public void enable(){
    setTouchable(Touchable.enabled);
  }

  public abstract void touchAction();
}
