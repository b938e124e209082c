/*
 * Runs a prize wheel dialog. init builds the layered scene. The spin button's touch handler starts
 * a two-stage rotation that ends with a randomly chosen slot under the pointer. A final callback
 * then shows the prize, credits the wallet and records the spin time and count in DataCommon.data.
 * act runs every frame and uses wheelCoinsAvailable to choose between the ready state (spin button
 * shown, close button hidden) and a countdown or "Offline" text. The spinning flag is shared by
 * the handler, act and the back-button check, so a spin in progress is neither reset nor closed.
 */
package sk.garnorio.games.casino.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import java.util.Date;

import sk.garnorio.games.casino.actors.Star;
import sk.garnorio.games.casino.listeners.TouchUpListener;
import sk.garnorio.games.casino.text.BitmapText;
import sk.garnorio.games.casino.utils.AssetCommon;
import sk.garnorio.games.casino.utils.AudioPlayerCommon;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.DateUtils;
import sk.garnorio.games.casino.utils.ServerTime;
import sk.garnorio.games.casino.utils.SoundPlayerCommon;
import sk.garnorio.games.casino.utils.TexUtils;

public class LuckyWheelDialog extends AbstractDialogNew {

	LuckyWheelWheel wheel;
	Image buttonSpinCentral;
	BitmapText infoTextBottom;
	
	LuckyWheelWin luckyWheelWin;
	
	/**
	 * True from the spin tap until the end-of-spin callback. While it is set, taps are ignored,
	 * act does not reset the wheel, and the back button cannot close the dialog.
	 */
	boolean spinning = false;
	
	private int wheelState = 0;
	/**
	 * Slot index from 0 to 17, chosen once per spin; getWinAmount reads the prize for it from
	 * wheelAmounts.
	 */
	private long winIndex = 0;
	
	/**
	 * Reused by act to hold the milliseconds from getTimeToWheel so they can be formatted.
	 */
	Date interval = new Date();
	
	public LuckyWheelDialog() {

		super(660, 950, "LUCKY WHEEL", new Color(211f / 255f, 60f / 255f, 245f / 255f, 1f));
		init();
	}
	
	private void init() {
		
		Image sideShade = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		sideShade.setColor(Color.BLACK);
		sideShade.getColor().a = .05f;
		sideShade.setSize(getWidth() / 2, getHeight() - 100);
		sideShade.setPosition(getWidth() / 2, 0);
		addActor(sideShade);
		
		Image bottomShade = new Image(TexUtils.getTexture(AssetCommon.gfx_white_pixel));
		bottomShade.setColor(Color.BLACK);
		bottomShade.getColor().a = .2f;
		bottomShade.setSize(getWidth(), 100);
		bottomShade.setPosition(0, 0);
		addActor(bottomShade);
		
		wheel = new LuckyWheelWheel();
		wheel.setPosition(getWidth() / 2, getHeight() - 160f - wheel.getHeight(), Align.bottom);

		// Two Star actors, 40 px wider than the wheel and centred on it; they are added before the
		// wheel so they draw behind it.
		Star st1 = new Star(9, (int)(wheel.getWidth() + 40), 10, 20, .2f);
		Star st2 = new Star(8, (int)(wheel.getWidth() + 40), 30, -10, .2f);
		st1.setPosition(getWidth() / 2, wheel.getY() + wheel.getHeight() / 2, Align.center);
		st2.setPosition(getWidth() / 2, wheel.getY() + wheel.getHeight() / 2, Align.center);
		addActor(st1);
		addActor(st2);

		addActor(wheel);
		
		// Added after the wheel so it draws on top, 25 px below the wheel's top edge, which is
		// where the chosen slot stops.
		Image pointer = new Image(TexUtils.getTexture(AssetCommon.gfx_lucky_wheel_pointer));
		pointer.setPosition(getWidth() / 2, wheel.getY() + wheel.getHeight() - 25, Align.center);
		pointer.setOrigin(Align.center);
		addActor(pointer);

		buttonSpinCentral = new Image(TexUtils.getTexture(AssetCommon.gfx_button_spin));
		buttonSpinCentral.setOrigin(Align.center);
		buttonSpinCentral.setPosition(getWidth() / 2, wheel.getY() + wheel.getHeight() / 2, Align.center);
		buttonSpinCentral.addListener(new TouchUpListener(buttonSpinCentral.getWidth(), buttonSpinCentral.getHeight()) {
			
			@Override
			public void touchUpAction() {

				if (!spinning) {
					
					if (DataCommon.data.wheelCoinsAvailable()) {
						
						spinning = true;
						SoundPlayerCommon.play(AssetCommon.mfx_wheel_start);
						SoundPlayerCommon.play(AssetCommon.mfx_wheel_rotation);
						AudioPlayerCommon.playCarousel1();
						
						buttonSpinCentral.setVisible(false);
						wheel.clearActions();
						wheel.setRotation(0);
						// MathUtils.random with ints is inclusive, giving 18 slots of 20 degrees
						// that cover 360. Clearing actions and zeroing rotation first makes the
						// final angle depend on winIndex alone.
						winIndex = MathUtils.random(0, 17);
						
						// The wheel spins up with one turn of -360 over 2 s, then makes four more
						// turns plus winIndex * 20 degrees. The end angle is -winIndex * 20 mod
						// 360: index 3 stops at -60, which turns pie 3 (placed at -90 + 60 = -30)
						// to -90, the top slot under the pointer. The duration term evaluates to 8
						// s for every index, because winIndex * 20 stays below 360 and long
						// division truncates it to 0.
						wheel.addAction(Actions.sequence(
								Actions.rotateBy(-360, 2, Interpolation.pow3In),
								Actions.rotateBy(-360l * 4 - winIndex * 20, winIndex * 20 / 360 * 2 + 8, Interpolation.pow3Out),
								Actions.delay(.05f),
								Actions.run(new Runnable() {
									
									@Override
									public void run() {

										luckyWheelWin.clearActions();
										// The prize is read here and again for the wallet, both
										// times from the same winIndex, so the shown and credited
										// amounts match.
										luckyWheelWin.setWin(getWinAmount());
										
										luckyWheelWin.setVisible(true);
										luckyWheelWin.setScale(1);
										luckyWheelWin.addAction(Actions.forever(Actions.sequence(
												Actions.scaleTo(1.3f, 1.3f, 3, Interpolation.pow3),
												Actions.scaleTo(1, 1, .5f, Interpolation.pow3In)
										)));
										SoundPlayerCommon.play(AssetCommon.mfx_applause);
										AudioPlayerCommon.playCarousel2();
										
										// Credits the prize and stamps lastWheelTime with server
										// time. Clearing spinning last lets act take over again on
										// the next frame.
										DataCommon.data.setWallet(DataCommon.data.getWallet() + getWinAmount());
										DataCommon.data.lastWheelTime = ServerTime.getActualServerTime();
										DataCommon.data.wheelTaken += 1;
										spinning = false;
									}
								})
						));
					}
				}
			}
		});
		// Endless pulse: 0.3 s up to 1.1x, then 0.6 s back to 1x, scaled about the centre origin
		// set above.
		buttonSpinCentral.addAction(Actions.forever(Actions.sequence(
				Actions.scaleTo(1.1f, 1.1f, .3f, Interpolation.circleOut),
				Actions.scaleTo(1f, 1f, .6f, Interpolation.circleIn)
		)));
		addActor(buttonSpinCentral);
		
		infoTextBottom = new BitmapText(AssetCommon.fnt_lilita_36);
		infoTextBottom.setText("");
		infoTextBottom.setAlign(Align.center);
		infoTextBottom.setColor(Color.WHITE);
		infoTextBottom.getColor().a = .5f;
		infoTextBottom.setPosition(getWidth() / 2, 31, Align.center);
		addActor(infoTextBottom);
		
		// Created last so it draws above the wheel and the button; it stays hidden until a spin
		// ends.
		luckyWheelWin = new LuckyWheelWin();
		luckyWheelWin.setPosition(getWidth() / 2, wheel.getY() + (wheel.getHeight() / 2), Align.center);
		luckyWheelWin.setVisible(false);
		addActor(luckyWheelWin);
	}
	
	@Override
	public boolean show() {

		// The spin button stays hidden here; act shows it on the next frame if a spin is
		// available.
		setVisible(true);
		luckyWheelWin.setVisible(false);
		buttonSpinCentral.setVisible(false);
		wheel.reset();
		
		// Starts loading server time when needed; until it has loaded, act shows "Offline" instead
		// of the countdown.
		if (!ServerTime.isLoaded()) {
			ServerTime.load();
		}
		
		if (DataCommon.data.wheelCoinsAvailable()) {
			SoundPlayerCommon.play(AssetCommon.mfx_dialog_open);
		}
		
		return true;
	}
	
	@Override 
	public void hide() {

		super.hide();
		
		// Stops the carousel2 track that starts at the end of a spin, then clears the win pulse
		// below.
		AudioPlayerCommon.stop(AudioPlayerCommon.carousel2);
		
		// luckyWheelWin is assigned only at the end of init, so this guard covers a hide call made
		// before that point.
		if (luckyWheelWin != null) {
			luckyWheelWin.clearActions();
			luckyWheelWin.setVisible(false);
		}
	}

	@Override
	public void act(float delta) {

		super.act(delta);

		// Close visibility is recomputed every frame: shown by default, hidden while a spin is
		// available.
		close.setVisible(true);
		
		if (DataCommon.data.wheelCoinsAvailable()) {
			
			close.setVisible(false);
			infoTextBottom.setText("TAP ON THE SPIN BUTTON");
			
			// Between spins the wheel is held at zero rotation and the win panel is hidden. Once a
			// spin ends and another is still available, the result panel disappears on the next
			// frame.
			if (!spinning) {
				
				wheel.reset();
				buttonSpinCentral.setVisible(true);
				luckyWheelWin.setVisible(false);
			}
		} else {
			
			if (ServerTime.isLoaded()) {

				// The countdown text is rebuilt every frame from getTimeToWheel through
				// DateUtils.formatHHMMSS.
				interval.setTime(DataCommon.data.getTimeToWheel());
				infoTextBottom.setText(DateUtils.formatHHMMSS(interval));
			} else {
				
				infoTextBottom.setText("Offline");
			}
		}
	}
	
	@Override
	public boolean isCloseableWithBackButton() {
		return !spinning;
	}
	
	private long getWinAmount() {
		
		// winIndex can be as high as 17, so wheelAmounts must hold at least 18 entries.
		return DataCommon.data.wheelAmounts[(int)winIndex];
	}
}
