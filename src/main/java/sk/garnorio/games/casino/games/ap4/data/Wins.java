/*
 * Lists the winning hands from 5 of a kind down to 2 pairs, each with a rank index, a display
 * title, a base multiplier and a win sound.
 */
package sk.garnorio.games.casino.games.ap4.data;

import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.utils.DataCommon;

public enum Wins {
    W_5_OF_A_KIND(8, "5 of a Kind", 600, AssetAP4.aud_win9),
    W_ROYAL_FLUSH(7, "Royal Flush", 300, AssetAP4.aud_win8),
    W_STRAIGHT_FLUSH(6, "Straight Flush", 80, AssetAP4.aud_win7),
    W_4_OF_A_KIND(5, "4 Of a Kind", 40, AssetAP4.mfx_win6),
    W_FULL_HOUSE(4, "Full House", 12, AssetAP4.mfx_win5),
    W_FLUSH(3, "Flush", 9, AssetAP4.mfx_win4),
    W_STRAIGHT(2, "Straight", 7, AssetAP4.mfx_win3),
    W_3_OF_A_KIND(1, "3 of a Kind", 5, AssetAP4.mfx_win2),
    W_2_PAIRS(0, "2 Pairs", 3, AssetAP4.mfx_win1);

    private int index;
    private String title;
    private int baseWin;
    private AssetAP4 winSound;

    Wins(int index, String title, int baseWin, AssetAP4 winSound){
        this.index = index;
        this.title = title;
        this.baseWin = baseWin;
        this.winSound = winSound;
    }

    /**
     * Returns null for an index outside 0 to 8.
     */
    public static Wins getByIndex(int index){
        for(Wins win: Wins.values()){
            if(win.getIndex() == index){
                return win;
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

    public AssetAP4 getWinSound() {
        return winSound;
    }

    /**
     * Multiplies the base win by the bet at the current bet index in DataCommon; for example, a
     * full house at a bet of 5 pays 60.
     */
    public long getFullWin(){
        return baseWin * DataCommon.data.betsArray[DataCommon.data.currentBetIndex];
    }
}
