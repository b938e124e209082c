/*
 * Holds the game's mutable state in one static instance: the phase of play, the deck, held flags,
 * gamble index, first-deal bet index and running poker and cherry bonus accounts. init creates the
 * instance once and resets the per-round values; later calls keep the existing state. Poker bonus
 * progress is one flag per fruit symbol, and the poker bonus counts as complete once all four
 * flags are set.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.data;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.utils.DataCommon;

public class DataFPO {
    public static DataFPO data;

    public GameState gameState;
    public CardsPackage cardsPackage;
    public HeldInfo heldInfo;
    public int gambleIndex;

    public long pokerBonusSumLast;
    public long pokerBonusSum;
    /**
     * Keys are the four fruits checked by BonusChecker; the constructor fills them, so lookups for
     * those symbols never return null.
     */
    public Map<Symbol, Boolean> pokerBonusSymbols;

    public int cherryBonusFullCount;
    public long cherryBonusSumLast;
    public long cherryBonusSum;
    public int cherryBonusCount;

    public int firstDealBetIndex;

    public GameState beforeIdleGameState;

    public boolean justInserting;

    public DataFPO() {
        gameState = GameState.READY_TO_PLAY;
        cardsPackage = new CardsPackage();
        heldInfo = new HeldInfo();
        gambleIndex = 0;

        pokerBonusSumLast = pokerBonusSum = 0;
        pokerBonusSymbols = new HashMap<>();

        // Number of cherry bonuses needed before isFullCherryBonus reports true.
        cherryBonusFullCount = 20;
        cherryBonusSumLast = cherryBonusSum = 0;
        cherryBonusCount = 0;

        firstDealBetIndex = 0;

        beforeIdleGameState = GameState.READY_TO_PLAY;

        justInserting = false;

        pokerBonusSymbols.put(Symbol.CHERRY, false);
        pokerBonusSymbols.put(Symbol.PLUM, false);
        pokerBonusSymbols.put(Symbol.MELON, false);
        pokerBonusSymbols.put(Symbol.BELL, false);
    }

    public boolean isFullPokerBonus() {
        for (boolean b : pokerBonusSymbols.values())
            if (!b)
                return false;
        return true;
    }

    /**
     * Leaves pokerBonusSumLast unchanged.
     */
    public void resetPokerBonus() {
        pokerBonusSum = 0;
        pokerBonusSymbols.put(Symbol.CHERRY, false);
        pokerBonusSymbols.put(Symbol.PLUM, false);
        pokerBonusSymbols.put(Symbol.MELON, false);
        pokerBonusSymbols.put(Symbol.BELL, false);
    }

    public boolean isFullCherryBonus() {  return cherryBonusCount >= cherryBonusFullCount; }

    /**
     * Resets only round state and the shared bet index; bonus sums, flags and counts survive, and
     * DataCommon.data must already exist.
     */
    public void initValues() {
        gameState = GameState.READY_TO_PLAY;
        beforeIdleGameState = GameState.READY_TO_PLAY;

        cardsPackage = new CardsPackage();
        heldInfo = new HeldInfo();
        gambleIndex = 0;

        DataCommon.data.currentBetIndex = 0;
        firstDealBetIndex = 0;

        justInserting = false;
    }

    public static void init() {
        if (data == null) {
            data = new DataFPO();
            data.initValues();
        }
    }
}
