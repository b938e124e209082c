/*
 * Maps each symbol to its payout multipliers, indexed by matched count minus one, and scales them
 * by the current bet from DataCommon.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.data;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.utils.DataCommon;

public class WinMatrix {

    public static Map<Symbol, Integer[]> matrix = new HashMap<>();

    static {
        matrix.put(Symbol.DIAMOND, new Integer[]{ 0, 0, 0, 0, 1 });
        matrix.put(Symbol.JOKER, new Integer[]{ 1, 0, 0, 0, 0 });

        matrix.put(Symbol.CHERRY, new Integer[]{ 0, 0, 2, 10, 50 });
        matrix.put(Symbol.LEMON, new Integer[]{ 0, 0, 2, 10, 50 });
        matrix.put(Symbol.PLUM, new Integer[]{ 0, 0, 2, 10, 50 });
        matrix.put(Symbol.MELON, new Integer[]{ 0, 0, 5, 25, 100 });
        matrix.put(Symbol.BELL, new Integer[]{ 0, 0, 5, 25, 100 });
        matrix.put(Symbol.BAR, new Integer[]{ 0, 0, 20, 50, 1000 });
    }

    /**
     * count must be 1 to 5; BAR with 3 reads index 2, giving 20.
     */
    public static int getWinBase(Symbol symbol, int count) {
        return matrix.get(symbol)[count-1];
    }

    /**
     * A BAR triple with a current bet of 10 pays 20×10=200.
     */
    public static long getWin(Symbol symbol, int count) {
        return getWinBase(symbol, count) * DataCommon.data.betsArray[DataCommon.data.currentBetIndex];
    }
}
