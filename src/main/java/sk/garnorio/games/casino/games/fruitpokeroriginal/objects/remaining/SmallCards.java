/*
 * Lays out five SmallCards 90 px apart, starting at x = -1. setSymbols clears every card, then
 * marks the winning positions with the static WinChecker.winSymbol, and the joker position with a
 * joker.
 */
package sk.garnorio.games.casino.games.fruitpokeroriginal.objects.remaining;

import java.util.ArrayList;
import java.util.List;

import sk.garnorio.games.casino.games.fruitpokeroriginal.data.WinChecker;
import sk.garnorio.games.casino.games.fruitpokeroriginal.enums.Symbol;
import sk.garnorio.games.casino.games.fruitpokeroriginal.objects.AGGroup;

public class SmallCards extends AGGroup {
	private List<SmallCard> smallCardsList = new ArrayList<SmallCard>();
	
	public SmallCards(int x, int y) {
		setPosition(x, y);
		for(int i = 0;i < 5;i++){
			SmallCard smc = new SmallCard(i * 90 - 1, 0);
			addActor(smc);
			smallCardsList.add(smc);
		}
	}
	
	public void setSymbols(){
		resetSymbols();
		// When no win positions are set, all five cards stay empty after the reset.
		if(WinChecker.winPositions == null)
			return;
		for(int i = 0; i < WinChecker.winPositions.length; i++){
			// Each entry in winPositions must be 0 to 4, or the list lookup throws.
			smallCardsList.get(WinChecker.winPositions[i]).setImg(WinChecker.winSymbol);	
		}
		// The joker is applied after the win symbol, so a position in both shows the joker.
		if(WinChecker.jokerPosition() != null){
			smallCardsList.get(WinChecker.jokerPosition()).setImg(Symbol.JOKER);
		}
	}
	
	private void resetSymbols(){
		for(SmallCard sc : smallCardsList){
			sc.setImg(null);
		}
	}
	
}
