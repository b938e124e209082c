/*
 * Bonus panel holding one formatted sum text and a row of seven star sprites. Subclasses fill both
 * from their own counters through drawByData, or only the sum through drawByDataSumOnly. Stars are
 * lit by count from the left, and drawStarsByCount hides all of them first.
 */
package sk.garnorio.games.casino.games.ap4.objects.bonus;

import com.badlogic.gdx.graphics.Color;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.utils.NumberUtils;

//###############################################
// AbstractBonus extends AGGroup

public abstract class AbstractBonus extends AGGroup {

	public AGSprite[] stars = new AGSprite[7];

	/**
	 * Y offsets for each star by index, so the row dips to 40 at the middle star and rises to 45
	 * at both ends.
	 */
	protected int[] starsy = new int[] { 45, 43, 41, 40, 41, 43, 45 };

	protected BitmapText sum = BitmapText.builder.getBonus(0);

	public AbstractBonus(int x, int y, Color color) {

		setPosition(x, y);
		
		sum.setPosition(114, 6);
		sum.setColor(color);
		addActor(sum);

		for (int i = 0; i < stars.length; i++) {
			AGSprite sprite = new AGSprite(AssetAP4.gfx_bonus_star);
			// Stars are spaced 30 apart, starting at x 7, so the last star (index 6) sits at x
			// 187.
			sprite.setPosition(i*30+7, starsy[i]);
			addActor(sprite);
			stars[i] = sprite;
		}
		
	}
	
	public void allStarsOff(){
		for(AGSprite star:stars){
			star.invisible();
		}
	}
	
	public void drawSumBySum(long num){
		sum.setText(NumberUtils.formatNumber(num));
	}
	
	public void drawStarsByCount(int starsCounter){
		allStarsOff();
		
		// Counts above 7 are clamped to the array length, while zero or negative counts leave
		// every star hidden.
		if (starsCounter > 7) starsCounter = 7;
		
		for(int i=0;i<starsCounter;i++){
			stars[i].visible();
		}
	}
	
	public AGSprite getStar(int index){
		return stars[index];
	}
	
	public abstract void drawByData();
	public abstract void drawByDataSumOnly();
	

	
	
}
