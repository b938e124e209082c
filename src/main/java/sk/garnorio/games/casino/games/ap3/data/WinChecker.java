/*
 * Evaluates a five-card poker-style hand from ObjectsAP3.cards using static state that every
 * caller shares. It finds finished wins, from two pairs up to five of a kind plus a
 * jacks-or-better pair bonus, and it picks which cards to hold toward a possible win. checkChance
 * is the entry point. Each check that matches overwrites holdWinCards, and the win checks also
 * overwrite win, so the order of calls sets the priority and the last match becomes the result.
 * The outcome is read back through getWin, isWin, isBonus and the hold-mark getters, and resetAll
 * clears everything between hands.
 */
package sk.garnorio.games.casino.games.ap3.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.garnorio.games.casino.games.ap3.objects.ObjectsAP3;

/**
 * Trieda na kontrolu vyhier
 */
public class WinChecker {

	/**
	 * Keys of the wins map; resetWins and checkWinsAndBonus never put JACKS_OR_BETTER_BONUS into
	 * the map, because the bonus is tracked in its own fields.
	 */
	public static final String JACKS_OR_BETTER_BONUS = "jacksOrBetterBonus";
	public static final String WIN_2_PAIRS = "2Pairs";
	public static final String WIN_3_OF_A_KIND = "3OfAKind";
	public static final String WIN_STRAIGHT = "straight";
	public static final String WIN_FLUSH = "flush";
	public static final String WIN_FULL_HOUSE = "fullHouse";
	public static final String WIN_4_OF_A_KIND = "4OfAKind";
	public static final String WIN_STRAIGHT_FLUSH = "straightFlush";
	public static final String WIN_ROYAL_FLUSH = "royalFlush";
	public static final String WIN_5_OF_A_KIND = "5OfAKind";
	
	/**
	 * Cards under evaluation; checkChance, getWinFromHoldedCards and checkWinsAndBonus reassign
	 * it, and every private check reads it instead of taking a parameter.
	 */
	private static CardInfo[] cardInfos;
	
	/**
	 * One flag per hand position marking the cards to hold; getHoldWinCards returns this array
	 * itself, not a copy.
	 */
	private static boolean[] holdWinCards = {false,false,false,false,false};
	/**
	 * Positions of the jacks-or-better pair, written only by jacksOrBetterBonus and cleared by
	 * resetWins.
	 */
	private static boolean[] bonusCards = {false,false,false,false,false};
	/**
	 * Win found by the last evaluation, or null; each check that matches overwrites it, so it
	 * holds the last match.
	 */
	private static Wins win = null;
	private static boolean bonus;
	
	/**
	 * Result of each named check from the last checkWinsAndBonus; checkStraightFlush and
	 * checkRoyalFlush read entries put earlier in the same pass.
	 */
	private static Map<String, Boolean> wins;
	
	static {
		// Filling the map here lets wins.get in checkStraightFlush unbox a present entry even
		// before the first evaluation.
		resetWins();
	}

	public static void resetAll() {
		
		// Unlike resetWins, this also clears the hold marks.
		holdWinCards = new boolean[]{false,false,false,false,false};
		bonusCards = new boolean[]{false,false,false,false,false};
		resetWins();
	}
	
	public static boolean[] getHoldWinCards() {
		
		return holdWinCards;
	}

	/**
	 * @return the bonusCards
	 */
	public static boolean[] getBonusCards() {
		return bonusCards;
	}
	
	/**
	 * Returns the first marked bonus position, and getBonusCardIndex2 returns the last, so for a
	 * two-card pair they give both cards; with no marks both return 0, which is also a real
	 * position.
	 */
	public static int getBonusCardIndex1() {
		
		for (int i = 0; i < bonusCards.length; i++) {
			
			if(bonusCards[i]) {
				return i;
			}
		}
		
		return 0;
	}
	
	public static int getBonusCardIndex2() {
		
		for (int i = bonusCards.length-1; i >= 0; i--) {
			
			if(bonusCards[i]) {
				return i;
			}
		}
		
		return 0;
	}

	/**
	 * Two passes: the first counts marks to size the array, the second copies marked indexes in
	 * ascending order; marks {T,F,T,T,F} give {0,2,3}.
	 */
	public static int[] getHoldWinCardsIndexes() {
		
		int numCards = 0;
		
		for(boolean bool : holdWinCards) {
			
			if(bool) {
				numCards++;
			}
		}
		
		int[] cards = new int[numCards];
		
		int j = 0;
		
		for(int i = 0; i < holdWinCards.length; i++) {
			
			if(holdWinCards[i]) {
				cards[j] = i;
				j++;
			}
		}
		
		return cards;
	}
	
	public static void setHoldWinCards(boolean[] holdWinCards) {
		// Stores the given array itself, so later writes by the caller change the marks.
		WinChecker.holdWinCards = holdWinCards;
	}
	
	public static boolean isWin() {
		
		return win != null;
	}

	/**
	 * A bonus is reported only when there is no win; after any win this returns false even if the
	 * bonus flag is set.
	 */
	public static boolean isBonus() {
		
		if(isWin()) {
			return false;
		}
		
		return bonus;
	}

	/**
	 * Clears win, the bonus flag and the bonus positions, and rebuilds the map with every entry
	 * false; holdWinCards is left alone, so earlier marks survive until a later check overwrites
	 * them.
	 */
	private static void resetWins() {
		
		win = null;
		bonus = false;
		bonusCards = new boolean[]{false,false,false,false,false};
		
		wins = new HashMap<String, Boolean>();
		wins.put(WIN_2_PAIRS, false);
		wins.put(WIN_3_OF_A_KIND, false);
		wins.put(WIN_STRAIGHT, false);
		wins.put(WIN_FLUSH, false);
		wins.put(WIN_FULL_HOUSE, false);
		wins.put(WIN_4_OF_A_KIND, false);
		wins.put(WIN_STRAIGHT_FLUSH, false);
		wins.put(WIN_ROYAL_FLUSH, false);
		wins.put(WIN_5_OF_A_KIND, false);
	}
	
	/**
	 * skontroluje ci uz je na vobrate mozna vyhra
	 * nastavy konkretne karty, ktore drzat
	 */
	public static void checkChance(boolean fromHolded) {

		// The returned win is not used here; callers read the result through getWin and the hold
		// marks.
		if(fromHolded) {
			getWinFromHoldedCards();
			
		} else {
		
			// Full hand: the draw checks run in this order and each match replaces the marks, so a
			// flush draw overrides a straight draw, which overrides a single pair, which overrides
			// a joker.
			cardInfos = ObjectsAP3.cards.getCardInfos();
		
			checkJoker();
			
			checkPair();
			
			checkStraightChance();
			
			checkFlushChance();
			// Runs last so that a finished win's marks replace any draw marks.
			checkWinsAndBonus();
		}
	}
	
	private static Wins getWinFromHoldedCards() {
		
		// Evaluates only the held cards; a null array returns before any state is reset.
		cardInfos = ObjectsAP3.cards.getCardInfosHolded();
	
		
		if(cardInfos == null) {
			return null;
		}
		
		resetWins();
		
		
		// With three held cards, only three of a kind is tested.
		if(cardInfos.length == 3) {
			
			check3OfAKind();
		}
		
		// check3OfAKind runs after check2Pairs, so a triple overrides two pairs in both win and
		// marks.
		if(cardInfos.length == 4) {
			
			check2Pairs();
			check3OfAKind();
	
			// Four mutually matching held values raise the result to four of a kind; this branch
			// does not change the hold marks.
			if(cardInfos[0].getValue().equalsWithJoker(cardInfos[1].getValue()) &&
					cardInfos[1].getValue().equalsWithJoker(cardInfos[2].getValue()) &&
					cardInfos[2].getValue().equalsWithJoker(cardInfos[3].getValue()) &&
					cardInfos[3].getValue().equalsWithJoker(cardInfos[0].getValue())) {
				
				win = Wins.W_4_OF_A_KIND;
			}
		}

		// The checks above mark positions among the held cards; move the marks to the hand positions.
		if(win != null && cardInfos.length < 5) {
			// Example: with hand positions 0, 2, 3 and 4 held and marks {T,F,T,T} over those four
			// cards, the result is {T,F,F,T,T}, and unheld position 1 stays false; held advances
			// only on held positions.
			boolean[] handPositions = new boolean[5];
			for(int i = 0, held = 0; i < handPositions.length; i++) {
				if(DataAP3.data.heldInfo.heldInfo[i]) {
					handPositions[i] = holdWinCards[held++];
				}
			}
			setHoldWinCards(handPositions);
		}
		
		// A fully held hand takes the same steps as checkChance(false); checkWinsAndBonus then
		// reloads cardInfos with getCardInfos for the final win checks.
		if(cardInfos.length == 5) {
			
			checkJoker();
			
			checkPair();
			
			checkStraightChance();
			
			checkFlushChance();
			checkWinsAndBonus();
		}
		
		return win;
	}
	
	
	/**
	 * True when any hold mark is set; isHolded performs the same test.
	 */
	public static boolean isChance() {
		
		for(boolean bool : holdWinCards) {
			
			if(bool) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Same marked indexes as getHoldWinCardsIndexes, returned as boxed Integers.
	 */
	public static Integer[] getPositions() {
		
		List<Integer> chances = new ArrayList<Integer>();
		
		for(int i = 0; i < holdWinCards.length; i++) {
			if(holdWinCards[i]) {
				chances.add(i);
			}
		}
		
		return chances.toArray(new Integer[chances.size()]);
	}
	
	/**
	 * uznaje aj vyhru aj bonus, kedze bonus sa pocita aj ako 2 pary
	 */
	public static boolean checkWinsAndBonus() {
		
		// Reloads the full hand and resets wins, so it can also be called on its own; hold marks
		// are not cleared here.
		cardInfos = ObjectsAP3.cards.getCardInfos();
		resetWins();
		
		// Sets only bonus and bonusCards, never win or the map, so a bonus by itself makes this
		// method return false.
		jacksOrBetterBonus();
		
		// Checks run from lowest to highest rank, and each match overwrites win and the marks.
		// checkStraightFlush reads the straight and flush entries and checkRoyalFlush reads the
		// straight-flush entry, so those puts must come first.
		wins.put(WIN_2_PAIRS, check2Pairs());
		wins.put(WIN_3_OF_A_KIND, check3OfAKind());
		
		wins.put(WIN_STRAIGHT, checkStraight());
		wins.put(WIN_FLUSH, checkFlush());
		wins.put(WIN_FULL_HOUSE, checkFullHouse());
		
		wins.put(WIN_4_OF_A_KIND, check4OfAKind());
		
		wins.put(WIN_STRAIGHT_FLUSH, checkStraightFlush());
		wins.put(WIN_ROYAL_FLUSH, checkRoyalFlush());
		
		wins.put(WIN_5_OF_A_KIND, check5OfAKind());
		
		
		// ak je jedna vyhra zastav
		for(Boolean won : wins.values()) {
			if(won) return true;
		}
		
		return false;
	}
		
	/**
	 * Marks only the first joker found and returns at once, leaving win unchanged.
	 */
	private static boolean checkJoker() {
		
		boolean[] holdCards = {false,false,false,false,false};
		// zisti ci sa nenachadza joker
		for (int i = 0; i < 5; i++) {
			
			if(cardInfos[i].isJoker()) {
				holdCards[i] = true;
				setHoldWinCards(holdCards);
				return true;
			}
		}
		
		return false;
	}
		
	/**
	 * Compares all ten index pairs; Finded takes the weight of a non-joker card (the second when
	 * both are non-jokers), and a weight already listed is skipped, so each value appears once.
	 */
	private static boolean checkPair() {
		
		FindedList findedList = new FindedList();		
	
		for (int i = 0; i < 4; i++) {
			
			for (int j = i+1; j < 5; j++) {
				
				if(cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue())) {
					
					Finded finded = new Finded();
					finded.setCardValue(cardInfos[i].getValue());
					
					if(! cardInfos[i].isJoker()) { finded.setCardWeight(cardInfos[i].getWeight()); }
					if(! cardInfos[j].isJoker()) { finded.setCardWeight(cardInfos[j].getWeight()); }
					
					finded.setPosition(i, true);
					finded.setPosition(j, true);
					
					if(cardInfos[i].isJoker() || cardInfos[j].isJoker()) {
						finded.setJokerUsed(true);
					}

					if(! findedList.hasSameWeight(finded.getCardWeight())) {
						findedList.add(finded);
					}
				}
			}
		}
		
		findedList.sortByCardWeight();				// utriedi podla vahy
		findedList.removeAllSmallestPairWithJokers();	// odstran vsetky dvojice, ktore obsahuju vacsi pocet JOKEROV ako najvacsie
		findedList.removeJokerPairLessThenJ();
		
		// iba jeden prve riadok
		if(findedList.size() == 1) {
			// Only exactly one surviving pair sets the marks; none or two or more leave the marks
			// from earlier checks in place.
			setHoldWinCards(findedList.getPositions(1));
			return true;
		}
		
		return false;
	}
	
	/**
	 * Same pair search as checkPair, limited to value weights of at least 11; it writes bonusCards
	 * and bonus instead of hold marks.
	 */
	private static boolean jacksOrBetterBonus() {
		
		FindedList findedList = new FindedList();		
	
		for (int i = 0; i < 4; i++) {
			
			for (int j = i+1; j < 5; j++) {
				
				// Both cards' value weights must be at least 11 (jack) to count toward the bonus.
				if(cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue())
						&& cardInfos[i].getValue().getWeight() >= 11
						&& cardInfos[j].getValue().getWeight() >= 11) {
					
					Finded finded = new Finded();
					finded.setCardValue(cardInfos[i].getValue());
					
					if(! cardInfos[i].isJoker()) { finded.setCardWeight(cardInfos[i].getWeight()); }
					if(! cardInfos[j].isJoker()) { finded.setCardWeight(cardInfos[j].getWeight()); }
					
					finded.setPosition(i, true);
					finded.setPosition(j, true);
					
					if(cardInfos[i].isJoker() || cardInfos[j].isJoker()) {
						finded.setJokerUsed(true);
					}

					if(! findedList.hasSameWeight(finded.getCardWeight())) {
						findedList.add(finded);
					}
				}
			}
		}
		
		findedList.sortByCardWeight();				// utriedi podla vahy
		findedList.removeAllSmallestPairWithJokers();	// odstran vsetky dvojice, ktore obsahuju vacsi pocet JOKEROV ako najvacsie
		findedList.removeJokerPairLessThenJ();
		
		// iba jeden prve riadok
		if(findedList.size() == 1) {
			// Two surviving high pairs do not set the bonus; bonus then keeps its value, which
			// resetWins has set to false when this runs through checkWinsAndBonus.
			bonusCards = findedList.getPositions(1);
			bonus = true;
		}
		
		return bonus;
	}
	
	/**
	 * Tries every ordered choice of indexes i, j, k, l (5^4 = 625, repeats allowed) as a four-card
	 * run starting at i, with j one weight above i, k two above and l three above; weights 5,6,7,8
	 * in any positions give counter 4.
	 */
	private static boolean checkStraightChance() {
		
		int distance;
		int offset;
		
		/// upravit, days sa da krajsie
		
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				for (int k = 0; k < 5; k++) {
					for (int l = 0; l < 5; l++) {
						
						boolean[] holdCards = {false,false,false,false,false};
						
						
						// When card i matches an ace, the offset is -13, so j must weigh 12 less
						// than i, k 11 less and l 10 less, which lets an ace start a low run.
						if(cardInfos[i].getValue().equalsWithJoker(CardValue.VA)) {
							offset = -13;
						} else {
							offset = 0;
						}
						
						boolean jokerInc = false;
						
						// A joker at i stands for the card just below j, or -1 when j matches an
						// ace, and uses up the single joker allowance.
						if(cardInfos[i].isJoker()) {
							
							if(cardInfos[j].getValue().equalsWithJoker(CardValue.VA)) {
								distance = -1;
							} else {
								distance = cardInfos[j].getWeight()-1;
							}
							
							jokerInc = true;
						} else {
							distance = cardInfos[i].getWeight();
						}

						byte counter = 1;
						
						// skontroluj rozdiel oproti distance
						if(distance == cardInfos[j].getWeight() - (offset+1)) {
							counter++;
						} else {
							if(! jokerInc && cardInfos[j].isJoker()) {
								jokerInc = true;
								counter++;
							}
						}

						if(distance == cardInfos[k].getWeight() - (offset+2)) {
							counter++;
						} else {
							if(! jokerInc && cardInfos[k].isJoker()) {
								jokerInc = true;
								counter++;
							}
						}
						
						if(distance == cardInfos[l].getWeight() - (offset+3)) {
							counter++;
						} else {
							if(! jokerInc && cardInfos[l].isJoker()) {
								jokerInc = true;
								counter++;
							}
						}

						// The first tuple to reach four is marked and the search stops.
						if(counter == 4) {
					
							holdCards[i] = true;
							holdCards[j] = true;
							holdCards[k] = true;
							holdCards[l] = true;
							setHoldWinCards(holdCards);
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Exactly four cards of one standard suit mark a flush draw; a five-card flush is not marked
	 * here but by checkFlush.
	 */
	private static boolean checkFlushChance() {
		
		for(CardSuit oneColor : CardSuit.getStandardCardsOnly()) {

			byte counter = 0;
			boolean[] holdCards = {false,false,false,false,false};

			for (int i = 0; i < 5; i++) {
				
				if(oneColor.equalsWithJoker(cardInfos[i].getSuit())) {
					counter++;
					holdCards[i] = true;
				}
			}		
			
			// farbu kontrolujem od 1 do 4
			// a zo standardnych, nie specialnych
			if(counter == 4) {
				
				setHoldWinCards(holdCards);

				return true;
			}
		}
		
		return false;
	}
		
	/**
	 * Uses cardInfos.length instead of 5, so it also works on four held cards; two or more
	 * surviving pair values set the win and hold the positions from getPositions(2).
	 */
	private static boolean check2Pairs() {
		
		FindedList findedList = new FindedList();		
	
		for (int i = 0; i < cardInfos.length-1; i++) {
			
			for (int j = i+1; j < cardInfos.length; j++) {
				
				if(cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue())) {
					
					Finded finded = new Finded();
					finded.setCardValue(cardInfos[i].getValue());
					
					if(! cardInfos[i].isJoker()) { finded.setCardWeight(cardInfos[i].getWeight()); }
					if(! cardInfos[j].isJoker()) { finded.setCardWeight(cardInfos[j].getWeight()); }
					
					finded.setPosition(i, true);
					finded.setPosition(j, true);
					
					if(cardInfos[i].isJoker() || cardInfos[j].isJoker()) {
						finded.setJokerUsed(true);
					}

					if(! findedList.hasSameWeight(finded.getCardWeight())) {
						findedList.add(finded);
					}
				}
			}
		}
		
		findedList.sortByCardWeight();				// utriedi podla vahy
		findedList.removeAllSmallestPairWithJokers();	// odstran vsetky dvojice, ktore obsahuju vacsi pocet JOKEROV ako najvacsie
		
		if(findedList.size() >= 2) {
			setHoldWinCards(findedList.getPositions(2));
			win = Wins.W_2_PAIRS;
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Visits each index triple once; unlike the pair searches, every matching triple is added,
	 * even with a repeated weight.
	 */
	private static boolean check3OfAKind() {
		
		FindedList findedList = new FindedList();		

		for (int i = 0; i < cardInfos.length-2; i++) {
			
			for (int j = i+1; j < cardInfos.length-1; j++) {
				
				for (int k = j+1; k < cardInfos.length; k++) {
				
					if(cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue()) &&
						cardInfos[i].getValue().equalsWithJoker(cardInfos[k].getValue()) &&
						cardInfos[j].getValue().equalsWithJoker(cardInfos[k].getValue())) {
					
						Finded finded = new Finded();
						finded.setCardValue(cardInfos[i].getValue());
											
						if(! cardInfos[i].isJoker()) { finded.setCardWeight(cardInfos[i].getWeight()); }
						if(! cardInfos[j].isJoker()) { finded.setCardWeight(cardInfos[j].getWeight()); }
						if(! cardInfos[k].isJoker()) { finded.setCardWeight(cardInfos[k].getWeight()); }
						
						finded.setPosition(i, true);
						finded.setPosition(j, true);
						finded.setPosition(k, true);

						if(cardInfos[i].isJoker() || cardInfos[j].isJoker() || cardInfos[k].isJoker()) {
							finded.setJokerUsed(true);
						}

						findedList.add(finded);
					}
				}
			}
		}
		
		findedList.sortByCardWeight();				// utriedi podla vahy
		findedList.removeAllSmallestPairWithJokers();	// odstran vsetky dvojice, ktore obsahuju vacsi pocet JOKEROV ako najvacsie
		
		// Any surviving triple sets the win and holds the positions from getPositions(1).
		if(findedList.size() >= 1) {
			setHoldWinCards(findedList.getPositions(1));
			win = Wins.W_3_OF_A_KIND;
			return true;
		}
		
		return false;
	}
		
	/**
	 * Same run test as checkStraightChance extended to a fifth index m (3125 tuples); with an ace
	 * at i, the other cards must weigh 12, 11, 10 and 9 less than it.
	 */
	private static boolean checkStraight() {
		
		int distance;
		int offset;
	
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				for (int k = 0; k < 5; k++) {
					for (int l = 0; l < 5; l++) {
						for (int m = 0; m < 5; m++) {
						
							if(cardInfos[i].getValue().equalsWithJoker(CardValue.VA)) {
								offset = -13;
							} else {
								offset = 0;
							}
							
							boolean jokerInc = false;
							
							if(cardInfos[i].isJoker()) {
								
								if(cardInfos[j].getValue().equalsWithJoker(CardValue.VA)) {
									distance = -1;
								} else {
									distance = cardInfos[j].getWeight()-1;
								}
								
								jokerInc = true;
							} else {
								distance = cardInfos[i].getWeight();
							}
	
							byte counter = 1;
							
							// skontroluj rozdiel oproti distance
							if(distance == cardInfos[j].getWeight() - (offset+1)) {
								counter++;
							} else {
								if(! jokerInc && cardInfos[j].isJoker()) {
									jokerInc = true;
									counter++;
								}
							}
	
							if(distance == cardInfos[k].getWeight() - (offset+2)) {
								counter++;
							} else {
								if(! jokerInc && cardInfos[k].isJoker()) {
									jokerInc = true;
									counter++;
								}
							}
							
							if(distance == cardInfos[l].getWeight() - (offset+3)) {
								counter++;
							} else {
								if(! jokerInc && cardInfos[l].isJoker()) {
									jokerInc = true;
									counter++;
								}
							}
	
							if(distance == cardInfos[m].getWeight() - (offset + 4)) {
								counter++;
							} else {
								if(! jokerInc && cardInfos[m].isJoker()) {
									jokerInc = true;
									counter++;
								}
							}

							// A straight uses every card, so all five positions are held.
							if(counter == 5) {
						
								setHoldWinCards(new boolean[]{true,true,true,true,true});

								win = Wins.W_STRAIGHT;
								return true;
							}
						}
					}
				}
			}
		}
	
		return false;
	}

	
	/**
	 * The reference suit comes from card 0, or from card 1 when card 0 is a joker; all five cards
	 * must then match it.
	 */
	private static boolean checkFlush() {
		
		CardSuit oneColor = cardInfos[0].getSuit();
		
		// zisti farbu
		if(cardInfos[0].isJoker()) {
			oneColor = cardInfos[1].getSuit();
		}
		
		byte counter = 0;

		for (int i = 0; i < 5; i++) {
			
			if(oneColor.equalsWithJoker(cardInfos[i].getSuit())) {
				counter++;
			}
		}		
		
		if(counter == 5) {
			setHoldWinCards(new boolean[]{true,true,true,true,true});

			win = Wins.W_FLUSH;
			return true;
		}
		
		return false;
	}
		
	/**
	 * cardValue1 comes from card 0 (card 1 after a joker) and cardValue2 from the last non-joker
	 * card of another value; with no second value the method returns false.
	 */
	private static boolean checkFullHouse() {
		
		CardValue cardValue1;
		CardValue cardValue2 = null;
		
		if(cardInfos[0].isJoker()) {
			cardValue1 = cardInfos[1].getValue();
		} else {
			cardValue1 = cardInfos[0].getValue();
		}

		for (int i = 0; i < 5; i++) {

			if(! cardInfos[i].isJoker() && ! cardInfos[i].getValue().equalsWithJoker(cardValue1)) {
				cardValue2 = cardInfos[i].getValue();
			}
		}
		
		if(cardValue2 == null) {
			return false;
		}
		
		byte counter1 = 0;
		byte counter2 = 0;
		boolean joker = false;

		for (int i = 0; i < 5; i++) {
			
			if(cardInfos[i].isJoker()) {
				joker = true;
			} else {
				
				if(cardInfos[i].getValue().equalsWithJoker(cardValue1)) {
					counter1++;
				} else {
					if(cardInfos[i].getValue().equalsWithJoker(cardValue2)) {
						counter2++;
					}	
				}
			}
		}
		
		// A joker joins the smaller group: for K,K,Q,Q,joker both counts are 2, the joker raises
		// the first to 3, and 3 plus 2 is a full house.
		if(joker) {
			
			if(counter1 <= counter2) {
				counter1++;
			} else {
				counter2++;
			}
		}
			
		if((counter1 == 2 && counter2 == 3) ||
			(counter1 == 3 && counter2 == 2)) {
			setHoldWinCards(new boolean[]{true,true,true,true,true});

			win = Wins.W_FULL_HOUSE;
			return true;
		}

		return false;
	}
	
	/**
	 * Like checkFullHouse, but a joker joins the larger group and is marked in both position
	 * arrays; for 7,7,7,joker,3 the counts are 3 and 1, the joker lifts the sevens to 4, and the
	 * sevens and joker are held but not the 3.
	 */
	private static boolean check4OfAKind() {
		
		boolean[] cardsValue1 = {false,false,false,false,false};
		boolean[] cardsValue2 = {false,false,false,false,false};
		
		CardValue cardValue1;
		CardValue cardValue2 = null;
		
		if(cardInfos[0].isJoker()) {
			cardValue1 = cardInfos[1].getValue();
		} else {
			cardValue1 = cardInfos[0].getValue();
		}

		for (int i = 0; i < 5; i++) {

			if(! cardInfos[i].isJoker() && ! cardInfos[i].getValue().equalsWithJoker(cardValue1)) {
				cardValue2 = cardInfos[i].getValue();
			}
		}
		
		// When every non-joker card shares one value, this check reports nothing and
		// check5OfAKind, which runs later, handles the hand.
		if(cardValue2 == null) {
			return false;
		}
		
		byte counter1 = 0;
		byte counter2 = 0;
		boolean joker = false;

		for (int i = 0; i < 5; i++) {
			
			if(cardInfos[i].isJoker()) {
				
				cardsValue1[i] = true;
				cardsValue2[i] = true;
				joker = true;
				
			} else {
				
				if(cardInfos[i].getValue().equalsWithJoker(cardValue1)) {
					
					counter1++;
					cardsValue1[i] = true;
				} else {
					
					if(cardInfos[i].getValue().equalsWithJoker(cardValue2)) {
						
						counter2++;
						cardsValue2[i] = true;
					}	
				}
			}
		}
		
		if(joker) {
			
			if(counter1 >= counter2) {
				counter1++;
			} else {
				counter2++;
			}
		}
			
		if(counter1 == 4) {
			
			setHoldWinCards(cardsValue1);

			win = Wins.W_4_OF_A_KIND;
			return true;
		}
		
		if(counter2 == 4) {

			setHoldWinCards(cardsValue2);
			
			win = Wins.W_4_OF_A_KIND;
			return true;
		}
		
		return false;
	}
	
	/**
	 * Uses the straight and flush entries already put in this pass; called before them, it would
	 * see the false values from resetWins.
	 */
	private static boolean checkStraightFlush() {
		
		if(wins.get(WIN_FLUSH) && wins.get(WIN_STRAIGHT)) {
			setHoldWinCards(new boolean[]{true,true,true,true,true});
			win = Wins.W_STRAIGHT_FLUSH;
			return true;
		}
		
		return false;
	}
	
	/**
	 * Among straight flushes, the lowest non-joker weight must be at least 10; min starts at 100
	 * so jokers never lower it.
	 */
	private static boolean checkRoyalFlush() {
		
		if(wins.get(WIN_STRAIGHT_FLUSH)) {
			
			int min = 100;
			
			for (int i = 0; i < 5; i++) {
				if(! cardInfos[i].isJoker()) {
					if(cardInfos[i].getWeight() < min) {
						min = cardInfos[i].getWeight();
					}
				}
			}
			
			if(min >= 10) {
				setHoldWinCards(new boolean[]{true,true,true,true,true});
				win = Wins.W_ROYAL_FLUSH;
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Counts jokers and cards matching the value of card 0 (or card 1 when card 0 is a joker); all
	 * five must count.
	 */
	private static boolean check5OfAKind() {
		
		CardValue cardValue1;
		
		if(cardInfos[0].isJoker()) {
			cardValue1 = cardInfos[1].getValue();
		} else {
			cardValue1 = cardInfos[0].getValue();
		}

		byte counter1 = 0;

		for (int i = 0; i < 5; i++) {

			if(cardInfos[i].isJoker() || cardInfos[i].getValue().equalsWithJoker(cardValue1)) {
				counter1++;
			}
		}

		if(counter1 == 5) {
			setHoldWinCards(new boolean[]{true,true,true,true,true});

			win = Wins.W_5_OF_A_KIND;
			return true;
		}
		
		return false;
	}

	/**
	 * Same test as isChance.
	 */
	public static boolean isHolded() {

		for(boolean hold : holdWinCards) {
			
			if(hold) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * @return the win
	 */
	public static Wins getWin() {
		return win;
	}
}
