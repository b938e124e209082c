/*
 * Simulates 100 sessions of the poker game with no player input and prints one semicolon-separated
 * row per session. Each session starts at 2500 credits and plays until credit is gone. A round
 * reshuffles the shared deck when it runs low, deals five cards into the shared card places, holds
 * the positions WinChecker returns when it reports a chance, draws replacements and checks for a
 * win. Any win goes through an automatic gamble loop before it is credited. The code overwrites
 * the shared DataCommon.data and DataAP90.data state, so both must already exist.
 */
package sk.garnorio.games.casino.games.americanpoker90s.tests;

import sk.garnorio.games.casino.games.americanpoker90s.data.CardInfo;
import sk.garnorio.games.casino.games.americanpoker90s.data.DataAP90;
import sk.garnorio.games.casino.games.americanpoker90s.data.WinChecker;
import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;
import sk.garnorio.games.casino.games.americanpoker90s.objects.cards.CardPlace;
import sk.garnorio.games.casino.utils.DataCommon;

public class Tests {

	public static void test() {
		
		System.out.println("----------------------------");
		System.out.println("id;games;deal;draw;win;winsum;");
		
		for (int g=0;g<100;g++)
		{
			DataCommon.data.credit = 2500;
			int gamesDeal = 0;
			int gamesWithDraw = 0;
			int winsCount = 0;
			long winsSum = 0;
			
			// A round with no chance costs one credit and a round with a draw costs two, so credit
			// can fall below zero before the loop stops.
			while (DataCommon.data.credit>0)
			{
				if (DataAP90.data.cardsPackage.mustShuffle())
				{
					DataAP90.data.cardsPackage.shuffle();
				}
				
				DataCommon.data.credit--;
				gamesDeal++;
				
				DataAP90.data.heldInfo.unholdAll();
				
				for (CardPlace cardPlace : ObjectsAP90.cards.cardPlaces)
					cardPlace.setCardInfo(DataAP90.data.cardsPackage.next());
				
		        WinChecker.checkChance(false);
				if (WinChecker.isChance())
				{
					for (Integer cardPlaceIndex : WinChecker.getPositions())
					{
						boolean hold = ObjectsAP90.cards.cardPlaces[cardPlaceIndex].toggleHeld();
						DataAP90.data.heldInfo.setHeld(cardPlaceIndex, hold);
					}
					
					// The draw takes a second credit on top of the deal.
					DataCommon.data.credit--;
					gamesWithDraw++;

					for (CardPlace cardPlace : ObjectsAP90.cards.cardPlaces)
						if (!DataAP90.data.heldInfo.heldInfo[cardPlace.positionIndex])
							cardPlace.setCardInfo(DataAP90.data.cardsPackage.next());

					WinChecker.checkWinsAndBonus();

					if (WinChecker.isWin()) {

						winsCount++;
						
						long won = WinChecker.getWin().getFullWin();
						
						// The number of gamble tries shrinks as the win grows: a win of 8 gets 3
						// tries and a win of 30 gets 1.
						int tries = 4;
						if (won > 5) tries = 3;
						if (won > 9) tries = 2;
						if (won > 24) tries = 1;
						
						for (int t=0;t<tries;t++)
						{
							// Half of the stake is banked before each try, so a win of 10 banks 5
							// and risks 5; a stake of 1 is not split.
							if (won>1)
							{
								final long moneyToSubtract = (int) (won/2);
								winsSum += moneyToSubtract;
								DataCommon.data.credit += moneyToSubtract;
								won -=moneyToSubtract;
							}
							final CardInfo cardInfo = DataAP90.data.cardsPackage.next();
							// A card that matches this test loses the remaining stake; any other
							// card doubles it.
							if (cardInfo.getWeight()<8 && !cardInfo.isJoker() && cardInfo.getValue().getWeight()!=14)
							{
								won = 0;
								break;
							}
							else
							{
								won *= 2;
							}
						}
						winsSum += won;
						DataCommon.data.credit += won;
						// The gamble draws from the deck, so a reshuffle is forced before the next
						// round.
						DataAP90.data.cardsPackage.setAsMustShuffle();
					}
				}
			}
			// The total counts a round with a draw twice, once in deal and once in draw.
			System.out.println(g + ";" + (gamesDeal+gamesWithDraw) + ";" + gamesDeal + ";" + gamesWithDraw + ";"+ winsCount + ";"+ winsSum + ";");
		}
		System.out.println("----------------------------");
		System.out.println("----------------------------");

	}
}
