/*
 * Shows centred status messages in a shadowed font, starting with the insert-coins text. show
 * swaps the text and can start a blink loop. Each call first stops any running blink and resets
 * the colour, so a message never carries over the blinking of the previous one.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.box;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;
import sk.garnorio.games.casino.utils.Colors;

public class InfoText extends BitmapText {

	public static final String TEXT_INSERT_COINS = "Insert coins";
	public static final String TEXT_BONUS_CHERRY = "Cherry Bonus!";
	public static final String TEXT_GOOD_LUCK = "Good luck!";
	public static final String TEXT_GUESS_RIGHT = "Correct guess!";
	public static final String TEXT_GUESS_RIGHT_5_TIMES = "You are super lucky!";
	public static final String TEXT_GUESS_WRONG = "Wrong guess";
	public static final String TEXT_HOLD_OR_DEAL = "Hold cards";
	public static final String TEXT_PRESS_DRAW = "Hit Draw button";
	public static final String TEXT_SHUFFLING = "Shuffling";
	public static final String TEXT_WIN = "WIN ";
	public static final String TEXT_WIN_BONUS_CHERRY = "You get cherry bonus!";
	public static final String TEXT_WIN_BONUS_POKER = "You get poker bonus!";
	public static final String TEXT_PRESS_DEAL_OR_BET = "Hit Deal button";
	
	public InfoText(int x, int y) {
		super(AssetFPO.fnt_ponde_26_shadow, Colors.FPO_TEXT_INFO_NORMAL, Align.center);
		
		setPosition(x, y);
		setText(TEXT_INSERT_COINS);
	}

	public void show(String text) {
		show(text, false);
	}
	
	/**
	 * stopBlinking must run before setText, or an earlier forever loop would keep recolouring the
	 * new message.
	 */
	public void show(String text, boolean blink) {
		stopBlinking();
		setText(text);
		if(blink) startBlinking();
	}
	
	/**
	 * Actions.color with no duration applies at once. Each cycle therefore holds the normal colour
	 * for 4.5 s, then the blink colour for 0.2 s, and repeats until the actions are cleared.
	 */
	private void startBlinking() {
		ColorAction a1 = Actions.color(Colors.FPO_TEXT_INFO_NORMAL);
		ColorAction a2 = Actions.color(Colors.FPO_TEXT_INFO_BLINK);
		DelayAction d = Actions.delay(.2f);
		
		addAction(
			Actions.forever(
				Actions.sequence(
					a1, Actions.delay(4.5f), a2, d
				)
			)
		);	
	}
	
	private void stopBlinking() {
		// clearActions removes every action on this actor, not only the blink loop.
		clearActions();
		// The loop may be stopped during its blink phase, so the normal colour is set again
		// explicitly.
		setColor(Colors.FPO_TEXT_INFO_NORMAL);
	}
}
