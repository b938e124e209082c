/*
 * Group holding the four gamble buttons in a 750 by 427 area, created hidden, with bulk methods
 * that put all four into one state. The gamble buttons call
 * ObjectsAP3.buttonsPanelGamble.allToOff() from their touch handlers before setting themselves
 * DOWN.
 */
package sk.garnorio.games.casino.games.ap3.objects.buttons;

import sk.garnorio.games.casino.games.ap3.enums.ButtonState;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;

public class ButtonsPanelGamble extends AGGroup {
	
	public ButtonHigh high = new ButtonHigh();	
	public ButtonLow low = new ButtonLow();	
	public ButtonTakeWinHalf half = new ButtonTakeWinHalf();
	public ButtonTakeWinAll all = new ButtonTakeWinAll();
		
	public ButtonsPanelGamble(int x, int y) {

		setSize(750, 427);
		setPosition(x, y);
		
		// Corners: high top-right, low top-left, half bottom-left, all bottom-right; each offset
		// uses that button's own size.
		high.setPosition( getWidth() - high.getWidth(), getHeight() -high.getHeight());
		addActor(high);
		
		low.setPosition( 0, getHeight() - low.getHeight());
		addActor(low);
		
		half.setPosition( 0, 0);		
		addActor(half);	
		
		all.setPosition( getWidth() - all.getWidth(), 0);
		addActor(all);
		
		invisible();
		
	}
	
	public void allToNormal(){
		
		high.setState(ButtonState.NORMAL);
		low.setState(ButtonState.NORMAL);
		half.setState(ButtonState.NORMAL);
		all.setState(ButtonState.NORMAL);
		
	}
	
	public void allToOff(){
		
		high.setState(ButtonState.OFF);
		low.setState(ButtonState.OFF);
		half.setState(ButtonState.OFF);
		all.setState(ButtonState.OFF);
		
	}
	
	public void allToFreez(){
		
		high.setState(ButtonState.FREEZ);
		low.setState(ButtonState.FREEZ);
		half.setState(ButtonState.FREEZ);
		all.setState(ButtonState.FREEZ);
		
	}
}
