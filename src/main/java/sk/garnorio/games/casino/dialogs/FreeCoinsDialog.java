/*
 * Renders the free-coins dialog: a countdown or an "available" banner, the coin amount with a big
 * coin icon, decorative stars and a collect button. init builds the layout once. show starts
 * server-time loading and reveals the collect button, delayed when coins are ready. act rereads
 * DataCommon every frame to switch between the waiting and available states, and
 * setFreeCoinsAmounts relays out the amount only when it changes.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;

import java.util.Date;

import sk.garnorio.games.casino.actors.CoinBig;
import sk.garnorio.games.casino.actors.Star;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class FreeCoinsDialog extends AbstractDialogNew {

	/**
	 * INFO_0 and INFO_2 are shown when coins are available, and INFO_1 while waiting.
	 */
	private static final String INFO_0 = "FREE COINS AVAILABLE";
	private static final String INFO_1 = "WAIT PLEASE";
	private static final String INFO_2 = "COLLECT NOW";

	private static final Color color = new Color(0.08627451f, 1.0f, 0.003921569f, 1);
	BitmapText timeToGet, coinsAmount, coinsInfo;
	Star starProgress0, starProgress1, starProgress2, starProgress3;
	Image amountBG;
	CoinBig coinBig;
	ButtonFreeCoinsCollect buttonFreeCoinsCollect;
	/**
	 * Reused every frame in act instead of allocating a new Date.
	 */
	Date interval = new Date();
	/**
	 * Last amount laid out; comparing against it avoids measuring the text and repositioning it
	 * every frame.
	 */
	int freeCoinsActual = 0;

	public FreeCoinsDialog() {
		super(580, 625, "FREE COINS", color);
		init();
	}

	private void init() {
		//right panel
		Image rightPanel = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		rightPanel.setColor(Color.BLACK);
		rightPanel.getColor().a = 0.05f;
		rightPanel.setSize(getWidth() / 2, getHeight() - 100);
		rightPanel.setPosition(getWidth() / 2, 0);
		addActor(rightPanel);
		//bottom panel
		Image bottomPanel = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		bottomPanel.setColor(Color.BLACK);
		bottomPanel.getColor().a = 0.2f;
		bottomPanel.setSize(getWidth(), getHeight() - 440);
		bottomPanel.setPosition(0, 0);
		addActor(bottomPanel);

		//amount bg
		amountBG = new Image(TexUtils.getTexture(AssetCommon.gfx_free_coins_amount_bg));
		amountBG.setPosition(getWidth() / 2, getHeight() - 200, Align.top);
		//stars
		starProgress0 = new Star(11, 630, 4, -16, 0.1f);
		starProgress1 = new Star(8, 580, 20, 20, 0.2f);
		starProgress2 = new Star(5, 520, 50, -10, 0.2f);
		starProgress3 = new Star(4, 420, 90, 5, 0.2f);

		starProgress0.setPosition(getWidth() / 2, amountBG.getY() + amountBG.getHeight() / 2, Align.center);
		starProgress1.setPosition(getWidth() / 2, amountBG.getY() + amountBG.getHeight() / 2, Align.center);
		starProgress2.setPosition(getWidth() / 2, amountBG.getY() + amountBG.getHeight() / 2, Align.center);
		starProgress3.setPosition(getWidth() / 2, amountBG.getY() + amountBG.getHeight() / 2, Align.center);

		addActor(starProgress0);
		addActor(starProgress1);
		addActor(starProgress2);
		addActor(starProgress3);

		addActor(amountBG);
		//time to get
		timeToGet = new BitmapText(AssetCommon.fnt_lilita_29_stroke);
		timeToGet.setText("00:00:00");
		timeToGet.setAlign(Align.center);
		timeToGet.setColor(Colors.YELLOW);
		timeToGet.setPosition(getWidth() / 2, getHeight() - 180);
		addActor(timeToGet);
		//coins
		coinsAmount = new BitmapText(AssetCommon.fnt_lilita_96_stroke);
		coinsAmount.setText("100");
		coinsAmount.setAlign(Align.left);
		coinsAmount.setColor(Colors.YELLOW);
		coinsAmount.setPosition(getWidth() / 2, amountBG.getY() + 60);
		addActor(coinsAmount);
		//coin big
		coinBig = new CoinBig();
		coinBig.setPosition(getWidth() / 2, getHeight() - 200, Align.top);
		addActor(coinBig);

		//info
		coinsInfo = new BitmapText(AssetCommon.fnt_lilita_36);
		coinsInfo.setText("WAIT PLEASE");
		coinsInfo.setAlign(Align.center);
		coinsInfo.setColor(Color.BLACK);
		coinsInfo.getColor().a = 0.5f;
		coinsInfo.setPosition(getWidth() / 2, amountBG.getY() + 25);
		addActor(coinsInfo);
		// Centred in the darker bottom panel, whose height is the dialog height minus 440.
		buttonFreeCoinsCollect = new ButtonFreeCoinsCollect(getWidth() / 2, bottomPanel.getHeight() / 2,
															Align.center);
		addActor(buttonFreeCoinsCollect);
	}

	@Override
	public boolean show() {
		setVisible(true);
		close.setVisible(true);
		// Loading is started here if needed; act shows "Connection Lost" until it finishes.
		if (!ServerTime.isLoaded()) {
			ServerTime.load();
		}
		buttonFreeCoinsCollect.setVisible(false);
		// When coins are ready the collect button appears 0.5 s after opening, with the open
		// sound; otherwise it shows at once with a click sound.
		if (DataCommon.data.freeCoinsAvailable()) {
			SoundPlayerCommon.play(AssetCommon.mfx_dialog_open);
			Timer.schedule(new Timer.Task() {
				@Override
				public void run() {
					buttonFreeCoinsCollect.setVisible(true);
				}
			}, 0.5f);
		} else {
			SoundPlayerCommon.play(AssetCommon.mfx_click);
			buttonFreeCoinsCollect.setVisible(true);
		}
		return true;
	}

	@Override
	public boolean isCloseableWithBackButton() {
		// Read by DialogsStage.keyDown: Back cannot dismiss the dialog while coins wait to be
		// collected.
		return !DataCommon.data.freeCoinsAvailable();
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		// Seconds become milliseconds, e.g. 90 s gives 90000 ms. The copy stored in interval is
		// clamped to 0..86,400,000 ms (one day), while the countdown text uses the unclamped
		// value.
		long intervalMillis = DataCommon.data.getSecondsToFreeCoins() * 1000L;
		interval.setTime(MathUtils.clamp(intervalMillis, 0L, 86400000L));
		// Re-evaluated every frame, so the dialog flips to the available state on its own when the
		// timer ends, hiding the close button and showing the stars.
		if (DataCommon.data.freeCoinsAvailable()) {
			close.setVisible(false);
			timeToGet.setText(INFO_0);
			coinsInfo.setText(INFO_2);

			starProgress0.setVisible(true);
			starProgress1.setVisible(true);
			starProgress2.setVisible(true);
			starProgress3.setVisible(true);

			amountBG.getColor().a = 1;
		} else {
			close.setVisible(true);
			timeToGet.setText(DateUtils.formatAbsoluteMMSS(intervalMillis));
			coinsInfo.setText(INFO_1);

			starProgress0.setVisible(false);
			starProgress1.setVisible(false);
			starProgress2.setVisible(false);
			starProgress3.setVisible(false);

			amountBG.getColor().a = 0.3f;
		}

		//free coins amount
		setFreeCoinsAmounts();
		// Runs after the state branch because that branch sets timeToGet every frame; this
		// overrides it while server time is not loaded.
		if (!ServerTime.isLoaded()) {
			timeToGet.setText("Connection Lost");
		}
	}

	private void setFreeCoinsAmounts() {
		// The amount and coin are centred as a group with a 20-unit gap. For example, a text width
		// of 150 and a coin width of 100 give width 270. The text then starts at 290-135 = 155 and
		// the coin's right edge sits at 290+135 = 425.
		if (freeCoinsActual != DataCommon.data.getFreeCoins()) {
			freeCoinsActual = DataCommon.data.getFreeCoins();
			coinsAmount.setText(String.valueOf(DataCommon.data.getFreeCoins()));
			float width = coinsAmount.getWidthCalculated() + 20 + coinBig.getWidth();
			coinsAmount.setPosition(getWidth() / 2 - width / 2, amountBG.getY() + 60, Align.bottomLeft);
			coinBig.setPosition(getWidth() / 2 + width / 2, amountBG.getY() + 75, Align.bottomRight);
		}
	}
}
