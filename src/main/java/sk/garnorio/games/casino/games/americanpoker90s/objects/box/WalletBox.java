/*
 * Shows the wallet amount centered in a 428 by 161 box. It re-reads and reformats
 * DataCommon.data.getWallet() on every act, so it follows changes without redraw calls. setState
 * only records the given button state.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.box;

import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;
import sk.garnorio.games.casino.utils.DataCommon;

public class WalletBox extends AGGroup {
  private BitmapText wallet = BitmapText.builder.getWallet(0);
  private ButtonState state = ButtonState.NORMAL;

  public WalletBox() {
    setSize(428, 161);

    wallet.setPosition(getWidth() / 2 - 4, 27);
    addActor(wallet);
  }

  @Override
  public void act(float delta) {
    wallet.setText(NumberUtils.formatNumber(DataCommon.data.getWallet()));
    super.act(delta);
  }

  public void setState(ButtonState state) {
    this.state = state;
  }

}
