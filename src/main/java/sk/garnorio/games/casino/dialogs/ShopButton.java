/*
 * Draws the price button for one in-app product as layered white-pixel images: a translucent
 * shadow, a dark frame, a green face and a faint dark tint. The price is shown split into a large
 * main part and a smaller right part. A touch plays a click, then starts a purchase of the product
 * if the network is reachable, or shows a toast asking to try later. refresh reads both price
 * strings again and re-centres them; the constructor calls it once and the owning row calls it
 * again.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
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

public class ShopButton extends Group {

	/**
	 * Thickness of the dark frame on every side of the face.
	 */
	private static final float BORDER = 3f;
	BitmapText txtMain;
	BitmapText txtCent;
	Color color = new Color(Color.GREEN.r, Color.GREEN.g, Color.GREEN.b,
			Color.GREEN.a);
	IAPProduct product;

	public ShopButton(IAPProduct product, Color buttonColor) {
		this.product = product;
		setSize(200f, 76f);

		Image shadow = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		shadow.setColor(Color.BLACK);
		shadow.getColor().a = 0.3f;
		// The shadow is 216 wide (200 + 3*2 + 10) and 66 high, centred on the button, so it sticks
		// out 8 past each side and only 5 past the frame.
		shadow.setSize(getWidth() + BORDER * 2f + 10f, getHeight() - 10f);
		shadow.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
		addActor(shadow);

		Image border = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		border.setColor(Color.BLACK);
		border.getColor().a = 0.8f;
		border.setSize(getWidth() + BORDER * 2f, getHeight() + BORDER * 2f);
		// The -BORDER offset together with the +2*BORDER size makes the frame run 3 past every
		// edge: 206 by 82, starting at (-3, -3).
		border.setPosition(-BORDER, -BORDER);
		addActor(border);

		Image face = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		face.setColor(new Color(0x55 / 255f, 0xff / 255f, 0x00 / 255f, 0xff / 255f));
		face.setSize(getWidth(), getHeight());
		addActor(face);

		Image gloss = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		gloss.setColor(Color.BLACK);
		gloss.getColor().a = 0.1f;
		gloss.setSize(getWidth(), getHeight() / 2f);
		// Placed at the origin with half the height, the tint darkens the lower half of the face,
		// since y grows upward in scene2d.
		addActor(gloss);

		txtMain = new BitmapText(AssetCommon.fnt_lilita_36);
		// This placeholder text is replaced by the refresh call at the end of the constructor.
		txtMain.setText("0");
		txtMain.setAlign(Align.left);
		txtMain.setColor(Color.BLACK);
		txtMain.getColor().a = 0.7f;
		addActor(txtMain);

		txtCent = new BitmapText(AssetCommon.fnt_lilita_22);
		txtCent.setText(".99");
		txtCent.setAlign(Align.right);
		txtCent.setColor(Color.BLACK);
		txtCent.getColor().a = 0.5f;
		addActor(txtCent);

		// The touch area passed to the listener is the button's full 200 by 76 size.
		addListener(new TouchUpListener(getWidth(), getHeight()) {

			@Override
			public void touchUpAction() {
				SoundPlayerCommon.play(AssetCommon.mfx_click);
				if (Ref.networkUtils.isConnectedToNetwork()) {// check network
					Ref.purchaseHelper.purchase(product);
				} else {
					ToastUtils.show(ToastUtils.CHECK_NETWORK_PURCHASE_LATER);
				}
			}
		});

		refresh();
	}

	public void refresh() {
		txtMain.setText(product.getPriceLeftPart());
		txtCent.setText(product.getPriceRightPart());
		// tw is half the combined width of both texts. The main part starts tw left of centre and
		// the right part is positioned tw right of centre. For example, widths 60 and 30 give tw =
		// 45, so the x values are 55 and 145.
		float tw = (txtMain.getWidth() + txtCent.getWidth()) / 2f;
		txtMain.setPosition(getWidth() / 2f - tw, 20f);
		// The right part sits 4 units lower than the main part.
		txtCent.setPosition(getWidth() / 2f + tw, 16f);
	}
}
