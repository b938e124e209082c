/*
 * Shows how many cards are left as a number plus a deck picture whose size step follows that
 * number. resetCounts loads the full package count from DataFPO, and decrement lowers it by one
 * per call.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.cardsLeft;

import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;

public class CardsLeft extends AGGroup {

    private int count = 0;
    private BitmapText countTotal;
    private AGSprite deck;

    public CardsLeft(int x, int y) {
        countTotal = BitmapText.builder.getYellowDigital(0L);
        deck = new AGSprite(AssetFPO.gfx_deck_9);
        
        setSize(210.0f, 100.0f);
        setPosition(x, y);

        countTotal.setAlign(Align.right);
        countTotal.setPosition(184.0f, 28.0f);
        addActor(countTotal);

        deck.setPosition(18.0f, 21.0f);
        addActor(deck);
    }

    public void decrement(Symbol symbol) {
        // There is no lower bound here; getDeck still clamps the picture for any count.
        count--;
        countTotal.setNumber(count);
        
        deck.setTexture(getDeck(count));
    }

    public void resetCounts() {
        count = DataFPO.data.cardsPackage.getCountOfFullPackage();
        countTotal.setNumber(count);
        
        deck.setTexture(getDeck(count));
    }
    
    private AssetFPO getDeck(int count) {
        // Integer division clamped to 1..9: count 52 gives 4-3=1, 99 gives 6, anything below 55
        // gives 1 and 132 or more gives 9.
        int n = (count / 11) - 3;
        if (n > 9) {
            n = 9;
        }
        
        if (n < 1)  {
            n = 1;
        }
        
        // gfxDecks is read by this index, so it needs entries for 1 to 9.
        return AssetFPO.gfxDecks.get(n);
    }

}
