/*
 * Builds one shop row for a product. The row has a tier-coloured background, the product name, the
 * coin amount (or an unlock message for PRODUCT_0), a line with the base amount and bonus percent
 * for coin products, a coin icon and a price button on the right. refresh sets the PRODUCT_0
 * button's visibility and message from the saved purchase and free-bet state, then refreshes the
 * price button; the shop dialog calls it on every show.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.actors.CoinSmall;
import sk.garnorio.games.casino.purchases.IAPProduct;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.NumberUtils;
import sk.garnorio.games.casino.utils.TexUtils;

public class ShopDialogRow extends Group {

	/**
	 * Row height; ShopDialog also reads it to step each row down the panel.
	 */
	public static float HEIGHT = 110f;

	/**
	 * The PRODUCT_0 background is fully transparent, so the dialog shows through that row.
	 */
	public final static Color colorMaxBetBG = new Color(0, 0, 0, 0);
	public final static Color colorMaxBetText = new Color(0, 0, 0, 0.7f);
	/**
	 * Each channel is a 0 to 255 value divided by 255; for example, (100 + 23) / 255 gives green
	 * 123.
	 */
	public final static Color colorMaxBetButton = new Color(
			0xff / 255f, (100f + 23f) / 255f, 0x00 / 255f, 0xff / 255f);

	public final static Color colorOrangeBG = new Color((100f + 129f)
			/ 255f, (100f + 33.0f) / 255f, 0x00 / 255f, 0xff / 255f);
	public final static Color colorOrangeText = new Color((100f + 154f)
			/ 255f, (100f + 90f) / 255f, 0x00 / 255f, 0xff / 255f);
	public final static Color colorOrangeButton = new Color(
			0xff / 255f, (100f + 91f) / 255f, 0x00 / 255f, 0xff / 255f);

	public final static Color colorYellowBG = new Color(0x00 / 255f,
			(100f + 127f) / 255f, (0 + 30f) / 255f, 0xff / 255f);
	public final static Color colorYellowText = new Color((100f + 71f)
			/ 255f, 0xff / 255f, (0 + 2f) / 255f, 0xff / 255f);
	public final static Color colorYellowButton = new Color(
			0xff / 255f, 0xff / 255f, 0x00 / 255f, 0xff / 255f);

	public final static Color colorGreenBG = new Color(0x00 / 255f,
			(100f + 130f) / 255f, (100f + 130f) / 255f, 0xff / 255f);
	public final static Color colorGreenText = new Color((100f + 1f)
			/ 255f, 0xff / 255f, 0xff / 255f, 0xff / 255f);
	public final static Color colorGreenButton = new Color(
			(100f + 91f) / 255f, 0xff / 255f, 0x00 / 255f, 0xff / 255f);

	IAPProduct product;
	int index;
	/**
	 * The palette is chosen once in the constructor and kept for the whole life of the row.
	 */
	private final Color colorBG, colorText, colorButton;
	BitmapText txtName;
	BitmapText txtCoins;
	ShopButton shopButton;

	public ShopDialogRow(IAPProduct product, boolean underline) {
		this.product = product;
		this.setSize(620f, HEIGHT);

		// Tiers: PRODUCT_0 gets the max-bet colours, 1 and 2 the green set, 3 to 5 the yellow set,
		// 6 and 7 the orange set, and any other product falls back to green.
		if (product == IAPProduct.PRODUCT_0) {
			colorBG = colorMaxBetBG;
			colorText = colorMaxBetText;
			colorButton = colorMaxBetButton;
		} else if (product == IAPProduct.PRODUCT_1
				|| product == IAPProduct.PRODUCT_2) {
			colorBG = colorGreenBG;
			colorText = colorGreenText;
			colorButton = colorGreenButton;
		} else if (product == IAPProduct.PRODUCT_3
				|| product == IAPProduct.PRODUCT_4
				|| product == IAPProduct.PRODUCT_5) {
			colorBG = colorYellowBG;
			colorText = colorYellowText;
			colorButton = colorYellowButton;
		} else if (product == IAPProduct.PRODUCT_6
				|| product == IAPProduct.PRODUCT_7) {
			colorBG = colorOrangeBG;
			colorText = colorOrangeText;
			colorButton = colorOrangeButton;
		} else {
			colorBG = colorGreenBG;
			colorText = colorGreenText;
			colorButton = colorGreenButton;
		}

		Image bg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		bg.setColor(colorBG);
		bg.setFillParent(true);
		addActor(bg);

		if (product != IAPProduct.PRODUCT_0) {
			Image smallSquare = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
			smallSquare.setColor(Color.BLACK);
			smallSquare.getColor().a = 0.05f;
			// A strip 88 wide (4/5 of 110) and 110 high at the left edge lies behind the coin
			// icon.
			smallSquare.setSize(HEIGHT / 5f * 4f, HEIGHT);
			addActor(smallSquare);
		}

		// Rows with the flag set get a 5% black overlay over the whole row, which makes them
		// slightly darker than rows without it.
		if (underline) {
			Image fg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
			fg.setColor(Color.BLACK);
			fg.getColor().a = 0.05f;
			fg.setFillParent(true);
			addActor(fg);
		}

		txtName = new BitmapText(AssetCommon.fnt_lilita_22);
		txtName.setText(product.name);
		txtName.setAlign(Align.left);
		txtName.setColor(Color.WHITE);
		txtName.getColor().a = 0.9f;
		txtName.setPosition(32f + 73f, getHeight() / 2f + 13f, Align.left);
		addActor(txtName);

		// The font and vertical offset differ for the max-bet row: plain 36 at centre minus 20,
		// against stroked 40 at centre minus 26. Both start at x 28, and coin rows are moved again
		// further down.
		if (product == IAPProduct.PRODUCT_0) {
			txtCoins = new BitmapText(AssetCommon.fnt_lilita_36);
			txtCoins.setPosition(128f - 100f, getHeight() / 2f - 20f,
					Align.left);
		} else {
			txtCoins = new BitmapText(AssetCommon.fnt_lilita_40_stroke);
			txtCoins.setPosition(128f - 100f, getHeight() / 2f - 26f,
					Align.left);
		}
		txtCoins.setText(NumberUtils.formatNumber(product.coins));
		txtCoins.setAlign(Align.left);
		txtCoins.setColor(colorText);
		addActor(txtCoins);

		// The base-and-bonus line appears only for products with coins, and never for PRODUCT_1.
		// For example, base 1000 and free 20 show the formatted 1000, then "+ 20% free" 5 units to
		// its right.
		if (product.coins > 0 && product != IAPProduct.PRODUCT_1) {
			BitmapText txtSc = new BitmapText(AssetCommon.fnt_lilita_22);
			txtSc.setText(NumberUtils.formatNumber(product.base));
			txtSc.setAlign(Align.left);
			txtSc.setColor(Color.BLACK);
			txtSc.getColor().a = 0.4f;
			txtSc.setPosition(32f + 73f, getHeight() / 2f - 50f, Align.left);
			addActor(txtSc);

			BitmapText txtFree = new BitmapText(AssetCommon.fnt_lilita_22);
			txtFree.setText("+ " + product.free + "% free");
			txtFree.setAlign(Align.left);
			txtFree.setColor(Color.BLACK);
			txtFree.getColor().a = 0.6f;
			// The bonus text is placed from txtSc's measured width, so it follows the base amount
			// at any length.
			txtFree.setPosition(txtSc.getX() + txtSc.getWidth() + 5f,
					txtSc.getY(), Align.left);
			addActor(txtFree);
		}

		shopButton = new ShopButton(product, colorButton);
		shopButton.setPosition(getWidth() - 20f, getHeight() / 2f, Align.right);
		addActor(shopButton);

		// For the max-bet row this replaces the formatted coin count; refresh may change it again.
		if (product == IAPProduct.PRODUCT_0) {
			txtCoins.setText("Unlock Max Bet");
		}
		if (product != IAPProduct.PRODUCT_0) {
			// Coin rows move the amount right to x 105, in line with the name, leaving the left
			// strip for the coin icon at x 20.
			txtCoins.setPosition(32f + 73f, txtCoins.getY(), Align.left);
			CoinSmall c = new CoinSmall();
			c.setPosition(20f, getHeight() / 2f, Align.left);
			addActor(c);
		}

		refresh();
	}

	public void refresh() {
		// The max-bet button shows only when neither purchasedUpToMillion nor freeBetIsMax holds;
		// otherwise it is hidden and the label reads as unlocked.
		if (product == IAPProduct.PRODUCT_0) {
			if (!DataCommon.data.purchasedUpToMillion
					&& !DataCommon.data.freeBetIsMax()) {
				shopButton.setVisible(true);
				txtCoins.setText("Unlock Max Bet");
			} else {
				shopButton.setVisible(false);
				txtCoins.setText("Max bet unlocked");
			}
		}
		// Runs for every row, including a PRODUCT_0 row whose button is hidden, so its price text
		// stays current.
		shopButton.refresh();
	}

}
