/*
 * Displays DataCommon.data.credit in large yellow digits and can replace them with a flashing red
 * background. The number refreshes only when drawByData is called. startNoCreditAnimation hides
 * the digits and loops the red background between two textures; stopNoCreditAnimation ends the
 * loop and shows the digits again.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.box;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGSprite;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;

public class CreditBox extends AGGroup {
  private BitmapText credit = BitmapText.builder.getBigYellow(0);
  private AGSprite redBg;

  public CreditBox(int x, int y) {
    redBg = new AGSprite(AssetAP90.gfx_credit_red_bg);

    setSize(442, 60);
    setPosition(x, y);

    redBg.setPosition(-1, 9);
    redBg.invisible();
    // Added before the digits, so it renders beneath them.
    addActor(redBg);

    credit.setPosition(getWidth() - 10, 11);
    addActor(credit);

    drawByData();
  }

  /////////////////////////////////////////////////////////////////////////////
  // DRAW ////////////////////////////////////////////////////////////////////////////////////
  public void drawByData() {
    credit.setNumberFormated(DataCommon.data.credit);
  }

  /////////////////////////////////////////////////////////////////////////////
  // ACTIONS
  /////////////////////////////////////////////////////////////////////////////
  private Action toDark() {
    return Actions.run(new Runnable() {
      @Override
      public void run() {
        redBg.setTexture(AssetAP90.gfx_credit_red_bg_2);
      }
    });
  }

  private Action toLight() {
    return Actions.run(new Runnable() {
      @Override
      public void run() {
        redBg.setTexture(AssetAP90.gfx_credit_red_bg);
      }
    });
  }

  public void startNoCreditAnimation() {
    redBg.visible();
    credit.setVisible(false);
    // Each parallel pairs an instant texture swap with a 0.5 s delay, so each shade holds for 0.5
    // s and one cycle lasts 1 s. A second call adds another loop beside the first.
    addAction(Actions.forever(Actions.sequence(
        Actions.parallel(
            toDark(),
            Actions.delay(0.5f)
        ),
        Actions.parallel(
            toLight(),
            Actions.delay(0.5f)
        )
    )));
  }

  public void stopNoCreditAnimation() {
    // clearActions drops every action on this group, including loops stacked by repeated start
    // calls.
    clearActions();
    redBg.invisible();
    credit.setVisible(true);
  }
}
