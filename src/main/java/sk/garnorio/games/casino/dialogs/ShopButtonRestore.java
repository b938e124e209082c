/*
 * Builds the 340 by 50 restore-purchases control at a given anchor, showing a dark centred title
 * with a thin bar under it. A touch plays a click, then asks the purchase helper to restore
 * purchases if the network is reachable; otherwise it shows the same try-later toast as the price
 * buttons.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.toast.ToastUtils;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class ShopButtonRestore extends Group {

	private static final float BORDER = 3f;

	/**
	 * x and y are read through align, so a caller can pass a centre point; the shop dialog passes
	 * its horizontal centre and 70 with Align.center.
	 */
	public ShopButtonRestore(float x, float y, int align) {
		setSize(340f, 50f);
		setPosition(x, y, align);

		Image border = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		border.setColor(Color.BLACK);
		border.getColor().a = 0.8f;
		border.setSize(getWidth() + BORDER * 2f, getHeight() + BORDER * 2f);
		border.setPosition(-BORDER, -BORDER);

		Image face = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		face.setColor(new Color(0x02 / 255f, 0xff / 255f, 0xff / 255f, 0xff / 255f));
		face.getColor().a = 1f;
		face.setSize(getWidth(), getHeight());

		Image gloss = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		gloss.setColor(Color.BLACK);
		gloss.getColor().a = 0.1f;
		gloss.setSize(getWidth(), getHeight() / 2f);

		BitmapText txtTitle = new BitmapText(AssetCommon.fnt_lilita_36);
		txtTitle.setText("Restore Purchases");
		txtTitle.setAlign(Align.center);
		txtTitle.setColor(Color.BLACK);
		txtTitle.getColor().a = 0.7f;
		txtTitle.setPosition(getWidth() / 2f, 7f,
				Align.center);
		addActor(txtTitle);

		Image underline = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		underline.setColor(Color.BLACK);
		underline.getColor().a = 0.7f;
		// The bar copies the title's measured width, so it has to be sized after setText; its
		// thickness is BORDER (3).
		underline.setSize(txtTitle.getWidth(), BORDER);
		// Anchored by its bottom centre at y 6, the bar spans y 6 to 9 under the centred title.
		underline.setPosition(getWidth() / 2f, 6f,
				Align.bottom);
		addActor(underline);

		// The listener's touch area covers the whole 340 by 50 box.
		addListener(new TouchUpListener(getWidth(), getHeight()) {

			@Override
			public void touchUpAction() {
				SoundPlayerCommon.play(AssetCommon.mfx_click);
				// The network is checked before restore is called, so a tap while offline only
				// shows a toast and sends no restore request.
				if (Ref.networkUtils.isConnectedToNetwork()) {// check network
					Ref.purchaseHelper.restore();
				} else {
					ToastUtils.show(ToastUtils.CHECK_NETWORK_PURCHASE_LATER);
				}
			}
		});
	}
}
