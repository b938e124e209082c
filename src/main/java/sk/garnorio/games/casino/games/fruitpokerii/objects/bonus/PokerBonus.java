/*
 * Poker bonus panel with four symbol icons, bell, melon, plum and cherry from left to right, in
 * columns 115 px apart. Each column has four off bulbs in a top row, four on bulbs stacked on
 * them, and four more on bulbs parked at the icon's center beneath the icon. drawByData resets
 * every icon and on bulb to off, then lights the symbols flagged true in
 * DataFPII.data.pokerBonusSymbols. allBulbs gathers all 32 on bulbs of both kinds in one list.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.bonus;

import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.AssetFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;

public class PokerBonus extends AGGroup {

    public BitmapText bonus;
    /**
     * Icon per symbol; symbolOn and symbolOff swap its texture between the lit and unlit variants.
     */
    public Map<Symbol, AGSprite> symbols;
    public Map<Symbol, AGSprite[]> bulbsOff;
    public Map<Symbol, AGSprite[]> bulbsOn;
    /**
     * Bulbs placed at the icon's center and added before the icon, so the icon draws over them.
     */
    public Map<Symbol, AGSprite[]> bulbsUnder;

    public List<AGSprite> allBulbs;

    public PokerBonus(int x, int y) {
        bonus = BitmapText.builder.getCoinsYellow(0);
        symbols = new HashMap<>();
        bulbsOn = new HashMap<>();
        bulbsOff = new HashMap<>();
        bulbsUnder = new HashMap<>();
        allBulbs = new ArrayList<>();

        setSize(471, 173);
        setPosition(x, y);

        symbols.put(Symbol.CHERRY, new AGSprite(AssetFPII.gfx_bonus_cherry_off));
        symbols.put(Symbol.BELL, new AGSprite(AssetFPII.gfx_bonus_bell_off));
        symbols.put(Symbol.MELON, new AGSprite(AssetFPII.gfx_bonus_melon_off));
        symbols.put(Symbol.PLUM, new AGSprite(AssetFPII.gfx_bonus_plum_off));

        bonus.setPosition(getWidth() - 6, -3);
        addActor(bonus);

        // Left x of each column; the loop below maps index 0 to BELL and index 3 to CHERRY.
        int[] positions = {
                11, 126, 241, 356
        };

        // Starts at -1 because it is incremented at the top of each iteration.
        int i = -1;

        for (Symbol symbol : new Symbol[]{Symbol.BELL, Symbol.MELON, Symbol.PLUM, Symbol.CHERRY}) {
            i++;

            AGSprite symbolAG = symbols.get(symbol);
            // The icon sits 8 px inside its column, so MELON lands at x 134, y 50.
            symbolAG.setPosition(positions[i] + 8, 50);

            bulbsOff.put(symbol, new AGSprite[4]);

            for (int j = 0; j < 4; j++) {
                AGSprite bulbOff = new AGSprite(AssetFPII.gfx_bonus_bulb_off);
                // Top-row bulbs start 4 px into the column and are 24 px apart: PLUM's last bulb
                // is at 241 + 4 + 72 = 317, y 143.
                bulbOff.setPosition(positions[i] + 4 + 24 * j, 143);
                addActor(bulbOff);
                bulbsOff.get(symbol)[j] = bulbOff;
            }

            bulbsUnder.put(symbol, new AGSprite[4]);

            for (int j = 0; j < 4; j++) {
                AGSprite bulbOn = new AGSprite(AssetFPII.gfx_bonus_bulb_on);
                // Puts the bulb's lower-left corner on the icon's center, using the icon position
                // set just above.
                bulbOn.setPosition(
                        symbolAG.getX() + symbolAG.getWidth() / 2f,
                        symbolAG.getY() + symbolAG.getHeight() / 2f
                );
                bulbOn.setOrigin(Align.center);
                bulbOn.saveOriginalPosition();
                bulbOn.invisible();
                addActor(bulbOn);
                bulbsUnder.get(symbol)[j] = bulbOn;

                allBulbs.add(bulbOn);
            }

            // Adding the icon after the under bulbs layers it above them; the on bulbs added next
            // overlay the off bulbs at identical positions.
            addActor(symbolAG);

            bulbsOn.put(symbol, new AGSprite[4]);

            for (int j = 0; j < 4; j++) {
                AGSprite bulbOn = new AGSprite(AssetFPII.gfx_bonus_bulb_on);
                bulbOn.setPosition(positions[i] + 4 + 24 * j, 143);
                bulbOn.setOrigin(Align.center);
                bulbOn.saveOriginalPosition();
                bulbOn.invisible();
                addActor(bulbOn);
                bulbsOn.get(symbol)[j] = bulbOn;

                allBulbs.add(bulbOn);
            }
        }

        drawByData();
    }

    public void drawByDataSumOnly() {
        // A sum of zero or less hides the counter.
        if (DataFPII.data.pokerBonusSum > 0) {
            bonus.setVisible(true);
            bonus.setNumberFormated(DataFPII.data.pokerBonusSum);

        } else {
            bonus.setVisible(false);
        }
    }

    public void drawByData() {
        drawByDataSumOnly();

        // First pass turns every icon off and hides and repositions all on bulbs, so a symbol
        // cleared in the data goes dark.
        for (Symbol symbol : symbols.keySet()) {
            AGSprite symbolAG = symbols.get(symbol);
            symbolOff(symbol);

            for (AGSprite bulbOn : bulbsOn.get(symbol)) {
                bulbOn.invisible();
                bulbOn.setPositionAsOriginal();
            }

            for (AGSprite bulbUnder : bulbsUnder.get(symbol)) {
                bulbUnder.invisible();
                bulbUnder.setPositionAsOriginal();
            }
        }

        // Second pass lights only symbols whose flag is true; a symbol absent from
        // pokerBonusSymbols or mapped to false stays off.
        for (Symbol symbol : DataFPII.data.pokerBonusSymbols.keySet()) {
            boolean isOn = DataFPII.data.pokerBonusSymbols.get(symbol);

            if (isOn) {
                symbolOn(symbol);

                for (AGSprite bulbOn : bulbsOn.get(symbol)) {
                    bulbOn.visible();
                }

                for (AGSprite bulbUnder : bulbsUnder.get(symbol)) {
                    bulbUnder.visible();
                }
            }
        }
    }

    /**
     * Swaps the icon to its lit texture; symbolOff mirrors this with the unlit textures, and both
     * act on the icons stored in symbols.
     */
    public void symbolOn(Symbol symbol) {
        AssetFPII asset = null;

        switch (symbol) {
            case CHERRY:
                asset = AssetFPII.gfx_bonus_cherry_on;
                break;

            case BELL:
                asset = AssetFPII.gfx_bonus_bell_on;
                break;

            case MELON:
                asset = AssetFPII.gfx_bonus_melon_on;
                break;

            case PLUM:
                asset = AssetFPII.gfx_bonus_plum_on;
                break;
        }

        symbols.get(symbol).setTexture(asset);
    }

    public void symbolOff(Symbol symbol) {
        AssetFPII asset = null;

        switch (symbol) {
            case CHERRY:
                asset = AssetFPII.gfx_bonus_cherry_off;
                break;

            case BELL:
                asset = AssetFPII.gfx_bonus_bell_off;
                break;

            case MELON:
                asset = AssetFPII.gfx_bonus_melon_off;
                break;

            case PLUM:
                asset = AssetFPII.gfx_bonus_plum_off;
                break;
        }

        symbols.get(symbol).setTexture(asset);
    }

}
