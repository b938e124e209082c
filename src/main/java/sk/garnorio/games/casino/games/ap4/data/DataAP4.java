/*
 * Holds the state of one game session in a single static instance created by init, including the
 * deck, held flags, gamble and bet indexes and running bonus sums and counts.
 */
package sk.garnorio.games.casino.games.ap4.data;

import sk.garnorio.games.casino.games.ap4.enums.GameState;
import sk.garnorio.games.casino.utils.DataCommon;

public class DataAP4 {

    public GameState gameState = GameState.READY_TO_PLAY;

    public CardsPackage cardsPackage = new CardsPackage();
    public HeldInfo heldInfo = new HeldInfo();

    public int gambleIndex = 0;

    public float[] gambleIndexWait = {1.4f,1.7f,2.3f,3.3f,4.8f};

    public long bonus33Sum = 0;
    public int bonus33Count = 0;

    public long bonus77Sum = 0;
    public int bonus77Count = 0;

    public long bonus99Sum = 0;
    public int bonus99Count = 0;

    public long minibonusSum = 0;
    public int minibonusCount = 0;
    public final int minibonusCountMax = 20;

    public int firstDealBetIndex = 0;

    public static DataAP4 data;

    public GameState beforeIdleGameState = GameState.READY_TO_PLAY;
    public boolean justInserting = false;

    /**
     * True only when each of the three bonus counts has reached 7.
     */
    public boolean isFullBonus379() {
        return bonus33Count >= 7 && bonus77Count >= 7 && bonus99Count >= 7;
    }

    public boolean isFullMinibonus(){
        return minibonusCount >= minibonusCountMax;
    }

    /**
     * Builds a fresh, shuffled deck and clears held flags and bet indexes, while bonus sums and
     * counts keep their values. DataCommon.data must already exist or the bet reset throws
     * NullPointerException.
     */
    public void initValues() {
        gameState  = GameState.READY_TO_PLAY;
        beforeIdleGameState = GameState.READY_TO_PLAY;
        cardsPackage = new CardsPackage();
        heldInfo = new HeldInfo();
        gambleIndex = 0;
        DataCommon.data.currentBetIndex = 0;
        firstDealBetIndex = 0;
        justInserting = false;
    }

    /**
     * Later calls do nothing once data is set.
     */
    public static void init() {
        if (data == null) {
            data = new DataAP4();
            data.initValues();
        }
    }
}
