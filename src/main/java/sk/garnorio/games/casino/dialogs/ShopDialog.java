/*
 * Builds the shop dialog: eight product rows stacked from the top in a fixed product order, with
 * thin two-tone gap strips at three points between them and one after the last row. A restore
 * button and a small currency note sit near the bottom. show makes the dialog visible and
 * refreshes the note and every row's prices. While the dialog is visible, act calls
 * initPurchaseSystem on the purchase helper about once per second of accumulated frame time.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.purchases.IAPProduct;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Ref;

public class ShopDialog extends AbstractDialogNew {

	public static final float WIDTH = 620f;

	BitmapText info;
	/**
	 * init fills all eight slots, and both refresh and the add loop assume that none of them is
	 * null.
	 */
	ShopDialogRow[] rows = new ShopDialogRow[8];

	private static final Color gap1top = new Color(0, 149f / 255f,
			179f / 255f, 0xff / 255f);
	private static final Color gap1bot = new Color(0xff / 255f, 145f / 255f,
			0xff / 255f / 255f, 0xff / 255f);
	private static final Color gap2top = new Color(177f / 255f, 100f / 255f,
			0, 0xff / 255f);
	private static final Color gap2bot = new Color(52f / 255f, 255f / 255f,
			76f / 255f, 0xff / 255f);
	private static final Color gap3top = new Color(0, 180f / 255f,
			21f / 255f, 0xff / 255f);
	private static final Color gap3bot = new Color(50f / 255f, 255f / 255f,
			0xff / 255f, 0xff / 255f);
	private static final Color gap4top = new Color(0, 155f / 255f,
			155f / 255f, 0xff / 255f);
	private static final Color gap4bot = new Color(0, 0, 0, 0);

	/**
	 * Seconds accumulated since the last initPurchaseSystem call; it only grows while the dialog
	 * is visible.
	 */
	private float deltaInit = 0;

	public ShopDialog() {
		// The 1110 height given here is what init lays everything out from, so init has to follow
		// this call.
		super.init(WIDTH, 1110f, "SHOP", new Color(0x00 / 255f, 0xd4 / 255f,
				0xff / 255f, 0xff / 255f));
		init();
	}

	private void init() {
		// hgap is the running offset below a 100 band at the top. Each row adds
		// ShopDialogRow.HEIGHT (110) and each gap adds ShopDialogRowGap.HEIGHT (6), so the next
		// element's top edge is getHeight() - 100 - hgap.
		float hgap = 0f;

		// The rows are created here but added later in a single loop after all the gaps, so the
		// gaps come first in child order.
		rows[0] = new ShopDialogRow(IAPProduct.PRODUCT_0, false);
		rows[0].setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		hgap += ShopDialogRow.HEIGHT;

		ShopDialogRowGap g1 = new ShopDialogRowGap(gap1top, gap1bot);
		g1.setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		addActor(g1);
		hgap += ShopDialogRowGap.HEIGHT;

		// From top to bottom the products run 0, 7, 6, 5, 4, 3, 2, 1. The true flag gives rows 7,
		// 4 and 1 an extra faint overlay.
		rows[1] = new ShopDialogRow(IAPProduct.PRODUCT_7, true);
		rows[1].setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		hgap += ShopDialogRow.HEIGHT;

		// Worked example: hgap is 110 + 6 + 110 = 226 here, so this row's top is 1110 - 100 - 226
		// = 784.
		rows[2] = new ShopDialogRow(IAPProduct.PRODUCT_6, false);
		rows[2].setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		hgap += ShopDialogRow.HEIGHT;

		ShopDialogRowGap g2 = new ShopDialogRowGap(gap2top, gap2bot);
		g2.setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		addActor(g2);
		hgap += ShopDialogRowGap.HEIGHT;

		rows[3] = new ShopDialogRow(IAPProduct.PRODUCT_5, false);
		rows[3].setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		hgap += ShopDialogRow.HEIGHT;

		rows[4] = new ShopDialogRow(IAPProduct.PRODUCT_4, true);
		rows[4].setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		hgap += ShopDialogRow.HEIGHT;

		rows[5] = new ShopDialogRow(IAPProduct.PRODUCT_3, false);
		rows[5].setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		hgap += ShopDialogRow.HEIGHT;

		ShopDialogRowGap g3 = new ShopDialogRowGap(gap3top, gap3bot);
		g3.setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		addActor(g3);
		hgap += ShopDialogRowGap.HEIGHT;

		rows[6] = new ShopDialogRow(IAPProduct.PRODUCT_2, false);
		rows[6].setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		hgap += ShopDialogRow.HEIGHT;

		rows[7] = new ShopDialogRow(IAPProduct.PRODUCT_1, true);
		rows[7].setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		hgap += ShopDialogRow.HEIGHT;

		ShopDialogRowGap g4 = new ShopDialogRowGap(gap4top, gap4bot);
		g4.setPosition(0, getHeight() - (100f + hgap), Align.topLeft);
		addActor(g4);
		// The final hgap is 8*110 + 4*6 = 904, so the last gap ends at 1110 - 1004 = 106, above
		// the restore button, which spans 45 to 95.
		hgap += ShopDialogRowGap.HEIGHT;

		for (int i = 0; i < rows.length; i++) {
			addActor(rows[i]);
		}

		ShopButtonRestore r = new ShopButtonRestore(getWidth() / 2f, 70f, Align.center);
		addActor(r);

		info = new BitmapText(AssetCommon.fnt_lilita_22);
		info.setText("");
		info.setAlign(Align.center);
		info.setColor(Color.BLACK);
		info.getColor().a = 0.5f;
		// The note is centred at y 2, under the restore button.
		info.setPosition(getWidth() / 2f, 2f, Align.center);
		addActor(info);
	}

	@Override
	public boolean show() {
		setVisible(true);
		close.setVisible(true);
		refresh();
		return true;
	}

	public void refresh() {
		// Reads the static currencyCode each time it is called, so the text matches the code's
		// value at that moment.
		info.setText("All prices are in currency "
				+ IAPProduct.currencyCode);
		for (ShopDialogRow r : rows) {
			r.refresh();
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		// The timer counts only while the dialog is visible, so a hidden dialog makes no calls.
		// Resetting to 0 rather than subtracting 1 drops any time past the second; for example, a
		// total of 1.02 restarts at 0.
		if (isVisible()) {
			deltaInit = deltaInit + delta;
			if (deltaInit >= 1) {
				deltaInit = 0f;
				Ref.purchaseHelper
						.initPurchaseSystem();
			}
		}
	}
}
