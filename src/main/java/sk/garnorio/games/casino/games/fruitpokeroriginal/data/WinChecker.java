/*
 * Evaluates the five dealt cards against a fixed priority list of symbol and exact-count pairs,
 * with each joker counting toward every symbol. checkWin fills the win fields from the first pair
 * matched among all cards, and checkChance fills the chance fields the same way, optionally
 * counting only held cards. The other static methods read these fields, so they reflect the most
 * recent check. getWin turns a win into a payout through WinMatrix.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.data;

import java.util.ArrayList;
import java.util.List;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.cards.Card;

public class WinChecker {
    /**
     * Null, with count 0 and null positions, when the last checkWin matched nothing.
     */
    public static Symbol winSymbol;
    public static int winCount;
    public static Integer[] winPositions;

    public static Symbol chanceSymbol;
    public static int chanceCount;
    public static Integer[] chancePositions;

    /**
     * Returns 0 when no win was found, since positions stay null then.
     */
    public static int winPositionsCount() {
        if (winPositions == null)
            return 0;
        return winPositions.length;
    }

    public static int chancePositionsCount() {
        if (chancePositions == null)
            return 0;
        return chancePositions.length;
    }

    public static long getWin() {
        if (isWin())
            return WinMatrix.getWin(winSymbol, winCount);
        return 0;
    }

    public static boolean isWin() {
        return winCount>0;
    }

    public static boolean isChance() {
        return chanceCount>0;
    }

    /**
     * Order decides ties: with BAR, BAR, JOKER, LEMON, LEMON both BAR and LEMON count three, and
     * BAR wins because it is tested first. Counts must match exactly, so a symbol with four
     * matches is not reported by its three-card entry. A single joker pays only when no earlier
     * entry matched.
     */
    public static void checkWin() {
        winSymbol = null;
        winCount = 0;
        winPositions = null;

        if (isWin(Symbol.BAR, 5)) return;
        if (isWin(Symbol.BELL, 5)) return;
        if (isWin(Symbol.MELON, 5)) return;
        if (isWin(Symbol.PLUM, 5)) return;
        if (isWin(Symbol.LEMON, 5)) return;
        if (isWin(Symbol.CHERRY, 5)) return;
        if (isWin(Symbol.DIAMOND, 5)) return;
        if (isWin(Symbol.BAR, 4)) return;
        if (isWin(Symbol.BELL, 4)) return;
        if (isWin(Symbol.MELON, 4)) return;
        if (isWin(Symbol.PLUM, 4)) return;
        if (isWin(Symbol.CHERRY, 4)) return;
        if (isWin(Symbol.LEMON, 4)) return;
        if (isWin(Symbol.BAR, 3)) return;
        if (isWin(Symbol.BELL, 3)) return;
        if (isWin(Symbol.MELON, 3)) return;
        if (isWin(Symbol.PLUM, 3)) return;
        if (isWin(Symbol.LEMON, 3)) return;
        if (isWin(Symbol.CHERRY, 3)) return;
        if (isWin(Symbol.JOKER, 1)) return;
    }

    /**
     * Like checkWin but also reports pairs; diamond runs of four or three are tested only when
     * heldOnly is set.
     */
    public static void checkChance(boolean heldOnly) {
        chanceSymbol = null;
        chanceCount = 0;
        chancePositions = null;

        if (isChance(Symbol.BAR, 5, heldOnly)) return;
        if (isChance(Symbol.BELL, 5, heldOnly)) return;
        if (isChance(Symbol.MELON, 5, heldOnly)) return;
        if (isChance(Symbol.CHERRY, 5, heldOnly)) return;
        if (isChance(Symbol.PLUM, 5, heldOnly)) return;
        if (isChance(Symbol.LEMON, 5, heldOnly)) return;
        if (isChance(Symbol.DIAMOND, 5, heldOnly)) return;
        if (isChance(Symbol.BAR, 4, heldOnly)) return;
        if (isChance(Symbol.BELL, 4, heldOnly)) return;
        if (isChance(Symbol.MELON, 4, heldOnly)) return;
        if (isChance(Symbol.CHERRY, 4, heldOnly)) return;
        if (isChance(Symbol.PLUM, 4, heldOnly)) return;
        if (isChance(Symbol.LEMON, 4, heldOnly)) return;
        if (isChance(Symbol.BAR, 3, heldOnly)) return;
        if (isChance(Symbol.BELL, 3, heldOnly)) return;
        if (isChance(Symbol.MELON, 3, heldOnly)) return;
        if (isChance(Symbol.CHERRY, 3, heldOnly)) return;
        if (isChance(Symbol.PLUM, 3, heldOnly)) return;
        if (isChance(Symbol.LEMON, 3, heldOnly)) return;
        if (isChance(Symbol.BAR, 2, heldOnly)) return;
        if (isChance(Symbol.BELL, 2, heldOnly)) return;
        if (isChance(Symbol.MELON, 2, heldOnly)) return;
        if (isChance(Symbol.CHERRY, 2, heldOnly)) return;
        if (isChance(Symbol.PLUM, 2, heldOnly)) return;
        if (isChance(Symbol.LEMON, 2, heldOnly)) return;
        if (heldOnly && isChance(Symbol.DIAMOND, 4, heldOnly)) return;
        if (isChance(Symbol.JOKER, 1, heldOnly)) return;
        if (heldOnly && isChance(Symbol.DIAMOND, 3, heldOnly)) return;
    }

    private static boolean isChance(Symbol symbol, int count, boolean heldOnly) {
        // setChance scans the cards again to keep the matching positions.
        if (getCountAndPositions(symbol, heldOnly).count == count) {
            setChance(symbol, heldOnly);
            return true;
        }
        return false;
    }

    private static boolean isWin(Symbol symbol, int count) {
        if (getCountAndPositions(symbol, false).count == count) {
            setWin(symbol);
            return true;
        }
        return false;
    }

    private static void setChance(Symbol symbol, boolean heldOnly) {
        chanceSymbol = symbol;
        CountAndPositions cp = getCountAndPositions(symbol, heldOnly);
        chanceCount = cp.count;
        chancePositions = cp.positions;
    }

    private static void setWin(Symbol symbol) {
        winSymbol = symbol;
        CountAndPositions cp = getCountAndPositions(symbol, false);
        winCount = cp.count;
        winPositions = cp.positions;
    }

    /**
     * Returns the array index of the first joker among the five cards, taken from the loop rather
     * than positionIndex, or null when there is none.
     */
    public static Integer jokerPosition() {
        for (int i=0; i<5; i++)
            if (ObjectsFPO.cards.cards[i].symbol == Symbol.JOKER)
                return i;
        return null;
    }

    /**
     * A joker is added for whatever symbol is asked, so a JOKER query counts only jokers. With
     * heldOnly, held flags are looked up by each card's positionIndex, which must therefore be 0
     * to 4. Positions come in card order.
     */
    private static CountAndPositions getCountAndPositions(Symbol symbol, boolean heldOnly) {
        List<Integer> positions = new ArrayList<>();
        int count = 0;
        for (Card card : ObjectsFPO.cards.cards) {
            if ((card.symbol == symbol) ||
                    (card.symbol == Symbol.JOKER)) {

                if (heldOnly) {
                    if (DataFPO.data.heldInfo.heldInfo[card.positionIndex]) {
                        count++;
                        positions.add(card.positionIndex);
                    }
                } else {
                    count++;
                    positions.add(card.positionIndex);
                }
            }
        }
        return new CountAndPositions(count, positions.toArray(new Integer[positions.size()]));
    }

    /**
     * True when every non-joker card shows the same symbol; CHERRY, JOKER, CHERRY, CHERRY, CHERRY
     * counts five. With five jokers the null symbol matches no card, but each joker counts, so the
     * result is true.
     */
    public static boolean is5Symbol() {
        // Find the last non-Joker symbol (stays null if all cards are Jokers)
        Symbol firstSymbol = null;
        for (Card card : ObjectsFPO.cards.cards)
            if (card.symbol != Symbol.JOKER)
                firstSymbol = card.symbol;

        // Count 5 symbols or Joker
        int count = 0;
        for (Card card : ObjectsFPO.cards.cards) {
            if ((card.symbol == firstSymbol) ||
                    (card.symbol == Symbol.JOKER))
                count++;
        }
        return (count == 5);
    }
}
