/*
 * A Stage that turns the Android BACK key and BACKSPACE into one call to the supplied
 * BackButtonHandler and consumes both the press and the release. Any other key is left unhandled.
 */
package sk.garnorio.games.casino.stages;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

import sk.garnorio.games.casino.handlers.BackButtonHandler;

public class StageBackButtonHandler extends Stage {

  BackButtonHandler backButtonHandler;

  public StageBackButtonHandler(Viewport viewport, Batch batch, BackButtonHandler backButtonHandler) {
    super(viewport, batch);
    this.backButtonHandler = backButtonHandler;
  }

  public StageBackButtonHandler(Viewport viewport, BackButtonHandler backButtonHandler) {
    super(viewport);
    this.backButtonHandler = backButtonHandler;
  }

  @Override
  public boolean keyDown(int keycode) {
    // Stage's own keyDown is not called, so key presses never reach actors with keyboard focus.
    // The handler fires once per press.
    if (keycode == Input.Keys.BACK || keycode == Input.Keys.BACKSPACE) {
      backButtonHandler.handle();
      return true;
    }
    return false;
  }

  @Override
  public boolean keyUp(int keycode) {
    // The release of the same keys is claimed too, without calling the handler again.
    return keycode == Input.Keys.BACK || keycode == Input.Keys.BACKSPACE;
  }
}
