/*
 * Single info line that shows one message at a time and can blink it. show clears any blink loop
 * before replacing the text and starts a new loop only when asked. Calls therefore never leave two
 * loops running or the text stuck in the blink color.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.box;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Colors;

public class InfoText extends BitmapText
{
  public static final String TEXT_INSERT_COINS = "Insert coins please (hit INSERT COINS button)";
  public static final String TEXT_PRESS_DEAL_OR_BET = "Set bet and hit DEAL button";

  public static final String TEXT_DEALING_CARDS_1 = "Dealing cards";
  public static final String TEXT_DEALING_CARDS_2 = "Draw left cards";

  public static final String TEXT_HOLD_OR_DEAL = "You can hold the best cards, or deal new.";

  public static final String TEXT_PRESS_DRAW = "Hit DRAW button";
  public static final String TEXT_WIN = "Your win is ";
  public static final String TEXT_GAMBLE = "Guess if hidden card is high or low, or take win.";


  public static final String TEXT_SHUFFLING = "Shuffling of card deck";


  public static final String TEXT_AUTOHOLDING = "Autohold";
  public static final String TEXT_BONUS_CHERRY = "Cherry Bonus for 2 or more cherries!";
  public static final String TEXT_WIN_BONUS_CHERRY = "You get cherry bonus!";
  public static final String TEXT_WIN_BONUS_POKER = "You get poker bonus!";

  public static final String TEXT_GUESS_WRONG = "Wrong guess, it is unlucky.";
  public static final String TEXT_GUESS_RIGHT_5_TIMES = "You are super lucky! 5 right guesses!";
  public static final String TEXT_GUESS_RIGHT = "Right guess! You've doubled your win!";






  /**
   * Starts with the insert-coins prompt in the normal info color.
   */
  public InfoText(int x, int y)
  {
    super(AssetFPII.fnt_lilita_32_shadow_1,Colors.TEXT_INFO_NORMAL,1);

    setPosition(x,y);

    setText(TEXT_INSERT_COINS);
  }

  public void show(String text)
  {
    show(text, false);
  }


  /**
   * stopBlinking runs before the new text is set so an earlier loop cannot keep recoloring it.
   */
  public void show(String text, boolean blinking)
  {
    stopBlinking();

    setText(text);

    if (blinking) startBlinking();
  }



  /**
   * One cycle: normal color, wait 4.5 s, jump to the blink color, hold 0.2 s, fade back over 0.3
   * s, jump to the blink color again, hold 0.2 s, fade back over 1.5 s. That is about 6.7 s per
   * cycle, repeated until stopBlinking.
   */
  private void startBlinking()
  {
    ColorAction colorAction0 = Actions.color(Colors.TEXT_INFO_NORMAL);
    ColorAction colorAction1 = Actions.color(Colors.TEXT_INFO_BLINK);
    ColorAction colorAction2 = Actions.color(Colors.TEXT_INFO_BLINK);
    DelayAction delayAction = Actions.delay(0.2f);
    ColorAction colorAction3 = Actions.color(Colors.TEXT_INFO_NORMAL,0.3f);
    ColorAction colorAction4 = Actions.color(Colors.TEXT_INFO_NORMAL,1.5f);


    addAction(Actions.forever(Actions.sequence(colorAction0,Actions.delay(4.5f),colorAction1,delayAction,colorAction3, colorAction2,  Actions.delay(0.2f),colorAction4)));
  }

  /**
   * Clears all actions on the text, so the color is reset here in case a loop stopped mid-flash.
   */
  private void stopBlinking()
  {
    clearActions();
    setColor(Colors.TEXT_INFO_NORMAL);
  }

}
