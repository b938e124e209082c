/*
 * Mini bonus row showing a title and the current mini bonus sum, with a highlight background for
 * wins and a flashing banner above the row. The sum is read from DataAP90.data.minibonusSum only
 * when drawByData runs: once in the constructor, otherwise only when called. showWin and hideWin
 * switch between yellow text over the win background and black text without it. The banner methods
 * also swap visibility with the shared ObjectsAP90.paytable, so the banner and the paytable are
 * not shown together.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.bonus;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;

public class MiniBonus extends AGGroup {
  private AGSprite banner;
  public BitmapText title = BitmapText.builder.getBonus("MINI BONUS");
  public BitmapText bonus = BitmapText.builder.getBonus("0");

  private Action bannerAction = null;

  private AGSprite winbg;

  public MiniBonus(int x, int y) {
    setSize(538, 173);
    setPosition(x, y);

    banner = new AGSprite(AssetAP90.gfx_minibonus_1);
    // Centered horizontally at y 200, above the 173 px tall row, so the banner sits over it.
    banner.setPosition(getWidth() / 2, 200, Align.center);
    addActor(banner);
    banner.invisible();

    winbg = new AGSprite(AssetAP90.gfx_paytable_win_bg);
    winbg.setPosition(-43, 16);
    addActor(winbg);
    winbg.invisible();

    title.setPosition(5, 21);
    title.align(Align.bottomLeft);
    addActor(title);

    // The right edge lands at x 542, 4 px past the row's width.
    bonus.setPosition(getWidth() + 4, 21);
    bonus.align(Align.bottomRight);
    addActor(bonus);

    drawByData();
  }

  public void showWin() {
    winbg.visible();
    title.color(Color.YELLOW);
    bonus.color(Color.YELLOW);
  }

  public void hideWin() {
    winbg.invisible();
    title.color(Color.BLACK);
    bonus.color(Color.BLACK);
  }

  /////////////////////////////////////////////////////////////////////////////
  // DRAW ////////////////////////////////////////////////////////////////////////////////////
  public void drawByData() {
    bonus.setNumberFormated(DataAP90.data.minibonusSum);
  }

  /////////////////////////////////////////////////////////////////////////////
  // ACTIONS
  /////////////////////////////////////////////////////////////////////////////
  public void startBannerAnime() {
    // Removing a running loop first keeps at most one banner loop, so a single stop call ends the
    // flashing.
    stopBannerAnime();
    ObjectsAP90.paytable.invisible();
    banner.visible();
    // The action is stored so stopBannerAnime can remove only this loop; the two textures
    // alternate every 0.1 s, a 0.2 s cycle.
    addAction(bannerAction = Actions.forever(Actions.sequence(
        Actions.run(new Runnable() {
          @Override
          public void run() {
            banner.setTexture(AssetAP90.gfx_minibonus_1);
          }
        }),
        Actions.delay(0.1f),
        Actions.run(new Runnable() {
          @Override
          public void run() {
            banner.setTexture(AssetAP90.gfx_minibonus_2);
          }
        }),
        Actions.delay(0.1f)
    )));
  }

  public void stopBannerAnime() {
    // Only acts while the loop runs, so calling it when idle leaves the paytable's visibility
    // unchanged.
    if (bannerAction != null) {
      removeAction(bannerAction);
      bannerAction = null;
      banner.invisible();
      ObjectsAP90.paytable.visible();
    }
  }
}
