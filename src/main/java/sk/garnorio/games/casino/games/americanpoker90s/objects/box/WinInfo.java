/*
 * A bar naming the current win and its amount, which blinks between light and dark while shown.
 * visible fills the texts from WinChecker: the winning hand's long title and full win, or a
 * spaced-out mini bonus title with DataCommon.data.win. If there is neither, the previous texts
 * stay. invisible stops the blinking and leaves the dark look.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.box;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.data.WinChecker;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;

public class WinInfo extends AGGroup {
  private AGSprite bg;
  private BitmapText winLabel;
  private BitmapText winSum;

  public WinInfo(int x, int y) {
    setPosition(x, y);
    setSize(730, 50);

    bg = new AGSprite(AssetAP90.gfx_win_info_light);
    addActor(bg);

    winLabel = BitmapText.builder.getPaytable("WIN");
    winLabel.setColor(Colors.AP90_WIN_INFO_DARK);
    winLabel.align(Align.bottomLeft);
    winLabel.setPosition(30, 16);
    addActor(winLabel);

    winSum = BitmapText.builder.getPaytable("0");
    winSum.setColor(Colors.AP90_WIN_INFO_DARK);
    winSum.align(Align.bottomRight);
    winSum.setPosition(getWidth() - 30, 16);
    addActor(winSum);

    // Uses setVisible directly, so the overridden invisible and its blink reset do not run here.
    setVisible(false);
  }

  @Override
  public void invisible() {
    super.invisible();
    stopBlinking();
  }

  @Override
  public void visible() {
    super.visible();
    if (WinChecker.getWin() != null) {
      winLabel.setText(WinChecker.getWin().getTitleLong());
      winSum.setText(NumberUtils.formatNumber(WinChecker.getWin().getFullWin()));
    } else if (WinChecker.isBonus()) {
      winLabel.setText("M I N I B O N U S");
      winSum.setText(NumberUtils.formatNumber(DataCommon.data.win));
    }
    startBlinking();
  }

  private void toLight() {
    bg.setTexture(AssetAP90.gfx_win_info_light);
    winLabel.setColor(Colors.AP90_WIN_INFO_DARK);
    winSum.setColor(Colors.AP90_WIN_INFO_DARK);
  }

  private void toDark() {
    bg.setTexture(AssetAP90.gfx_win_info_dark);
    winLabel.setColor(Colors.AP90_WIN_INFO_LIGHT);
    winSum.setColor(Colors.AP90_WIN_INFO_LIGHT);
  }

  public void startBlinking() {
    float x = 0.05f;
    RunnableAction light = Actions.run(new Runnable() {
      @Override
      public void run() {
        toLight();
      }
    });
    RunnableAction dark = Actions.run(new Runnable() {
      @Override
      public void run() {
        toDark();
      }
    });
    // Light and dark each hold for 0.05 s, a 0.1 s cycle. Each call adds another endless loop,
    // which stopBlinking's clearActions removes.
    addAction(Actions.forever(Actions.sequence(
        light, Actions.delay(x),
        dark, Actions.delay(x)
    )));
  }

  public void stopBlinking() {
    // Clears every action of the group, then applies the dark look, whichever phase the loop was
    // in.
    clearActions();
    toDark();
  }
}
