/*
 * A collect button for free coins whose look is driven each frame by DataCommon.data. While coins
 * are available, act keeps a pulsing scale animation running and the label reads COLLECT.
 * Otherwise it stops the pulse, dims the background and shows a countdown, or Offline when server
 * time isn't loaded. A tap pays the free coins into the wallet and records the reward against
 * server time.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.Date;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class ButtonFreeCoinsCollect extends Group {
  private final String BUTTON_TEXT = "COLLECT";
  Date interval = new Date();

  private final Image bg;
  BitmapText text;


  public ButtonFreeCoinsCollect(float x, float y, int align) {
    bg = new Image(TexUtils.getTexture(AssetCommon.gfx_button_collect));
    setSize(bg.getWidth(), bg.getHeight());
    setPosition(x, y, align);
    setOrigin(Align.center);

    addActor(bg);

    text = new BitmapText(AssetCommon.fnt_lilita_29_stroke);
    text.setText(BUTTON_TEXT);
    text.setAlign(Align.center);
    text.setColor(Color.WHITE);
    text.setPosition(getWidth() / 2, getHeight() / 2 - 16);
    addActor(text);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        // Taps while coins aren't available do nothing, so the dimmed countdown state can't pay
        // out.
        if (!DataCommon.data.freeCoinsAvailable()) {
          return;
        }

        SoundPlayerCommon.play(AssetCommon.mfx_cash_out);

        // The wallet, lastRewardDate and freeCoinsTaken are all updated together, so the next act
        // call sees the reward as taken.
        DataCommon.data.setWallet(DataCommon.data.getWallet() + DataCommon.data.getFreeCoins());
        DataCommon.data.lastRewardDate = ServerTime.getActualServerTime();
        DataCommon.data.freeCoinsTaken++;
      }
    });

  }

  @Override
  public void act(float delta) {
    super.act(delta);

    if(DataCommon.data.freeCoinsAvailable()){
      // The pulse is only added when no action is running, so it is started once rather than
      // stacked every frame; clearActions in the other branch removes it.
      if(getActions().size == 0){
        text.setText(BUTTON_TEXT);

        addAction(Actions.forever(Actions.sequence(
            Actions.scaleTo(1.05f, 1.1f, 0.4f, Interpolation.circleIn),
            Actions.scaleTo(1, 1, 1, Interpolation.circleOut)
        )));
      }

      bg.getColor().a = 1f;

    }else{
      clearActions();
      // Scale is reset because the pulse may have been stopped partway through a scale step.
      setScale(1,1);

      // Seconds are turned into milliseconds for the formatter, for example 90 seconds becomes
      // 90000.
      long timeToUnlock = DataCommon.data.getSecondsToFreeCoins() * 1000L;

      bg.getColor().a = 0.5f;

      if(ServerTime.isLoaded()){
        text.setText(DateUtils.formatAbsoluteMMSS(timeToUnlock));
      }else{
        text.setText("Offline");
      }

    }

  }

}
