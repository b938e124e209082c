/*
 * Box showing the player's wallet amount, reread from DataCommon.data and formatted on every act
 * call so it follows any change without being told.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.box;

import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokerii.utils.NumberUtils;
import sk.garnorio.games.casino.utils.DataCommon;

public class WalletBox extends AGGroup {

  private ButtonState state = ButtonState.NORMAL;

  private BitmapText wallet = BitmapText.builder.getWallet(0);


  public WalletBox() {

    setSize(428,161);
    // x is half the 428 width, 214.
    wallet.setPosition(getWidth() / 2, 27);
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
