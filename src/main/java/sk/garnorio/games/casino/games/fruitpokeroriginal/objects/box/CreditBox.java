/*
 * Shows DataCommon.data.credit as formatted yellow coin text. The number is set in the constructor
 * and after that changes only when drawByData is called.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.box;

import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;

public class CreditBox extends AGGroup {

	private BitmapText credit = BitmapText.builder.getCoinsYellow(0);
	
	public CreditBox(int x, int y) {
		setPosition(x, y);
		credit.setPosition(0, 0);
		addActor(credit);
		drawByData();
	}
	
	public void drawByData() {
		credit.setNumberFormated(DataCommon.data.credit);
	}
}
