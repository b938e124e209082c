/*
 * Draws the gamble ladder next to three amount rows (double, win, zero). It has a movable
 * background highlight, three right-aligned numbers, and two columns of cells with five above and
 * five below the middle. mark(n) builds a one-shot action that lights a bar growing outward from
 * the middle. The start…Anime methods chain these marks with 0.07 s delays into actions on this
 * group. Each start method first calls stopAllAnime, which clears running actions and restores the
 * resting look from DataFPII.data.gambleIndex, so animations never stack. Both the amounts and the
 * resting highlight treat a gambleIndex of 5 or more as showing the current win as the doubled
 * amount.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.box;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;

public class DoubleOrZero extends AGGroup {

  /**
   * Vertical step between the three rows. Moving bg by +59 or -59 from BG_BASE_Y puts it on the
   * double row (y 118) or the zero row (y 0).
   */
  private int SHIFT_Y = 59;

  /**
   * Resting y of bg, level with the win row.
   */
  private int BG_BASE_Y = 59;


  private AGSprite bg = new AGSprite(AssetFPII.gfx_double_or_nothing_bg_big);

  private BitmapText textDouble = BitmapText.builder.getCoinsYellow(0).align(Align.right);
  private BitmapText textWin = BitmapText.builder.getCoinsYellow(0).align(Align.right);
  private BitmapText textZero = BitmapText.builder.getCoinsYellow(0).align(Align.right);

  /**
   * Cell columns sit on the left (x 3) and right (x 415). Down cells lie below the middle (y 1 to
   * 69) and Up cells above it (y 89 to 157), with index 0 of each at the bottom.
   */
  private AGSprite[] redLeftDown = new AGSprite[5];
  private AGSprite[] redLeftUp = new AGSprite[5];

  private AGSprite[] redRightDown = new AGSprite[5];
  private AGSprite[] redRightUp = new AGSprite[5];

  public DoubleOrZero(int x, int y) {
    setSize(0,0);
    setPosition(x, y);

    // bg - dole alebo hore - podla toho, ci je gambleIndex mensi alebo aspon 5
    // text double
    // text Win
    // text Zero
    // cell (čierny(invisible) - červený(visible))
    bg.setPosition(59,BG_BASE_Y);
    addActor(bg);

    textDouble.setPosition(406,121);
    addActor(textDouble);

    textWin.setPosition(406,63);
    addActor(textWin);

    textZero.setPosition(406,4);
    addActor(textZero);


    // Builds cell i of all four columns, 17 px apart.
    for (int i = 0; i < 5; i++)
    {
      AGSprite a = new AGSprite(AssetFPII.gfx_double_or_nothing_cell);
      a.setPosition(3, 17 * i + 89);

      // Upper cells get opacity 0.4 at i 0, rising to 1.0 at i 4; lower cells get 1.0 at i 0,
      // falling to 0.4 at i 4. Cells farther from the middle are therefore more opaque, and the
      // zero-duration alpha action applies this on the first act.
      a.addAction(Actions.alpha(0.4f + 0.15f * i ));
      redLeftUp[i] = a;
      addActor(a);


      AGSprite b = new AGSprite(AssetFPII.gfx_double_or_nothing_cell);
      b.setPosition(415, 17 * i + 89);
      b.addAction(Actions.alpha(0.4f + 0.15f * i  ));
      redRightUp[i] = b;
      addActor(b);



      a = new AGSprite(AssetFPII.gfx_double_or_nothing_cell);
      a.setPosition(3, 17 * i + 1);
      a.addAction(Actions.alpha(1 - 0.15f * i  ));
      redLeftDown[i] = a;
      addActor(a);


      b = new AGSprite(AssetFPII.gfx_double_or_nothing_cell);
      b.setPosition(415, 17 * i + 1);
      b.addAction(Actions.alpha(1 - 0.15f * i  ));
      redRightDown[i] = b;

      addActor(b);
    }
  }

  /**
   * Fills the double and win amounts from the shared win. With gambleIndex at 5 or more, the
   * current win is shown as the doubled amount: win 200 gives win 100 and double 200, otherwise
   * win 200 and double 400. The zero amount keeps the value it was built with.
   */
  public void drawWinSumByData()
  {
    if (DataFPII.data.gambleIndex >= 5)
    {
      textWin.setNumberFormated(DataCommon.data.win / 2);
      textDouble.setNumberFormated(DataCommon.data.win);
    }
    else
    {
      textWin.setNumberFormated(DataCommon.data.win);
      textDouble.setNumberFormated(DataCommon.data.win * 2);
    }
  }

  /**
   * Hides every cell in all four columns; mark calls it first so only the new bar stays lit.
   */
  public void unmarkAll()
  {
    for (int i = 0; i < 5; i++)
    {
      redLeftUp[i].invisible();
      redLeftDown[i].invisible();

      redRightUp[i].invisible();
      redRightDown[i].invisible();
    }
  }

  /**
   * Returns an action instead of acting at once, so the step runs when a sequence reaches it.
   * Index 6 to 10 lights upper cells 0 to index-6, so mark(8) lights three cells. Index 1 to 5
   * lights lower cells index-1 to 4, so mark(5) lights only the cell nearest the middle and
   * mark(1) all five. Either way the bar starts at the middle and grows outward.
   */
  public Action mark(final int index)
  {
    return Actions.run(new Runnable() {
      @Override
      public void run() {

        unmarkAll();

        // index je väčší ako 5 - najvrchnejší
        int i = index;
        if (i > 5)
        {
          for (int i2 = 0; i2 < index - 5; i2++) {
            redLeftUp[i2].visible();
            redRightUp[i2].visible();
          }
        }
        // index je menší alebo rovný 5
        else
        {
          // i is decremented once so the loop starts at cell index-1.
          for (i--;i <= 4; i++) {
            redLeftDown[i].visible();
            redRightDown[i].visible();
          }
        }
      }
    });
  }



  /**
   * Idle loop: the bar sweeps from the middle to the top, down to the bottom and back, in 18 steps
   * of 0.07 s (about 1.26 s per cycle). Double turns yellow at the top and zero turns yellow at
   * the bottom. The win amount stays yellow and bg stays on the win row.
   */
  public void startWaitAnime()
  {

    stopAllAnime();

    drawWinSumByData();

    // texty - double je modrý, win je žltý, zero modrý
    this.textDouble.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
    textWin.setColor(Colors.TEXT_YELLOW);
    textZero.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);

    // bg je hodený dole
    bg.visible();
    bg.setY(BG_BASE_Y);

    final Action markDouble = Actions.run(new Runnable() {
      @Override
      public void run() {
        textDouble.setColor(Colors.TEXT_YELLOW);
        textZero.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
      }
    });

    final Action markZero = Actions.run(new Runnable() {
      @Override
      public void run() {
        textDouble.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
        textZero.setColor(Colors.TEXT_YELLOW);
      }
    });

    // Runs in the last step so the two color actions are restarted and fire again on the next pass
    // of the forever loop.
    final RunnableAction runnableAction = Actions.run(new Runnable() {
      @Override
      public void run() {
        markDouble.restart();
        markZero.restart();
      }
    });

    addAction(Actions.forever(
            Actions.sequence(
                    Actions.parallel(mark(6), Actions.delay(0.07f)),
                    Actions.parallel(mark(7), Actions.delay(0.07f)),
                    Actions.parallel(mark(8), Actions.delay(0.07f)),
                    Actions.parallel(mark(9), Actions.delay(0.07f)),
                    Actions.parallel(mark(10), markDouble, Actions.delay(0.07f)),
                    Actions.parallel(mark(9), Actions.delay(0.07f)),
                    Actions.parallel(mark(8), Actions.delay(0.07f)),
                    Actions.parallel(mark(7), Actions.delay(0.07f)),
                    Actions.parallel(mark(6), Actions.delay(0.07f)),
                    Actions.parallel(mark(5), Actions.delay(0.07f)),
                    Actions.parallel(mark(4), Actions.delay(0.07f)),
                    Actions.parallel(mark(3), Actions.delay(0.07f)),
                    Actions.parallel(mark(2), Actions.delay(0.07f)),
                    Actions.parallel(mark(1), markZero, Actions.delay(0.07f)),
                    Actions.parallel(mark(2), Actions.delay(0.07f)),
                    Actions.parallel(mark(3), Actions.delay(0.07f)),
                    Actions.parallel(mark(4), Actions.delay(0.07f)),
                    Actions.parallel(mark(5), Actions.delay(0.07f), runnableAction))));
  }

  /**
   * Plays one outward sweep of five 0.07 s steps toward the guessed side. The first step moves bg
   * to that row and makes its amount the only yellow one: up and double for high, down and zero
   * otherwise. It does not loop, so the final bar stays lit.
   */
  public void startGuessAnime(final boolean high)
  {
    stopAllAnime();

    RunnableAction runnableAction = Actions.run(new Runnable() {
      @Override
      public void run() {
        textDouble.setColor(Colors.TEXT_YELLOW);
        textWin.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
        textZero.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);

        bg.visible();
        bg.setY(BG_BASE_Y + SHIFT_Y);
      }
    });

    RunnableAction runnableAction2 = Actions.run(new Runnable() {
      @Override
      public void run() {
        textDouble.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
        textWin.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
        textZero.setColor(Colors.TEXT_YELLOW);

        bg.visible();
        bg.setY(BG_BASE_Y - SHIFT_Y);
      }
    });

    SequenceAction sequenceAction = Actions.sequence();

    if (high)
    {
      sequenceAction.addAction(Actions.parallel(runnableAction, mark(6), Actions.delay(0.07f)));
      sequenceAction.addAction(Actions.parallel(mark(7), Actions.delay(0.07f)));
      sequenceAction.addAction(Actions.parallel(mark(8), Actions.delay(0.07f)));
      sequenceAction.addAction(Actions.parallel(mark(9), Actions.delay(0.07f)));
      sequenceAction.addAction(Actions.parallel(mark(10), Actions.delay(0.07f)));
    }
    else
    {
      sequenceAction.addAction(Actions.parallel(runnableAction2, mark(5), Actions.delay(0.07f)));
      sequenceAction.addAction(Actions.parallel(mark(4), Actions.delay(0.07f)));
      sequenceAction.addAction(Actions.parallel(mark(3), Actions.delay(0.07f)));
      sequenceAction.addAction(Actions.parallel(mark(2), Actions.delay(0.07f)));
      sequenceAction.addAction(Actions.parallel(mark(1), Actions.delay(0.07f)));
    }

    addAction(sequenceAction);
  }

  /**
   * Sets the double-row highlight at once, then loops the bar between 6 and 10 (8 steps, 0.56 s
   * per cycle) while bg blinks on and off every 0.07 s through its own forever action.
   */
  public void startSuperLuckyAnime()
  {
    stopAllAnime();


    textWin.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
    textZero.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
    textDouble.setColor(Colors.TEXT_YELLOW);

    bg.setY(BG_BASE_Y + SHIFT_Y);

    SequenceAction sequenceAction = new SequenceAction();
    sequenceAction.addAction(Actions.parallel(mark(6), Actions.delay(0.07f)));
    sequenceAction.addAction(Actions.parallel(mark(7), Actions.delay(0.07f)));
    sequenceAction.addAction(Actions.parallel(mark(8), Actions.delay(0.07f)));
    sequenceAction.addAction(Actions.parallel(mark(9), Actions.delay(0.07f)));
    sequenceAction.addAction(Actions.parallel(mark(10), Actions.delay(0.07f)));
    sequenceAction.addAction(Actions.parallel(mark(9), Actions.delay(0.07f)));
    sequenceAction.addAction(Actions.parallel(mark(8), Actions.delay(0.07f)));
    sequenceAction.addAction(Actions.parallel(mark(7), Actions.delay(0.07f)));


    addAction(Actions.forever(sequenceAction));

    bg.addAction(Actions.forever(Actions.sequence(Actions.visible(true), Actions.delay(0.07f),Actions.visible(false), Actions.delay(0.07f))));
  }

  /**
   * Clears the loops on this group and bg's blink. setForTakeWin then makes bg visible again,
   * since a cleared blink may leave it hidden.
   */
  public void stopAllAnime()
  {
    clearActions();
    bg.clearActions();

    setForTakeWin();
  }

  /**
   * Resting look: no cells lit and all amounts blue, then a highlight chosen by gambleIndex. At 5
   * or more, bg moves to the double row and double turns yellow; otherwise bg sits on the win row
   * and win turns yellow.
   */
  public void setForTakeWin() {

    unmarkAll();

    // texty - všetky modré
    this.textDouble.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
    this.textWin.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);
    this.textZero.setColor(Colors.TEXT_BLUE_REMAINING_COUNT);

    bg.visible();

    // treba highlightnut podľa DATe
    if (DataFPII.data.gambleIndex >= 5)
    {
      // bg je hodený hore
      bg.setY(BG_BASE_Y + SHIFT_Y);

      textDouble.setColor(Colors.TEXT_YELLOW);
    }
    else
    {
      // bg je hodený dole
      bg.setY(BG_BASE_Y);

      textWin.setColor(Colors.TEXT_YELLOW);
    }

  }
}
