/*
 * Shows the poker bonus panel: a sum text and four symbol circles at fixed positions. drawByData
 * copies DataFPO.data into the view. It shows pokerBonusSum, resets all circles to off, then
 * lights each symbol whose flag in pokerBonusSymbols is true. The other methods switch single
 * circles or show pokerBonusSumLast while a bonus is being paid out.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.bonus;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;

public class PokerBonus extends AGGroup {

	private AGSprite bg = new AGSprite(AssetFPO.gfx_poker_bonus_sum);
	public BitmapText bonus = BitmapText.builder.getYellowDigital(0);
	/**
	 * Only BELL, MELON, PLUM and CHERRY are keys here. Any other Symbol passed to the methods
	 * below returns null from get and fails on the call.
	 */
	public Map<Symbol, BonusCircle> symbols = new HashMap<Symbol, BonusCircle>();
	
	public PokerBonus(int x, int y) {
		setSize(471, 173);
		setPosition(x, y);
		
		bg.setPosition(61, 0);
		addActor(bg);
		
		bonus.setPosition(bg.getX() + bg.getWidth() - 11, 7);
		addActor(bonus);
		
		symbols.put(Symbol.BELL, new BonusCircle(0, 70, Symbol.BELL));
		symbols.put(Symbol.MELON, new BonusCircle(102, 100, Symbol.MELON));
		symbols.put(Symbol.PLUM, new BonusCircle(208, 100, Symbol.PLUM));
		symbols.put(Symbol.CHERRY, new BonusCircle(310, 70, Symbol.CHERRY));
		
		for(Map.Entry<Symbol, BonusCircle> entry : symbols.entrySet()) {
			addActor(entry.getValue());
		}
		drawByData();
	}
	
	public void drawByDataSumOnly() {
		bonus.setVisible(true);
		bonus.setNumberFormated(DataFPO.data.pokerBonusSum);
	}
	
	/**
	 * zeroSum uses setNumber rather than setNumberFormated, so the zero is not run through the
	 * number formatting.
	 */
	public void drawAllAsOff(boolean zeroSum) {
		for(Symbol sym : symbols.keySet()) {
			symbols.get(sym).off();
		}
		
		if(zeroSum) {
			bonus.setNumber(0);
		}
	}
	
	public void drawSymbolOff(Symbol sym) {
		symbols.get(sym).off();
		
		bonus.setVisible(true);
		bonus.setNumberFormated(DataFPO.data.pokerBonusSumLast);
	}
	
	/**
	 * All circles are switched off before the flags are applied, so a symbol whose flag is false
	 * or absent ends up off.
	 */
	public void drawByData() {
		drawByDataSumOnly();
		drawAllAsOff(false);
		
		for(Symbol sym : DataFPO.data.pokerBonusSymbols.keySet()) {
			if(DataFPO.data.pokerBonusSymbols.get(sym)) {
				symbols.get(sym).on();
			}
		}
	}
	
	public void circlesOff(Symbol sym) {
		symbols.get(sym).off();
	}
	
	public void circleOn(Symbol sym) {
		symbols.get(sym).on();
	}
}
