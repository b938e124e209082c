/*
 * Keeps the game's mutable state in one shared instance, data, which init creates. The constructor
 * only seeds the four poker-bonus flags. initValues resets the game state, deck and held flags,
 * and also writes the shared bet index in DataCommon.data, which must already exist when it runs.
 * The bonus sums, count and flags are not touched by initValues, so they survive a reset.
 */
package sk.garnorio.games.casino.games.fruitpokerii.data;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokerii.enums.GameState;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.utils.DataCommon;

public class DataFPII {

    public static DataFPII data;

    public GameState gameState = GameState.READY_TO_PLAY;

    public CardsPackage cardsPackage = new CardsPackage();

    public HeldInfo heldInfo = new HeldInfo();

    public int gambleIndex = 0;
    public float[] gambleIndexWait = {1.4f, 1.7f, 2.3f, 3.3f, 4.8f};

    public long pokerBonusSum = 0;
    /**
     * Keys are the four fruits that BonusChecker tests. A true value marks that symbol as
     * collected, and BonusChecker then skips it.
     */
    public Map<Symbol, Boolean> pokerBonusSymbols = new HashMap<>();

    public long cherryBonusSum = 0;
    public int cherryBonusCount = 0;

    public int firstDealBetIndex = 0;

    public GameState beforeIdleGameState = GameState.READY_TO_PLAY;

    public boolean justInserting = false;

    public DataFPII() {
        pokerBonusSymbols.put(Symbol.CHERRY, false);
        pokerBonusSymbols.put(Symbol.PLUM, false);
        pokerBonusSymbols.put(Symbol.MELON, false);
        pokerBonusSymbols.put(Symbol.BELL, false);
    }

    public static void init() {
        // Creates the instance only once; later calls keep the existing state.
        if (data == null) {
            data = new DataFPII();
            data.initValues();
        }
    }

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

    public boolean isFullPokerBonus() {
        // Returns true only when all four symbol flags are true.
        for (Boolean selected : pokerBonusSymbols.values()) {
            if (!selected) {
                return false;
            }
        }
        return true;
    }

    public boolean isFullCherryBonus() {
        // Counts as full once 20 or more cherry bonuses have been recorded.
        return cherryBonusCount >= 20;
    }

}
