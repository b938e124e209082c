/*
 * Holds the player's mutable game state in one static instance, data, which init creates: wallet
 * and session coins, the bet ladder, the free-coin, lucky-wheel and max-bet timers, settings, and
 * login and sync flags. Every timer check compares stored timestamps with
 * ServerTime.getActualServerTime and also requires ServerTime.isLoaded, so nothing counts as
 * available before server time arrives. setWallet clears syncedAfterWalletSubtract whenever the
 * balance drops, and GameActions sets it back after a sync. The constructor fixes the version, bet
 * table, wheel payouts and intervals, and sets the other fields to their defaults.
 */
package sk.garnorio.games.casino.utils;

import com.badlogic.gdx.math.MathUtils;

public class DataCommon {

    public static DataCommon data;

    /**
     * Creates the instance only on the first call and later calls keep the existing state, so this
     * must run before any code reads data.
     */
    public static void init() {
        if (data == null) {
            data = new DataCommon();
        }
    }

    public final int gameVersionCode;
    public final String gameVersionName;

    public boolean privacyPolicyOK;
    public boolean registeredUser;
    public String loginAnonymous;
    public String loginEmail;
    public String loginPassword;
    public String firebaseUserID;
    public long persistenceTimestamp;
    public long lastFirebaseLoadedTime;
    public boolean firstInitSync;
    public boolean syncedAtStartup;
    public ConnectionState connectionState;
    public boolean syncedAfterWalletSubtract;
    public int prefFileVersion;

    public long getWallet() {
        return wallet;
    }

    public void setWallet(long wallet) {
        // A lower new balance marks the wallet as unsynced, while equal or higher values leave the
        // flag as it is. The flag is written on the static data, not on this.
        if (this.wallet > wallet) {
            data.syncedAfterWalletSubtract = false;
        }
        this.wallet = wallet;
    }

    private long wallet;

    public long credit;
    public long win;
    public long winLast;
    public boolean wasRated;
    public long winCounter;

    public long lastRewardDate;
    public int freeCoinsMin;
    public int freeCoinsTaken;
    public int freeCoinsAdd;
    public int freeCoinsMax;
    public long freeCoinsIntervalInMillis;

    public boolean settingsSound;
    public boolean settingsAutohold;
    public int settingsSpeed;
    public boolean settingsNotifications;

    public int currentBetIndex;
    public long[] betsArray;

    public final int maxBetStartIndex;
    public final long maxBetIncreaseInterval;
    public int maxBetCurrentIndex;
    public long maxBetFirstTime;
    public long maxBetLastTime;

    public DataCommon() {
        gameVersionCode = 24;
        gameVersionName = "3.1.24";
        registeredUser = false;
        loginAnonymous = null;
        loginEmail = null;
        loginPassword = null;
        firebaseUserID = null;
        persistenceTimestamp = 0;
        lastFirebaseLoadedTime = 0;
        firstInitSync = false;
        syncedAtStartup = false;
        connectionState = ConnectionState.OFFLINE;
        syncedAfterWalletSubtract = false;
        wallet = 0;
        credit = 0;
        win = 0;
        winLast = 0;
        wasRated = false;
        winCounter = 0;
        lastRewardDate = System.currentTimeMillis();
        freeCoinsMin = 250;
        freeCoinsTaken = 0;
        freeCoinsAdd = 5;
        freeCoinsMax = 250;
        // 1.65 hours: 3,600,000 ms times 1.65 gives about 5,940,000 ms, or 99 minutes, and the
        // cast truncates the float product.
        freeCoinsIntervalInMillis = (long) (1000 * 60 * 60 * 1.65f);
        settingsSound = true;
        settingsAutohold = true;
        settingsSpeed = 1;
        settingsNotifications = true;
        currentBetIndex = 0;
        // Eighteen bet steps from 2 to 1,000,000, which currentBetIndex and maxBetCurrentIndex
        // index into.
        betsArray = new long[]{2, 5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000, 200000, 500000, 1000000};
        // Index 7 is the bet of 500, and the increase interval is 86,400,000 ms, one day.
        maxBetStartIndex = 7;
        maxBetIncreaseInterval = 1000 * 60 * 60 * 24;
        maxBetCurrentIndex = 7;
        maxBetFirstTime = 0;
        maxBetLastTime = 0;
        purchasedUpToMillion = false;
        // 72,000,000 ms, or 20 hours between wheel spins.
        wheelInterval = 1000 * 60 * 60 * 20;
        lastWheelTime = 0;
        wheelTaken = 0;
        wheelAmount1 = 300;
        wheelAmount2 = 350;
        wheelAmount3 = 500;
        wheelAmount4 = 1000;
        wheelAmount5 = 2500;
        // Eighteen wheel segments: index 0 holds the 2500 top prize, every odd index holds 300,
        // and the even indices cycle through 350, 500 and 1000.
        wheelAmounts = new long[]{wheelAmount5, wheelAmount1, wheelAmount2, wheelAmount1, wheelAmount3, wheelAmount1, wheelAmount4,
                wheelAmount1, wheelAmount2, wheelAmount1, wheelAmount3, wheelAmount1, wheelAmount4,
                wheelAmount1, wheelAmount2, wheelAmount1, wheelAmount3, wheelAmount1 };
    }

    public boolean purchasedUpToMillion;
    public final long wheelInterval;
    public long lastWheelTime;
    public long wheelTaken;
    public final long wheelAmount1;
    public final long wheelAmount2;
    public final long wheelAmount3;
    public final long wheelAmount4;
    public final long wheelAmount5;
    public final long[] wheelAmounts;

    public long getBet() {
        return betsArray[currentBetIndex];
    }

    public long getAllCoins() {
        return wallet + credit + win;
    }

    /**
     * Picks a transfer amount from wallet plus credit: a tenth of the total, cut down to its
     * leading digit, at least 20 and never more than the total.
     */
    public long getWalletToCreditOneUnit() {
        return getWalletToCreditOneUnit(wallet + credit);
    }

    private long getWalletToCreditOneUnit(long walletPlusCredit) {
        // With 12,345 the tenth is 1,234, which has 4 digits, so square(10, 3) cuts it to 1,000,
        // and the max and min keep 1,000. With 50 the tenth is 5, square(10, 0) returns 10,
        // 5/10*10 is 0, and the max raises it to 20. With 10 the min caps the result at 10.
        long sumDividedTo10 = walletPlusCredit / 10;
        int lengthMinus1 = String.valueOf(sumDividedTo10).length() - 1;
        sumDividedTo10 = sumDividedTo10 / square(10, lengthMinus1) * square(10, lengthMinus1);
        return Math.min(Math.max(sumDividedTo10, 20), walletPlusCredit);
    }

    /**
     * Returns a raised to number when number is 1 or more; for 0 or below the loop never runs, so
     * a itself is returned.
     */
    private long square(long a, int number) {
        long square = a;
        for (int i = 1; i < number; i++) {
            square *= a;
        }
        return square;
    }

    /**
     * The bonus grows by freeCoinsAdd per collected reward, capped at freeCoinsMax; with the
     * constructor values min and max are both 250, so it stays 250.
     */
    public int getFreeCoins() {
        int freeCoins = freeCoinsMin + freeCoinsTaken * freeCoinsAdd;
        return freeCoins > freeCoinsMax ? freeCoinsMax : freeCoins;
    }

    /**
     * Same formula one collection ahead, used to show the next reward.
     */
    public int getFreeCoinsNext() {
        int freeCoins = freeCoinsMin + (freeCoinsTaken + 1) * freeCoinsAdd;
        return freeCoins > freeCoinsMax ? freeCoinsMax : freeCoins;
    }

    public long getSecondsToFreeCoins() {
        long currentTime = ServerTime.getActualServerTime();
        // Without loaded server time the current time is 0, which gives a large positive wait, so
        // freeCoinsAvailable checks isLoaded first. A negative result means the reward is overdue.
        long timeDifference = lastRewardDate + data.freeCoinsIntervalInMillis - currentTime;
        return timeDifference / 1000;
    }

    public boolean freeCoinsAvailable() {
        return ServerTime.isLoaded() && getSecondsToFreeCoins() <= 0;
    }

    public long getTimeToWheel() {
        // The clamp to 0..wheelInterval turns an unloaded server time of 0 into the full 20 hours
        // instead of a huge value.
        return MathUtils.clamp((lastWheelTime + wheelInterval) - ServerTime.getActualServerTime(), 0, wheelInterval);
    }

    public boolean wheelCoinsAvailable() {
        return ServerTime.isLoaded() && getTimeToWheel() <= 0;
    }

    public long getMillisecondsToMaxBetIncrease() {
        // Not clamped: a positive value means waiting, and zero or negative means the next max-bet
        // step is due.
        return maxBetLastTime + maxBetIncreaseInterval - ServerTime.getActualServerTime();
    }

    public boolean betIncreaseAvailable() {
        return ServerTime.isLoaded() && getMillisecondsToMaxBetIncrease() <= 0;
    }

    public boolean canBeBetDialogDisplayed() {
        // The max-bet offer shows only while no purchase covers it and maxBetCurrentIndex has not
        // reached the last bet.
        return !purchasedUpToMillion && !freeBetIsMax();
    }

    public boolean freeBetIsMax() {
        // True from index 17, the bet of 1,000,000.
        return maxBetCurrentIndex >= betsArray.length - 1;
    }

    public boolean isCreditMoreThenMinimum() {
        // Credit must cover the smallest bet, 2.
        return credit >= betsArray[0];
    }
}
