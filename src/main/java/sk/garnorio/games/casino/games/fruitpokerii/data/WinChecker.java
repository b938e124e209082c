/*
 * Matches the five cards in ObjectsFPII.cards against a fixed priority list and stores the single
 * best match in static fields. winSymbol, winCount and winPositions hold a paying hand, and the
 * chance fields hold a partial match. Jokers count toward every symbol. Each candidate rescans the
 * cards through getCountAndPositions, and the first hit ends the search, so the order of the
 * checks decides which hand is reported when several fit. getWin prices the stored result through
 * WinMatrix, so checkWin must run first for the current cards.
 */
package sk.garnorio.games.casino.games.fruitpokerii.data;

import java.util.ArrayList;
import java.util.List;

import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.cards.Card;

public class WinChecker {

    public static int winCount = 0;
    public static Symbol winSymbol = null;
    public static Integer[] winPositions = null;

    public static int chanceCount = 0;
    public static Symbol chanceSymbol = null;
    public static Integer[] chancePositions = null;

    /**
     * A null array means nothing is recorded, so the count is 0.
     */
    public static int winPositionsCount() {
        if (winPositions == null) {
            return 0;
        } else {
            return winPositions.length;
        }
    }

    public static int chancePositionsCount() {
        if (chancePositions == null) {
            return 0;
        } else {
            return chancePositions.length;
        }
    }

    public static long getWin() {
        if (isWin()) {
            return WinMatrix.getWin(winSymbol, winCount);
        } else {
            return 0;
        }
    }

    public static boolean isWin() {
        return winCount > 0;
    }

    public static boolean isChance() {
        return chanceCount > 0;
    }

    /**
     * Checks run from five matches down to three, with BAR first and LEMON last at each level.
     * DIAMOND pays only with five, and a lone joker is the lowest win. Example: BAR BAR JOKER
     * LEMON PLUM gives BAR a count of 3, so the hand is recorded as BAR with three.
     */
    public static void checkWin() {
        winSymbol = null;
        winCount = 0;
        winPositions = null;

        if (isWin(Symbol.BAR, 5)) return;
        if (isWin(Symbol.CHERRY, 5)) return;
        if (isWin(Symbol.BELL, 5)) return;
        if (isWin(Symbol.MELON, 5)) return;
        if (isWin(Symbol.PLUM, 5)) return;
        if (isWin(Symbol.LEMON, 5)) return;
        if (isWin(Symbol.DIAMOND, 5)) return;

        if (isWin(Symbol.BAR, 4)) return;
        if (isWin(Symbol.CHERRY, 4)) return;
        if (isWin(Symbol.BELL, 4)) return;
        if (isWin(Symbol.MELON, 4)) return;
        if (isWin(Symbol.PLUM, 4)) return;
        if (isWin(Symbol.LEMON, 4)) return;

        if (isWin(Symbol.BAR, 3)) return;
        if (isWin(Symbol.CHERRY, 3)) return;
        if (isWin(Symbol.BELL, 3)) return;
        if (isWin(Symbol.MELON, 3)) return;
        if (isWin(Symbol.PLUM, 3)) return;
        if (isWin(Symbol.LEMON, 3)) return;

        // The JOKER count includes only jokers, so this matches only when exactly one joker is
        // dealt and nothing above it has matched.
        if (isWin(Symbol.JOKER, 1)) return;

    }

    /**
     * Works like checkWin but goes down to pairs. With onlyHeld true, only held cards count, so
     * the result shows what the held cards already make. DIAMOND is then also tried with four held
     * cards, which ranks above a lone joker, and with three held cards as the last fallback. With
     * onlyHeld false, DIAMOND counts only at five.
     */
    public static void checkChance(boolean onlyHeld) {
        chanceSymbol = null;
        chanceCount = 0;
        chancePositions = null;

        if (isChance(Symbol.BAR, 5, onlyHeld)) return;
        if (isChance(Symbol.CHERRY, 5, onlyHeld)) return;
        if (isChance(Symbol.BELL, 5, onlyHeld)) return;
        if (isChance(Symbol.MELON, 5, onlyHeld)) return;
        if (isChance(Symbol.PLUM, 5, onlyHeld)) return;
        if (isChance(Symbol.LEMON, 5, onlyHeld)) return;
        if (isChance(Symbol.DIAMOND, 5, onlyHeld)) return;

        if (isChance(Symbol.BAR, 4, onlyHeld)) return;
        if (isChance(Symbol.CHERRY, 4, onlyHeld)) return;
        if (isChance(Symbol.BELL, 4, onlyHeld)) return;
        if (isChance(Symbol.MELON, 4, onlyHeld)) return;
        if (isChance(Symbol.PLUM, 4, onlyHeld)) return;
        if (isChance(Symbol.LEMON, 4, onlyHeld)) return;

        if (isChance(Symbol.BAR, 3, onlyHeld)) return;
        if (isChance(Symbol.CHERRY, 3, onlyHeld)) return;
        if (isChance(Symbol.BELL, 3, onlyHeld)) return;
        if (isChance(Symbol.MELON, 3, onlyHeld)) return;
        if (isChance(Symbol.PLUM, 3, onlyHeld)) return;
        if (isChance(Symbol.LEMON, 3, onlyHeld)) return;

        if (isChance(Symbol.BAR, 2, onlyHeld)) return;
        if (isChance(Symbol.CHERRY, 2, onlyHeld)) return;
        if (isChance(Symbol.BELL, 2, onlyHeld)) return;
        if (isChance(Symbol.MELON, 2, onlyHeld)) return;
        if (isChance(Symbol.PLUM, 2, onlyHeld)) return;
        if (isChance(Symbol.LEMON, 2, onlyHeld)) return;

        if (onlyHeld) {
            if (isChance(Symbol.DIAMOND, 4, onlyHeld)) return;
        }

        if (isChance(Symbol.JOKER, 1, onlyHeld)) return;


        if (onlyHeld) {
            isChance(Symbol.DIAMOND, 3, onlyHeld);
        }

    }

    private static boolean isChance(Symbol symbol, int flags, boolean onlyHeld) {
        // The count must equal flags exactly, so a symbol with four matches is picked up only by
        // its four-match check and never by a three-match one.
        if (getCountAndPositions(symbol, onlyHeld).count == flags) {
            setChance(symbol, onlyHeld);
            return true;
        }
        return false;
    }

    private static boolean isWin(Symbol symbol, int flags) {
        if (getCountAndPositions(symbol, false).count == flags) {
            setWin(symbol);
            return true;
        }
        return false;
    }

    private static void setChance(Symbol symbol, boolean onlyHeld) {
        chanceSymbol = symbol;
        // Scans the cards again instead of reusing the result from isChance, so every hit costs
        // two scans; setWin does the same.
        CountAndPositions countAndPositions = getCountAndPositions(chanceSymbol, onlyHeld);
        chanceCount = countAndPositions.count;
        chancePositions = countAndPositions.positions;
    }

    private static void setWin(Symbol symbol) {
        winSymbol = symbol;
        CountAndPositions countAndPositions = getCountAndPositions(winSymbol, false);
        winCount = countAndPositions.count;
        winPositions = countAndPositions.positions;
    }

    private static CountAndPositions getCountAndPositions(Symbol symbol, boolean onlyHeld) {
        int count = 0;
        List<Integer> positions = new ArrayList<>();

        for (Card card : ObjectsFPII.cards.cards) {
            if (card.symbol == symbol || card.symbol == Symbol.JOKER) {
                if (onlyHeld) {
                    // card.positionIndex is used directly as an index into heldInfo, so it must be
                    // between 0 and 4.
                    if (DataFPII.data.heldInfo.heldInfo[card.positionIndex]) {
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
     * Takes the last non-joker symbol and counts it together with the jokers; the result is true
     * only when all five cards match. If all five are jokers, symbol stays null, the jokers still
     * count five, and the result is true. Example: PLUM JOKER PLUM PLUM PLUM counts 5, so it
     * returns true.
     */
    public static boolean is5Symbol() {
        Symbol symbol = null;
        for (Card card : ObjectsFPII.cards.cards) {
            if (card.symbol != Symbol.JOKER) {
                symbol = card.symbol;
            }
        }

        boolean result = false;
        int count = 0;
        for (Card card : ObjectsFPII.cards.cards) {
            if (card.symbol == symbol || card.symbol == Symbol.JOKER) {
                count++;
            }
        }
        if (count == 5) {
            result = true;
        }

        return result;
    }

}
