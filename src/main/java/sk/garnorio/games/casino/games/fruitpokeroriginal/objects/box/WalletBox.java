package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.box;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokeroriginal.utils.NumberUtils;
import sk.garnorio.games.casino.utils.DataCommon;

/**
 * Shows the wallet amount in a 404 by 155 box. The text is refreshed on every act from
 * DataCommon.data.getWallet(), so it needs no explicit redraw call.
 */
public class WalletBox extends AGGroup {

	private ButtonState state = ButtonState.NORMAL;
	private BitmapText wallet = BitmapText.builder.getWallet(0);
	
	public WalletBox() {
		setSize(404, 155);
		
		// x is the box's horizontal midpoint, and y is 85 up from the bottom of the box.
		wallet.setPosition(getWidth() / 2, 85);
		addActor(wallet);
	}
	
	@Override
	public void act(float delta) {
		// The text is updated before super.act, so child actions in the same frame see the current
		// value.
		wallet.setText(NumberUtils.formatNumber(DataCommon.data.getWallet()));
		super.act(delta);
	}
	
	public void setState(ButtonState state) {
		this.state = state;
	}
}
