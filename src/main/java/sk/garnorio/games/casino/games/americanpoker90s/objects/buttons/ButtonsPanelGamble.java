/*
 * A 750 by 427 group holding the high, low and take-all buttons, with bulk methods that put all
 * three into one state.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.buttons;

import sk.garnorio.games.casino.games.americanpoker90s.enums.ButtonState;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;

public class ButtonsPanelGamble extends AGGroup {
	public ButtonHigh high = new ButtonHigh();
	public ButtonLow low = new ButtonLow();
	public ButtonTakeWinAll all = new ButtonTakeWinAll();
	
	public ButtonsPanelGamble(int x, int y) {
		setSize(750f, 427f);
		setPosition(x, y);
		
		// High sits in the top-right corner, low in the top-left and take-all in the bottom-left.
		high.setPosition(
				getWidth() - high.getWidth(),
				getHeight() - high.getHeight());
		addActor(high);
		
		low.setPosition(
				0,
				getHeight() - low.getHeight());
		addActor(low);
		
		all.setPosition(0, 0);
		addActor(all);
		
		// The panel is constructed hidden.
		invisible();
	}
	
	public void allToNormal() {
		high.setState(ButtonState.NORMAL);
		low.setState(ButtonState.NORMAL);
		all.setState(ButtonState.NORMAL);
	}
	
	public void allToOff() {
		high.setState(ButtonState.OFF);
		low.setState(ButtonState.OFF);
		all.setState(ButtonState.OFF);
	}
	
	public void allToFreez() {
		high.setState(ButtonState.FREEZ);
		low.setState(ButtonState.FREEZ);
		all.setState(ButtonState.FREEZ);
	}
}
