/*
 * Poker hand payouts, each constant pairing an index from 0 to 8, a display title, a base
 * multiplier and a win sound. getFullWin turns the multiplier into credits using the bet currently
 * selected in the shared DataCommon data.
 */
package sk.garnorio.games.casino.games.ap3.data;

import sk.garnorio.games.casino.games.ap3.enums.AssetAP3;
import sk.garnorio.games.casino.utils.DataCommon;

public enum Wins {
    W_5_OF_A_KIND(8, "5 of a Kind", 600, AssetAP3.aud_win9),

    W_ROYAL_FLUSH(7, "Royal Flush", 300, AssetAP3.aud_win8),

    W_STRAIGHT_FLUSH(6, "Straight Flush", 80, AssetAP3.aud_win7),

    W_4_OF_A_KIND(5, "4 Of a Kind", 40, AssetAP3.mfx_win6),

    W_FULL_HOUSE(4, "Full House", 12, AssetAP3.mfx_win5),

    W_FLUSH(3, "Flush", 9, AssetAP3.mfx_win4),

    W_STRAIGHT(2, "Straight", 7, AssetAP3.mfx_win3),

    W_3_OF_A_KIND(1, "3 of a Kind", 5, AssetAP3.mfx_win2),

    W_2_PAIRS(0, "2 Pairs", 3, AssetAP3.mfx_win1);

    private int index;
    private String title;
    private int baseWin;
    private AssetAP3 winSound;

    Wins(int index, String title, int baseWin, AssetAP3 winSound) {
        this.index = index;
        this.title = title;
        this.baseWin = baseWin;
        this.winSound = winSound;
    }

    /**
     * Linear scan over the nine constants; an index outside 0 to 8 finds nothing and returns null,
     * so callers must check.
     */
    public static Wins getByIndex(int index) {
        for( Wins wins : Wins.values() ){
            if( wins.getIndex() == index ){
                return wins;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public int getBaseWin() {
        return baseWin;
    }

    public AssetAP3 getWinSound() {
        return winSound;
    }

    /**
     * Reads the bet selected by currentBetIndex at call time, so the result follows bet changes;
     * for example, a Full House at a bet of 10 pays 12 * 10 = 120.
     */
    public long getFullWin(){
        return baseWin * DataCommon.data.betsArray[DataCommon.data.currentBetIndex];
    }

}
