/*
 * Evaluates a five-card hand that may contain jokers and keeps the result in static state: the
 * best win, per-category win flags, bonus flags with their card positions, and suggested cards to
 * hold. checkChance is the entry point. Outside chance mode it reads the hand from
 * ObjectsAP4.cards and marks hold suggestions for a joker, a single pair, a four-card run and four
 * of a suit, each match replacing the previous marks, then runs checkWinsAndBonus. In chance mode
 * it evaluates only the held cards. checkWinsAndBonus clears the results, tests bonuses, then runs
 * the category checks from lowest to highest rank, so the last match sets win and the hold marks.
 */
package sk.garnorio.games.casino.games.ap4.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.garnorio.games.casino.games.ap4.objects.ObjectsAP4;

/**
 * All members are static, so only one evaluation exists at a time. Every private check reads the
 * cardInfos field, which must be loaded before it runs.
 */
public class WinChecker {

    /**
     * Keys of the wins map, one per winning category; checkWinsAndBonus writes every key for the
     * current hand.
     */
    public static final String WIN_2_PAIRS = "2Pairs";
    public static final String WIN_3_OF_A_KIND = "3OfAKind";
    public static final String WIN_4_OF_A_KIND = "4OfAKind";
    public static final String WIN_5_OF_A_KIND = "5OfAKind";
    public static final String WIN_FLUSH = "flush";
    public static final String WIN_FULL_HOUSE = "fullHouse";
    public static final String WIN_ROYAL_FLUSH = "royalFlush";
    public static final String WIN_STRAIGHT = "straight";
    public static final String WIN_STRAIGHT_FLUSH = "straightFlush";

    /**
     * Highest-ranked win found by the latest evaluation, or null when there is none; isWin and the
     * bonus getters depend on it.
     */
    private static Wins win = null;
    /**
     * At most one of these four flags becomes true per checkWinsAndBonus run, because each later
     * bonus check runs only when the earlier ones failed.
     */
    private static boolean bonus33;
    private static boolean bonus77;
    private static boolean bonus99;
    private static boolean minibonus;
    /**
     * One flag per hand position, marking the two cards that formed the current bonus. resetWins
     * assigns a new array here, so a reference obtained earlier from getBonusCards stops
     * reflecting later results.
     */
    private static boolean[] bonusCards = new boolean[] { false, false, false, false, false };
    /**
     * One flag per hand position, marking the cards suggested for holding or forming the win.
     * setHoldWinCards stores the passed array itself, and resetWins does not clear it.
     */
    private static boolean[] holdWinCards = new boolean[] { false, false, false, false, false };
    /**
     * Per-category results of the latest checkWinsAndBonus run. resetWins pre-fills every key with
     * false, so lookups by these keys never yield null.
     */
    private static Map<String, Boolean> wins;
    /**
     * Cards under evaluation: the full hand, or only the held cards in chance mode. The checks
     * that index positions 0 to 4 directly need a five-element array.
     */
    private static CardInfo[] cardInfos;

    static {
        // Runs once when the class loads, so the wins map and the flags exist before the first
        // check.
        resetWins();
    }

    /**
     * Clears the hold suggestions as well as everything resetWins clears. Fresh arrays are
     * assigned, so arrays handed out earlier keep their old contents.
     */
    public static void resetAll() {
        holdWinCards = new boolean[] { false, false, false, false, false };
        bonusCards = new boolean[] { false, false, false, false, false };
        resetWins();
    }

    /**
     * Returns the live array, not a copy, so a caller's writes show up in later reads.
     */
    public static boolean[] getHoldWinCards() {
        return holdWinCards;
    }

    public static boolean[] getBonusCards() {
        return bonusCards;
    }

    /**
     * Returns the first flagged bonus position scanning from the left, or 0 when no card is
     * flagged; flags {F,T,F,F,T} give 1.
     */
    public static int getBonusCardIndex1() {
        for (int i = 0; i < bonusCards.length; i++) {
            if (bonusCards[i]) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Scans from the right, so with exactly two cards flagged this method and getBonusCardIndex1
     * give the two distinct positions; {F,T,F,F,T} gives 4. It also returns 0 when nothing is
     * flagged, the same result as a flagged card at position 0.
     */
    public static int getBonusCardIndex2() {
        for (int i = (bonusCards.length - 1); i >= 0; i--) {
            if (bonusCards[i]) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Counts the marks first to size the array exactly, then fills it in ascending position order.
     * {T,F,T,T,F} yields [0, 2, 3], and no marks yield an empty array.
     */
    public static int[] getHoldWinCardsIndexes() {
        int count = 0;
        for (boolean b : holdWinCards) {
            if (b) {
                count++;
            }
        }

        int[] indexes = new int[count];

        // Reused as the write cursor for the second pass.
        count = 0;


        for (int i = 0; i < holdWinCards.length; i++) {
            if (holdWinCards[i]) {
                indexes[count] = i;
                count++;
            }
        }

        return indexes;
    }

    /**
     * Stores the reference, so later writes into that array by the caller change the hold marks
     * here.
     */
    public static void setHoldWinCards(boolean[] holdWinCards) {
        WinChecker.holdWinCards = holdWinCards;
    }

    public static boolean isWin() {
        return (win != null);
    }

    /**
     * A bonus is reported only when the latest evaluation found no win. The flag itself stays set
     * underneath and shows again once win is cleared.
     */
    public static boolean isBonus33() {
        if (isWin()) {
            return false;
        }

        return bonus33;
    }

    public static boolean isBonus77() {
        if (isWin()) {
            return false;
        }

        return bonus77;
    }

    public static boolean isBonus99() {
        if (isWin()) {
            return false;
        }

        return bonus99;
    }

    /**
     * Also hidden while a win is set. Minibonus is tested before the numbered bonuses in the same
     * checkWinsAndBonus chain.
     */
    public static boolean isMinibonus() {
        if (isWin()) {
            return false;
        }

        return minibonus;
    }

    /**
     * Clears the win, the bonus flags, the bonus positions and the per-category map. holdWinCards
     * is left as it is, so hold marks set before a reset survive it.
     */
    private static void resetWins() {
        win = null;
        bonus33 = false;
        bonus77 = false;
        bonus99 = false;
        minibonus = false;
        bonusCards = new boolean[] { false, false, false, false, false };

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
     * In chance mode the result of getWinFromHoldedCards is not passed back; callers read it
     * through getWin. Otherwise the hold suggestions run in a fixed order, each match replacing
     * the previous marks. A four-card flush draw therefore beats a four-card run, which beats a
     * single pair, which beats a lone joker. checkWinsAndBonus then replaces the marks again when
     * it finds a made hand.
     */
    public static void checkChance(boolean isChanceMode) {
        if (isChanceMode) {
            getWinFromHoldedCards();
        } else {
            // Loaded before the hold checks because they read cardInfos directly;
            // checkWinsAndBonus reloads the same source itself.
            cardInfos = ObjectsAP4.cards.getCardInfos();

            checkJoker();
            checkPair();
            checkStraightChance();
            checkFlushChance();
            checkWinsAndBonus();
        }
    }

    /**
     * Evaluates only the cards currently held. Three held cards are tested only for three of a
     * kind. Four are tested for two pairs, three of a kind and four of a kind. Five go through the
     * same path as a normal evaluation. Any other count leaves win null. Returns null without
     * touching any state when getCardInfosHolded returns null.
     */
    private static Wins getWinFromHoldedCards() {
        cardInfos = ObjectsAP4.cards.getCardInfosHolded();

        if (cardInfos == null) {
            return null;
        }

        // The reset comes after the null check, so a null read keeps the previous results.
        resetWins();

        if (cardInfos.length == 3) {
            check3OfAKind();
        }

        if (cardInfos.length == 4) {
            check2Pairs();
            check3OfAKind();

            // Each card is compared with its neighbour around the ring (0-1, 1-2, 2-3 and 3-0),
            // with jokers matching through equalsWithJoker. A match only replaces win; the hold
            // marks stay as the earlier checks left them.
            if (cardInfos[0].getValue().equalsWithJoker(cardInfos[1].getValue())
                    && cardInfos[1].getValue().equalsWithJoker(cardInfos[2].getValue())
                    && cardInfos[2].getValue().equalsWithJoker(cardInfos[3].getValue())
                    && cardInfos[3].getValue().equalsWithJoker(cardInfos[0].getValue())) {
                win = Wins.W_4_OF_A_KIND;
            }
        }

        // The checks above mark positions among the held cards; move the marks to the hand positions.
        if (win != null && cardInfos.length < 5) {
            boolean[] handPositions = new boolean[5];
            // held advances only at held positions, so the n-th held card takes the n-th mark.
            // With heldInfo {T,F,T,T,F} and marks {T,F,T,…}, the result is {T,F,F,T,F}.
            for (int i = 0, held = 0; i < handPositions.length; i++) {
                if (DataAP4.data.heldInfo.heldInfo[i]) {
                    handPositions[i] = holdWinCards[held++];
                }
            }
            setHoldWinCards(handPositions);
        }

        // With all five cards held, the hold suggestions run first and checkWinsAndBonus runs
        // last, reloading cardInfos from the full hand through getCardInfos.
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
     * True when any position is marked; isHolded performs the same scan.
     */
    public static boolean isChance() {
        for (boolean b : holdWinCards) {
            if (b) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gives the same positions as getHoldWinCardsIndexes, but boxed and in ascending order.
     * Returns an empty array when nothing is marked.
     */
    public static Integer[] getPositions() {
        List<Integer> positions = new ArrayList<>();


        for (int i = 0; i < holdWinCards.length; i++) {
            if (holdWinCards[i]) {
                positions.add(i);
            }
        }

        return positions.toArray(new Integer[positions.size()]);
    }

    /**
     * Reloads the full hand and clears the previous results, then tests the bonuses in priority
     * order and stops at the first hit. The order is two cards matching CardValue.VA, VK, VQ or
     * VJ, then V9, V7 and V3. The category checks then run from lowest to highest rank, and each
     * hit replaces win and holdWinCards, so the highest matching category remains. The order also
     * matters because checkStraightFlush and checkRoyalFlush read map entries written just before
     * them. Returns true when any category matched, whatever the bonus flags.
     */
    public static boolean checkWinsAndBonus() {
        cardInfos = ObjectsAP4.cards.getCardInfos();

        resetWins();

        if (!checkMinibonus()) {
            if (!checkBonus99()) {
                if (!checkBonus77()) {
                    checkBonus33();
                }
            }
        }

        wins.put(WIN_2_PAIRS, check2Pairs());
        wins.put(WIN_3_OF_A_KIND, check3OfAKind());
        wins.put(WIN_STRAIGHT, checkStraight());
        wins.put(WIN_FLUSH, checkFlush());
        wins.put(WIN_FULL_HOUSE, checkFullHouse());
        wins.put(WIN_4_OF_A_KIND, check4OfAKind());
        wins.put(WIN_STRAIGHT_FLUSH, checkStraightFlush());
        wins.put(WIN_ROYAL_FLUSH, checkRoyalFlush());
        wins.put(WIN_5_OF_A_KIND, check5OfAKind());

        for (Boolean b : wins.values()) {
            if (b) {
                return true;
            }
        }

        return false;
    }

    /**
     * Marks only the first joker found, scanning from position 0, as the sole hold suggestion.
     * Nothing changes when the hand has no joker.
     */
    private static boolean checkJoker() {
        boolean[] jokerCards = new boolean[] {false, false, false, false, false};


        for (int i = 0; i < 5; i++) {
            if (cardInfos[i].isJoker()) {
                jokerCards[i] = true;
                setHoldWinCards(jokerCards);
                return true;
            }
        }

        return false;
    }

    /**
     * Tries the values in the order VA, VK, VQ, VJ and stops at the first one found exactly twice,
     * so only that value's positions end up in bonusCards.
     */
    private static boolean checkMinibonus() {
        if (checkMinibonus(CardValue.VA)) {
            return true;
        }

        if (checkMinibonus(CardValue.VK)) {
            return true;
        }

        if (checkMinibonus(CardValue.VQ)) {
            return true;
        }

        if (checkMinibonus(CardValue.VJ)) {
            return true;
        }

        return false;
    }

    /**
     * Exactly two matches are required; three matching cards set nothing. On a hit all five
     * bonusCards entries are rewritten, so no flag from an earlier check survives.
     */
    private static boolean checkMinibonus(CardValue cardValue) {
        List<Integer> bonusPositions = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            if (cardInfos[i].getValue().equalsWithJoker(cardValue)) {
                bonusPositions.add(i);
            }
        }

        if (bonusPositions.size() == 2) {
            minibonus = true;

            for (int i = 0; i < 5; i++) {
                if (bonusPositions.contains(i)) {
                    bonusCards[i] = true;
                } else {
                    bonusCards[i] = false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Collects matching pairs among all ten position pairs of the five cards. A pair is skipped
     * when list.hasSameWeight already reports its weight. After sorting and
     * removeAllSmallestPairWithJokers, a hold suggestion is made only if exactly one entry is
     * left. Two or more entries, or none, leave the marks as they were.
     */
    private static boolean checkPair() {
        FindedList list = new FindedList();

        for (int i = 0; i < 4; i++) {
            for (int j = (i + 1); j < 5; j++) {
                if (cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue())) {
                    Finded f = new Finded();
                    f.setCardValue(cardInfos[i].getValue());

                    // When both cards are real, the second assignment wins. For a joker pair the
                    // weight comes from the non-joker card, and with two jokers no weight is set
                    // here.
                    if (!cardInfos[i].isJoker()) {
                        f.setCardWeight(cardInfos[i].getWeight());
                    }

                    if (!cardInfos[j].isJoker()) {
                        f.setCardWeight(cardInfos[j].getWeight());
                    }

                    f.setPosition(i, true);
                    f.setPosition(j, true);

                    if (cardInfos[i].isJoker() || cardInfos[j].isJoker()) {
                        f.setJokerUsed(true);
                    }

                    if (!list.hasSameWeight(f.getCardWeight())) {
                        list.add(f);
                    }
                }
            }
        }

        list.sortByCardWeight();

        list.removeAllSmallestPairWithJokers();

        if (list.size() == 1) {
            setHoldWinCards(list.getPositions(1));

            return true;
        }

        return false;
    }

    /**
     * Disabled once DataAP4.data.bonus33Count reaches 7. Otherwise it works like checkMinibonus
     * for the single value CardValue.V3: it needs exactly two matches and rewrites all five
     * bonusCards entries.
     */
    private static boolean checkBonus33() {
        if (DataAP4.data.bonus33Count >= 7) {
            return false;
        }

        List<Integer> bonusPositions = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            if (cardInfos[i].getValue().equalsWithJoker(CardValue.V3)) {
                bonusPositions.add(i);
            }
        }

        if (bonusPositions.size() == 2) {
            bonus33 = true;

            for (int i = 0; i < 5; i++) {
                if (bonusPositions.contains(i)) {
                    bonusCards[i] = true;
                } else {
                    bonusCards[i] = false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Same scheme for CardValue.V7, gated by bonus77Count.
     */
    private static boolean checkBonus77() {
        if (DataAP4.data.bonus77Count >= 7) {
            return false;
        }

        List<Integer> bonusPositions = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            if (cardInfos[i].getValue().equalsWithJoker(CardValue.V7)) {
                bonusPositions.add(i);
            }
        }

        if (bonusPositions.size() == 2) {
            bonus77 = true;

            for (int i = 0; i < 5; i++) {
                if (bonusPositions.contains(i)) {
                    bonusCards[i] = true;
                } else {
                    bonusCards[i] = false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Same scheme for CardValue.V9, gated by bonus99Count; checkWinsAndBonus runs it before the V7
     * and V3 checks.
     */
    private static boolean checkBonus99() {
        if (DataAP4.data.bonus99Count >= 7) {
            return false;
        }

        List<Integer> bonusPositions = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            if (cardInfos[i].getValue().equalsWithJoker(CardValue.V9)) {
                bonusPositions.add(i);
            }
        }

        if (bonusPositions.size() == 2) {
            bonus99 = true;

            for (int i = 0; i < 5; i++) {
                if (bonusPositions.contains(i)) {
                    bonusCards[i] = true;
                } else {
                    bonusCards[i] = false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Looks for four cards forming a run by trying every ordered choice of positions i, j, k and
     * l, 625 in all, where positions may repeat. Card i fixes the base weight, and j, k and l must
     * sit 1, 2 and 3 steps above it; one joker may fill a missing step. The first choice reaching
     * a count of 4 becomes the hold suggestion. Example: weights 5, 6, 7, 8 at positions 0 to 3
     * match at i=0, j=1, k=2, l=3, because 5 == 6-1, 7-2 and 8-3.
     */
    private static boolean checkStraightChance() {
        byte count;

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                for (int k = 0; k < 5; k++) {
                    for (int l = 0; l < 5; l++) {
                        count = 1;
                        int offset = 0;

                        // With an ace at i, the offset of -13 shifts every expected step by 13.
                        // The ace is then compared as though its weight were 13 lower, which lets
                        // it start a run from the bottom.
                        if (cardInfos[i].getValue().equalsWithJoker(CardValue.VA)) {
                            offset = -13;
                        }

                        int weight = 0;
                        boolean jokerUsed = false;

                        // A joker at i takes the place of the card just below j: its base is j's
                        // weight minus 1, or -1 when j matches CardValue.VA. That joker uses up
                        // the single joker fill.
                        if (cardInfos[i].isJoker()) {
                            jokerUsed = true;

                            if (cardInfos[j].getValue().equalsWithJoker(CardValue.VA)) {
                                weight = -1;
                            } else {
                                weight = (cardInfos[j].getWeight() - 1);
                            }
                        } else {
                            weight = cardInfos[i].getWeight();
                        }

                        if (weight == (cardInfos[j].getWeight() - (1 + offset))) {
                            count++;
                        } else {
                            // A joker at a mismatched step counts once; after that, further jokers
                            // at later steps add nothing.
                            if (!jokerUsed && cardInfos[j].isJoker()) {
                                jokerUsed = true;
                                count++;
                            }
                        }

                        if (weight == (cardInfos[k].getWeight() - (2 + offset))) {
                            count++;
                        } else {
                            if (!jokerUsed && cardInfos[k].isJoker()) {
                                jokerUsed = true;
                                count++;
                            }
                        }

                        if (weight == (cardInfos[l].getWeight() - (3 + offset))) {
                            count++;
                        } else {
                            if (!jokerUsed && cardInfos[l].isJoker()) {
                                count++;
                            }
                        }

                        if (count == 4) {
                            boolean[] positions = new boolean[] {false, false, false, false, false};
                            positions[i] = true;
                            positions[j] = true;
                            positions[k] = true;
                            positions[l] = true;

                            setHoldWinCards(positions);

                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * For each standard suit, in getStandardCardsOnly order, counts the cards whose suit matches
     * through equalsWithJoker. Exactly four matches become the hold suggestion. Five matches
     * suggest nothing here and leave the made flush to checkFlush.
     */
    private static boolean checkFlushChance() {
        byte count;

        for (CardSuit suit : CardSuit.getStandardCardsOnly()) {
            boolean[] holds = new boolean[] {false, false, false, false, false};
            count = 0;

            for (int i = 0; i < 5; i++) {
                if (suit.equalsWithJoker(cardInfos[i].getSuit())) {
                    count++;
                    holds[i] = true;
                }
            }

            if (count == 4) {
                setHoldWinCards(holds);

                return true;
            }
        }

        return false;
    }

    /**
     * Uses the same pair collection as checkPair, but the loop bounds follow cardInfos.length, so
     * it also works on four held cards. If two or more entries are left after sorting and
     * removeAllSmallestPairWithJokers, it marks the positions from getPositions(2) and sets win to
     * two pairs.
     */
    private static boolean check2Pairs() {
        FindedList list = new FindedList();

        for (int i = 0; i < (cardInfos.length - 1); i++) {
            for (int j = (i + 1); j < cardInfos.length; j++) {
                if (cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue())) {
                    Finded f = new Finded();
                    f.setCardValue(cardInfos[i].getValue());

                    if (!cardInfos[i].isJoker()) {
                        f.setCardWeight(cardInfos[i].getWeight());
                    }

                    if (!cardInfos[j].isJoker()) {
                        f.setCardWeight(cardInfos[j].getWeight());
                    }

                    f.setPosition(i, true);
                    f.setPosition(j, true);

                    if (cardInfos[i].isJoker() || cardInfos[j].isJoker()) {
                        f.setJokerUsed(true);
                    }

                    if (!list.hasSameWeight(f.getCardWeight())) {
                        list.add(f);
                    }
                }
            }
        }

        list.sortByCardWeight();

        list.removeAllSmallestPairWithJokers();

        if (list.size() >= 2) {
            setHoldWinCards(list.getPositions(2));
            win = Wins.W_2_PAIRS;

            return true;
        }

        return false;
    }

    /**
     * Tries every triple with i<j<k: ten for five cards, four for four cards and one for three.
     * All three cards must match pairwise through equalsWithJoker. Unlike the pair checks, every
     * matching triple is added with no weight filter. One entry left after
     * removeAllSmallestPairWithJokers is enough to set win and take the marks from
     * getPositions(1).
     */
    private static boolean check3OfAKind() {
        FindedList list = new FindedList();

        for (int i = 0; i < (cardInfos.length - 2); i++) {
            for (int j = (i + 1); j < (cardInfos.length - 1); j++) {
                for (int k = (j + 1); k < cardInfos.length; k++) {
                    if (cardInfos[i].getValue().equalsWithJoker(cardInfos[j].getValue())
                            && cardInfos[i].getValue().equalsWithJoker(cardInfos[k].getValue())
                            && cardInfos[j].getValue().equalsWithJoker(cardInfos[k].getValue())) {
                        Finded f = new Finded();
                        f.setCardValue(cardInfos[i].getValue());

                        // The weight comes from a real card; later real cards overwrite earlier
                        // ones.
                        if (!cardInfos[i].isJoker()) {
                            f.setCardWeight(cardInfos[i].getWeight());
                        }

                        if (!cardInfos[j].isJoker()) {
                            f.setCardWeight(cardInfos[j].getWeight());
                        }

                        if (!cardInfos[k].isJoker()) {
                            f.setCardWeight(cardInfos[k].getWeight());
                        }

                        f.setPosition(i, true);
                        f.setPosition(j, true);
                        f.setPosition(k, true);

                        if (cardInfos[i].isJoker() || cardInfos[j].isJoker() || cardInfos[k].isJoker()) {
                            f.setJokerUsed(true);
                        }

                        list.add(f);
                    }
                }
            }
        }

        list.sortByCardWeight();

        list.removeAllSmallestPairWithJokers();

        if (list.size() >= 1) {
            setHoldWinCards(list.getPositions(1));
            win = Wins.W_3_OF_A_KIND;

            return true;
        }

        return false;
    }

    /**
     * Takes the reference value from card 0, or from card 1 when card 0 is a joker. The other
     * value comes from the last real card that differs from it. Jokers count toward whichever
     * value already has more cards, ties going to the reference, and are marked in both hold
     * arrays. Several jokers add only one to the count. Example: X, X, X, Y and a joker give 3
     * against 1; the joker lifts the reference to 4, and the X positions plus the joker are held.
     */
    private static boolean check4OfAKind() {
        CardValue same;
        CardValue other = null;
        boolean jokerUsed = false;
        byte sameCount = 0;
        byte otherCount = 0;
        boolean[] holdPosCard = new boolean[] {false, false, false, false, false};
        boolean[] holdPosOther = new boolean[] {false, false, false, false, false};

        if (cardInfos[0].isJoker()) {
            same = cardInfos[1].getValue();
        } else {
            same = cardInfos[0].getValue();
        }

        for (int i = 0; i < 5; i++) {
            if (!cardInfos[i].isJoker() && !cardInfos[i].getValue().equalsWithJoker(same)) {
                other = cardInfos[i].getValue();
            }
        }

        // When no real card differs from the reference, every real card matches it, and that case
        // is left to check5OfAKind.
        if (other == null) {
            return false;
        }

        for (int i = 0; i < 5; i++) {
            if (cardInfos[i].isJoker()) {
                holdPosCard[i] = true;
                holdPosOther[i] = true;
                jokerUsed = true;
            } else if (cardInfos[i].getValue().equalsWithJoker(same)) {
                sameCount++;
                holdPosCard[i] = true;
            } else if (cardInfos[i].getValue().equalsWithJoker(other)) {
                otherCount++;
                holdPosOther[i] = true;
            }
        }

        if (jokerUsed) {
            if (sameCount >= otherCount) {
                sameCount++;
            } else {
                otherCount++;
            }
        }

        if (sameCount == 4) {
            setHoldWinCards(holdPosCard);
            win = Wins.W_4_OF_A_KIND;

            return true;
        } else if (otherCount == 4) {
            setHoldWinCards(holdPosOther);
            win = Wins.W_4_OF_A_KIND;

            return true;
        }

        return false;
    }

    /**
     * Extends the checkStraightChance scheme to a fifth position m and tries all 3125 ordered
     * choices. A count of 5 means each of the four steps is matched or filled by the one joker,
     * and then the whole hand is marked. Example: weights 2, 3, 4, 5, 6 at positions 0 to 4 match
     * with i=0 through m=4.
     */
    private static boolean checkStraight() {
        byte count;

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                for (int k = 0; k < 5; k++) {
                    for (int l = 0; l < 5; l++) {
                        for (int m = 0; m < 5; m++) {
                            count = 1;
                            int offset = 0;

                            if (cardInfos[i].getValue().equalsWithJoker(CardValue.VA)) {
                                offset = -13;
                            }

                            int weight = 0;
                            boolean jokerUsed = false;

                            if (cardInfos[i].isJoker()) {
                                jokerUsed = true;

                                if (cardInfos[j].getValue().equalsWithJoker(CardValue.VA)) {
                                    weight = -1;
                                } else {
                                    weight = (cardInfos[j].getWeight() - 1);
                                }
                            } else {
                                weight = cardInfos[i].getWeight();
                            }

                            if (weight == (cardInfos[j].getWeight() - (1 + offset))) {
                                count++;
                            } else {
                                if (!jokerUsed && cardInfos[j].isJoker()) {
                                    jokerUsed = true;
                                    count++;
                                }
                            }

                            if (weight == (cardInfos[k].getWeight() - (2 + offset))) {
                                count++;
                            } else {
                                if (!jokerUsed && cardInfos[k].isJoker()) {
                                    jokerUsed = true;
                                    count++;
                                }
                            }

                            if (weight == (cardInfos[l].getWeight() - (3 + offset))) {
                                count++;
                            } else {
                                // The joker fill may be spent at any step from j to m, but only
                                // once per choice.
                                if (!jokerUsed && cardInfos[l].isJoker()) {
                                    jokerUsed = true;
                                    count++;
                                }
                            }

                            if (weight == (cardInfos[m].getWeight() - (4 + offset))) {
                                count++;
                            } else {
                                if (!jokerUsed && cardInfos[m].isJoker()) {
                                    count++;
                                }
                            }

                            if (count == 5) {
                                setHoldWinCards(new boolean[] { true, true, true, true, true });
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
     * must match it through equalsWithJoker.
     */
    private static boolean checkFlush() {
        CardSuit suit = cardInfos[0].getSuit();

        if (cardInfos[0].isJoker()) {
            suit = cardInfos[1].getSuit();
        }

        byte count = 0;

        for (int i = 0; i < 5; i++) {
            if (suit.equalsWithJoker(cardInfos[i].getSuit())) {
                count++;
            }
        }

        if (count == 5) {
            setHoldWinCards(new boolean[] { true, true, true, true, true });
            win = Wins.W_FLUSH;

            return true;
        }

        return false;
    }

    /**
     * Finds the reference and second values as check4OfAKind does. A joker goes to whichever count
     * is smaller, ties going to the reference, so the split can reach 3 and 2. Example: two of one
     * value, two of another and a joker give 2 against 2; the tie sends the joker to the
     * reference, making 3 and 2. Cards of a third real value stay uncounted, so the split cannot
     * total five and the check fails.
     */
    private static boolean checkFullHouse() {
        CardValue who3;
        CardValue who2 = null;
        boolean jokerUsed = false;
        byte count3 = 0;
        byte count2 = 0;

        if (cardInfos[0].isJoker()) {
            who3 = cardInfos[1].getValue();
        } else {
            who3 = cardInfos[0].getValue();
        }

        for (int i = 0; i < 5; i++) {
            if (!cardInfos[i].isJoker() && !cardInfos[i].getValue().equalsWithJoker(who3)) {
                who2 = cardInfos[i].getValue();
            }
        }

        if (who2 == null) {
            return false;
        }

        for (int i = 0; i < 5; i++) {
            if (cardInfos[i].isJoker()) {
                jokerUsed = true;
            } else if (cardInfos[i].getValue().equalsWithJoker(who3)) {
                count3++;
            } else if (cardInfos[i].getValue().equalsWithJoker(who2)) {
                count2++;
            }
        }

        if (jokerUsed) {
            if (count3 <= count2) {
                count3++;
            } else {
                count2++;
            }
        }

        if ((count3 == 2 && count2 == 3) || (count3 == 3 && count2 == 2)) {
            setHoldWinCards(new boolean[] { true, true, true, true, true });
            win = Wins.W_FULL_HOUSE;

            return true;
        }

        return false;
    }

    /**
     * Reads the straight and flush entries that checkWinsAndBonus writes for the same hand just
     * before this call, so it must stay after those two checks.
     */
    private static boolean checkStraightFlush() {
        if (wins.get(WIN_FLUSH) && wins.get(WIN_STRAIGHT)) {
            setHoldWinCards(new boolean[] { true, true, true, true, true });
            win = Wins.W_STRAIGHT_FLUSH;

            return true;
        }

        return false;
    }

    /**
     * Given a straight flush, finds the lowest weight among the real cards, starting from 100. A
     * lowest weight of 10 or more upgrades the win; 10 passes, 9 does not.
     */
    private static boolean checkRoyalFlush() {
        if (wins.get(WIN_STRAIGHT_FLUSH)) {
            int lowest = 100;


            for (int i = 0; i < 5; i++) {
                if (!cardInfos[i].isJoker() && (cardInfos[i].getWeight() < lowest)) {
                    lowest = cardInfos[i].getWeight();
                }
            }

            if (lowest >= 10) {
                setHoldWinCards(new boolean[] { true, true, true, true, true });
                win = Wins.W_ROYAL_FLUSH;

                return true;
            }
        }

        return false;
    }

    /**
     * The reference value comes from card 0, or from card 1 when card 0 is a joker, and every card
     * must be a joker or match it. It runs last in checkWinsAndBonus, so a match replaces any
     * other win.
     */
    private static boolean check5OfAKind() {
        CardValue value = cardInfos[0].isJoker() ? cardInfos[1].getValue() : cardInfos[0].getValue();

        int count = 0;


        for (int i = 0; i < 5; i++) {
            if (cardInfos[i].isJoker() || cardInfos[i].getValue().equalsWithJoker(value)) {
                count++;
            }
        }

        if (count == 5) {
            setHoldWinCards(new boolean[] { true, true, true, true, true });
            win = Wins.W_5_OF_A_KIND;

            return true;
        }

        return false;
    }

    /**
     * Same scan as isChance: true when any hold mark is set.
     */
    public static boolean isHolded() {
        for (boolean b : holdWinCards) {
            if (b) {
                return true;
            }
        }

        return false;
    }

    /**
     * Null when the latest evaluation found no win; in chance mode this is how the held-card
     * result is read.
     */
    public static Wins getWin() {
        return win;
    }

}
