/*
 * Builds a bonus marker from a circle with the symbol's bonus image centred on top of it. on and
 * off only swap the circle texture between yellow and green, and the symbol image never changes.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.bonus;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;

public class BonusCircle extends AGGroup {

	private AGSprite circle;
	private AGSprite symbol;
	private Symbol sym;
	
	public BonusCircle(int x, int y, Symbol sym) {
		this.sym = sym;
		setPosition(x, y);
		circle = new AGSprite(AssetFPO.gfx_circle_green);
		addActor(circle);
		symbol = new AGSprite(sym.getAssetBonus());
		// Half of the size difference centres the symbol: a 100 px circle and a 60 px symbol give
		// an offset of 20 on that axis.
		symbol.setPosition((circle.getWidth() - symbol.getWidth()) / 2, (circle.getHeight() - symbol.getHeight()) / 2);
		addActor(symbol);
	}
	
	public void off() {
		circle.setTexture(AssetFPO.gfx_circle_green);
	}
	
	public void on() {
		circle.setTexture(AssetFPO.gfx_circle_yellow);
	}
}
