/*
 * Shows how many cards are left in the pack, as one total counter and one counter for each of
 * eight symbols, all BitmapText children of this group. The constructor creates and places the
 * nine labels and then calls resetCounts to fill them with full-pack values. Each drawn card
 * should then be reported through decrement, which lowers the total and that symbol's counter
 * together.
 */
package sk.garnorio.games.casino.games.fruitpokerii.objects.cardsLeft;

import java.util.HashMap;
import java.util.Map;

import sk.garnorio.games.casino.games.fruitpokerii.data.DataFPII;
import sk.garnorio.games.casino.games.fruitpokerii.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokerii.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokerii.objects.BitmapText;

public class CardsLeft extends AGGroup {

    private BitmapText countTotal;
    private Map<Symbol, BitmapText> counts;

    public CardsLeft(int x, int y) {
        countTotal = BitmapText.builder.getCardsLeftTotal(0L);
        counts = new HashMap<>();

        setSize(191, 230);

        setPosition(x, y);
        // The total sits 10 px in from the right edge of the 191 px wide group, near the top.
        countTotal.setPosition(191 - 10, 2);

        addActor(countTotal);

        // The symbol counters form two columns at x 85 and 176, with four rows 42 px apart running
        // from y 175 down to 49.
        counts.put(Symbol.BAR,      BitmapText.builder.getCardsLeft(85,  175, 0L));
        counts.put(Symbol.BELL,     BitmapText.builder.getCardsLeft(85,  133, 0L));
        counts.put(Symbol.MELON,    BitmapText.builder.getCardsLeft(85,  91,  0L));
        counts.put(Symbol.PLUM,     BitmapText.builder.getCardsLeft(85,  49,  0L));
        counts.put(Symbol.LEMON,    BitmapText.builder.getCardsLeft(176, 175, 0L));
        counts.put(Symbol.CHERRY,   BitmapText.builder.getCardsLeft(176, 133, 0L));
        counts.put(Symbol.DIAMOND,  BitmapText.builder.getCardsLeft(176, 91,  0L));
        counts.put(Symbol.JOKER,    BitmapText.builder.getCardsLeft(176, 49,  0L));

        for (BitmapText value : counts.values()) addActor(value);

        // The 0L passed to the builders is only a start value; it is replaced here straight away.
        resetCounts();
    }

    /**
     * The value must be one of the eight symbols put into counts. Any other symbol makes
     * counts.get return null and the call throws after the total has already been lowered.
     */
    public void decrement(Symbol value) {
        countTotal.decrement();
        counts.get(value).decrement();
    }

    /**
     * The total comes from the shared pack data and each symbol's figure from
     * Symbol.getCardsCount, so this also serves to start a new pack.
     */
    public void resetCounts() {
        countTotal.setNumber(DataFPII.data.cardsPackage.getCountOfFullPackage());
        counts.get(Symbol.BAR).setNumber(Symbol.BAR.getCardsCount());
        counts.get(Symbol.BELL).setNumber(Symbol.BELL.getCardsCount());
        counts.get(Symbol.MELON).setNumber(Symbol.MELON.getCardsCount());
        counts.get(Symbol.PLUM).setNumber(Symbol.PLUM.getCardsCount());
        counts.get(Symbol.LEMON).setNumber(Symbol.LEMON.getCardsCount());
        counts.get(Symbol.CHERRY).setNumber(Symbol.CHERRY.getCardsCount());
        counts.get(Symbol.DIAMOND).setNumber(Symbol.DIAMOND.getCardsCount());
        counts.get(Symbol.JOKER).setNumber(Symbol.JOKER.getCardsCount());
    }
}
