package sk.garnorio.games.casino.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The money rules in DataCommon: the insert-coins unit, the sync flag, the credit minimum and the free max bet. */
public class DataCommonTest {
	private DataCommon data;

	@Before
	public void fresh() {
		data = DataCommon.data = new DataCommon();
	}

	@After
	public void forget() {
		DataCommon.data = null;
		ServerTime.serverTime = 0;
		ServerTime.localTime = 0;
	}

	@Test
	public void oneUnitIsTheLeadingDigitOfATenthOfWalletAndCreditAtLeast20() {
		long[][] table = { // wallet, credit, unit
				{2500, 0, 200}, {2300, 200, 200}, {12345, 0, 1000}, {99999, 0, 9000}, {100000, 0, 10000},
				{0, 5000, 500}, {1000000000, 0, 100000000}, {150, 0, 20}};
		for (long[] row : table) {
			data.setWallet(row[0]);
			data.credit = row[1];
			assertEquals(row[0] + " + " + row[1], row[2], data.getWalletToCreditOneUnit());
		}
	}

	@Test
	public void onlyADecreaseOfTheWalletCallsForASync() {
		data.setWallet(100);
		data.syncedAfterWalletSubtract = true;
		data.setWallet(200);
		assertTrue(data.syncedAfterWalletSubtract);
		data.setWallet(199);
		assertFalse(data.syncedAfterWalletSubtract);
	}

	@Test
	public void creditMinimumAndTheFreeMaxBetSteps() {
		data.credit = 1;
		assertFalse(data.isCreditMoreThenMinimum());
		data.credit = 2;
		assertTrue(data.isCreditMoreThenMinimum());

		// The next step is due 24 h after the last claim, and only with the server time.
		long now = System.currentTimeMillis();
		data.maxBetLastTime = now - data.maxBetIncreaseInterval;
		assertFalse(data.betIncreaseAvailable());
		ServerTime.serverTime = now;
		ServerTime.localTime = now;
		assertTrue(data.betIncreaseAvailable());
		data.maxBetLastTime = now - 23 * 3600_000L;
		assertFalse(data.betIncreaseAvailable());
		assertEquals(3600_000L, data.getMillisecondsToMaxBetIncrease(), 1000);

		// The dialog is offered until the free max reaches the last bet or the purchase unlocks all.
		assertEquals(500, data.betsArray[data.maxBetCurrentIndex]);
		assertTrue(data.canBeBetDialogDisplayed());
		data.maxBetCurrentIndex = 16;
		assertFalse(data.freeBetIsMax());
		data.maxBetCurrentIndex = 17;
		assertTrue(data.freeBetIsMax());
		assertFalse(data.canBeBetDialogDisplayed());
		data.maxBetCurrentIndex = 7;
		data.purchasedUpToMillion = true;
		assertFalse(data.canBeBetDialogDisplayed());
	}
}
