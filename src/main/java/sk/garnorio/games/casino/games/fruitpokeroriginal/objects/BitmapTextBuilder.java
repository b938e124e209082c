/*
 * Factory for BitmapText actors. Six methods each pick a font with white, centered defaults, and
 * the rest chain text, color and alignment onto one of those for a specific use on screen. Every
 * call returns a new actor.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.utils.Colors;

public class BitmapTextBuilder {

    public BitmapText getDigit32() {
        return new BitmapText(AssetFPO.fnt_digit_32);
    }

    public BitmapText getDigit48() {
        return new BitmapText(AssetFPO.fnt_digit_48);
    }

    public BitmapText getPonde26() {
        return new BitmapText(AssetFPO.fnt_ponde_26);
    }

    public BitmapText getPonde32() {
        return new BitmapText(AssetFPO.fnt_ponde_32);
    }

    public BitmapText getCody40() {
        return new BitmapText(AssetFPO.fnt_cody_40);
    }

    public BitmapText getBito() {
        return new BitmapText(AssetFPO.fnt_bito);
    }

    public BitmapText getCoinsYellow(long number) {
        // color() only stores the color, so the layout built by setTextAsNumber stays white until
        // the first act() rebuilds it.
        BitmapText bt = getPonde32().setTextAsNumber(number).color(Colors.FPO_TEXT_YELLOW);
        // The layout uses only the horizontal part, so with zero target width the number ends at
        // the actor's x.
        bt.setAlign(Align.bottomRight);
        return bt;
    }

    public BitmapText getRemainingInactive(String text) {
        return getCody40().setTextAsString(text).color(Colors.FPO_TEXT_REMAINING_INACTIVE);
    }

    public BitmapText getWallet(long number) {
        BitmapText bt = getPonde26().setTextAsNumber(number).color(Colors.FPO_TEXT_WALLET);
        bt.setAlign(Align.center);
        return bt;
    }

    public BitmapText getYellowDigital(long number) {
        BitmapText bt = getDigit48().setTextAsNumber(number).color(Colors.FPO_TEXT_YELLOW);
        bt.setAlign(Align.bottomRight);
        return bt;
    }

    /**
     * Takes text that is already formatted rather than a number, unlike the coin and wallet
     * getters.
     */
    public BitmapText getFreeCoins(String text) {
        return getDigit32().setTextAsString(text).color(Colors.FPO_TEXT_FREECOINS_NORMAL);
    }

    public BitmapText getProductButtonPrice(String text) {
        return getBito().setTextAsString(text).color(Colors.FPO_TEXT_BUTTON_PRICE);
    }

    public BitmapText getCurrencyCode(String text) {
        BitmapText bt = getBito().setTextAsString(text).color(Colors.FPO_TEXT_CURRENCY_CODE_INFO);
        bt.setAlign(Align.bottomRight);
        return bt;
    }

}
