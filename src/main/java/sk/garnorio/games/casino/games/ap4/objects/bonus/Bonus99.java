/*
 * Bonus panel bound to bonus99Sum and bonus99Count in DataAP4.data. It fills itself from that data
 * when constructed, and drawByDataSumOnly refreshes the sum while leaving the stars as they are.
 */
package sk.garnorio.games.casino.games.ap4.objects.bonus;

import com.badlogic.gdx.graphics.Color;

import sk.garnorio.games.casino.games.ap4.data.DataAP4;

//###############################################
// Bonus99 extends AbstractBonus

public class Bonus99 extends AbstractBonus {

	public Bonus99(int x, int y, Color color) {
		super(x, y, color);

		drawByData();
	}
	
	@Override
	public void drawByData() {
		drawSumBySum(DataAP4.data.bonus99Sum);
		drawStarsByCount(DataAP4.data.bonus99Count);
	}

	@Override
	public void drawByDataSumOnly() {
		drawSumBySum(DataAP4.data.bonus99Sum);
	}

}
