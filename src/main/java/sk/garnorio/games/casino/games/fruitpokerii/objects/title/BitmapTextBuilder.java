/*
 * Factory for preset BitmapText styles: the short getters each wrap one font asset in a new
 * BitmapText, and the named presets build on them by chaining text, color and sometimes alignment
 * or position. Every call returns a new object, so a caller such as Remaining can position and
 * recolor its instance without affecting other texts.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.title;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;
import sk.garnorio.games.casino.games.fruitpokerii.utils.Colors;

public class BitmapTextBuilder {
    /**
     * Base getters each return a new BitmapText in one font asset, with no text, color or
     * alignment set here.
     */
    public BitmapText getFredoka24stroke2() { return new BitmapText(AssetFPII.fnt_fredoka_24_stroke_2); }
    public BitmapText getLilita32shadow1() { return new BitmapText(AssetFPII.fnt_lilita_32_shadow_1); }
    public BitmapText getLilita36() { return new BitmapText(AssetFPII.fnt_lilita_36); }
    public BitmapText getLilita40stroke2() { return new BitmapText(AssetFPII.fnt_lilita_40_stroke_2); }
    public BitmapText getLilita40stroke2Buttons() { return new BitmapText(AssetFPII.fnt_lilita_40_stroke_2_buttons); }
    public BitmapText getLilita40stroke3() { return new BitmapText(AssetFPII.fnt_lilita_40_stroke_3); }
    public BitmapText getLilita40() { return new BitmapText(AssetFPII.fnt_lilita_40); }
    public BitmapText getMouse36stroke2() { return new BitmapText(AssetFPII.fnt_mouse_36_stroke_2); }
    public BitmapText getMouse36() { return new BitmapText(AssetFPII.fnt_mouse_36); }
    public BitmapText getMouse40stroke2() { return new BitmapText(AssetFPII.fnt_mouse_40_stroke_2); }

    /**
     * Aligned bottom-right; Remaining places its win sum by this right edge, inside the win box.
     */
    public BitmapText getCoinsYellow(long n) {
        BitmapText bt = getLilita40stroke2().setTextAsNumber(n).color(Colors.TEXT_YELLOW);
        bt.setAlign(Align.bottomRight);
        return bt;
    }

    /**
     * Active and inactive differ only in color, yellow against blue, the same two colors Remaining
     * switches between when it highlights or resets its titles and counts.
     */
    public BitmapText getRemainingActive(String s) {  return getLilita40stroke2().setTextAsString(s).color(Colors.TEXT_YELLOW); }
    public BitmapText getRemainingInactive(String s) { return getLilita40stroke2().setTextAsString(s).color(Colors.TEXT_BLUE_REMAINING_COUNT); }

    /**
     * The three paytable header presets share one font and differ only in color.
     */
    public BitmapText getPaytableHeaderChance(long n) { return getLilita36().setTextAsNumber(n).color(Colors.TEXT_PAYTABLE_HEADER_CHANCE); }
    public BitmapText getPaytableHeaderRegular(long n) { return getLilita36().setTextAsNumber(n).color(Colors.TEXT_PAYTABLE_HEADER_REGULAR); }
    public BitmapText getPaytableHeaderWin(long n) { return getLilita36().setTextAsNumber(n).color(Colors.TEXT_PAYTABLE_HEADER_WIN); }
    /**
     * Wallet and info texts are center aligned.
     */
    public BitmapText getWallet(long n) {
        BitmapText bt = getLilita40stroke2().setTextAsNumber(n).color(Colors.TEXT_WALLET);
        bt.setAlign(Align.center);
        return bt;
    }
    public BitmapText getInfoText(String s) {
        BitmapText bt = getLilita32shadow1().setTextAsString(s).color(Colors.TEXT_INFO_NORMAL);
        bt.setAlign(Align.center);
        return bt;
    }
    public BitmapText getCardsLeftTotal(long n) {
        BitmapText bt = getMouse36stroke2().setTextAsNumber(n).color(Colors.TEXT_CARDS_LEFT_TOTAL);
        bt.setAlign(Align.bottomRight);
        return bt;
    }

    public BitmapText getPaytableCellRegular(long n) { return getMouse36().setTextAsNumber(n).color(Colors.TEXT_PAYTABLE_AND_CARDS_LEFT_REGULAR); }
    /**
     * This is the only preset that also places the text; right alignment is set after the
     * position.
     */
    public BitmapText getCardsLeft(int posX, int posY, long n) {
        BitmapText bt = getMouse36().setTextAsNumber(n).color(Colors.TEXT_PAYTABLE_AND_CARDS_LEFT_REGULAR);
        bt.setPosition(posX, posY);
        bt.setAlign(Align.right);
        return bt;
    }
    public BitmapText getPaytableCellWin(long n) { return getMouse36().setTextAsNumber(n).color(Colors.TEXT_PAYTABLE_CELL_WIN); }
    public BitmapText getPaytableCellTargetChance(long n) { return getMouse36stroke2().setTextAsNumber(n).color(Colors.TEXT_PAYTABLE_CELL_TARGET_CHANCE); }
    public BitmapText getPaytableCellTargetWin(long n) { return getMouse36stroke2().setTextAsNumber(n).color(Colors.TEXT_PAYTABLE_CELL_TARGET_WIN); }
    public BitmapText getFreeCoins(String text) { return getFredoka24stroke2().setTextAsString(text).color(Colors.TEXT_FREECOINS_NORMAL); }
    public BitmapText getToastInfo(String text) { return getLilita40().setTextAsString(text).color(Colors.TEXT_TOAST_INFO); }
    public BitmapText getToastWarn(String text) { return getLilita40().setTextAsString(text).color(Colors.TEXT_TOAST_WARN); }
    /**
     * Sets no color, so the text keeps whatever color a new BitmapText has.
     */
    public BitmapText getProductButtonPrice(String text) { return getLilita40stroke2Buttons().setTextAsString(text); }
    /**
     * The currency code uses the same font and bottom-right alignment as the coin count.
     */
    public BitmapText getCurrencyCode(String code) {
        BitmapText bt = getLilita40stroke2().setTextAsString(code).color(Colors.TEXT_CURRENCY_CODE_INFO);
        bt.setAlign(Align.bottomRight);
        return bt;
    }
}
