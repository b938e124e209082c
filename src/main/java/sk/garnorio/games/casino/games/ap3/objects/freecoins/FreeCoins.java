/*
 * Shows a touchable label with the current free-coin amount and the time left until it can be
 * claimed, rebuilt from shared DataCommon and ServerTime state. The constructor draws it once, act
 * then refreshes it on every frame, and a touch opens the free-coins dialog.
 */
package sk.garnorio.games.casino.games.ap3.objects.freecoins;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import sk.garnorio.games.casino.dialogs.Dialog;
import sk.garnorio.games.casino.games.ap3.objects.AGGroup;
import sk.garnorio.games.casino.games.ap3.objects.BitmapText;
import sk.garnorio.games.casino.games.ap3.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

public class FreeCoins extends AGGroup {

	private String TEXT_1 = " coins!";
	private String TEXT_2 = "Click here!";

	private BitmapText text;
	private SimpleDateFormat formatter;

	private boolean animationRunning = false;

	public FreeCoins(int x, int y) {
		super();

		text = BitmapText.builder.getFreeCoins("");
		formatter = new SimpleDateFormat("HH:mm:ss");

		setSize(350, 130);
		setPosition(x, y);

		text.setPosition(getWidth() / 2 - 3, 10);
		text.setColor(Colors.TEXT_FREECOINS_NORMAL);
		addActor(text);

		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

		// Fills the text now so the label is not empty before the first act call.
		drawByData();

		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				touchDownEvent();
				// Returning true claims the touch for this actor.
				return true;
			}
		});
	}

	public void act(float delta) {
		super.act(delta);
		drawByData();
	}

	public void drawByData() {
		if (ServerTime.isLoaded()) {
			// Seconds become milliseconds and are clamped at zero, so an overdue countdown of -5 s
			// (-5000 ms) prints as zero instead of a negative time.
			text.setText(DataCommon.data.getFreeCoins() + " coins " + DateUtils.formatAbsoluteMMSS(MathUtils.clamp(DataCommon.data.getSecondsToFreeCoins() * 1000L, 0L, Long
					.MAX_VALUE)));
		} else {
			text.setText("Offline, no free coins");
		}
	}

	private void touchDownEvent() {
		Ref.dialogsStage.show(Dialog.FREE_COINS);
	}
}
