/*
 * A clickable 350x130 panel showing the free-coin amount with a countdown to the next grant, or an
 * offline message when server time is not loaded. The label is rebuilt from DataCommon.data on
 * every frame through act, so the countdown needs no timer of its own. Touching anywhere on the
 * panel opens the free coins dialog through Ref.dialogsStage.
 */
package sk.garnorio.games.casino.games.americanpoker90s.objects.freecoins;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.americanpoker90s.objects.AGGroup;
import sk.garnorio.games.casino.games.americanpoker90s.objects.BitmapText;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

public class FreeCoins extends AGGroup {

	private String TEXT_1 = " coins!";
	private String TEXT_2 = "Click here!";

	private BitmapText text;

	private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
	private boolean animationRunning = false;

	public FreeCoins(int x, int y) {
		text = BitmapText.builder.getFreeCoins("");
		setSize(350, 130);

		setPosition(x, y);

		text.setPosition(getWidth() / 2 + 1, 50);
		text.setColor(Colors.AP90_TEXT_FREECOINS_NORMAL);
		addActor(text);

		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

		// Fill the label once here so it has text before the first act call.
		drawByData();
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				touchDownEvent();
				// Returning true claims the touch, so the event counts as handled by this panel.
				return true;
			}
		});
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Rebuilding on every frame is what makes the countdown tick.
		drawByData();
	}

	public void drawByData() {
		if (ServerTime.isLoaded()) {
			// Seconds are multiplied by the long 1000L, so the result is a long in milliseconds.
			// The clamp turns an overdue value such as -3 s (-3000 ms) into 0, so the countdown
			// never shows a negative time.
			text.setText(DataCommon.data.getFreeCoins() + " coins " + DateUtils.formatAbsoluteMMSS(MathUtils.clamp(DataCommon.data.getSecondsToFreeCoins() * 1000L, 0L, Long.MAX_VALUE)));
		} else {
			text.setText("Offline, no free coins");
		}
	}

	private void touchDownEvent() {
		Ref.dialogsStage.show(Dialog.FREE_COINS);
	}

}
