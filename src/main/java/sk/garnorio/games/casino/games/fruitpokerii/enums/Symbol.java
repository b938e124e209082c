/*
 * Defines the eight card symbols, each bundling a card count, a paytable index, three graphic
 * assets and a display name. Static sets group the symbols for the paytable and for high and low
 * use. JOKER is in both the high and the low set but not in the paytable set. The texture getters
 * resolve the stored asset's name through TexUtils on every call and cache no region.
 */
package sk.garnorio.games.casino.games.fruitpokerii.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.EnumSet;

import sk.garnorio.games.casino.games.fruitpokerii.utils.Rand;
import sk.garnorio.games.casino.utils.TexUtils;

public enum Symbol {

	/**
	 * Card counts across the eight constants add up to 139 (48+10+19+19+16+16+10+1), and paytable
	 * indexes run 1 to 8 in declaration order.
	 */
	DIAMOND(48, 1, AssetFPII.gfx_symbol_diamond, AssetFPII.gfx_symbol_diamond_24, AssetFPII.gfx_last_diamond, "Diamond"), CHERRY(10, 2, AssetFPII.gfx_symbol_cherry, AssetFPII.gfx_symbol_cherry_24, AssetFPII.gfx_last_cherry, "Cherry"), LEMON(19, 3, AssetFPII.gfx_symbol_lemon, AssetFPII.gfx_symbol_lemon_24, AssetFPII.gfx_last_lemon, "Lemon"), PLUM(19, 4, AssetFPII.gfx_symbol_plum, AssetFPII.gfx_symbol_plum_24, AssetFPII.gfx_last_plum, "Plum"), MELON(16, 5, AssetFPII.gfx_symbol_melon, AssetFPII.gfx_symbol_melon_24, AssetFPII.gfx_last_melon, "Melon"), BELL(16, 6, AssetFPII.gfx_symbol_bell, AssetFPII.gfx_symbol_bell_24, AssetFPII.gfx_last_bell, "Bell"), BAR(10, 7, AssetFPII.gfx_symbol_bar,
			AssetFPII.gfx_symbol_bar_24, AssetFPII.gfx_last_bar, "Bar"), JOKER(1, 8, AssetFPII.gfx_symbol_joker, AssetFPII.gfx_symbol_joker_24, AssetFPII.gfx_last_joker, "Joker");

	/**
	 * These sets are public, static and not final, so any caller can add or remove members and
	 * change them for every other user.
	 */
	public static EnumSet<Symbol> symbolsInPaytable = EnumSet.of(DIAMOND, CHERRY, LEMON, PLUM, MELON, BELL, BAR);
	public static EnumSet<Symbol> highSymbols = EnumSet.of(LEMON, PLUM, MELON, BELL, BAR, JOKER);
	public static EnumSet<Symbol> lowSymbols = EnumSet.of(DIAMOND, CHERRY, JOKER);

	private int cardsCount;
	private int paytableIndex;
	private AssetFPII asset;
	private AssetFPII asset24;
	private AssetFPII assetLast;
	private String nameCamelCase;

	private Symbol(int cardsCount, int paytableIndex, AssetFPII asset, AssetFPII asset24, AssetFPII assetLast, String nameCamelCase) {
		this.cardsCount = cardsCount;
		this.paytableIndex = paytableIndex;
		this.asset = asset;
		this.asset24 = asset24;
		this.assetLast = assetLast;
		this.nameCamelCase = nameCamelCase;
	}

	/**
	 * Picks uniformly among all eight constants, JOKER included, and ignores cardsCount, so JOKER
	 * is as likely as DIAMOND here despite counts of 1 and 48.
	 */
	public static Symbol random() {
		int nextInt = Rand.random.nextInt(values().length);
		return values()[nextInt];
	}

	public int getCardsCount() {
		return cardsCount;
	}

	public int getPaytableIndex() {
		return paytableIndex;
	}

	public AssetFPII getAsset() {
		return asset;
	}

	public AssetFPII getAsset24() {
		return asset24;
	}

	public AssetFPII getAssetLast() {
		return assetLast;
	}

	/**
	 * Each call looks the region up again by asset name, and the three texture getters differ only
	 * in which stored asset they resolve.
	 */
	public TextureRegion getTexture() {
		return TexUtils.getTextureRegionFPII(asset.getName());
	}

	public TextureRegion getTexture24() {
		return TexUtils.getTextureRegionFPII(asset24.getName());
	}

	public TextureRegion getTextureLast() {
		return TexUtils.getTextureRegionFPII(assetLast.getName());
	}

	public String getNameCamelCase() {
		return nameCamelCase;
	}

}
