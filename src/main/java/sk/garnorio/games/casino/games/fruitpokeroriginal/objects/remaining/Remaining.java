/*
 * Shows the HIGH/LOW panel: a row of five small cards, a black background, two backgrounds placed
 * on top of each other, and HIGH and LOW titles, with at most one side highlighted at a time.
 * toHigh and toLow wrap the switch in scene2d run actions so it can be queued with other actions.
 * showBySymbol switches at once, picking the side by whether the symbol is in Symbol.highSymbols.
 * Each activate method expects deactivateAll to have run first. drawByData writes the remaining
 * counts from DataFPO's cards package into the titles.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.remaining;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.DataFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;
import sk.garnorio.games.casino.utils.Colors;

public class Remaining extends AGGroup {
	private AGSprite blackBg = new AGSprite(AssetFPO.gfx_remaining_black_bg);
	public BitmapText titleHigh = BitmapText.builder.getRemainingInactive("HIGH").align(Align.left);
	public BitmapText titleLow = BitmapText.builder.getRemainingInactive("LOW").align(Align.right);
	private AGSprite bgLow = new AGSprite(AssetFPO.gfx_remaining_bg_low);
	private AGSprite bgHigh = new AGSprite(AssetFPO.gfx_remaining_bg_high);
	private SmallCards smallCards = null;

	public Remaining(int x, int y) {
		setPosition(x, y);
		addActor(smallCards = new SmallCards(0, 67));
		blackBg.setPosition(0, 0);
		addActor(blackBg);
		// Both backgrounds share one position, so activateHigh and activateLow each hide the other
		// one and only the active one is seen.
		bgLow.setPosition(449, -10);
		addActor(bgLow);
		bgHigh.setPosition(449, -10);
		addActor(bgHigh);
		titleHigh.setPosition(220, 2);
		addActor(titleHigh);
		// Both titles share the anchor (220, 2) and differ only in alignment, HIGH left and LOW
		// right.
		titleLow.setPosition(220, 2);
		addActor(titleLow);
        
	}
	
	public void drawSmallCards(){
		smallCards.setSymbols();
	}
	
	public void drawByData(){
		// If getRemainingHigh returns 4, the text becomes "HIGH 4"; the low count goes before its
		// word, as in "4 LOW".
		titleHigh.setText("HIGH " + DataFPO.data.cardsPackage.getRemainingHigh());
        titleLow.setText(DataFPO.data.cardsPackage.getRemainingLow() + " LOW");
	}

	public Action toHigh() {
		return Actions.run(new Runnable() {
			@Override
			public void run() {
				// activateHigh recolors only the high title, so without deactivateAll a low title
				// set yellow earlier would stay yellow.
				deactivateAll();
				activateHigh();
			}
		});
	}

	public Action toLow() {
		return Actions.run(new Runnable() {
			@Override
			public void run() {
				deactivateAll();
				activateLow();
			}
		});
	}

    public void stopAllAnime() {
        // Clearing actions drops any queued toHigh or toLow run action, so it cannot override the
        // state set right after this call.
        clearActions();

        deactivateAll();
    }
    
    public void activateHigh() {
    	titleHigh.setColor(Colors.FPO_TEXT_YELLOW);
    	bgHigh.visible();
    	bgLow.invisible();
    }

    public void activateLow() {
    	titleLow.setColor(Colors.FPO_TEXT_YELLOW);
    	bgLow.visible();
    	bgHigh.invisible();
    }
    
    public void deactivateAll() {
    	titleHigh.setColor(Colors.FPO_TEXT_REMAINING_INACTIVE);
    	titleLow.setColor(Colors.FPO_TEXT_REMAINING_INACTIVE);
    	bgHigh.invisible();
    	bgLow.invisible();
    }

	public void showBySymbol(Symbol symbol) {
		stopAllAnime();

		// Any symbol outside highSymbols selects the LOW side.
		if (Symbol.highSymbols.contains(symbol)) {
			activateHigh();
		} else {
			activateLow();
		}
	}
	
}
