/*
 * Holds this game's state in one shared instance kept in the static field data, which init()
 * creates once. It keeps the game state, the deck, the held flags, gamble progress, the timing
 * tables and the minibonus counters. It reads and writes the shared DataCommon.data, so that
 * object must exist before initValues or getSuperwin runs.
 */
package sk.garnorio.games.casino.games.americanpoker90s.data;

import sk.garnorio.games.casino.games.americanpoker90s.enums.GameState;
import sk.garnorio.games.casino.games.americanpoker90s.utils.NumberUtils;
import sk.garnorio.games.casino.utils.DataCommon;

public class DataAP90 {

    /**
     * Stays null until init() runs.
     */
    public static DataAP90 data;

    public GameState gameState;

    public CardsPackage cardsPackage;

    public HeldInfo heldInfo;

    public int gambleIndex;

    public float[] gambleIndexWait;

    public float[] winsLengths;

    public long minibonusSum;

    public int minibonusCount;

    public int firstDealBetIndex;

    public GameState beforeIdleGameState;

    public boolean justInserting;

    public DataAP90() {
        this.gameState = GameState.READY_TO_PLAY;
        this.cardsPackage = new CardsPackage();
        this.heldInfo = new HeldInfo();

        this.gambleIndex = 0;
        // Five increasing values, from 0.45 to 1.6.
        this.gambleIndexWait = new float[]{0.45f, 0.65f, 0.9f, 1.2f, 1.6f};

        // Nine values; the fourth and fifth are equal.
        this.winsLengths = new float[]{0.95f, 1.35f, 1.65f, 2.28f, 2.28f, 3.9f, 5.4f, 5.9f, 6.8f};

        this.minibonusSum = 0;
        this.minibonusCount = 0;

        this.firstDealBetIndex = 0;

        this.beforeIdleGameState = GameState.READY_TO_PLAY;

        this.justInserting = false;

    }

    /**
     * This check is true from 19 on and isFullBonus from 20, so a count of 19 makes this true and
     * isFullBonus false.
     */
    public boolean isFullBonusMinusOne() {
        return this.minibonusCount >= 19;
    }

    public boolean isFullBonus() {
        return this.minibonusCount >= 20;
    }

    /**
     * Passes the shared DataCommon.data.win to NumberUtils.
     */
    public long getSuperwin() {
        return NumberUtils.getSuperwin(DataCommon.data.win);
    }


    /**
     * Replaces the deck and held flags with fresh objects and zeroes the shared currentBetIndex.
     * The minibonus sum and count and both timing arrays are left as they are.
     */
    public void initValues() {
        this.beforeIdleGameState = GameState.READY_TO_PLAY;
        this.gameState = GameState.READY_TO_PLAY;
        this.cardsPackage = new CardsPackage();
        this.heldInfo = new HeldInfo();
        this.gambleIndex = 0;
        DataCommon.data.currentBetIndex = 0;
        this.firstDealBetIndex = 0;
        this.justInserting = false;
    }


    /**
     * Running this again has no effect once data exists. On first use, initValues runs after the
     * constructor and also zeroes DataCommon.data.currentBetIndex.
     */
    public static void init() {
        if (DataAP90.data == null) {
            DataAP90.data = new DataAP90();
            DataAP90.data.initValues();
        }
    }




}
