/*
 * A 750 by 427 group that holds the four gamble buttons at its corners and is hidden when built.
 * The allTo methods set one state on all four at once, which ButtonLow and the take-win buttons
 * use to switch the panel off before acting.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokerii.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;

public class ButtonsPanelGamble extends AGGroup {

	public ButtonHigh high;
	public ButtonLow low;
	public ButtonTakeWinHalf half;
	public ButtonTakeWinAll all;

	public ButtonsPanelGamble(int x, int y) {

		high = new ButtonHigh();
		low = new ButtonLow();
		half = new ButtonTakeWinHalf();
		all = new ButtonTakeWinAll();

		setSize(750f, 427f);
		setPosition(x, y);
		
		// Each button is offset by its own size to sit in its corner: high top-right, low
		// top-left, take-half bottom-left and take-all bottom-right.
		high.setPosition(getWidth()-high.getWidth(), getHeight()-high.getHeight());
		addActor(high);
		
		low.setPosition(0,getHeight()-low.getHeight());
		addActor(low);
		
		half.setPosition(0, 0);
		addActor(half);
		
		all.setPosition(getWidth()-all.getWidth(), 0);
		addActor(all);
		
		this.invisible();
	}

	public void allToNormal() {
		high.setState(ButtonState.NORMAL);
		low.setState(ButtonState.NORMAL);
		half.setState(ButtonState.NORMAL);
		all.setState(ButtonState.NORMAL);
	}

	public void allToOff() {
		high.setState(ButtonState.OFF);
		low.setState(ButtonState.OFF);
		half.setState(ButtonState.OFF);
		all.setState(ButtonState.OFF);
	}
	
	public void allToFreez() {
		high.setState(ButtonState.FREEZ);
		low.setState(ButtonState.FREEZ);
		half.setState(ButtonState.FREEZ);
		all.setState(ButtonState.FREEZ);
	}

}
