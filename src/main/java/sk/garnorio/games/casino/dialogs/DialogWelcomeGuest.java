/*
 * Shows the welcome dialog for a player in guest mode: a guest identifier, a coin balance with a
 * coin icon, a disclaimer and one OK button. The constructor stacks the widgets top-down, each
 * positioned from the Y of the one above it, and then hides the dialog. Callers pick the caption
 * and amount with setVersion before showing it. act keeps the identifier current every frame. The
 * OK button closes all dialogs and logs analytics events that depend on the chosen version and the
 * wallet.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.firebase.FirebaseEvent;
import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;
import sk.garnorio.games.casino.utils.Vars;

public class DialogWelcomeGuest extends AbstractDialogNew {
	/**
	 * Public because it is the dialog width passed to super.init; 840 is the fixed height.
	 */
	public static final float WIDTH = 620;
	private static final float GAP = 5;
	/**
	 * Three captions, one per version handled in setVersion, shown in lineYourCredit above the
	 * amount.
	 */
	private final String CREDIT_TEXT_NEW_GUEST_COINS_INIT_AMOUNT = "Your welcome coins:";
	private final String CREDIT_TEXT_NEW_GUEST_COINS_BIGGER = "Your current coins:";
	private final String CREDIT_TEXT_OLD_GUEST = "Your saved coins:";
	/**
	 * Stays null until setVersion runs; the OK button reads it to build the user_status event
	 * parameter.
	 */
	WelcomeDialogVersion version = null;
	private final BitmapText lineYourGuestNumber, lineYourCredit, lineYourCreditSum;
	private final Image coinSmall;

	public DialogWelcomeGuest() {
		super.init(WIDTH, 840, "WELCOME", new Color(0, 1.0f, 0.6509804f, 1));
		BitmapText titleText = new BitmapText(AssetCommon.fnt_lilita_36);
		titleText.setText("You will play as a Guest");
		titleText.setColor(Color.BLACK);
		titleText.getColor().a = 0.8f;
		titleText.setAlign(Align.center);
		// From here on each element's Y comes from the element above it, so moving or resizing one
		// shifts everything below it.
		titleText.setPosition(getWidth() / 2, getHeight() - 100 - GAP * 18);
		addActor(titleText);

		BitmapText subtitleText = new BitmapText(AssetCommon.fnt_lilita_22);
		subtitleText.setText("Your guest identifier is:");
		subtitleText.setColor(Color.BLACK);
		subtitleText.getColor().a = 0.8f;
		subtitleText.setAlign(Align.center);
		subtitleText.setPosition(getWidth() / 2, titleText.getY() - GAP * 14);
		addActor(subtitleText);

		Image headerBand = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		headerBand.setColor(Color.WHITE);
		headerBand.getColor().a = 0.2f;
		headerBand.setSize(getWidth(), GAP * 10);
		headerBand.setPosition(0, subtitleText.getY() - 4, Align.topLeft);
		addActor(headerBand);

		lineYourGuestNumber = new BitmapText(AssetCommon.fnt_lilita_22);
		// Placeholder only; act overwrites it on the first frame with the Firebase user ID or
		// Ref.UUID.
		lineYourGuestNumber.setText("001");
		lineYourGuestNumber.setColor(Color.BLACK);
		lineYourGuestNumber.getColor().a = 0.8f;
		lineYourGuestNumber.setAlign(Align.center);
		lineYourGuestNumber.setPosition(getWidth() / 2, headerBand.getY(Align.center) - GAP * 3 - 2);
		addActor(lineYourGuestNumber);

		lineYourCredit = new BitmapText(AssetCommon.fnt_lilita_36);
		lineYourCredit.setText(CREDIT_TEXT_NEW_GUEST_COINS_INIT_AMOUNT);
		lineYourCredit.setColor(Color.BLACK);
		lineYourCredit.getColor().a = 0.8f;
		lineYourCredit.setAlign(Align.center);
		lineYourCredit.setPosition(getWidth() / 2, headerBand.getY() - GAP * 14);
		addActor(lineYourCredit);

		Image creditBand = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		creditBand.setColor(Color.BLACK);
		creditBand.getColor().a = 0.2f;
		creditBand.setSize(getWidth(), GAP * 20);
		creditBand.setPosition(0, lineYourCredit.getY() - GAP * 3, Align.topLeft);
		addActor(creditBand);

		lineYourCreditSum = new BitmapText(AssetCommon.fnt_lilita_36);
		lineYourCreditSum.setText("0");
		lineYourCreditSum.setColor(Color.BLACK);
		lineYourCreditSum.getColor().a = 0.8f;
		// Right alignment lets setCredit anchor the number's right edge next to the coin icon.
		lineYourCreditSum.setAlign(Align.right);
		lineYourCreditSum.setPosition(getWidth() / 2, creditBand.getY(Align.center) - GAP * 4);
		addActor(lineYourCreditSum);

		coinSmall = new Image(TexUtils.getTexture(AssetCommon.gfx_coin_small));
		coinSmall.setPosition(getWidth() / 2, creditBand.getY(Align.center), Align.center);
		addActor(coinSmall);
		// Must run after coinSmall exists, because setCredit reads its width; 2500 is shown until
		// setVersion sets the real amount.
		setCredit(2500);

		BitmapText disclaimerText = new BitmapText(AssetCommon.fnt_lilita_22);
		disclaimerText.setText("This game is only a simulation of real slot machine.\nYou can not win real money.");
		disclaimerText.setColor(Color.BLACK);
		disclaimerText.getColor().a = 0.8f;
		disclaimerText.setAlign(Align.center);
		disclaimerText.setPosition(getWidth() / 2, creditBand.getY() - GAP * 14);
		addActor(disclaimerText);

		AbstractButton button = new AbstractButton("OK, Let's play!") {
			@Override
			void doOnClick() {
				// hideAllDialogs also hands input back to the parent stage.
				Ref.dialogsStage.hideAllDialogs();
				SoundPlayerCommon.play(AssetCommon.mfx_close);
				//logFireBaseEvents
				Map<String, Object> params = new HashMap<>();
				// The enum name is lowercased, so OLD_USER is logged as "old_user".
				params.put("user_status", version.name().toLowerCase());
				params.put("wallet", DataCommon.data.getWallet());
				Ref.firebase.logEvent(FirebaseEvent.welcome_user, params);

				// An extra event fires only for a returning guest whose wallet is exactly 0.
				if (version == WelcomeDialogVersion.OLD_USER && DataCommon.data.getWallet() == 0) {
					Ref.firebase.logEvent(FirebaseEvent.returning_user_zero, null);
				}
			}
		};
		button.setPosition(getWidth() / 2, disclaimerText.getY() - GAP * 22, Align.top);
		addActor(button);

		// Starts hidden; DialogsStage.show makes it visible.
		hide();
	}

	/**
	 * Centres the formatted number and the coin as one group, shifted 2*GAP to the left. For
	 * example, with a text width of 80 and a coin width of 40, actorsWidth is 80+10+40 = 130. The
	 * coin's left edge is then at 310-65-10 = 235 and the text's right edge at 310+65-10 = 365,
	 * which leaves a 10-unit gap between them.
	 */
	public void setCredit(long credit) {
		lineYourCreditSum.setText(NumberUtils.formatNumber(credit));
		float actorsWidth = lineYourCreditSum.getWidthCalculated() + GAP * 2 + coinSmall.getWidth();
		coinSmall.setX(getWidth() / 2 - actorsWidth/2-GAP*2, Align.left);
		lineYourCreditSum.setX(getWidth() / 2 + actorsWidth/2-GAP*2, Align.right);
	}

	public void setVersion(WelcomeDialogVersion version) {
		this.version = version;
		// No default branch, so an unlisted version is stored but leaves the caption and amount
		// unchanged.
		switch (version) {

			case NEW_USER_INIT_AMOUNT:
				setAsNewGuestAndInitAmount();
				break;
			case NEW_USER_CURRENT_AMOUNT:
				setAsNewGuestAndCurrentAmount();
				break;
			case OLD_USER:
				setAsExistingGuest();
				break;
		}
	}

	private void setAsNewGuestAndInitAmount() {
		lineYourCredit.setText(CREDIT_TEXT_NEW_GUEST_COINS_INIT_AMOUNT);
		// A new guest on the initial amount always sees it, whatever the wallet holds.
		setCredit(Vars.COINS_INIT_AMOUNT);
	}

	private void setAsNewGuestAndCurrentAmount() {
		lineYourCredit.setText(CREDIT_TEXT_NEW_GUEST_COINS_BIGGER);
		setCredit(DataCommon.data.getWallet());
	}

	private void setAsExistingGuest() {
		lineYourCredit.setText(CREDIT_TEXT_OLD_GUEST);
		setCredit(DataCommon.data.getWallet());
	}

	@Override
	public boolean show() {
		setVisible(true);
		// The close button is hidden, so the OK button is the only on-screen way out.
		close.setVisible(false);
		return true;
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		// Checked every frame: a blank or whitespace-only Firebase ID falls back to Ref.UUID.
		if (DataCommon.data.firebaseUserID != null && !DataCommon.data.firebaseUserID.trim().isEmpty()) {
			lineYourGuestNumber.setText(DataCommon.data.firebaseUserID);
		} else {
			lineYourGuestNumber.setText(Ref.UUID);
		}
	}
}
