package sk.garnorio.games.casino;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;

import sk.garnorio.games.casino.dialogs.AbstractDialogNew;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

/**
 * The start: AndroidLauncher as a user starts it, up to the home screen, then what it shows.
 * Run it with: mvn -B test -Dtest=StartGame -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartGame extends GameTest {
	@Test
	public void start() {
		super.start();
		driver.frames(10);
		System.out.println("screen:     " + screen().getClass().getSimpleName());
		System.out.println("dialog:     " + openDialog());
		System.out.println("wallet:     " + DataCommon.data.getWallet());
		System.out.println("connection: " + DataCommon.data.connectionState);
	}

	static String openDialog() {
		for (Actor a : Ref.dialogsStage.getActors()) {
			if (a instanceof AbstractDialogNew && a.isVisible()) return a.getClass().getSimpleName();
		}
		return "none";
	}
}
