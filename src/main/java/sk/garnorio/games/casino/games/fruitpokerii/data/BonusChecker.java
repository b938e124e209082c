/*
 * Checks the five cards in ObjectsFPII.cards for two bonus conditions and publishes the results in
 * static fields that other code reads afterwards. Each check resets its own fields first, so the
 * fields reflect only the latest call. Jokers count as any fruit in both checks.
 */
package sk.garnorio.games.casino.games.fruitpokerii.data;

import java.util.ArrayList;
import java.util.List;

import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.ObjectsFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.cards.Card;

public class BonusChecker {

    public static List<Integer> cherryPositions = new ArrayList<>();
    public static boolean isPokerBonus = false;
    public static Symbol pokerBonusSymbol = null;
    public static boolean isCherryBonus;

    /**
     * isCherryBonus is set only when exactly two cards are cherry or joker. cherryPositions is
     * filled even when the count is different; for example, three cherries leave three positions
     * but no bonus.
     */
    public static void checkCherryBonus() {
        isCherryBonus = false;

        cherryPositions.clear();

        int count = 0;
        for (Card card : ObjectsFPII.cards.cards) {
            if (card.symbol == Symbol.CHERRY || card.symbol == Symbol.JOKER) {
                count++;
                cherryPositions.add(card.positionIndex);
            }
        }

        if (count == 2) {
            isCherryBonus = true;
        }

    }

    public static void checkPokerBonus() {
        isPokerBonus = false;
        pokerBonusSymbol = null;

        // The first symbol in this order that has four or more matches and whose pokerBonusSymbols
        // flag is still false is chosen. A symbol already collected is skipped, so a later symbol
        // can still qualify.
        Symbol[] symbols = {Symbol.CHERRY, Symbol.PLUM, Symbol.MELON, Symbol.BELL};
        for (Symbol symbol : symbols) {
            int count = 0;
            for (Card card : ObjectsFPII.cards.cards) {
                if (card.symbol == symbol || card.symbol == Symbol.JOKER) {
                    count++;
                }
            }
            if (count >= 4) {
                if (!DataFPII.data.pokerBonusSymbols.get(symbol)) {
                    isPokerBonus = true;
                    pokerBonusSymbol = symbol;
                    break;
                }
            }
        }

    }

}
