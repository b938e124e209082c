/*
 * Gamble panel with three right-aligned rows, double on top, win in the middle and zero at the
 * bottom, plus one background sprite that moves between rows to highlight one of them. The amounts
 * come from DataCommon.data.win, and DataAP4.data.gambleIndex decides whether that win is shown on
 * the double row or the win row. Each start method first calls stopAllAnime, which clears running
 * actions and resets colours through setForTakeWin, and then queues its own colour and texture
 * steps.
 */
package sk.garnorio.games.casino.games.ap4.objects.box;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

import sk.garnorio.games.casino.games.ap4.data.DataAP4;
import sk.garnorio.games.casino.games.ap4.enums.AssetAP4;
import sk.garnorio.games.casino.games.ap4.objects.AGGroup;
import sk.garnorio.games.casino.games.ap4.objects.AGSprite;
import sk.garnorio.games.casino.games.ap4.objects.BitmapText;
import sk.garnorio.games.casino.games.ap4.utils.Colors;
import sk.garnorio.games.casino.utils.DataCommon;

//###############################################
// DoubleOrZero extends AGGroup
// 
// bg y positions: 0, 60, 120
//
// texts (right aligned):
//            462,145
//            462,85
//            462,25

public class DoubleOrZero extends AGGroup {

	/**
	 * Background y for the zero, win and double rows, from bottom to top, each 25 below the y of
	 * its row's text.
	 */
	private int[] bgy = new int[]{0,60,120};
	
	private AGSprite bg = new AGSprite(AssetAP4.gfx_guess_bg_red);
	
	private BitmapText textDouble = BitmapText.builder.getPaytableWin("0").align(Align.right);
	private BitmapText textWin    = BitmapText.builder.getPaytableWin("0").align(Align.right);
	private BitmapText textZero   = BitmapText.builder.getPaytableWin("0").align(Align.right);
	
	public DoubleOrZero(int x, int y ){
		setSize(0,0);
		setPosition(x, y);
		
		bg.setPosition(0, bgy[1]);
		addActor(bg);
		
		textDouble.setPosition(462, 145);
		addActor(textDouble);
		
		textWin.setPosition(462, 85);
		addActor(textWin);
		
		textZero.setPosition(462, 25);
		addActor(textZero);
	}
	
	//
	// SET WIN COINS
	//
	public void drawWinSumByData(){
		
		// From gambleIndex 5 on, the stored win is shown as the double amount and half of it as
		// the win. For example, win 200 shows 100 and 200, while below index 5 it shows 200 and
		// 400.
		if(DataAP4.data.gambleIndex >= 5){
			textWin.setNumberFormated(DataCommon.data.win/2L);
			textDouble.setNumberFormated(DataCommon.data.win);
		}else{
			textWin.setNumberFormated(DataCommon.data.win);
			textDouble.setNumberFormated(DataCommon.data.win*2L);
		}
		
	}
	
	//
	// MAIN GAMBLE ANIMATION
	//
	
	// alternates highlight between double and zero rows
	public void startWaitAnime(){
		stopAllAnime();
		
		drawWinSumByData();
		
		// The background stays on the middle (win) row during this animation, and only the double
		// and zero text colours alternate.
		bg.setPosition(0, bgy[1]);
		bg.setTexture(AssetAP4.gfx_guess_bg_red);
		textDouble.setColor(Colors.TEXT_BLUE_NOWIN);
		textWin.setColor(Colors.TEXT_DOUBLE_COINS); 
		textZero.setColor(Colors.TEXT_BLUE_NOWIN);

		RunnableAction markDouble = Actions.run(new Runnable() {
			
			@Override
			public void run() {
				textDouble.setColor(Colors.TEXT_DOUBLE_COINS);
				textZero.setColor(Colors.TEXT_BLUE_NOWIN);
			}
		});

		RunnableAction markZero = Actions.run(new Runnable() {
			
			@Override
			public void run() {
				textDouble.setColor(Colors.TEXT_BLUE_NOWIN);
				textZero.setColor(Colors.TEXT_DOUBLE_COINS);
			}
		});
		
		RunnableAction restartMarks = Actions.run(new Runnable() {
			
			@Override
			public void run() {
				markDouble.restart();
				markZero.restart();
			}
		});

		// Each pass highlights the double row for 0.2 s and then the zero row for 0.2 s, repeating
		// until stopAllAnime clears it.
		this.addAction(
				Actions.forever(
						Actions.sequence(
								Actions.parallel(markDouble,	Actions.delay(0.2f)),
								Actions.parallel(Actions.sequence(markZero,	restartMarks),	Actions.delay(0.2f))
								)
						));

	}
	
	/**
	 * Returns a new action on each call, so every step in the blink sequence has its own instance.
	 * It moves the background to the top (double) row.
	 */
	private Action markDoubleRed(){
		
		return Actions.run(new Runnable() {
			
			@Override
			public void run() {
				bg.setTexture(AssetAP4.gfx_guess_bg_red);
				bg.setPosition(0,bgy[2]);
				textDouble.setColor(Colors.TEXT_DOUBLE_COINS);
				textWin.setColor(Colors.TEXT_BLUE_NOWIN);
				textZero.setColor(Colors.TEXT_BLUE_NOWIN);
			}
		});
	}
	
	/**
	 * Like markDoubleRed, but uses the yellow background and the win colour on the double text, so
	 * alternating the two makes the top row blink.
	 */
	private Action markDoubleYellow(){
		
		return Actions.run(new Runnable() {
			
			@Override
			public void run() {
				bg.setTexture(AssetAP4.gfx_guess_bg_yellow);
				bg.setPosition(0,bgy[2]);
				textDouble.setColor(Colors.TEXT_RED_WIN);
				textWin.setColor(Colors.TEXT_BLUE_NOWIN);
				textZero.setColor(Colors.TEXT_BLUE_NOWIN);
			}
		});
	}
	
	// blinks the double row on a win, otherwise marks the zero row
	public void startGuessAnime(boolean isDoubleWin, int temp){
		stopAllAnime();
						
		// prepare action
		RunnableAction resetAction = Actions.run(new Runnable() {
			
			@Override
			public void run() {
				bg.setTexture(AssetAP4.gfx_guess_bg_red);
				bg.setPosition(0,bgy[0]);
				textDouble.setColor(Colors.TEXT_BLUE_NOWIN);
				textWin.setColor(Colors.TEXT_BLUE_NOWIN);
				textZero.setColor(Colors.TEXT_DOUBLE_COINS);
			}
		});
		
		SequenceAction seq = Actions.sequence();
		
		if (isDoubleWin) {
			// Adds (temp+2)*2 red-yellow pairs of 0.2 s each, then a final red step. For example,
			// temp 1 gives 6 pairs, 1.2 s plus 0.1 s. A temp of -2 or lower adds only the final
			// red step.
			for(int i=0;i<(temp+2)*2;i++){
				seq.addAction(   Actions.parallel(markDoubleRed(), Actions.delay(0.1f)) );
				seq.addAction(   Actions.parallel(markDoubleYellow(), Actions.delay(0.1f)) );
			}
			seq.addAction(   Actions.parallel(markDoubleRed(), Actions.delay(0.1f)) );
		}
		else {
			
			// On a loss, the zero row is highlighted with the background at bgy[0], and it stays
			// that way because the sequence ends after this single step.
			seq.addAction(  Actions.parallel(resetAction,   Actions.delay(0.1f)) );
		}
		
		addAction(seq);
	}
	
	//
	// SUPER LUCKY 
	//
	public void startSuperLuckyAnime(){
		stopAllAnime();

		// Only colours change here, with the double row highlighted, and the background keeps its
		// last texture and position.
		textWin.setColor(Colors.TEXT_BLUE_NOWIN);
		textZero.setColor(Colors.TEXT_BLUE_NOWIN);
		textDouble.setColor(Colors.TEXT_DOUBLE_COINS);
		
		this.addAction(
				Actions.forever(
						new SequenceAction(
								
								)
						)	
				);
	}
	
	//
	// Stop Anime
	//
	public void stopAllAnime(){
		// Clearing actions also stops a guess blink part way through, leaving the background
		// wherever its last step put it.
		this.clearActions();
		setForTakeWin();
	}
	
	public void setForTakeWin(){
		textDouble.setColor(Colors.TEXT_BLUE_NOWIN);
		textWin.setColor(Colors.TEXT_BLUE_NOWIN);
		textZero.setColor(Colors.TEXT_BLUE_NOWIN);
		
		// Highlights the row that holds the current win amount, matching drawWinSumByData: the
		// double row from gambleIndex 5 on, otherwise the win row.
		if(DataAP4.data.gambleIndex >= 5){
			textDouble.setColor(Colors.TEXT_DOUBLE_COINS);
		}else{
			textWin.setColor(Colors.TEXT_DOUBLE_COINS);
		}
	}
	
	
	
}
