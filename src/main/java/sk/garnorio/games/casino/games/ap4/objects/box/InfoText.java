/*
 * Shows one centered line of game status text and can make it blink. Callers change the message
 * through show, which first cancels any running blink and restores the normal color, then sets the
 * text and, if asked, starts a repeating color cycle. The constants are the messages other game
 * objects pass in. The actor starts hidden with the insert-coins message already set.
 */
package sk.garnorio.games.casino.games.ap4.objects.box;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.utils.Colors;

public class InfoText extends BitmapText {

    public static final String TEXT_INSERT_COINS = "Insert coins please (hit INSERT COINS button)";
    public static final String TEXT_PRESS_DEAL_OR_BET = "Set bet and hit DEAL button";
    public static final String TEXT_HOLD_OR_DEAL = "You can hold the best cards, or deal new.";
    public static final String TEXT_PRESS_DRAW = "Hit DRAW button";
    public static final String TEXT_AUTOHOLDING = "Autohold";
    public static final String TEXT_DEALING_CARDS_1 = "Dealing cards";
    public static final String TEXT_DEALING_CARDS_2 = "Draw left cards";
    public static final String TEXT_SHUFFLING = "Shuffling of card deck";
    public static final String TEXT_BONUS = "Bonus for high pair!";
    public static final String TEXT_WIN_BONUS_POKER = "You get poker bonus!";
    public static final String TEXT_WIN_BONUS_CHERRY = "You get cherry bonus!";
    public static final String TEXT_WIN = "You win ";
    public static final String TEXT_GAMBLE = "Guess if hidden card is high or low, or take win.";
    public static final String TEXT_GUESS_WRONG = "Wrong guess, it is unlucky.";
    public static final String TEXT_GUESS_RIGHT = "Right guess! You've doubled your win!";
    public static final String TEXT_GUESS_RIGHT_5_TIMES = "You are super lucky! 5 right guesses!";

    public InfoText(int x, int y) {
        super(AssetAP4.fnt_luckiest_32_3, Colors.TEXT_INFO_NORMAL, Align.center);
        this.setPosition(x, y);
        this.setText(TEXT_INSERT_COINS);
        // Starts hidden; show only changes text and color, so visibility is switched by other
        // code.
        this.setVisible(false);
    }

    public void show(String text) {
        show(text, false);
    }

    public void show(String text, boolean blink) {
        // Clearing first keeps blink cycles from stacking when show is called repeatedly, and
        // resets a color left halfway through a fade.
        this.stopBlinking();
        this.setText(text);
        if (blink) {
            this.startBlinking();
        }
    }

    /**
     * One cycle lasts 6.7 seconds: normal for 4.5, snap to the blink color for 0.2, fade back over
     * 0.3, snap again for 0.2, then fade back over 1.5; forever repeats it until stopBlinking
     * clears it.
     */
    private void startBlinking()
    {
        ColorAction color1 = Actions.color(Colors.TEXT_INFO_NORMAL);
        ColorAction color2 = Actions.color(Colors.TEXT_INFO_BLINK);
        ColorAction color3 = Actions.color(Colors.TEXT_INFO_BLINK);
        DelayAction delay1 = Actions.delay(0.2f);
        ColorAction color4 = Actions.color(Colors.TEXT_INFO_NORMAL, 0.3f);
        ColorAction color5 = Actions.color(Colors.TEXT_INFO_NORMAL, 1.5f);
        this.addAction(Actions.forever(Actions.sequence(color1, Actions.delay(4.5f), color2, delay1, color4, color3, Actions.delay(0.2f), color5)));
    }

    private void stopBlinking()
    {
        // clearActions removes every action on this actor, not just the blink, so any other action
        // added to it would also stop.
        this.clearActions();
        this.setColor(Colors.TEXT_INFO_NORMAL);
    }
}
