/*
 * Maps each symbol to five payout multipliers, indexed by match count minus one, and multiplies
 * the chosen one by the current bet from DataCommon.data. Example: BELL with four matches uses
 * index 3, giving 25 times the bet, which is 250 for a bet of 10.
 */
package sk.garnorio.games.casino.games.fruitpokerii.data;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.utils.DataCommon;

public class WinMatrix {

    public static Map<Symbol, Integer[]> matrix = new HashMap<>();

    static {
        matrix.put(Symbol.DIAMOND, new Integer[]{0, 0, 0, 0, 1});
        matrix.put(Symbol.JOKER, new Integer[]{1, 0, 0, 0, 0});
        matrix.put(Symbol.CHERRY, new Integer[]{0, 0, 2, 10, 50});
        matrix.put(Symbol.LEMON, new Integer[]{0, 0, 2, 10, 50});
        matrix.put(Symbol.PLUM, new Integer[]{0, 0, 2, 10, 50});
        matrix.put(Symbol.MELON, new Integer[]{0, 0, 5, 25, 100});
        matrix.put(Symbol.BELL, new Integer[]{0, 0, 5, 25, 100});
        matrix.put(Symbol.BAR, new Integer[]{0, 0, 20, 50, 1000});
    }

    public static int getWinBase(Symbol winSymbol, int winCount) {
        // winCount must be 1 to 5. A count of 0 indexes -1 and throws, and a symbol with no entry
        // makes get return null.
        return matrix.get(winSymbol)[winCount - 1];
    }

    public static long getWin(Symbol winSymbol, int winCount) {
        return getWinBase(winSymbol, winCount) * DataCommon.data.betsArray[DataCommon.data.currentBetIndex];
    }

}
