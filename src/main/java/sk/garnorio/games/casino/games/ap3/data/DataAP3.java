/*
 * Single shared holder for the game's state: phase, deck, holds, gamble progress, bonus counters
 * and bet index. init() creates it on the first call only. initValues() resets the session fields
 * and also zeroes the bet index in DataCommon.data, so DataCommon.data must exist first.
 */
package sk.garnorio.games.casino.games.ap3.data;

import sk.garnorio.games.casino.games.ap3.enums.GameState;
import sk.garnorio.games.casino.utils.DataCommon;

public class DataAP3 {

    public static DataAP3 data;

    public GameState gameState = GameState.READY_TO_PLAY;
    // package
    public CardsPackage cardsPackage = new CardsPackage();

    // held info
    public HeldInfo heldInfo = new HeldInfo();

    // gamble count
    public int gambleIndex = 0;

    // gamble wait time
    public float[] gambleIndexWait = {1.4f, 1.7f, 2.3f, 3.3f, 4.8f};

    public long bonusSum = 0;
    public int bonusCount = 0;

    public int firstDealBetIndex = 0;

    public GameState beforeIdleGameState = GameState.READY_TO_PLAY;

    public boolean justInserting = false;

    /**
     * True once 18 or more bonuses have been counted.
     */
    public boolean isFullBonus() {
        return bonusCount >= 18;
    }

    /**
     * bonusSum, bonusCount and gambleIndexWait are not reset here.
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
        // Later calls keep the existing instance and its values.
        if (data == null) {
            data = new DataAP3();
            data.initValues();
        }
    }
}
