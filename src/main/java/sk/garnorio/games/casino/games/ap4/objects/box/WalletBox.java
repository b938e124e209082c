/*
 * A 428 by 161 panel that shows the shared wallet balance, with the amount centered horizontally
 * at x 214.
 */
package sk.garnorio.games.casino.games.ap4.objects.box;

import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.utils.NumberUtils;
import sk.garnorio.games.casino.utils.DataCommon;

public class WalletBox extends AGGroup {

    private ButtonState state = ButtonState.NORMAL;
    private BitmapText wallet;

    public WalletBox() {
        this.setSize(428, 161);

        // Shows zero until the first act call fills in the real balance.
        wallet = BitmapText.builder.getWallet(0L);
        wallet.setPosition( this.getWidth()/2, 34);
        this.addActor(wallet);
    }

    @Override
    public void act(float delta) {
        // Reads and formats the balance again on every frame, so callers never have to push wallet
        // changes here.
        wallet.setText(NumberUtils.formatNumber(DataCommon.data.getWallet()));

        super.act(delta);
    }

    public void setState(ButtonState state) {
        this.state = state;
    }
}
