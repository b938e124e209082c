/*
 * Drives the shop dialog on a started game, after GameTest's start() and agree(), opening it with
 * footer(2). The first test checks the product rows and wraps Ref.purchaseManager in a recording
 * proxy. Buy and restore taps then go through that proxy, and the test checks that the wallet
 * stays the same when no payment comes back. The second test passes paid transactions straight to
 * a PurchaseObserver and checks the wallet, preferences, toasts and the million-bet flag.
 */
package sk.garnorio.games.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.garnorio.games.casino.DialogsTest.footer;
import static sk.garnorio.games.casino.DialogsTest.toasts;

import android.content.Context;
import android.net.ConnectivityManager;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

import sk.garnorio.games.casino.dialogs.ShopButton;
import sk.garnorio.games.casino.dialogs.ShopButtonRestore;
import sk.garnorio.games.casino.dialogs.ShopDialogRow;
import sk.garnorio.games.casino.persistence.PrefKeysCommon;
import sk.garnorio.games.casino.persistence.PreferencesWrapper;
import sk.garnorio.games.casino.purchases.IAPProduct;
import sk.garnorio.games.casino.purchases.PurchaseObserver;
import sk.garnorio.games.casino.utils.DataCommon;
import sk.garnorio.games.casino.utils.Ref;
import sk.garnorio.games.casino.utils.ServerTime;

/** The shop: products from the billing stand-in, unpaid buys, restore, and a paid transaction. */
public class ShopTest extends GameTest {

	/**
	 * IAPProduct.currencyCode is a static field, so every test sets it here rather than keeping
	 * whatever an earlier test left.
	 */
	@Before
	public void freshShop() throws Exception {
		IAPProduct.currencyCode = "EUR";
	}

	@Test
	public void shopListsTheProductsBuyEndsUnpaidRestoreFindsNothingOfflineWarns() {
		start();
		agree();
		// The recorder is installed before the shop opens, so the buy and restore taps below pass
		// through it.
		List<String> calls = recordPurchases();
		driver.tap(footer(2));
		assertEquals("ShopDialog", openDialog());
		Group shop = Ref.dialogsStage.shopDialog;
		List<String> shown = texts(shop);
		for (IAPProduct p : IAPProduct.values()) {
			// A product with a null name has no row to look for, so it passes without a lookup.
			assertTrue(p.name + " in " + shown, p.name == null || shown.contains(p.name));
		}
		assertTrue(shown.contains("Unlock Max Bet"));
		// The currency line follows the JVM default locale, not the EUR set in freshShop.
		assertTrue(shown.contains("All prices are in currency " + Currency.getInstance(Locale.getDefault()).getCurrencyCode()));

		ShopButton buy = buyButton(IAPProduct.PRODUCT_3.name);
		driver.tap(buy);
		// The purchase reached billing while the processing overlay was visible; no payment
		// answered, so the overlay is down again and the starting 2500 coins are untouched.
		assertEquals(List.of("purchase " + IAPProduct.PRODUCT_3.getKey() + " over processing"), calls);
		assertFalse(Ref.dialogsStage.processingDialog.isVisible());
		assertEquals(2500, DataCommon.data.getWallet());

		driver.tap(find(shop, ShopButtonRestore.class));
		// Restore is the second recorded call; nothing is restored, so neither the wallet nor the
		// million-bet flag changes and the shop stays open.
		assertEquals("purchaseRestore", calls.get(1));
		assertEquals(2500, DataCommon.data.getWallet());
		assertFalse(DataCommon.data.purchasedUpToMillion);
		assertEquals("ShopDialog", openDialog());

		ConnectivityManager cm = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the buy tap never reaches billing, so the list keeps two entries
		// and toasts ask to check the network.
		shadowOf(cm).setActiveNetworkInfo(null);
		driver.tap(buy);
		assertEquals(2, calls.size());
		assertTrue(toasts().containsAll(List.of("Check your network settings", "and then try to purchase.")));
	}

	@Test
	public void paidTransactionsCreditTheCoinPackAndUnlockTheMaxBet() {
		start();
		agree();
		driver.tap(footer(2));
		PurchaseObserver observer = new PurchaseObserver(); // what AndroidLauncher.initPurchaseManager installs

		// PRODUCT_3 adds 100 000 coins: 2500 + 100 000 = 102 500, already in preferences before
		// any frame runs.
		observer.handlePurchase(paid(IAPProduct.PRODUCT_3));
		assertEquals(102_500, DataCommon.data.getWallet());
		assertEquals(102_500, new PreferencesWrapper().getLong(PrefKeysCommon.WALLET, 0));
		// A frame is rendered before the toast text is checked.
		driver.frame();
		assertTrue(toasts().containsAll(List.of("100 000 coins", "are in your wallet!")));

		observer.handlePurchase(paid(IAPProduct.PRODUCT_0));
		assertTrue(DataCommon.data.purchasedUpToMillion);
		assertTrue(new PreferencesWrapper().getBoolean(PrefKeysCommon.PURCHASED_BET_MILLION, false));
		assertFalse(buyButton("Max bet unlocked").isVisible());
		// Backdating maxBetLastTime by a full interval makes a max-bet increase due; after going
		// back and three frames, the unlock keeps that dialog from opening.
		DataCommon.data.maxBetLastTime = ServerTime.getActualServerTime() - DataCommon.data.maxBetIncreaseInterval;
		driver.back();
		driver.frames(3);
		assertEquals("unlocked: no max bet dialog", "none", openDialog());
	}

	/**
	 * The transaction carries only the product key as its identifier; no price or receipt is set.
	 */
	private static Transaction paid(IAPProduct product) {
		Transaction t = new Transaction();
		t.setIdentifier(product.getKey());
		return t;
	}

	/** The buy button in the shop row that shows this text. */
	private static ShopButton buyButton(String rowText) {
		// Takes the first ShopDialogRow whose texts include rowText, then the ShopButton inside
		// that row.
		Group row = (Group) find(Ref.dialogsStage.shopDialog, a -> a instanceof ShopDialogRow && texts((Group) a).contains(rowText));
		return find(row, ShopButton.class);
	}

	/**
	 * Puts a recorder in front of the billing stand-in: each purchase call is noted, with whether the
	 * processing overlay was up at that moment; the stand-in still answers.
	 */
	static List<String> recordPurchases() {
		List<String> calls = new ArrayList<>();
		PurchaseManager billing = Ref.purchaseManager;
		// The dynamic proxy implements only PurchaseManager, so every interface call reaches this
		// handler, but only purchase and purchaseRestore are recorded.
		Ref.purchaseManager = (PurchaseManager) Proxy.newProxyInstance(PurchaseManager.class.getClassLoader(),
				new Class<?>[] {PurchaseManager.class}, (proxy, method, args) -> {
					if (method.getName().equals("purchase")) {
						// args[0] is the product key passed to purchase.
						calls.add("purchase " + args[0] + (Ref.dialogsStage.processingDialog.isVisible() ? " over processing" : ""));
					} else if (method.getName().equals("purchaseRestore")) {
						calls.add("purchaseRestore");
					}
					try {
						// Every call, recorded or not, goes to the previous manager with the same
						// arguments, and its result is returned unchanged.
						return method.invoke(billing, args);
					} catch (InvocationTargetException e) {
						// Method.invoke wraps whatever the target throws; rethrowing the cause
						// makes callers see the same exception as without the proxy.
						throw e.getCause();
					}
				});
		return calls;
	}
}
