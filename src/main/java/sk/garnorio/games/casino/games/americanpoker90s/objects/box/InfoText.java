/*
 * A single line of yellow, centered text in the 22 px press-start font, starting with the
 * insert-coins prompt. Every show call first clears the label's actions and resets its color to
 * yellow. It then sets the text and, if asked, starts blinking, so each new message replaces the
 * previous one along with its blinking.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.box;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;

/**
 * Bonus texts, gamble texts and others...
 */
public class InfoText extends BitmapText {
  public final static String TEXT_INSERT_COINS = "INSERT COINS PLEASE";

  public final static String TEXT_HOLD_OR_DEAL = "";
  public final static String TEXT_AUTOHOLDING = "";
  public final static String TEXT_PRESS_DRAW = "";
  public final static String TEXT_SHUFFLING = "";
  public final static String TEXT_DEALING_CARDS_1 = "";
  public final static String TEXT_DEALING_CARDS_2 = "";
  public final static String TEXT_PRESS_DEAL_OR_BET = "";
  public final static String TEXT_BONUS = "";
  public final static String TEXT_WIN_BONUS_CHERRY = "";
  public final static String TEXT_GAMBLE = "";
  public final static String TEXT_GUESS_RIGHT = "";
  public final static String TEXT_GUESS_RIGHT_5_TIMES = "";
  public final static String TEXT_GUESS_WRONG = "";

  public InfoText(int x, int y) {
    super(AssetAP90.fnt_pressStart_22, Color.YELLOW, Align.center);

    setPosition(x, y);
    setText(TEXT_INSERT_COINS);
  }

  /**
   * Showing an empty string also stops any blinking.
   */
  public void clearText() {
    show("", false);
  }

  public void show(String text) {
    show(text, false);
  }

  public void show(String text, boolean blinking) {
    stopBlinking();
    setText(text);
    if (blinking) {
      startBlinking();
    }
  }

  private void stopBlinking() {
    // Removes every action on the label, then restores yellow so that any color changed by an
    // action is reset.
    clearActions();
    setColor(Color.YELLOW);
  }

  private void startBlinking() {
  }
}
