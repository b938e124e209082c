/*
 * Pay table of winning poker hands, each with a rank index, a short title, a letter-spaced long
 * title, a base payout multiplier and a win sound. getFullWin scales that multiplier by the bet
 * currently selected in the shared DataCommon data.
 */
package sk.garnorio.games.casino.games.americanpoker90s.data;

import sk.garnorio.games.casino.games.americanpoker90s.enums.AssetAP90;
import sk.garnorio.games.casino.utils.DataCommon;

public enum Wins {

	/**
	 * Constants run from highest rank down, so values() yields index 8 first; lookups go by the
	 * index field, not by ordinal.
	 */
	W_5_OF_A_KIND(8, "5 OF A KIND", "5   O F   A   K I N D", 600, AssetAP90.aud_win9),
	W_ROYAL_FLUSH(7, "ROYAL FLUSH", "R O Y A L   F L U S H", 300, AssetAP90.aud_win8),
	W_STRAIGHT_FLUSH(6, "STR FLUSH", "S T R   F L U S H", 80, AssetAP90.aud_win7),
	W_4_OF_A_KIND(5, "4 OF A KIND", "4   O F   A   K I N D", 40, AssetAP90.mfx_win6),
	W_FULL_HOUSE(4, "FULL HOUSE", "F U L L   H O U S E", 12, AssetAP90.mfx_win5),
	W_FLUSH(3, "FLUSH", "F L U S H", 9, AssetAP90.mfx_win4),
	W_STRAIGHT(2, "STRAIGHT", "S T R A I G H T", 7, AssetAP90.mfx_win3),
	W_3_OF_A_KIND(1, "3 OF A KIND", "3   O F   A   K I N D", 5, AssetAP90.mfx_win2),
	W_2_PAIRS(0, "2 PAIRS", "2   P A I R S", 3, AssetAP90.mfx_win1),
	;

	private int index;
	private String title;
	private String titleLong;
	private int baseWin;
	private AssetAP90 winSound;

	Wins(int index, String title, String titleLong, int baseWin, AssetAP90 winSound) {
		this.index = index;
		this.title = title;
		this.titleLong = titleLong;
		this.baseWin = baseWin;
		this.winSound = winSound;
	}

	/**
	 * Linear search over the nine constants; any index outside 0 to 8 returns null, so callers
	 * must check.
	 */
	public static Wins getByIndex(int index) {
		for (final Wins wins : values()) {
			if (wins.getIndex() == index) {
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

	public AssetAP90 getWinSound() {
		return winSound;
	}

	/**
	 * Reads the bet at currentBetIndex on every call, so the result follows bet changes; for
	 * example, FULL HOUSE with base 12 at a bet of 5 gives 60.
	 */
	public long getFullWin() {
		return baseWin * DataCommon.data.betsArray[DataCommon.data.currentBetIndex];
	}

	public String getTitleLong() {
		return titleLong;
	}

}
