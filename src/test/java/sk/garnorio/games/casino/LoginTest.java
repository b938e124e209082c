/*
 * Tests the first-run agreement and the login that follows it, using the auth and database
 * libraries as set up by the base test. Helpers create a server account and sign it out, write or
 * read the player's row at prod/users/uid, and switch Robolectric's active network. The tests then
 * tap the agreement's OK button and check the connection state, the wallet, the row, the welcome
 * dialog and the offline panel with its reconnect button. The static homeStage and shown helpers
 * are also used by other tests.
 */
package sk.garnorio.games.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.List;

import org.junit.Test;

import pl.mk5.gdx.fireapp.GdxFIRAuth;
import pl.mk5.gdx.fireapp.GdxFIRDatabase;
import sk.garnorio.games.casino.actors.ButtonLink;
import sk.garnorio.games.casino.actors.ButtonPrivacyPolicyOK;
import sk.garnorio.games.casino.actors.HomeScreenDragable;
import sk.garnorio.games.casino.actors.OfflinePanel;
import sk.garnorio.games.casino.dialogs.ButtonReconnect;
import sk.garnorio.games.casino.firebase.FireUserDBRow;
import sk.garnorio.games.casino.utils.ConnectionState;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;

/** The agreement, login and wallet sync, welcome, offline panel and reconnect. */
public class LoginTest extends GameTest {
	/**
	 * The password for accounts made before login; a test that must be refused uses a different
	 * one.
	 */
	private static final char[] PASSWORD = "ANONYMOUS_PASSWORD_PLACEHOLDER".toCharArray();

	@Test
	public void agreementOpensItsLinksThenOkLogsANewPlayerInWithTheStartCoins() {
		start();
		// On a first start, back does not dismiss the agreement dialog.
		driver.back();
		assertEquals("TOCDialog", openDialog());
		// The first ButtonLink opens the privacy policy page. The terms link is picked by its
		// text, and each startedView call consumes the next started activity.
		driver.tap(find(Ref.dialogsStage.tocDialog, ButtonLink.class));
		assertEquals("http://www.games-studio.example/privacypolicy.html", startedView());
		driver.tap(find(Ref.dialogsStage.tocDialog, a -> a instanceof ButtonLink && texts((Group) a).contains("TERMS AND CONDITIONS")));
		assertEquals("http://www.games-studio.example/termsandconditions.html", startedView());
		assertEquals("TOCDialog", openDialog());

		// With no account on the server, OK creates a player whose row holds 2500 coins and an s
		// value that starts with "s_".
		driver.tap(find(Ref.dialogsStage.tocDialog, ButtonPrivacyPolicyOK.class));
		assertEquals(ConnectionState.SYNCED, DataCommon.data.connectionState);
		String uid = GdxFIRAuth.inst().getCurrentUser().getUserInfo().getUid();
		assertEquals(uid, DataCommon.data.firebaseUserID);
		FireUserDBRow row = row(uid);
		assertEquals(2500L, (long) row.getW());
		assertTrue(row.getS(), row.getS().startsWith("s_"));
		assertEquals(2500, DataCommon.data.getWallet());

		driver.until("the welcome dialog", 5, () -> Ref.dialogsStage.welcomeGuest.isVisible());
		driver.frame();
		List<String> welcome = texts(Ref.dialogsStage.welcomeGuest);
		assertTrue(welcome.toString(), welcome.contains(uid));
		assertTrue(welcome.toString(), welcome.contains("Your welcome coins:"));
		// The wallet is shown with a space between digit groups, so 2500 reads "2 500".
		assertTrue(welcome.toString(), welcome.contains("2 500"));
		// The welcome dialog is closed through its button, found by the kind name
		// "AbstractButton"; two frames later no dialog is open and the list is shown.
		driver.tap(findKind(Ref.dialogsStage.welcomeGuest, "AbstractButton"));
		driver.frames(2);
		assertEquals("none", openDialog());
		assertTrue(shown(find(homeStage().getRoot(), HomeScreenDragable.class)));
	}

	@Test
	public void aStoredRowNewerThanTheLocalSaveGivesItsWallet() {
		start();
		String uid = account(PASSWORD);
		// The row's s value holds "s_" and a time one minute ago, and the test expects this row's
		// wallet to replace the fresh local one.
		storeRow(uid, 1234567, System.currentTimeMillis() - 60000);
		driver.tap(find(Ref.dialogsStage.tocDialog, ButtonPrivacyPolicyOK.class));
		assertEquals(ConnectionState.SYNCED, DataCommon.data.connectionState);
		assertEquals(1234567, DataCommon.data.getWallet());
		driver.until("the welcome dialog", 5, () -> Ref.dialogsStage.welcomeGuest.isVisible());
		driver.frame();
		List<String> welcome = texts(Ref.dialogsStage.welcomeGuest);
		assertTrue(welcome.toString(), welcome.contains("Your saved coins:"));
		assertTrue(welcome.toString(), welcome.contains("1 234 567"));
		driver.tap(findKind(Ref.dialogsStage.welcomeGuest, "AbstractButton"));
		driver.frames(2);
		// The synced wallet also appears on the home screen once the welcome dialog is closed.
		assertTrue(texts(homeStage().getRoot()).contains("1 234 567"));
	}

	@Test
	public void offlineShowsThePanelAndReconnectOverwritesAnOlderRowWithTheLocalWallet() {
		start();
		String uid = account(PASSWORD);
		long rowTime = System.currentTimeMillis() - 3600000;
		// The row is an hour old with 100 coins, while the local save is one second newer with
		// 9000, so the local wallet should win on reconnect.
		storeRow(uid, 100, rowTime);
		DataCommon.data.setWallet(9000);
		DataCommon.data.persistenceTimestamp = rowTime + 1000;
		// Taking the network away keeps the previous info, so it can be restored later.
		NetworkInfo network = network(null);
		driver.tap(find(Ref.dialogsStage.tocDialog, ButtonPrivacyPolicyOK.class));
		driver.frames(2);
		assertEquals(ConnectionState.OFFLINE, DataCommon.data.connectionState);
		OfflinePanel panel = find(homeStage().getRoot(), OfflinePanel.class);
		assertTrue(shown(panel));
		assertFalse(shown(find(homeStage().getRoot(), HomeScreenDragable.class)));
		assertTrue(texts(panel).contains("Offline"));
		ButtonReconnect reconnect = find(panel, ButtonReconnect.class);
		// While there is no network, reconnect cannot be touched.
		assertEquals(Touchable.disabled, reconnect.getTouchable());

		network(network);
		// One frame after the network returns, the button reads "Reconnect" and can be tapped.
		driver.frame();
		assertTrue(texts(reconnect).contains("Reconnect"));
		driver.tap(reconnect);
		assertEquals(ConnectionState.SYNCED, DataCommon.data.connectionState);
		assertEquals(9000L, (long) row(uid).getW());
		// A changed s value shows that reconnect wrote a new row rather than keeping the old one.
		assertNotEquals("s_" + rowTime, row(uid).getS());
		assertEquals(9000, DataCommon.data.getWallet());
		assertFalse(shown(panel));
		assertTrue(shown(find(homeStage().getRoot(), HomeScreenDragable.class)));
	}

	@Test
	public void aRefusedLoginShowsTheErrorAndReconnectLocksFor30Seconds() {
		start();
		// The account exists with a different password, so the app's own sign-in is refused and
		// the state becomes ERROR, not OFFLINE; unlike OFFLINE, reconnect stays tappable.
		account("another password".toCharArray());
		driver.tap(find(Ref.dialogsStage.tocDialog, ButtonPrivacyPolicyOK.class));
		driver.frames(2);
		assertEquals(ConnectionState.ERROR, DataCommon.data.connectionState);
		OfflinePanel panel = find(homeStage().getRoot(), OfflinePanel.class);
		assertTrue(shown(panel));
		ButtonReconnect reconnect = find(panel, ButtonReconnect.class);
		assertEquals(Touchable.enabled, reconnect.getTouchable());

		// A failed reconnect locks the button and starts a 30 s countdown in its text.
		driver.tap(reconnect);
		assertEquals(ConnectionState.ERROR, DataCommon.data.connectionState);
		assertEquals(Touchable.disabled, reconnect.getTouchable());
		assertTrue(texts(reconnect).toString(), texts(reconnect).contains("Connecting 30s"));
		// 1.1 s of real frames takes the count below 30, so the text shows "Connecting 2".
		driver.seconds(1.1f);
		String counting = texts(reconnect).toString();
		assertTrue(counting, counting.contains("Connecting 2"));
		// A tap while the button is locked must not reset the countdown to 30s.
		driver.tap(reconnect);
		assertFalse("a tap while locked starts no new countdown", texts(reconnect).contains("Connecting 30s"));
	}

	/** An account made on the server earlier (another install with the same login), nobody signed in here. */
	private static String account(char[] password) {
		// The app's own anonymous login name is used, so its later sign-in hits this account;
		// signing out leaves the app to log in by itself.
		GdxFIRAuth.inst().createUserWithEmailAndPassword(DataCommon.data.loginAnonymous, password);
		String uid = GdxFIRAuth.inst().getCurrentUser().getUserInfo().getUid();
		GdxFIRAuth.inst().signOut();
		return uid;
	}

	private static void storeRow(String uid, long wallet, long time) {
		FireUserDBRow row = new FireUserDBRow();
		row.setW(wallet);
		row.setS("s_" + time);
		// The path matches the one read by row(), and a set replaces the whole row.
		GdxFIRDatabase.inst().inReference("prod/users/" + uid).setValue(row);
	}

	private static FireUserDBRow row(String uid) {
		FireUserDBRow[] row = new FireUserDBRow[1];
		// row[0] is returned just after then(...) is set up, so it holds the row only if the read
		// completes before readValue's chain returns; otherwise the result is null.
		GdxFIRDatabase.inst().inReference("prod/users/" + uid).readValue(FireUserDBRow.class).then(v -> row[0] = v);
		return row[0];
	}

	/** Sets the active network (null: none) as Robolectric's ConnectivityManager gives it; returns the one before. */
	private NetworkInfo network(NetworkInfo info) {
		ConnectivityManager cm = launcher.getSystemService(ConnectivityManager.class);
		NetworkInfo before = cm.getActiveNetworkInfo();
		// Passing null makes getActiveNetworkInfo report no network.
		shadowOf(cm).setActiveNetworkInfo(info);
		return before;
	}

	/** The page of the VIEW intent the last link started, through its chooser. */
	private String startedView() {
		// Links open through a chooser, so the page is in the VIEW intent stored as the chooser's
		// EXTRA_INTENT.
		Intent chooser = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}

	/** The home screen's stage: it has the input while no dialog is open. */
	static Stage homeStage() {
		// The cast holds only while the home stage owns the input; with a dialog open the
		// processor can be another stage.
		return (Stage) Gdx.input.getInputProcessor();
	}

	static boolean shown(Actor actor) {
		// An actor counts as shown only if it and every ancestor up to the root are visible; a
		// null actor gives true.
		for (Actor a = actor; a != null; a = a.getParent()) {
			if (!a.isVisible()) return false;
		}
		return true;
	}
}
