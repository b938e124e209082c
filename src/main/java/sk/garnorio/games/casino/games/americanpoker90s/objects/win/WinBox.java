/*
 * A 388x54 box with "WIN" on the left and the current win amount on the right, both in the red win
 * color. It starts hidden, so some other code must make it visible. drawByData copies
 * DataCommon.data.win into the amount label only when it is called.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.win;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;

public class WinBox extends AGGroup {

	private BitmapText winLabel;
	private BitmapText winSum;

	public WinBox(int x, int y) {
		setPosition(x, y);
		setSize(388, 54);

		winLabel = BitmapText.builder.getBigYellow("WIN");
		winLabel.setColor(Colors.AP90_TEXT_RED_WIN);
		winLabel.align(Align.bottomLeft);
		winLabel.setPosition(14, 3);
		addActor(winLabel);

		winSum = BitmapText.builder.getBigYellow("");
		winSum.setColor(Colors.AP90_TEXT_RED_WIN);
		winSum.align(Align.bottomRight);
		// The right anchor at width minus 14 mirrors the label's 14 px left margin.
		winSum.setPosition(getWidth() - 14, 3);
		addActor(winSum);

		setVisible(false);
	}

	public void drawByData() {
		// The amount updates only when this is called; there is no per-frame refresh.
		winSum.setText(NumberUtils.formatNumber(DataCommon.data.win));
	}

}
