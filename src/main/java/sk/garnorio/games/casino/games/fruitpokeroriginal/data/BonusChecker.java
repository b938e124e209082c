/*
 * Inspects the five dealt cards and stores the result in static fields. A cherry bonus needs
 * exactly two cards that are cherries or jokers. A poker bonus goes to the first of four fruit
 * symbols that reaches four matching cards and is not yet flagged in DataFPO.data, which must be
 * initialized first.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.data;

import java.util.ArrayList;
import java.util.List;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.ObjectsFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.cards.Card;

public class BonusChecker {

    public static boolean isCherryBonus = false;
    public static List<Integer> cherryPositions = new ArrayList<>();

    public static boolean isPokerBonus = false;
    public static Symbol pokerBonusSymbol = null;

    /**
     * Positions are recorded for every cherry or joker even when the count is not two, so
     * cherryPositions describes the bonus only while isCherryBonus is set.
     */
    public static void checkCherryBonus() {
        isCherryBonus = false;
        cherryPositions.clear();

        int count = 0;
        for (Card card : ObjectsFPO.cards.cards) {
            if (card.symbol == Symbol.CHERRY ||
                    card.symbol == Symbol.JOKER) {
                count++;
                cherryPositions.add(card.positionIndex);
            }
        }

        if (count == 2)
            isCherryBonus = true;
    }

    public static void checkPokerBonus() {
        isPokerBonus = false;
        pokerBonusSymbol = null;

        for (Symbol symbol : new Symbol[]{ Symbol.CHERRY, Symbol.PLUM, Symbol.MELON, Symbol.BELL}) {
            int count = 0;
            for (Card card : ObjectsFPO.cards.cards) {
                if ((card.symbol == symbol) ||
                        (card.symbol == Symbol.JOKER))
                    count++;
            }

            // Jokers count toward each fruit, and the first unflagged fruit in array order wins,
            // so the check stops at one symbol.
            if (count >= 4 && !DataFPO.data.pokerBonusSymbols.get(symbol)) {
                isPokerBonus = true;
                pokerBonusSymbol = symbol;
                return;
            }
        }
    }
}
