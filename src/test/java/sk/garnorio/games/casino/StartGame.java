package sk.garnorio.games.casino;

import org.junit.Test;

import sk.garnorio.games.casino.utils.DataCommon;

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
}
