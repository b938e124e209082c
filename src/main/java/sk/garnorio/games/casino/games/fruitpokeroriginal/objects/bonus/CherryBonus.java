/*
 * Builds the cherry bonus panel: a sum text over a background, a green arrow with an outline, a
 * fan of yellow progress arrows and one final yellow arrow. The display is driven by DataFPO.data:
 * cherryBonusCount lights the arrows, and cherryBonusSum or cherryBonusSumLast fills the text. The
 * minus-one variants show the previous sum and one arrow fewer. Children draw in the order they
 * are added, so the outline sits on top of every arrow.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.bonus;

import java.util.ArrayList;
import java.util.List;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;

public class CherryBonus extends AGGroup {

	private AGSprite bg = new AGSprite(AssetFPO.gfx_cherry_bonus_sum);
	public BitmapText bonus = BitmapText.builder.getYellowDigital(0);
	private AGSprite cherry = new AGSprite(AssetFPO.gfx_bonus_cherry);
	private AGSprite arrowGreen = new AGSprite(AssetFPO.gfx_arrow_green);
	private AGSprite arrowOutline = new AGSprite(AssetFPO.gfx_arrow_outline);
	private List<AGSprite> arrowYellow = new ArrayList<AGSprite>();
	private AGSprite arrowYellow2 = new AGSprite(AssetFPO.gfx_arrow_yellow_2);
	
	public CherryBonus(int x, int y) {
		setPosition(x, y);
		
		bg.setPosition(1, 0);
		addActor(bg);
		
		// The text is placed relative to bg's right edge, so it follows any change in the
		// background's width.
		bonus.setPosition(bg.getX() + bg.getWidth() - 11, 7);
		addActor(bonus);
		
		cherry.setPosition(71, 88);
		addActor(cherry);
		
		arrowGreen.setPosition(0, bg.getHeight() + 28);
		addActor(arrowGreen);
		
		// Only fullCount - 1 arrows are made, because the last step is shown by arrowYellow2. With
		// a full count of 5 they rotate 0, -8.5, -17 and -25.5 degrees about their own centres
		// from one shared position. The count is read once, so later changes to
		// cherryBonusFullCount do not add or remove arrows.
		for(int i = 0; i < DataFPO.data.cherryBonusFullCount - 1; i++) {
			AGSprite s = new AGSprite(AssetFPO.gfx_arrow_yellow);
			s.setPosition(3, -22);
			s.setOrigin(s.getWidth() / 2, s.getHeight() / 2);
			s.setRotation(i * -8.5f);
			arrowYellow.add(s);
			addActor(s);
		}
		
		arrowYellow2.setPosition(187, 86);
		addActor(arrowYellow2);
		
		// The outline is laid exactly over the green arrow and added last so it draws above
		// everything else.
		arrowOutline.setPosition(arrowGreen.getX(), arrowGreen.getY());
		addActor(arrowOutline);
		
		drawByData();
	}
	
	public void drawByData() {
		drawByDataSumOnly();
		drawYellowArrow();
	}
	
	public void drawSumAsZero() {
		bonus.setNumberFormated(0);
	}

	public void drawByDataMinusOne() {
		drawByDataSumOnly(true);
		drawYellowArrow(true);
	}
	
	public void drawYellowArrow() {
		drawYellowArrow(false);
	}
	
	/**
	 * Every arrow is hidden first, so lowering the count also turns arrows off. The first cnt
	 * arrows are then shown; a zero or negative cnt shows none, and steps past the list size are
	 * ignored by the size check.
	 */
	public void drawYellowArrow(boolean minusOne) {
		for(AGSprite s : arrowYellow) {
			s.invisible();
		}
		arrowYellow2.invisible();
		
		int cnt = DataFPO.data.cherryBonusCount;
		if(minusOne) cnt--;
		
		for(int i = 0; i < cnt; i++)
			if(i < arrowYellow.size())
				arrowYellow.get(i).visible();
		
		
		// Compares the shown count, so arrowYellow2 is lit only when the full count is shown.
		if(cnt == DataFPO.data.cherryBonusFullCount)
			arrowYellow2.visible();
	}
	
	public void drawByDataSumOnly() {
		drawByDataSumOnly(false);
	}
	
	/**
	 * The text is made visible every time, so a sum hidden elsewhere reappears when redrawn.
	 */
	public void drawByDataSumOnly(boolean last) {
		bonus.setVisible(true);
		if(last) {
			bonus.setNumberFormated(DataFPO.data.cherryBonusSumLast);
		}else {
			bonus.setNumberFormated(DataFPO.data.cherryBonusSum);
		}
	}
}
