/*
 * Evaluates a five-card poker hand with jokers and keeps the outcome in shared static state. That
 * state is the combination found (win), the cards to keep (holdWinCards), and whether a single
 * pair of cards weighted 11 or more is present (bonus, bonusCards). checkChance is the entry
 * point. For a fresh hand it marks a drawing chance (a lone joker, a single pair, four toward a
 * straight, four of a suit) and then runs checkWinsAndBonus; for held cards it evaluates only the
 * held subset and maps the marks back to hand positions. Each check overwrites holdWinCards and
 * win when it succeeds, so the order of calls decides which result survives.
 */
package sk.garnorio.games.casino.games.americanpoker90s.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.garnorio.games.casino.games.americanpoker90s.objects.ObjectsAP90;

public class WinChecker {

    /**
     * The WIN_ constants are the keys of the wins map, one per combination that checkWinsAndBonus
     * tests.
     */
    public static final String WIN_ROYAL_FLUSH = "royalFlush";
    public static final String WIN_STRAIGHT_FLUSH = "straightFlush";
    public static final String WIN_5_OF_A_KIND = "5OfAKind";
    public static final String WIN_4_OF_A_KIND = "4OfAKind";
    public static final String WIN_FULL_HOUSE = "fullHouse";
    public static final String WIN_FLUSH = "flush";
    public static final String WIN_STRAIGHT = "straight";
    public static final String WIN_3_OF_A_KIND = "3OfAKind";
    public static final String WIN_2_PAIRS = "2Pairs";
    public static final String JACKS_OR_BETTER_BONUS = "jacksOrBetterBonus";

    /**
     * Cards under evaluation. checkChance, getWinFromHoldedCards and checkWinsAndBonus reload it,
     * and every private check reads it, so a check may only run after one of those has filled it.
     */
    private static CardInfo[] cardInfos;
    /**
     * Result of each combination in the current pass, keyed by the WIN_ names and rebuilt by
     * resetWins with all nine keys false; checkStraightFlush and checkRoyalFlush read entries
     * written earlier in the same pass.
     */
    private static Map<String, Boolean> wins;
    /**
     * One flag per hand position marking the cards that form the found win or chance.
     * setHoldWinCards stores the given array itself, and resetWins leaves it alone, so only
     * resetAll clears it.
     */
    private static boolean[] holdWinCards = {false, false, false, false, false};
    private static boolean[] bonusCards = {false, false, false, false, false};
    /**
     * Set only by jacksOrBetterBonus; isBonus hides it whenever a win is present.
     */
    private static boolean bonus;
    /**
     * Combination found in the current pass, or null; each successful check overwrites it, so the
     * last successful check in call order decides it.
     */
    private static Wins win = null;

    static {
        // Gives the state its cleared form before any call, so win starts null and wins holds
        // every key.
        resetWins();
    }

    /**
     * Unlike resetWins, this also clears the hold marks; fresh arrays are assigned, so an array a
     * caller got earlier from a getter keeps its old contents.
     */
    public static void resetAll() {
        holdWinCards = new boolean[]{false, false, false, false, false};
        bonusCards = new boolean[]{false, false, false, false, false};
        resetWins();
    }

    /**
     * Returns the live array rather than a copy, so a caller writing to it changes the checker's
     * state.
     */
    public static boolean[] getHoldWinCards() {
        return holdWinCards;
    }

    public static boolean[] getBonusCards() {
        return bonusCards;
    }

    /**
     * Gives the first marked bonus position; getBonusCardIndex2 scans from the end, so together
     * they give both cards of the pair, e.g. marks at 1 and 3 give 1 and 3. Both return 0 when
     * nothing is marked, which looks the same as a mark at position 0.
     */
    public static int getBonusCardIndex1() {
        for (int i = 0; i < bonusCards.length; i++) {
            if (bonusCards[i]) {
                return i;
            }
        }
        return 0;
    }

    public static int getBonusCardIndex2() {
        for (int i = bonusCards.length - 1; i >= 0; i--) {
            if (bonusCards[i]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Uses two passes: the first counts the marks to size the array exactly, the second copies
     * their positions in ascending order, e.g. {false,true,false,true,false} gives [1,3]; with no
     * marks the result is an empty array.
     */
    public static int[] getHoldWinCardsIndexes() {
        int chances = 0;
        for (boolean holdWinCard : holdWinCards) {
            if (holdWinCard) {
                chances++;
            }
        }
        int[] indexes = new int[chances];
        int index = 0;
        for (int i = 0; i < holdWinCards.length; i++) {
            if (holdWinCards[i]) {
                indexes[index] = i;
                index++;
            }
        }
        return indexes;
    }

    /**
     * Stores the reference without copying; every check passes a freshly built array.
     */
    public static void setHoldWinCards(boolean[] possibleWin) {
        holdWinCards = possibleWin;
    }

    public static boolean isWin() {
        if (win != null) {
            return true;
        }
        return false;
    }

    /**
     * A bonus is reported only when no paying combination was found, so any win takes precedence
     * over the bonus.
     */
    public static boolean isBonus() {
        if (isWin()) {
            return false;
        }
        return bonus;
    }

    /**
     * Clears the result of a pass: win, bonus, bonus positions and the combination map. Hold marks
     * are kept, so the chance marks set before checkWinsAndBonus survive when no combination is
     * found.
     */
    private static void resetWins() {
        win = null;
        bonus = false;
        bonusCards = new boolean[]{false, false, false, false, false};
        wins = new HashMap<>();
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
     * With holdedCards true only the held cards are evaluated, and the returned Wins is dropped,
     * so read it through getWin. Otherwise the chance checks run as joker, pair, straight chance,
     * flush chance, each overwriting the marks of the one before when it succeeds. A four-card
     * flush draw therefore beats a straight draw, which beats a single pair, which beats a lone
     * joker.
     */
    public static void checkChance(boolean holdedCards) {
        if (holdedCards) {
            getWinFromHoldedCards();
        }
        else {
            cardInfos = ObjectsAP90.cards.getCardInfos();

            checkJoker();
            checkPair();
            checkStraightChance();
            checkFlushChance();

            // Runs after the chance checks so a made combination replaces their marks; it reloads
            // cardInfos and clears win first.
            checkWinsAndBonus();
        }
    }



    /** From "holdedCards" gets available WIN */
    private static Wins getWinFromHoldedCards() {
        // With no held cards this returns null before any reset, so win and the marks from the
        // previous pass remain.
        cardInfos = ObjectsAP90.cards.getCardInfosHolded();
        if (cardInfos == null) {
            return null;
        }

        resetWins();

        // Three held cards can only make three of a kind; one or two held cards reach no branch
        // and return null after the reset.
        if (cardInfos.length == 3) {
            check3OfAKind();
        }

        // With four held cards two pairs is tried first, then three of a kind, which overwrites it
        // when both match.
        if (cardInfos.length == 4) {
            check2Pairs();
            check3OfAKind();

            // Four of a kind needs each neighbouring comparison to match, closing the cycle from
            // the last card back to the first. This branch changes only win and keeps the marks
            // set by the checks above.
            if (cardInfos[0].getValue().equalsWithJoker(cardInfos[1].getValue()) &&
                    cardInfos[1].getValue().equalsWithJoker(cardInfos[2].getValue()) &&
                    cardInfos[2].getValue().equalsWithJoker(cardInfos[3].getValue()) &&
                    cardInfos[3].getValue().equalsWithJoker(cardInfos[0].getValue())) {
                win = Wins.W_4_OF_A_KIND;
            }
        }

        // The checks above mark positions among the held cards; move the marks to the hand positions.
        if (win != null && cardInfos.length < 5) {
            // Walks the hand with i and the held cards with held, so the n-th held card's mark
            // lands on the n-th held hand position. E.g. held flags {true,false,true,true,true}
            // with marks {false,true,true,true} on the held cards give hand marks at 2, 3 and 4.
            // This assumes heldInfo flags the returned held cards in the same order.
            boolean[] handPositions = new boolean[5];
            for (int i = 0, held = 0; i < handPositions.length; i++) {
                if (DataAP90.data.heldInfo.heldInfo[i]) {
                    handPositions[i] = holdWinCards[held++];
                }
            }
            setHoldWinCards(handPositions);
        }

        // Five held cards are evaluated as a whole hand; checkWinsAndBonus reloads cardInfos from
        // getCardInfos, not from the held list.
        if (cardInfos.length == 5) {
            checkJoker();
            checkPair();
            checkStraightChance();
            checkFlushChance();
            checkWinsAndBonus();
        }
        return win;
    }

    /**
     * True when any position is marked; the same test as isHolded.
     */
    public static boolean isChance() {
        for (boolean holdWinCard : holdWinCards) {
            if (holdWinCard) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the same positions as getHoldWinCardsIndexes but boxed, collected in a list instead
     * of a counting pass.
     */
    public static Integer[] getPositions() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < holdWinCards.length; i++) {
            if (holdWinCards[i]) {
                list.add(i);
            }
        }
        return list.toArray(new Integer[list.size()]);
    }




    /** All wins and bonus check */
    public static boolean checkWinsAndBonus() {
        cardInfos = ObjectsAP90.cards.getCardInfos();

        // Must come before the bonus check so that bonus starts false and only this pass can set
        // it.
        resetWins();

        jacksOrBetterBonus();

        // Order matters in two ways. Each successful check overwrites win and the marks, so a
        // later, higher combination survives; a full house also passes the three-of-a-kind check
        // and replaces it. Also, checkStraightFlush and checkRoyalFlush read map entries that must
        // already be written above them.
        wins.put(WIN_2_PAIRS, check2Pairs());
        wins.put(WIN_3_OF_A_KIND, check3OfAKind());
        wins.put(WIN_STRAIGHT, checkStraight());
        wins.put(WIN_FLUSH, checkFlush());
        wins.put(WIN_FULL_HOUSE, checkFullHouse());
        wins.put(WIN_4_OF_A_KIND, check4OfAKind());
        wins.put(WIN_STRAIGHT_FLUSH, checkStraightFlush());
        wins.put(WIN_ROYAL_FLUSH, checkRoyalFlush());
        wins.put(WIN_5_OF_A_KIND, check5OfAKind());

        // The loop variable hides the win field; the result says whether any combination matched,
        // not which one.
        for (Boolean win : wins.values()) {
            if (win) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks only the first joker found, in a fresh array, and stops; it reads exactly five
     * positions, so cardInfos must hold a full hand.
     */
    private static boolean checkJoker() {
        boolean[] possibleWin = {false, false, false, false, false};
        for (byte i = 0; i < 5; i++) {
            if (cardInfos[i].isJoker()) {
                possibleWin[i] = true;
                setHoldWinCards(possibleWin);
                return true;
            }
        }
        return false;
    }

    /** Finds better Possible Win */
    private static boolean checkPair() {
        Finded finded;
        FindedList findedList = new FindedList();
        // Every unordered pair of positions i<j is compared with equalsWithJoker.
        for (byte i = 0; i < 4; i++) {
            for (byte j = (byte) (i + 1); j < 5; j++) {
                if ((cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue()))) {
                    finded = new Finded();
                    finded.setCardValue(cardInfos[i].getValue());
                    // The weight comes from whichever card is not a joker, and the second card
                    // overwrites the first when both qualify.
                    if (!cardInfos[i].isJoker()) {
                        finded.setCardWeight(cardInfos[i].getWeight());
                    }
                    if (!cardInfos[j].isJoker()) {
                        finded.setCardWeight(cardInfos[j].getWeight());
                    }
                    finded.setPosition(i, true);
                    finded.setPosition(j, true);
                    if (cardInfos[i].isJoker() || cardInfos[j].isJoker()) {
                        finded.setJokerUsed(true);
                    }

                    // A pair is added only when hasSameWeight reports no entry of its weight yet,
                    // so repeated pairs of one weight collapse into the first found.
                    if (!findedList.hasSameWeight(finded.getCardWeight())) {
                        findedList.add(finded);
                    }
                }
            }
        }

        // The list is sorted and filtered by the FindedList calls. Marks are set only when exactly
        // one pair remains, so two remaining pairs or none leave the previous marks in place.
        findedList.sortByCardWeight();
        findedList.removeAllSmallestPairWithJokers();
        findedList.removeJokerPairLessThenJ();

        if (findedList.size() == 1) {
            setHoldWinCards(findedList.getPositions(1));
            return true;
        }
        return false;
    }

    /** Jacks or Better bonus */
    private static boolean jacksOrBetterBonus() {
        Finded finded;
        FindedList findedList = new FindedList();
        for (byte i = 0; i < 4; i++) {
            for (byte j = (byte) (i + 1); j < 5; j++) {
                // Uses the same pair search as checkPair, but both cards' value weights must be 11
                // or more.
                if ((cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue()))
                        && cardInfos[i].getValue().getWeight() >= 11
                        && cardInfos[j].getValue().getWeight() >= 11) {
                    finded = new Finded();
                    finded.setCardValue(cardInfos[i].getValue());
                    if (!cardInfos[i].isJoker()) {
                        finded.setCardWeight(cardInfos[i].getWeight());
                    }
                    if (!cardInfos[j].isJoker()) {
                        finded.setCardWeight(cardInfos[j].getWeight());
                    }
                    finded.setPosition(i, true);
                    finded.setPosition(j, true);
                    if (cardInfos[i].isJoker() || cardInfos[j].isJoker()) {
                        finded.setJokerUsed(true);
                    }

                    if (!findedList.hasSameWeight(finded.getCardWeight())) {
                        findedList.add(finded);
                    }
                }
            }
        }
        findedList.sortByCardWeight();
        findedList.removeAllSmallestPairWithJokers();
        findedList.removeJokerPairLessThenJ();

        // With exactly one surviving pair, its positions go straight into bonusCards rather than
        // through setHoldWinCards, so the hold marks are untouched.
        if (findedList.size() == 1) {
            bonusCards = findedList.getPositions(1);
            bonus = true;
        }
        return bonus;
    }

    /** Daj na hold 4 homodnie karty z potencionálou výhrou */
    private static boolean checkStraightChance() {
        // Tries every ordered choice of four positions, 625 in all with repeats allowed, as the
        // first to fourth card of a run, and stops at the first that counts four cards.
        for (byte aaa = 0; aaa < 5; aaa++) {
            for (byte bbb = 0; bbb < 5; bbb++) {
                for (byte ccc = 0; ccc < 5; ccc++) {
                    for (byte ddd = 0; ddd < 5; ddd++) {
                        boolean[] possibleWin = {false, false, false, false, false};
                        byte weightBefore;
                        boolean joker = false;
                        byte win = 1;
                        byte addValues = 0;
                        byte plusWeight;

                        // When the starting card equals VA, an offset of -13 shifts the expected
                        // weights: a start weight w then expects w-12, w-11 and w-10 instead of
                        // w+1, w+2 and w+3.
                        if (cardInfos[aaa].getValue().equalsWithJoker(CardValue.VA)) {
                            addValues = -13;
                        }

                        // A joker as the starting card takes the weight just below the second
                        // card, so the second card fits automatically; if the second card equals
                        // VA the start becomes -1. Either way the single joker allowance is used
                        // up.
                        if (cardInfos[aaa].isJoker()) {
                            if (!cardInfos[bbb].getValue().equalsWithJoker(CardValue.VA)) {
                                weightBefore = (byte) (cardInfos[bbb].getWeight() - 1);
                            }
                            else {
                                weightBefore = -1;
                            }
                            joker = true;
                        }
                        else {
                            weightBefore = (byte) cardInfos[aaa].getWeight();
                        }

                        plusWeight = 1;
                        // Card k of the run must weigh weightBefore + addValues + k, e.g. a start
                        // of 5 expects 6, 7 and 8.
                        if (weightBefore == cardInfos[bbb].getWeight() - (addValues + plusWeight)) { //2
                            win = 2;
                        }
                        else if (!joker && cardInfos[bbb].isJoker()) {
                            joker = true;
                            win = 2;
                        }

                        plusWeight = 2;
                        if (weightBefore == cardInfos[ccc].getWeight() - (addValues + plusWeight)) { //3
                            win++;
                        }
                        else if (!joker && cardInfos[ccc].isJoker()) {
                            joker = true;
                            win++;
                        }

                        plusWeight = 3;
                        if (weightBefore == cardInfos[ddd].getWeight() - (addValues + plusWeight)) { //4
                            win++;
                        }
                        else if (!joker && cardInfos[ddd].isJoker()) {
                            joker = true;
                            win++;
                        }

                        // Four counted cards mark their positions as the cards to hold.
                        if (win == 4) {
                            possibleWin[aaa] = true;
                            possibleWin[bbb] = true;
                            possibleWin[ccc] = true;
                            possibleWin[ddd] = true;

                            setHoldWinCards(possibleWin);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private static boolean checkFlushChance() {

        // For each standard suit, counts the cards whose suit matches it through equalsWithJoker.
        // Exactly four sets the marks, so a hand that already matches all five is left to
        // checkFlush.
        for (CardSuit cardSuit : CardSuit.getStandardCardsOnly()) {
            boolean[] possibleWin = {false, false, false, false, false};
            byte win = 0;
            for (byte j = 0; j < 5; j++) {
                if (cardSuit.equalsWithJoker(cardInfos[j].getSuit())) {
                    win++;
                    possibleWin[j] = true;
                }
            }
            if (win == 4) {
                setHoldWinCards(possibleWin);
                return true;
            }
        }
        return false;
    }

    private static boolean check2Pairs() {
        Finded finded;
        FindedList findedList = new FindedList();
        // The loops are bounded by cardInfos.length, so this also runs on four held cards.
        for (int i = 0; i < cardInfos.length - 1; i++) {
            for (int j = i + 1; j < cardInfos.length; j++) {
                if ((cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue()))) {
                    finded = new Finded();
                    finded.setCardValue(cardInfos[i].getValue());
                    if (!cardInfos[i].isJoker()) {
                        finded.setCardWeight(cardInfos[i].getWeight());
                    }
                    if (!cardInfos[j].isJoker()) {
                        finded.setCardWeight(cardInfos[j].getWeight());
                    }
                    finded.setPosition(i, true);
                    finded.setPosition(j, true);
                    if (cardInfos[i].isJoker() || cardInfos[j].isJoker()) {
                        finded.setJokerUsed(true);
                    }

                    if (!findedList.hasSameWeight(finded.getCardWeight())) {
                        findedList.add(finded);
                    }
                }
            }
        }

        // Unlike checkPair, removeJokerPairLessThenJ is not applied, and two or more remaining
        // pairs count; getPositions(2) supplies the marks.
        findedList.sortByCardWeight();
        findedList.removeAllSmallestPairWithJokers();

        if (findedList.size() >= 2) {
            setHoldWinCards(findedList.getPositions(2));

            win = Wins.W_2_PAIRS;
            return true;
        }

        return false;
    }

    private static boolean check3OfAKind() {
        Finded finded;
        FindedList findedList = new FindedList();
        // Records every triple i<j<k whose three pairwise comparisons all match. There is no
        // weight de-duplication here, so four equal cards give four entries; the bounds follow
        // cardInfos.length, so three or four held cards work too.
        for (int i = 0; i < cardInfos.length - 2; i++) {
            for (int j = i + 1; j < cardInfos.length - 1; j++) {
                for (int k = j + 1; k < cardInfos.length; k++) {
                    if ((cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue())) && (cardInfos[i].getValue().equalsWithJoker(cardInfos[k].getValue()))
                            && (cardInfos[j].getValue().equalsWithJoker(cardInfos[k].getValue()))) {
                        finded = new Finded();
                        finded.setCardValue(cardInfos[i].getValue());
                        if (!cardInfos[i].isJoker()) {
                            finded.setCardWeight(cardInfos[i].getWeight());
                        }
                        if (!cardInfos[j].isJoker()) {
                            finded.setCardWeight(cardInfos[j].getWeight());
                        }
                        if (!cardInfos[k].isJoker()) {
                            finded.setCardWeight(cardInfos[k].getWeight());
                        }
                        finded.setPosition(i, true);
                        finded.setPosition(j, true);
                        finded.setPosition(k, true);
                        if (cardInfos[i].isJoker() || cardInfos[j].isJoker() || cardInfos[k].isJoker()) {
                            finded.setJokerUsed(true);
                        }

                        findedList.add(finded);
                    }
                }
            }
        }
        findedList.sortByCardWeight();
        findedList.removeAllSmallestPairWithJokers();

        // One or more remaining entries make three of a kind, marked from getPositions(1).
        if (findedList.size() >= 1) {
            setHoldWinCards(findedList.getPositions(1));

            win = Wins.W_3_OF_A_KIND;
            return true;
        }
        return false;
    }

    private static boolean checkStraight() {
        byte weightBefore;
        boolean joker;
        byte win;
        byte addValues = 0;
        byte plusWeight;

        // Uses the same scheme as checkStraightChance extended to a fifth position at offset 4. It
        // tries up to 3125 ordered choices and stops at the first that counts five cards.
        for (byte aaa = 0; aaa < 5; aaa++) {
            for (byte bbb = 0; bbb < 5; bbb++) {
                for (byte ccc = 0; ccc < 5; ccc++) {
                    for (byte ddd = 0; ddd < 5; ddd++) {
                        for (byte eee = 0; eee < 5; eee++) {
                            joker = false;
                            win = 1;
                            addValues = 0;

                            if (cardInfos[aaa].getValue().equalsWithJoker(CardValue.VA)) {
                                addValues = -13;
                            }

                            if (cardInfos[aaa].isJoker()) {
                                if (!cardInfos[bbb].getValue().equalsWithJoker(CardValue.VA)) {
                                    weightBefore = (byte) (cardInfos[bbb].getWeight() - 1);
                                }
                                else {
                                    weightBefore = -1;
                                }
                                joker = true;
                            }
                            else {
                                weightBefore = (byte) cardInfos[aaa].getWeight();
                            }

                            plusWeight = 1;
                            if (weightBefore == cardInfos[bbb].getWeight() - (addValues + plusWeight)) {
                                win = 2;
                            }
                            else if (!joker && cardInfos[bbb].isJoker()) {
                                joker = true;
                                win = 2;
                            }

                            plusWeight = 2;
                            if (weightBefore == cardInfos[ccc].getWeight() - (addValues + plusWeight)) {
                                win++;
                            }
                            else if (!joker && cardInfos[ccc].isJoker()) {
                                joker = true;
                                win++;
                            }

                            plusWeight = 3;
                            if (weightBefore == cardInfos[ddd].getWeight() - (addValues + plusWeight)) {
                                win++;
                            }
                            else if (!joker && cardInfos[ddd].isJoker()) {
                                joker = true;
                                win++;
                            }

                            plusWeight = 4;
                            if (weightBefore == cardInfos[eee].getWeight() - (addValues + plusWeight)) {
                                win++;
                            }
                            else if (!joker && cardInfos[eee].isJoker()) {
                                joker = true;
                                win++;
                            }

                            if (win == 5) {
                                boolean[] possibleWin = {true, true, true, true, true};
                                setHoldWinCards(possibleWin);

                                // Qualified with the class name because the local byte win hides
                                // the field.
                                WinChecker.win = Wins.W_STRAIGHT;
                                return true;
                            }
                        }

                    }
                }
            }
        }
        return false;
    }

    private static boolean checkFlush() {
        // The reference suit is the first card's, or the second card's when the first is a joker;
        // all five must match it through equalsWithJoker.
        CardSuit cardSuit = cardInfos[0].getSuit();
        if (cardInfos[0].isJoker()) {
            cardSuit = cardInfos[1].getSuit();
        }
        byte win = 0;

        for (byte j = 0; j < 5; j++) {
            if (cardSuit.equalsWithJoker(cardInfos[j].getSuit())) {
                win++;
            }
        }

        if (win == 5) {
            boolean[] possibleWin = {true, true, true, true, true};
            setHoldWinCards(possibleWin);

            WinChecker.win = Wins.W_FLUSH;
            return true;
        }
        return false;
    }

    private static boolean checkFullHouse() {
        // cardValue is the first non-joker among the first two cards. changeCardValue ends as the
        // last non-joker card of another value, so any earlier third value is dropped.
        CardValue cardValue = cardInfos[0].isJoker() ? cardInfos[1].getValue() : cardInfos[0].getValue();
        CardValue changeCardValue = null;

        for (byte i = 0; i < 5; i++) {
            if (!cardInfos[i].isJoker() && !cardInfos[i].getValue().equalsWithJoker(cardValue)) {
                changeCardValue = cardInfos[i].getValue();
            }
        }
        // No second value means all real cards share one value, which cannot make a full house.
        if (changeCardValue == null) {
            return false;
        }
        boolean joker = false;
        byte win = 0;
        byte win2 = 0;
        for (byte i = 0; i < 5; i++) {
            if (cardInfos[i].isJoker()) {
                joker = true;
            }
            else if (cardInfos[i].getValue().equalsWithJoker(cardValue)) {
                win++;
            }
            else if (cardInfos[i].getValue().equalsWithJoker(changeCardValue)) {
                win2++;
            }
        }
        // A joker goes to the smaller count, ties going to cardValue. E.g. K K 7 7 joker counts 2
        // and 2, the joker lifts the first count to 3, and 3 with 2 is a full house.
        if (joker) {
            if (win <= win2) {
                win++;
            }
            else {
                win2++;
            }
        }
        if (win == 2 && win2 == 3 || win == 3 && win2 == 2) {
            boolean[] possibleWin = {true, true, true, true, true};
            setHoldWinCards(possibleWin);

            WinChecker.win = Wins.W_FULL_HOUSE;
            return true;
        }
        return false;
    }

    private static boolean check4OfAKind() {
        boolean[] possibleWin = {false, false, false, false, false};
        boolean[] possibleWin2 = {false, false, false, false, false};

        // Uses the same two-value scheme as checkFullHouse, but jokers are marked in both
        // candidate masks and the joker goes to the larger count, ties to cardValue.
        CardValue cardValue = cardInfos[0].isJoker() ? cardInfos[1].getValue() : cardInfos[0].getValue();
        CardValue changeCardValue = null;

        for (byte i = 0; i < 5; i++) {
            if (!cardInfos[i].isJoker() && !cardInfos[i].getValue().equalsWithJoker(cardValue)) {
                changeCardValue = cardInfos[i].getValue();
            }
        }
        if (changeCardValue == null) {
            return false;
        }
        boolean joker = false;
        byte win = 0;
        byte win2 = 0;
        for (byte i = 0; i < 5; i++) {
            if (cardInfos[i].isJoker()) {
                possibleWin[i] = true;
                possibleWin2[i] = true;
                joker = true;
            }
            else if (cardInfos[i].getValue().equalsWithJoker(cardValue)) {
                win++;
                possibleWin[i] = true;
            }
            else if (cardInfos[i].getValue().equalsWithJoker(changeCardValue)) {
                win2++;
                possibleWin2[i] = true;
            }
        }
        if (joker) {
            if (win >= win2) {
                win++;
            }
            else {
                win2++;
            }
        }
        // E.g. 9 9 9 joker 4 counts 3 and 1; the joker raises the nines to 4, and the mask holding
        // the nines and the joker is kept, leaving the 4 unmarked.
        if (win == 4) {
            setHoldWinCards(possibleWin);
            WinChecker.win = Wins.W_4_OF_A_KIND;
            return true;
        }
        else if (win2 == 4) {
            setHoldWinCards(possibleWin2);
            WinChecker.win = Wins.W_4_OF_A_KIND;
            return true;
        }
        else {
            return false;
        }
    }

    private static boolean checkStraightFlush() {
        boolean add;

        // Relies on the flush and straight entries written earlier in this pass; called before
        // them it would read the false values left by resetWins.
        add = wins.get(WIN_FLUSH);
        add = add && wins.get(WIN_STRAIGHT);

        if (add) {
            boolean[] possibleWin = {true, true, true, true, true};
            setHoldWinCards(possibleWin);

            win = Wins.W_STRAIGHT_FLUSH;
            return true;
        }
        return false;
    }

    private static boolean checkRoyalFlush() {
        boolean add = wins.get(WIN_STRAIGHT_FLUSH);
        if (add) {
            // Finds the lowest non-joker weight, starting from 100 so that any real card lowers
            // it. A straight flush whose lowest real card weighs 10 or more is royal: a lowest of
            // 10 qualifies, 9 does not.
            byte weight = 100;

            for (byte i = 0; i < 5; i++) {
                if (!cardInfos[i].isJoker() && cardInfos[i].getWeight() < weight) {
                    weight = (byte) cardInfos[i].getWeight();
                }
            }

            if (weight >= 10) {
                boolean[] possibleWin = {true, true, true, true, true};
                setHoldWinCards(possibleWin);
                win = Wins.W_ROYAL_FLUSH;
                return true;
            }
        }
        return false;
    }

    private static boolean check5OfAKind() {
        CardValue cardValue;
        byte win = 0;

        // The reference value comes from the second card when the first is a joker, and jokers
        // always count as matches.
        cardValue = cardInfos[0].isJoker() ? cardInfos[1].getValue() : cardInfos[0].getValue();

        for (byte i = 0; i < 5; i++) {
            if (cardInfos[i].isJoker() || cardInfos[i].getValue().equalsWithJoker(cardValue)) {
                win++;
            }
        }

        if (win == 5) {
            boolean[] possibleWin = {true, true, true, true, true};
            setHoldWinCards(possibleWin);

            WinChecker.win = Wins.W_5_OF_A_KIND;
            return true;
        }
        return false;
    }

    /**
     * True when any position is marked; the same test as isChance.
     */
    public static boolean isHolded() {
        for (boolean holdWinCard : holdWinCards) {
            if (holdWinCard) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null when the last pass found nothing; after a held-cards call that got no cards, it still
     * holds the previous result.
     */
    public static Wins getWin() {
        return win;
    }

}
