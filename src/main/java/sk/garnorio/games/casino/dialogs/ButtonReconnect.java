/*
 * A fixed 300x80 reconnect button whose label, touchability and opacity are recomputed every frame
 * from DataCommon.data.connectionState. A tap reloads server time, starts an anonymous login and
 * stamps reconnectStart. For the next 30 seconds act overrides the state-based label with a
 * countdown and keeps the button disabled. Reaching the synced state clears reconnectStart, which
 * ends the countdown early.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.ConnectionState;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class ButtonReconnect extends Group {
  private static final float BORDER = 3;
  private static final String TITLE = "Reconnect";
  private static final long reconnectTimeoutSeconds = 30;

  /**
   * Wall-clock start of the last reconnect attempt in milliseconds; 0 means no countdown is
   * running.
   */
  private long reconnectStart = 0;

  /**
   * Accumulated frame time that drives the Connecting dots animation.
   */
  float superDelta = 0;
  String dots = "";

  private final BitmapText text;

  public ButtonReconnect() {

    text = new BitmapText(AssetCommon.fnt_lilita_36);
    text.setText(TITLE);

    setWidth(300);
    setHeight(80);

    Image borderDarkImg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    borderDarkImg.setColor(Color.BLACK);
    borderDarkImg.getColor().a = 0.8f;
    borderDarkImg.setSize(getWidth() + BORDER * 2, getHeight() + BORDER * 2);

    borderDarkImg.setPosition(getWidth() / 2, getHeight() / 2, Align.center);

    addActor(borderDarkImg);

    Color c = Color.GREEN;

    Image backImg = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    backImg.setColor(new Color(c.r, c.g, c.b, c.a));
    backImg.getColor().a = 1f;
    backImg.setSize(getWidth(), getHeight());
    backImg.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
    addActor(backImg);

    Image glossFront = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
    glossFront.setColor(Color.BLACK);
    glossFront.getColor().a = 0.1f;
    glossFront.setSize(getWidth(), getHeight() / 2);
    glossFront.setPosition(getWidth() / 2, getHeight() / 2, Align.top);
    addActor(glossFront);

    text.setAlign(Align.center);
    text.setColor(Color.BLACK);
    text.getColor().a = 0.8f;
    text.setPosition(getWidth() / 2 + 2, getHeight() / 2 - text.getHeight() / 2 - 3, Align.center);
    addActor(text);

    addListener(new TouchUpListener(getWidth(), getHeight()) {
      @Override
      public void touchUpAction() {
        // Taps are ignored while act has disabled the button, so a second login can't start
        // mid-attempt.
        if(getTouchable() != Touchable.enabled){
          return;
        }

        ServerTime.load();

        SoundPlayerCommon.play(AssetCommon.mfx_click);
        // The start time is stored before login so the next act call already shows the countdown.
        reconnectStart = System.currentTimeMillis();

        Ref.firebase.loginAsAnonymUser();
        setTouchable(Touchable.disabled);

      }
    });

  }

  @Override
  public void act(float delta) {

    // When offline, reconnecting is allowed only if the device reports a network connection.
    if(DataCommon.data.connectionState == ConnectionState.OFFLINE){
      if(Ref.networkUtils.isConnectedToNetwork()){
        setTouchable(Touchable.enabled);
        text.setText(TITLE);
      }else{
        setTouchable(Touchable.disabled);
        text.setText("Offline");
      }

    }else if(DataCommon.data.connectionState == ConnectionState.ERROR){
      setTouchable(Touchable.enabled);
      text.setText(TITLE);

    }else if(DataCommon.data.connectionState == ConnectionState.SYNCED){
      setTouchable(Touchable.disabled);
      text.setText("Online");
      // Clearing the stamp stops the countdown block below once the data is synced.
      reconnectStart = 0;

    }else{
      // The dots grow every half second: 0.2 s shows one dot, 0.7 s two and 1.2 s three. At 1.5 s
      // or more the timer resets, and that frame keeps the previous dots.
      setTouchable(Touchable.disabled);
      superDelta += delta;

      if(superDelta >= 0 && superDelta < 0.5f){
        dots = ".";

      }else if(superDelta >= 0.5f && superDelta < 1f){
        dots = "..";

      }else if(superDelta >= 1f  && superDelta < 1.5f){
        dots = "...";

      }else{
        superDelta = 0;
      }

      text.setText("Connecting" + dots);

    }

    // The countdown runs after the state branch so it overrides its label and touchability. For
    // example, 12 s after a tap it shows Connecting 18s. It shows 0s at second 30, then stops
    // overriding from second 31.
    if(reconnectStart > 0){
      long actualTime = System.currentTimeMillis();
      long timeDiff = actualTime - reconnectStart;

      long seconds = timeDiff / 1000;
      if(seconds >= 0 && seconds <= reconnectTimeoutSeconds){
        setTouchable(Touchable.disabled);
        long toEnd = (reconnectTimeoutSeconds - seconds);
        text.setText("Connecting " + toEnd + "s");
      }

    }

    // Disabled buttons are drawn at half opacity whatever branch disabled them.
    if(getTouchable() == Touchable.enabled){
      getColor().a = 1f;
    }else{
      getColor().a = 0.5f;
    }

    super.act(delta);
  }

}
