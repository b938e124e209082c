/*
 * Builds the settings dialog: a fixed panel whose title and colour are passed to the base init,
 * then a column of setting rows stacked from the top, each placed directly under the previous one.
 * Each row's top is found by summing the heights of all rows above it plus a gap for each. show
 * makes the dialog and its close control visible and always reports true.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public class SettingsDialog extends AbstractDialogNew {

	/**
	 * Vertical space left under each row before the next row starts.
	 */
	private static final float GAP = 5f;
	public static final float WIDTH = 620f;

	public SettingsDialog() {
		// Every row position below is read from getHeight(), so this init call, which receives the
		// 980 height, has to run before any row is placed.
		super.init(WIDTH, 980f, "SETTINGS", new Color(0x01 / 255f, 0xd5 / 255f,
				0xff / 255f, 0xff / 255f));

		DialogRowSettingsSound b0 = new DialogRowSettingsSound();
		// The first row's top edge sits 105 below the dialog's top, leaving that band free above
		// the rows.
		b0.setPosition(0, getHeight() - 105f, Align.topLeft);
		addActor(b0);

		DialogRowSettingsAutohold b1 = new DialogRowSettingsAutohold();
		// Each later row's top is the previous top minus that row's height plus GAP. For example,
		// if b0 were 100 high, this row would start at 980 - 105 - 105 = 770.
		b1.setPosition(0, getHeight() - 105f - (b0.getHeight() + GAP),
				Align.topLeft);
		addActor(b1);

		DialogRowSettingsSpeed b2 = new DialogRowSettingsSpeed();
		b2.setPosition(0, getHeight() - 105f - (b0.getHeight() + GAP)
				- (b1.getHeight() + GAP), Align.topLeft);
		addActor(b2);

		// The expression gains one more height-plus-GAP term for each row above, so changing any
		// row's height shifts every row beneath it.
		DialogRowRateButton b4 = new DialogRowRateButton();
		b4.setPosition(0, getHeight() - 105f - (b0.getHeight() + GAP)
				- (b1.getHeight() + GAP) - (b2.getHeight() + GAP),
				Align.topLeft);
		addActor(b4);

		DialogRowSupportEmail b5 = new DialogRowSupportEmail();
		b5.setPosition(0, getHeight() - 105f - (b0.getHeight() + GAP)
				- (b1.getHeight() + GAP) - (b2.getHeight() + GAP)
				- (b4.getHeight() + GAP), Align.topLeft);
		addActor(b5);

		DialogRowPrivacyPolicy b6 = new DialogRowPrivacyPolicy();
		b6.setPosition(0, getHeight() - 105f - (b0.getHeight() + GAP)
				- (b1.getHeight() + GAP) - (b2.getHeight() + GAP)
				- (b4.getHeight() + GAP) - (b5.getHeight() + GAP),
				Align.topLeft);
		addActor(b6);

		DialogRowUID b7 = new DialogRowUID();
		b7.setPosition(0, getHeight() - 105f - (b0.getHeight() + GAP)
				- (b1.getHeight() + GAP) - (b2.getHeight() + GAP)
				- (b4.getHeight() + GAP) - (b5.getHeight() + GAP)
				- (b6.getHeight() + GAP), Align.topLeft);
		addActor(b7);

		DialogRowVersion b8 = new DialogRowVersion();
		b8.setPosition(0, getHeight() - 105f - (b0.getHeight() + GAP)
				- (b1.getHeight() + GAP) - (b2.getHeight() + GAP)
				- (b4.getHeight() + GAP) - (b5.getHeight() + GAP)
				- (b6.getHeight() + GAP) - (b7.getHeight() + GAP),
				Align.topLeft);
		addActor(b8);

	}

	@Override
	public boolean show() {
		setVisible(true);
		close.setVisible(true);
		return true;
	}
}
