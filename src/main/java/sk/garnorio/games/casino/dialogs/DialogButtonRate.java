/*
 * A default-sized dialog button that plays a click and then starts the game-rating action when
 * touched.
 */
package sk.garnorio.games.casino.dialogs;

import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.GameActions;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;

public class DialogButtonRate extends DialogButton {


  public DialogButtonRate(int x, int y) {
    super(x, y);
  }

  @Override
  public void touchAction() {
    SoundPlayerCommon.play(AssetCommon.mfx_click);
    GameActions.rateGame();
  }
}
