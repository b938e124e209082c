/*
 * A single centred info line that shows the current game message, optionally with a repeating
 * attention blink. Each show call stops any running blink and resets the colour before setting new
 * text, so messages never inherit an old blink. The string constants are the messages callers pass
 * to show.
 */
package sk.garnorio.games.casino.games.ap3.objects.box;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.games.ap3.utils.Colors;

public class InfoText extends BitmapText {

    public static final String TEXT_INSERT_COINS = "Insert coins please (hit INSERT COINS button)";
    public static final String TEXT_PRESS_DRAW = "Hit DRAW button";
    public static final String TEXT_PRESS_DEAL_OR_BET = "Set bet and hit DEAL button";
    public static final String TEXT_SHUFFLING = "Shuffling of card deck";
    public static final String TEXT_DEALING_CARDS_1 = "Dealing cards";
    public static final String TEXT_DEALING_CARDS_2 = "Draw left cards";
    public static final String TEXT_GAMBLE = "Guess if hidden card is high or low, or take win.";
    public static final String TEXT_WIN = "You win ";
    public static final String TEXT_HOLD_OR_DEAL = "You can hold the best cards, or deal new.";
    public static final String TEXT_BONUS = "Bonus for high pair!";
    public static final String TEXT_WIN_BONUS_CHERRY = "You get cherry bonus!";
    public static final String TEXT_WIN_BONUS_POKER = "You get poker bonus!";
    public static final String TEXT_AUTOHOLDING = "Autohold";
    public static final String TEXT_GUESS_WRONG = "Wrong guess, it is unlucky.";
    public static final String TEXT_GUESS_RIGHT = "Right guess! You've doubled your win!";
    public static final String TEXT_GUESS_RIGHT_5_TIMES = "You are super lucky! 5 right guesses!";

    /**
     * Starts out showing the insert-coins message.
     */
    public InfoText(int x, int y) {
        super(AssetAP3.fnt_passion_35, Colors.TEXT_INFO_NORMAL, Align.center);
        setPosition(x, y);
        setText(TEXT_INSERT_COINS);
    }

    public void show(String text) {
        show(text, false);
    }

    /**
     * Stopping first matters: without it, a second blinking message would stack a second endless
     * loop on top of the first.
     */
    public void show(String text, boolean blink) {
        stopBlinking();
        setText(text);
        if(blink) {
            startBlinking();
        }
    }

    /**
     * One loop lasts 6.7 s: normal colour for 4.5 s, a jump to the blink colour held 0.2 s, a 0.3
     * s fade back, another jump held 0.2 s, then a 1.5 s fade to normal. Each step uses its own
     * action object, since a finished action counts as done again within the same pass.
     */
    private void startBlinking() {
        ColorAction normalColor = Actions.color(Colors.TEXT_INFO_NORMAL);
        ColorAction blinkColor = Actions.color(Colors.TEXT_INFO_BLINK);
        ColorAction blinkColor2 = Actions.color(Colors.TEXT_INFO_BLINK);
        DelayAction delay1 = Actions.delay(0.2f);
        DelayAction delay2 = Actions.delay(0.2f);
        ColorAction normalColorSlow = Actions.color(Colors.TEXT_INFO_NORMAL, 0.3f);
        ColorAction normalColor2 = Actions.color(Colors.TEXT_INFO_NORMAL, 1.5f);

        addAction(Actions.forever(
                Actions.sequence(
                    normalColor,
                    Actions.delay(4.5f),
                        blinkColor,
                        delay1,
                        normalColorSlow,
                        blinkColor2,
                        delay2,
                        normalColor2
                )
        ));
    }

    /**
     * Clearing the actions alone could leave the text stuck in the blink colour partway through a
     * fade, so the normal colour is set explicitly.
     */
    private void stopBlinking() {
        clearActions();
        setColor(Colors.TEXT_INFO_NORMAL);
    }
}
