/*
 * Builds an overlay the size of the whole world that dims the screen. It spins two circles over a
 * fixed, darkened one. show only makes it visible and the back button cannot close it, so it stays
 * up until hide is called.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

/**
 * Full-screen waiting overlay with rotating circles.
 */
public class DialogSynchronizingWaiting extends AbstractDialogNew {

  public static final float PADDING = 30;

  public DialogSynchronizingWaiting() {
    setSize(Vars.WORLD_WIDTH, Vars.WORLD_HEIGHT);

    final Image overlay = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    overlay.setColor(Color.BLACK);
    overlay.getColor().a = 0.1f;
    overlay.setFillParent(true);
    addActor(overlay);

    final Image circleA = new Image(TexUtils.getTexture(AssetCommon.gfx_circle_wait_a));
    circleA.setColor(Color.BLACK);
    circleA.getColor().a = 0.5f;
    circleA.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    addActor(circleA);

    final Image circleB = new Image(TexUtils.getTexture(AssetCommon.gfx_circle_wait_b));
    circleB.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    circleB.setOrigin(Align.center);
    // The origin is set to the center first so the rotation turns in place. Circle B turns once
    // every 4 seconds, and circle C turns the opposite way once every 3 seconds, both forever.
    circleB.addAction(Actions.forever(Actions.rotateBy(360, 4.0f)));
    addActor(circleB);

    final Image circleC = new Image(TexUtils.getTexture(AssetCommon.gfx_circle_wait_c));
    circleC.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    circleC.setOrigin(Align.center);
    circleC.addAction(Actions.forever(Actions.rotateBy(-360, 3.0f)));
    addActor(circleC);

    // hide is called here so the overlay begins hidden until show sets it visible.
    hide();
  }

  @Override
  public boolean show() {
    setVisible(true);
    return true;
  }

  @Override
  public boolean isCloseableWithBackButton() {
    return false;
  }

}
