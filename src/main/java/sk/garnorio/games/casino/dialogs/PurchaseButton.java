/*
 * Button tied to one in-app product that shows the product's localized price. On tap it plays a
 * click and starts a purchase through Ref.purchaseHelper when the network is up; otherwise it
 * shows a toast asking the user to try later. refresh swaps in a new product and updates the shown
 * price.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.purchases.IAPProduct;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class PurchaseButton extends Group {

	// region private members
	private BitmapText textRight;
	// endregion

	// region private variables
	private IAPProduct product;
	// endregion
	
	public PurchaseButton(IAPProduct product) {

		textRight = new BitmapText(AssetCommon.fnt_lilita_29_stroke);
		
		// A null product is rejected at once with a RuntimeException, before anything else uses
		// it.
		if(product == null) {
			throw new RuntimeException("Argument product can't be null!");
		}
		this.product = product;

		setSize(203, 78);
		
		Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_red_10));
		bg.setSize(getWidth(), getHeight());
		textRight.setText(product.getLocalizedPriceNumberOnly());
		textRight.setPosition(getWidth() / 2, 18);
		textRight.setAlign(Align.center);
		addActor(textRight);
		
		addListener(new TouchUpListener(getWidth(), getHeight()) {
			
			@Override
			public void touchUpAction() {

				performOnTouch();				
			}
		});
	}
	
	/**
	 * product must not be null: the price lookup dereferences it, and this path has no check like
	 * the constructor's.
	 */
	public void refresh(IAPProduct product) {
		
		this.product = product;
		textRight.setText(product.getLocalizedPriceNumberOnly());
	}
	
	private void performOnTouch() {

		SoundPlayerCommon.play(AssetCommon.mfx_click);
		
		// Connectivity is checked on each tap, so going offline after the button was built is
		// still caught.
		if (Ref.networkUtils.isConnectedToNetwork()) {
			
			Ref.purchaseHelper.purchase(product);
		} else {
			
			ToastUtils.show(ToastUtils.CHECK_NETWORK_PURCHASE_LATER);
		}
	}
}
