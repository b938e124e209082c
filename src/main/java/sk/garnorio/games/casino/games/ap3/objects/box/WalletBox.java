/*
 * Displays the player's wallet as formatted text centred near the bottom of a 428 by 161 box,
 * reading the value fresh every frame.
 */
package sk.garnorio.games.casino.games.ap3.objects.box;

import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.games.ap3.utils.NumberUtils;
import sk.garnorio.games.casino.utils.DataCommon;

public class WalletBox extends AGGroup {

	private ButtonState state = ButtonState.NORMAL;
	
	private BitmapText wallet;
	
	public WalletBox() {
		
		setSize(428, 161);
		
		// wallet
		
		wallet = BitmapText.builder.getWallet(0);
		wallet.setPosition(getWidth()/2, 27);
		addActor(wallet);
	}
	
	@Override
	public void act(float delta) {
		// wallet
		wallet.setText(NumberUtils.formatNumber(DataCommon.data.getWallet()));
		
		super.act(delta);
	}
	
	public void setState(ButtonState state) {
		this.state = state;
	}
	
}
