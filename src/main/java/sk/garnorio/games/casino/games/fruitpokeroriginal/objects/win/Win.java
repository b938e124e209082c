/*
 * Shows the win box and the amount text. Both are hidden until showWinBox makes them visible, and
 * hideWin hides them. drawWinSumByData and drawWinLast write either the current or the last win
 * from DataCommon into the same text.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.win;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.AssetFPO;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGSprite;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.BitmapText;
import sk.garnorio.games.casino.utils.DataCommon;

public class Win extends AGGroup {
	private AGSprite winBox = new AGSprite(AssetFPO.gfx_winbox);
	private BitmapText winSum = BitmapText.builder.getCoinsYellow(0L);
	
	public Win(int x, int y) {
		setPosition(x, y);
		setSize(426, 106);
        winBox.setPosition(0, 0);
        winBox.setVisible(false);
        addActor(winBox);
        
        // The text's x is the middle of the box and it is centre-aligned, so the amount stays
        // centred whatever its width.
        winSum.setPosition(winBox.getWidth() / 2, 20);
        winSum.setVisible(false);
        winSum.setAlign(Align.center);
        winSum.setColor(Color.RED);
        addActor(winSum);
	}
	
	public void drawWinSumByData(){
		winSum.setNumberFormated(DataCommon.data.win);
	}
	public void drawWinLast(){
		winSum.setNumberFormated(DataCommon.data.winLast);
	}
	
	public void showWinBox() {
        // The check makes repeated calls do nothing once the box is showing.
        if(!winBox.isVisible()) {
			winBox.setVisible(true);
			winSum.setVisible(true);
		}
    }
    
    public void hideWin() {
	    	// Pending actions on the group are cleared before hiding, so a queued action cannot
	    	// act on the win display after this call.
	    	clearActions();
	    	winBox.setVisible(false);
	        winSum.setVisible(false);
    }
}
