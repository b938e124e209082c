/*
 * Max-bet progress dialog. The parent constructor builds the frame and hides it, and init() then
 * lays out content from the top down, each element placed relative to the one above it. Shown are
 * the current bet, the next bet, a countdown, a fixed list of bets, a claim button and an
 * unlock-all button. While visible, act refreshes these every frame from DataCommon.data and
 * decides whether the close and unlock-all buttons show. show plays the opening sound only when a
 * claim is pending.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.NumberUtils;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class BetProgressDialog extends AbstractDialogNew {

	/**
	 * RGB 255, 166, 1.
	 */
	private static final Color color = new Color(1, 166f/255f, 1f/255f, 1f); //ORANGE

	private BitmapText currentMaxBet;
	private BitmapText line2;
	private BitmapText nextMaxBet;
	private BitmapText lineTime;


	ButtonUnlockAllNow buttonUnlockAllNow;

	public BetProgressDialog() {
		super(620, 790, "MAX BET PROGRESS", color);
		// This is the no-argument init of this class, which overloads the parent's four-argument
		// init; it runs after the frame exists, so content draws above it.
		init();
	}
	
	public void init() {

		BitmapText line1 = new BitmapText(AssetCommon.fnt_lilita_22);
		line1.setText("Your current maximum bet is:");
		line1.setColor(Color.BLACK);
		line1.getColor().a = 0.9f;
		line1.setAlign(Align.center);
		line1.setPosition(getWidth()/2f, getHeight() - 160, Align.center);
		addActor(line1);

		currentMaxBet = new BitmapText(AssetCommon.fnt_lilita_40_stroke);
		// Assumes maxBetCurrentIndex is a valid index into betsArray.
		currentMaxBet.setText(NumberUtils.formatNumber(DataCommon.data.betsArray[DataCommon.data.maxBetCurrentIndex]));
		currentMaxBet.setColor(new Color(84/255f, 251/255f, 0/255f, 1f)); //GREEN
		currentMaxBet.setAlign(Align.center);
		currentMaxBet.setPosition(getWidth()/2f, line1.getY() -50, Align.center);
		addActor(currentMaxBet);

		Image grayLine = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		grayLine.setSize(getWidth(), 150);
		// The top of the gray band sits 20 below currentMaxBet's y, and the claim button is hung
		// from its bottom edge.
		grayLine.setPosition(0, currentMaxBet.getY()-20 , Align.topLeft);
		grayLine.setColor(Color.BLACK);
		grayLine.getColor().a = 0.1f;
		addActor(grayLine);

		line2 = new BitmapText(AssetCommon.fnt_lilita_22);
		line2.setText("The next maximum bet will be:");
		line2.setColor(Color.BLACK);
		line2.getColor().a = 0.9f;
		line2.setAlign(Align.center);
		line2.setPosition(getWidth()/2f, grayLine.getY(Align.top) -45, Align.center);
		addActor(line2);

		nextMaxBet = new BitmapText(AssetCommon.fnt_lilita_64_stroke);
		// At the last index there is no next entry; the label stays empty until act writes the
		// final value.
		if (DataCommon.data.maxBetCurrentIndex < DataCommon.data.betsArray.length-1)
		{
			nextMaxBet.setText(NumberUtils.formatNumber(DataCommon.data.betsArray[DataCommon.data.maxBetCurrentIndex + 1]));
		}
		nextMaxBet.setColor(new Color(251/255f, 71/255f, 0/255f, 1f)); //RED
		nextMaxBet.setAlign(Align.center);
		nextMaxBet.setPosition(getWidth()/2f, line2.getY() -50 -24, Align.center);
		addActor(nextMaxBet);

		lineTime = new BitmapText(AssetCommon.fnt_lilita_22);
		lineTime.setText("00:00:00");
		lineTime.setColor(Color.BLACK);
		lineTime.getColor().a = 0.9f;
		lineTime.setAlign(Align.center);
		lineTime.setPosition(getWidth()/2f, nextMaxBet.getY() -35 +14, Align.center);
		addActor(lineTime);

		Image blackLine = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		// A dark band 260 high along the bottom holds the bet list and the unlock-all button.
		blackLine.setSize(getWidth(), 260);
		blackLine.setPosition(0, 0);
		blackLine.setColor(Color.BLACK);
		blackLine.getColor().a = 0.9f;
		addActor(blackLine);

		BitmapText line3 = new BitmapText(AssetCommon.fnt_lilita_22);
		line3.setText("All bets list:");
		line3.setColor(new Color(2/255f, 255/255f, 255/255f, 1f));
		line3.getColor().a = 0.5f;
		line3.setAlign(Align.center);
		line3.setPosition(getWidth()/2f, blackLine.getY(Align.top) -50, Align.center);
		addActor(line3);


		BitmapText line4 = new BitmapText(AssetCommon.fnt_lilita_22);
		// This list is fixed text and is not built from betsArray.
		line4.setText("2, 5, 10, 20, 50, 100, 200, 500, 1 000, 2 000, 5 000,\n10 000, 20 000, 50 000, 100 000, 200 000, 500 000,\n1 000 000");
		line4.setColor(new Color(2/255f, 255/255f, 255/255f, 1f));
		line4.getColor().a = 0.5f;
		line4.setAlign(Align.center);
		line4.setPosition(getWidth()/2f, line3.getY() -30, Align.center);
		addActor(line4);


		buttonUnlockAllNow = new ButtonUnlockAllNow(getWidth()/2f, 30, Align.bottom);
		addActor(buttonUnlockAllNow);

		BetProgressClaimButton betProgressClaimButton = new BetProgressClaimButton();
		// Align.top hangs the claim button 30 below the gray band's bottom edge.
		betProgressClaimButton.setPosition(getWidth()/2f, grayLine.getY(Align.bottom) -30, Align.top);
		addActor(betProgressClaimButton);

	}

	@Override
	public void act(float delta) {
		// The parent and children act first, then the labels are rewritten before the frame is
		// drawn.
		super.act(delta);

		// While the dialog is hidden nothing is recomputed.
		if (isVisible()) {
			currentMaxBet.setText(NumberUtils.formatNumber(DataCommon.data.betsArray[DataCommon.data.maxBetCurrentIndex]));

			if (DataCommon.data.maxBetCurrentIndex < DataCommon.data.betsArray.length-1)
			{
				nextMaxBet.setText(NumberUtils.formatNumber(DataCommon.data.betsArray[DataCommon.data.maxBetCurrentIndex + 1]));
			}

			if (DataCommon.data.betIncreaseAvailable()) {
				lineTime.setText("Next max bet is ready!");
			} else {
				if (ServerTime.isLoaded()) {
					// Countdown text comes from the milliseconds left until the next increase.
					lineTime.setText(DateUtils.formatAbsoluteHHMMSS(DataCommon.data.getMillisecondsToMaxBetIncrease()));
				} else {
					lineTime.setText("Connection lost!");
				}

			}

			// A purchase always allows closing. Otherwise, a pending claim while freeBetIsMax is
			// false hides the close button, so the dialog cannot be dismissed until the claim is
			// made.
			if (DataCommon.data.purchasedUpToMillion) {
                close.setVisible(true);
            }
			else if (DataCommon.data.betIncreaseAvailable() && !DataCommon.data.freeBetIsMax()) {
				close.setVisible(false);
			} else {
				close.setVisible(true);
			}


			// Nothing here sets the unlock-all button visible again, so once hidden it stays
			// hidden for this dialog.
			if (DataCommon.data.purchasedUpToMillion) {
			    buttonUnlockAllNow.setVisible(false);
            }
			else if (DataCommon.data.maxBetCurrentIndex >= DataCommon.data.betsArray.length-1) {
                buttonUnlockAllNow.setVisible(false);
            }

			// Runs after the updates above, so at the last index its text replaces the next-bet
			// and heading labels and the countdown is hidden.
			if (DataCommon.data.maxBetCurrentIndex >= DataCommon.data.betsArray.length-1) {
				line2.setText("You reached the maximum bet:");
				nextMaxBet.setText(NumberUtils.formatNumber(1000000L));
				lineTime.setVisible(false);
			}
		}
	}

	@Override
	public boolean show() {
		// The sound plays only under the same condition that hides the close button.
		if (DataCommon.data.betIncreaseAvailable() && !DataCommon.data.freeBetIsMax()) {
			SoundPlayerCommon.play(AssetCommon.mfx_dialog_open);
		}
		setVisible(true);

		// Always reports that the dialog was shown.
		return true;
	}

	@Override
	public PerformOnClose getPerformOnClose() {
		return null;
	}
}
