/*
 * A column of five lamps, four small below one big, with the superwin value over the big lamp; the
 * lamps show gamble progress. visible reads the superwin from DataAP90, picks position and texture
 * size, turns every lamp off and reveals the lamps from the top down. drawByData lights the lamps
 * below DataAP90.data.gambleIndex and can flicker the lamp at that index. Superwins above
 * superwinLimit use the _300 textures and move the group 100 px left.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.box;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;
import sk.garnorio.games.casino.utils.Colors;

/**
 * Super win lights and value.
 */
public class UpBox extends AGGroup {
  /**
   * Largest superwin drawn with the normal textures. Values of 10,000,000 and up use the _300 set
   * and the shifted position.
   */
  private final long superwinLimit = 9999999;
  public long superWin = 0;

  private BitmapText superWinLabel = BitmapText.builder.getBigYellow(10);
  /**
   * Index 0 is the bottom small lamp; small lamps stack every 32 px, and index 4 is the big lamp
   * at y 128.
   */
  private AGSprite[] bars = new AGSprite[5];

  /**
   * Stored so stopSuperluckyAnime can remove only this loop.
   */
  Action superluckyAnime = null;

  public UpBox() {
    setPosition(505, 896);

    for (int i = 0; i < 4; i++) {
      bars[i] = new AGSprite(AssetAP90.gfx_up_small_off);
      bars[i].setPosition(0, 32 * i);
      addActor(bars[i]);
    }
    bars[4] = new AGSprite(AssetAP90.gfx_up_big_off);
    bars[4].setPosition(0, 128);
    addActor(bars[4]);

    superWinLabel.setColor(Colors.AP90_SUPERWIN);
    superWinLabel.setAlign(Align.center);
    addActor(superWinLabel);

    invisible();
  }

  @Override
  public void visible() {
    super.visible();

    // list
    setSuperwin();
    // drawByData sets the position from the superwin just read, so setSuperwin must come first.
    // turnAllTo(false) then sets every lamp to off.
    drawByData(false);
    turnAllTo(false);

    // value
    setSuperwinLabelAndPosition();

    visibleAnime();
  }

  /////////////////////////////////////////////////////////////////////////////
  // VISIBLE ANIMATION ////////////////////////////////////////////////////////////////////
  private void visibleAnime() {
    float x = 0.2f;
    RunnableAction upLabelOn = Actions.run(new Runnable() {
      @Override
      public void run() {
        superWinLabel.setVisible(true);
      }
    });

    superWinLabel.setVisible(false);
    // Everything is hidden first. The sequence then shows the lamps from the big one down, 0.2 s
    // apart, and the label 0.2 s after the last lamp, 1.2 s in all.
    for (int i = 0; i < 5; i++) {
      bars[i].invisible();
    }
    addAction(Actions.sequence(
        Actions.delay(x), vis(4),
        Actions.delay(x), vis(3),
        Actions.delay(x), vis(2),
        Actions.delay(x), vis(1),
        Actions.delay(x), vis(0),
        Actions.delay(x), upLabelOn
    ));
  }

  private Action vis(final int i) {
    return Actions.run(new Runnable() {
      @Override
      public void run() {
        bars[i].visible();
      }
    });
  }

  /////////////////////////////////////////////////////////////////////////////
  // DRAW ////////////////////////////////////////////////////////////////////////////////////
  public void drawByData(boolean animateCurrent) {
    // Resetting the position on every call moves the group back when the superwin shrinks.
    setPosition(505, 896);
    if (superWin > superwinLimit) {
      setPosition(405, 896);  // shift, because of bigger superwin
    }

    for (int i = 0; i < 5; i++) {
      // For example, gambleIndex 2 lights lamps 0 and 1, turns lamps 3 and 4 off, and changes lamp
      // 2 only when animateCurrent is true. An index of 5 or more lights all five.
      if (i < DataAP90.data.gambleIndex) {
        bars[i].setTexture(getAsset(i, true));
      } else if (i == DataAP90.data.gambleIndex) {
        if (animateCurrent) {
          turnOn(i);
        }
      } else {
        bars[i].setTexture(getAsset(i, false));
      }
    }
  }

  public void setSuperwin() {
    superWin = DataAP90.data.getSuperwin();
  }

  public void setSuperwinLabelAndPosition() {
    // Centered 16 px right of and 12 px below the big lamp's center.
    superWinLabel.setText(NumberUtils.formatNumber(superWin));
    superWinLabel.setPosition(
        bars[4].getWidth() / 2 + 12 + 4,
        bars[4].getHeight() / 2 + 128 - 12,
        Align.center);
  }

  /////////////////////////////////////////////////////////////////////////////
  // ANIMATION ////////////////////////////////////////////////////////////////////////////
  private void turnOn(final int index) {
    // Flickers index + 3 times at 0.1 s each, ending lit; index 2 flickers 5 times over 0.5 s.
    addAction(Actions.repeat(index + 3, Actions.sequence(
        getDark(index),
        Actions.delay(0.05f),
        getLight(index),
        Actions.delay(0.05f)
    )));
  }

  public void turnAllTo(boolean visible) {
    for (int i = 0; i < 5; i++) {
      bars[i].setTexture(getAsset(i, visible));
    }
  }

  private Action getOffAllAction() {
    return Actions.run(new Runnable() {
      @Override
      public void run() {
        turnAllTo(false);
      }
    });
  }

  /**
   * Chooses one of eight textures: the set from superWin against superwinLimit, on or off from the
   * flag, small for indexes below 4 and big otherwise.
   */
  private AssetAP90 getAsset(int index, boolean visible) {
    if (superWin > superwinLimit) {
      if (visible) {
        if (index < 4) {
          return AssetAP90.gfx_up_small_on_300;
        } else {
          return AssetAP90.gfx_up_big_on_300;
        }
      } else {
        if (index < 4) {
          return AssetAP90.gfx_up_small_off_300;
        } else {
          return AssetAP90.gfx_up_big_off_300;
        }
      }
    } else {
      if (visible) {
        if (index < 4) {
          return AssetAP90.gfx_up_small_on;
        } else {
          return AssetAP90.gfx_up_big_on;
        }
      } else {
        if (index < 4) {
          return AssetAP90.gfx_up_small_off;
        } else {
          return AssetAP90.gfx_up_big_off;
        }
      }
    }
  }

  /**
   * Superlucky
   */
  public void startSuperluckyAnime() {
    float delay = 0.1f;
    // One pass turns all lamps off, lights lamps 0 to 4 at 0.1 s apart, then turns the big lamp
    // dark and lit three times. Twelve 0.1 s delays make a 1.2 s cycle, repeated forever.
    SequenceAction sequence = Actions.sequence();

    sequence.addAction(getOffAllAction());
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getLight(0));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getLight(1));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getLight(2));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getLight(3));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getLight(4));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getDark(4));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getLight(4));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getDark(4));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getLight(4));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getDark(4));
    sequence.addAction(Actions.delay(delay));
    sequence.addAction(getLight(4));
    sequence.addAction(Actions.delay(delay));

    superluckyAnime = Actions.forever(sequence);
    addAction(superluckyAnime);
  }

  public void stopSuperluckyAnime() {
    // Acts only while the loop is stored; stopping leaves every lamp lit.
    if (superluckyAnime != null) {
      removeAction(superluckyAnime);
      superluckyAnime = null;

      turnAllTo(true);
    }
  }

  /**
   * The texture is chosen when the action runs, so it follows superWin at that moment.
   */
  private Action getLight(final int i) {
    return Actions.run(new Runnable() {
      @Override
      public void run() {
        bars[i].setTexture(getAsset(i, true));
      }
    });
  }

  private Action getDark(final int i) {
    return Actions.run(new Runnable() {
      @Override
      public void run() {
        bars[i].setTexture(getAsset(i, false));
      }
    });
  }

}
