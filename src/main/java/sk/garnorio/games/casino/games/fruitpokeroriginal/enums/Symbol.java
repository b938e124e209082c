/*
 * Fruit card symbols, each with a copy count, a card image, an optional bonus image and a display
 * name. Two static sets split them into high and low groups, and random() draws one symbol.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.enums;

import java.util.EnumSet;

import sk.garnorio.games.casino.games.fruitpokeroriginal.utils.Rand;

public enum Symbol {

    DIAMOND (48, AssetFPO.gfx_symbol_diamond, null, "Diamond"),
    LEMON   (19, AssetFPO.gfx_symbol_lemon, null, "Lemon"),
    PLUM    (19, AssetFPO.gfx_symbol_plum, AssetFPO.gfx_bonus_plum, "Plum"),
    MELON   (16, AssetFPO.gfx_symbol_melon, AssetFPO.gfx_bonus_melon, "Melon"),
    BELL    (16, AssetFPO.gfx_symbol_bell, AssetFPO.gfx_bonus_bell, "Bell"),
    CHERRY  (10, AssetFPO.gfx_symbol_cherry, AssetFPO.gfx_bonus_cherry, "Cherry"),
    BAR     (10, AssetFPO.gfx_symbol_bar, null, "Bar"),
    // only one joker card in the deck
    JOKER   ( 1, AssetFPO.gfx_symbol_joker, null, "Joker");

    /**
     * JOKER is in this set and in lowSymbols, so a contains check on either set is true for it.
     */
    public static EnumSet<Symbol> highSymbols = EnumSet.of(
            PLUM,
            MELON,
            BELL,
            LEMON,
            BAR,
            JOKER
    );

    public static EnumSet<Symbol> lowSymbols = EnumSet.of(
            DIAMOND,
            CHERRY,
            JOKER
    );

    private String nameCamelCase;
    /**
     * Copies of the symbol per deck; the eight counts add up to 139.
     */
    private int cardsCount;
    private AssetFPO asset;
    /**
     * Null for DIAMOND, LEMON, BAR and JOKER, so callers of getAssetBonus must handle null.
     */
    private AssetFPO assetBonus;

    Symbol(int cardsCount, AssetFPO asset, AssetFPO assetBonus, String nameCamelCase) {
        this.cardsCount = cardsCount;
        this.asset = asset;
        this.assetBonus = assetBonus;
        this.nameCamelCase = nameCamelCase;
    }

    /**
     * Picks uniformly over the eight constants and ignores cardsCount, so JOKER comes up one time
     * in eight, not once in 139.
     */
    public static Symbol random() {
        int random = Rand.random.nextInt(values().length);
        return values()[random];
    }

    public int getCardsCount() {
        return cardsCount;
    }

    public AssetFPO getAsset() {
        return asset;
    }

    public String getNameCamelCase() {
        return nameCamelCase;
    }

    public AssetFPO getAssetBonus() {
        return assetBonus;
    }

}
