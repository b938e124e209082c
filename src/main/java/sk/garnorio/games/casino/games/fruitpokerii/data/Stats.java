/*
 * Records the start and end time and the coin totals of a play session, taken from
 * DataCommon.data, through the single instance stats. reset stamps both ends with the current
 * values, so later updates to playEnd and allCoinsEnd are what give the differences meaning.
 */
package sk.garnorio.games.casino.games.fruitpokerii.data;

import sk.garnorio.games.casino.utils.DataCommon;

public class Stats {


    public long playStart;

    public long playEnd;

    public long allCoinsStart;

    public long allCoinsEnd;

    public int higherBet;

    public static Stats stats = new Stats();

    private Stats() {

    }

    public void reset() {
        playStart = System.currentTimeMillis();
        playEnd = System.currentTimeMillis();
        allCoinsStart = DataCommon.data.getAllCoins();
        allCoinsEnd = DataCommon.data.getAllCoins();
        higherBet = (int) DataCommon.data.getBet();
    }

    public int getPlayTime() {
        // Gives the whole minutes between playStart and playEnd, with any remainder dropped.
        return (int) (playEnd - playStart) / (60 * 1000);
    }

    public long getDif() {
        return getRounded(allCoinsEnd - allCoinsStart);
    }

    public long getCoinsEnd() {
        return getRounded(allCoinsEnd);
    }

    /**
     * Keeps only the leading digit and zeroes the rest by dividing and then multiplying by a power
     * of ten built as a string. Example: 4567 has length 4, so mult is 1000 and the result is
     * 4000. For -4567 the minus sign makes the length 5, so mult is still 1000 and the result is
     * -4000. Single-digit values come back unchanged.
     */
    private long getRounded(long num) {
        int length = String.valueOf(num).length();
        int multiplierCount = (num < 0) ? length - 2 : length - 1;
        String mult = "1";
        for (int i = 0; i < multiplierCount; i++) {
            mult = mult.concat("0");
        }
        long result = num / Long.parseLong(mult);
        result *= Long.parseLong(mult);
        return result;
    }

}
