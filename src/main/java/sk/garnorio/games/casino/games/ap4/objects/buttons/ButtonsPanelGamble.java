/*
 * Group of the four gamble buttons, placed in the corners of a 750 by 427 panel and created
 * hidden, with methods that put all four into one state together. The guess and take buttons call
 * allToOff before they act, so the panel stays off until other code restores it.
 */
package sk.garnorio.games.casino.games.ap4.objects.buttons;

import sk.garnorio.games.casino.games.ap4.enums.ButtonState;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;

public class ButtonsPanelGamble extends AGGroup {

    public ButtonHigh high;
    public ButtonLow low;
    public ButtonTakeWinHalf half ;
    public ButtonTakeWinAll all ;

    public ButtonsPanelGamble(int x, int y) {
        this.high = new ButtonHigh();
        this.low = new ButtonLow();
        this.half = new ButtonTakeWinHalf();
        this.all = new ButtonTakeWinAll();

        setSize(750, 427);
        setPosition(x, y);

        // High goes top-right, low top-left, half bottom-left and all bottom-right. Each position
        // is offset by the button's own size so it sits flush with the panel edges.
        high.setPosition(getWidth() - high.getWidth(), getHeight() - high.getHeight());
        addActor(high);
        low.setPosition(0, getHeight() - low.getHeight());
        addActor(low);
        half.setPosition(0, 0);
        addActor(half);
        all.setPosition(getWidth() - all.getWidth(), 0);
        addActor(all);

        invisible();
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
