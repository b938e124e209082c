/*
 * Groups the four gamble buttons in a 720 by 410 panel, with high and low along the top edge and
 * take-half and take-all along the bottom. Switches all four together between the normal, off and
 * freeze states. The panel starts invisible.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.buttons;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.ButtonState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;

public class ButtonsPanelGamble extends AGGroup
{
    public ButtonHigh high;
    public ButtonLow low;
    public ButtonTakeWinHalf half;
    public ButtonTakeWinAll all;


    public ButtonsPanelGamble(int x, int y)
    {
        high = new ButtonHigh();
        low = new ButtonLow();
        half = new ButtonTakeWinHalf();
        all = new ButtonTakeWinAll();

        setSize(720,410);
        setPosition(x,y);

        // Positions are relative to the group. Offsetting by each button's own size puts high in
        // the top-right corner and low in the top-left.
        high.setPosition(this.getWidth() - high.getWidth(), this.getHeight() - high.getHeight());
        addActor(high);

        low.setPosition(0, this.getHeight() - low.getHeight());
        addActor(low);

        half.setPosition(0, 0);
        addActor(half);

        all.setPosition(this.getWidth() - all.getWidth(), 0);
        addActor(all);

        invisible();
    }

    public void allToNormal()
    {
        high.setState(ButtonState.NORMAL);
        low.setState(ButtonState.NORMAL);
        half.setState(ButtonState.NORMAL);
        all.setState(ButtonState.NORMAL);
    }

    public void allToOff()
    {
        high.setState(ButtonState.OFF);
        low.setState(ButtonState.OFF);
        half.setState(ButtonState.OFF);
        all.setState(ButtonState.OFF);
    }

    /**
     * Sets all four buttons to FREEZ in one call, matching the play panel's method of the same
     * name.
     */
    public void allToFreez()
    {
        high.setState(ButtonState.FREEZ);
        low.setState(ButtonState.FREEZ);
        half.setState(ButtonState.FREEZ);
        all.setState(ButtonState.FREEZ);
    }




}
