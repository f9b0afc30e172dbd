package poker.sim;

import com.pribenia.games.poker.core.pokerutils.HandType;

import java.util.ArrayList;
import java.util.HashMap;

public class HandEvaluator {

    private static int callCount = 0;

    /**
     * @param player The player's hole cards.
     * @param opp The opponent's hole cards.
     * @param board Cards on the board.
     * @return True if the player hand beats the opponent hand.
     */
    private static boolean beatsHand(
            ArrayList<Card> player,
            ArrayList<Card> opp,
            ArrayList<Card> board) {

        // Add board cards to player's hand.
        ArrayList<Card> playerPlusBoard = new ArrayList<>(player);
        // The board is added to copies, so the caller's lists keep their contents.
        ArrayList<Card> oppPlusBoard = new ArrayList<>(opp);
        playerPlusBoard.addAll(board);
        oppPlusBoard.addAll(board);

        // Get a map of hand types.
        HashMap<HandType, ArrayList<Integer>> playerHandCategories
                = getHandCategories(playerPlusBoard);
        HashMap<HandType, ArrayList<Integer>> oppHandCategories
                = getHandCategories(oppPlusBoard);

        // Compare hands.
        return isBetterClassification(
                playerPlusBoard, playerHandCategories,
                oppPlusBoard, oppHandCategories);
    }

    /**
     * @return true if the first hand is strictly better than the second hand
     * given the hand categories for each hand.
     */
    private static boolean isBetterClassification(
            ArrayList<Card> playerPlusBoard,
            HashMap<HandType, ArrayList<Integer>> handCategories1,
            ArrayList<Card> oppPlusBoard,
            HashMap<HandType, ArrayList<Integer>> handCategories2) {

        // Find the hand with highest classification between the two hands.
        HandType bestType = HandType.HIGH_CARD;
        // The first type either hand makes decides, so this relies on HandType listing types from
        // strongest to weakest. HIGH_CARD is always filled, so bestType is set before the loop
        // ends.
        for (HandType type : HandType.values()) {

            // Check whether each hand has this type.
            boolean handTypeExists1 = (handCategories1.get(type).size() != 0);
            boolean handTypeExists2 = (handCategories2.get(type).size() != 0);
            if (!handTypeExists1 && !handTypeExists2) {
                continue;
            }

            // Decide which has the better hand based on type existence.
            if (handCategories1.get(type).size() == 0) {
                return false;
            } else if (handCategories2.get(type).size() == 0) {
                return true;
            } else {
                bestType = type;
                break;
            }
        }

        // Compare numerically.
        if (handCategories1.get(bestType).size() != handCategories2.get(bestType).size()) {
            throw new RuntimeException("Buggy code, this should not happen");
        }
        // Ranks are compared most significant first. For example, two pair [13, 9] beats [13, 7].
        for (int i = 0; i < handCategories1.get(bestType).size(); i++) {
            if (handCategories1.get(bestType).get(i) > handCategories2.get(bestType).get(i)) {
                return true;
            } else if (handCategories1.get(bestType).get(i) < handCategories2.get(bestType).get(i)) {
                return false;
            }
        }

        // Same type with equal ranks. For pair, two pair, three of a kind or four of a kind
        // the kickers decide.
        if (bestType == HandType.PAIR
                || bestType == HandType.TWO_PAIR
                || bestType == HandType.THREE_OF_A_KIND
                || bestType == HandType.FOUR_OF_A_KIND) {

            // Determine the number of high cards to compare and get high cards.
            int numHighCards = -1;
            // After a pair, five cards leave three kickers, after three of a kind two. After two
            // pair or four of a kind they leave one.
            if (bestType == HandType.PAIR) {
                numHighCards = 3;
            } else if (bestType == HandType.THREE_OF_A_KIND) {
                numHighCards = 2;
            } else {
                numHighCards = 1;
            }
            // Removing the made ranks from the five highest leaves the kickers. A A K Q J 9 4
            // gives [14,14,13,12,11] minus 14, which is [13,12,11]. K K 9 9 A 5 3 gives [14].
            ArrayList<Integer> highCards1
                    = new ArrayList<>(handCategories1.get(HandType.HIGH_CARD));
            removeMatchingValues(highCards1, handCategories1.get(bestType));
            ArrayList<Integer> highCards2
                    = new ArrayList<>(handCategories2.get(HandType.HIGH_CARD));
            removeMatchingValues(highCards2, handCategories2.get(bestType));

            // Compare the high cards individually.
            for (int i = 0; i < numHighCards; i++) {
                if (highCards1.get(i) > highCards2.get(i)) {
                    return true;
                } else if (highCards1.get(i) < highCards2.get(i)) {
                    return false;
                }
            }
        }

        // If we reach here, hands are identical (same type and all ranks identical).
        return false;
    }

    /**
     * @return A map of hand types. Each key is a hand type. Each value is a list
     * of integers with the ranks of this hand.
     */
    private static HashMap<HandType, ArrayList<Integer>> newHandTypeMap() {
        HashMap<HandType, ArrayList<Integer>> result = new HashMap<>();
        for (HandType type : HandType.values()) {
            result.put(type, new ArrayList<>());
        }
        return result;
    }

    /**
     * Sorts the hand by descending rank and returns the high rank of its
     * highest straight, 5 for an ace-low straight, or -1 if there is none.
     */
    private static int findStraightHigh(ArrayList<Card> hand) {
        // This sorts the caller's list in place.
        CardUtils.sortByRankDescending(hand);
        Card previous = hand.get(0);
        ArrayList<Card> run = new ArrayList<>();
        run.add(hand.get(0));
        for (int i = 1; i < hand.size(); i++) {
            Card card = hand.get(i);
            // A gap larger than one rank restarts the run unless five cards are already collected.
            // Equal ranks neither extend nor break it, so 9 8 8 7 6 5 still yields the run 9 8 7 6
            // 5.
            if (previous.getRankValue() - card.getRankValue() > 1 && run.size() < 5) {
                run.clear();
                run.add(card);
            } else if (previous.getRankValue() - card.getRankValue() == 1) {
                run.add(card);
            }
            previous = card;
        }
        // The run's first card is its highest rank.
        if (run.size() >= 5) {
            return run.get(0).getRankValue();
        }
        // 5-4-3-2 together with an ace.
        if (run.size() == 4 && run.get(0).getRankValue() == 5 && hand.get(0).getRankValue() == 14) {
            return 5;
        }
        return -1;
    }

    /**
     * @return A map from each hand type to the ranks forming it in the given
     * cards; the list stays empty for types the cards do not make.
     */
    public static HashMap<HandType, ArrayList<Integer>> getHandCategories(ArrayList<Card> hand) {
        // The hand needs at least five cards, because the high-card loop reads indexes 0 to 4.
        HashMap<HandType, ArrayList<Integer>> result = newHandTypeMap();
        ArrayList<Card> sorted = new ArrayList<>(hand);
        CardUtils.sortByRankDescending(sorted);
        Card previous = sorted.get(0);

        // The five highest ranks.
        for (int i = 0; i < 5; i++) {
            result.get(HandType.HIGH_CARD).add(sorted.get(i).getRankValue());
        }

        // Groups of equal rank.
        int sameRankCount = 1;
        for (int i = 1; i < sorted.size(); i++) {
            Card card = sorted.get(i);
            if (card.getRank() == previous.getRank()) {
                sameRankCount++;
                // The first pair goes to PAIR and a second distinct pair to TWO_PAIR as [higher,
                // lower]. A pair found after trips makes FULL_HOUSE [trips, pair].
                if (sameRankCount == 2) {
                    if (result.get(HandType.PAIR).size() == 0) {
                        result.get(HandType.PAIR).add(card.getRankValue());
                    } else if (result.get(HandType.TWO_PAIR).size() == 0) {
                        result.get(HandType.TWO_PAIR).add(result.get(HandType.PAIR).get(0));
                        result.get(HandType.TWO_PAIR).add(card.getRankValue());
                    }
                    if (result.get(HandType.THREE_OF_A_KIND).size() != 0
                            && result.get(HandType.FULL_HOUSE).size() == 0) {
                        result.get(HandType.FULL_HOUSE).add(result.get(HandType.THREE_OF_A_KIND).get(0));
                        result.get(HandType.FULL_HOUSE).add(card.getRankValue());
                    }
                } else if (sameRankCount == 3) {
                    if (result.get(HandType.THREE_OF_A_KIND).size() == 0) {
                        result.get(HandType.THREE_OF_A_KIND).add(card.getRankValue());
                    }
                    // PAIR is already set because this rank passed a count of 2. A higher pair
                    // seen earlier makes a full house. For example, K K 7 7 7 gives FULL_HOUSE [7,
                    // 13].
                    if (result.get(HandType.PAIR).get(0) != card.getRankValue()
                            && result.get(HandType.FULL_HOUSE).size() == 0) {
                        result.get(HandType.FULL_HOUSE).add(card.getRankValue());
                        result.get(HandType.FULL_HOUSE).add(result.get(HandType.PAIR).get(0));
                    }
                } else if (sameRankCount == 4) {
                    // Trips and quads also appear under PAIR and THREE_OF_A_KIND, because the same
                    // rank passed those counts.
                    result.get(HandType.FOUR_OF_A_KIND).add(card.getRankValue());
                }
            } else {
                sameRankCount = 1;
            }
            previous = card;
        }

        int straightHigh = findStraightHigh(sorted);
        if (straightHigh != -1) {
            result.get(HandType.STRAIGHT).add(straightHigh);
        }

        // Collect five or more cards of one suit.
        CardUtils.sortBySuitThenRankDescending(sorted);
        previous = sorted.get(0);
        ArrayList<Card> suited = new ArrayList<>();
        suited.add(sorted.get(0));
        for (int i = 1; i < sorted.size(); i++) {
            Card card = sorted.get(i);
            if (card.getSuit() != previous.getSuit()) {
                if (suited.size() >= 5) {
                    break;
                }
                suited.clear();
            }
            suited.add(card);
            previous = card;
        }
        if (suited.size() >= 5) {
            // FLUSH keeps only the five highest ranks of the suit.
            for (int i = 0; i < 5; i++) {
                result.get(HandType.FLUSH).add(suited.get(i).getRankValue());
            }
            int straightFlushHigh = findStraightHigh(suited);
            if (straightFlushHigh != -1) {
                result.get(HandType.STRAIGHT_FLUSH).add(straightFlushHigh);
            }
            // A straight flush topped by an ace is also recorded as a royal flush.
            if (straightFlushHigh == 14) {
                result.get(HandType.ROYAL_FLUSH).add(14);
            }
        }
        return result;
    }

    /**
     * Deals the cards missing up to seven at random {@code trials} times and
     * returns for each hand type the share of trials in which it was made.
     */
    public static HashMap<HandType, Float> handTypeProbabilities(ArrayList<Card> knownCards, int trials) {
        HashMap<HandType, Float> result = new HashMap<>();
        for (HandType type : HandType.values()) {
            result.put(type, 0.0F);
        }
        Deck deck = new Deck();
        deck.removeCards(knownCards);
        // For example, two hole cards and three board cards leave two to deal per trial.
        int cardsToDeal = 7 - knownCards.size();
        ArrayList<Card> dealt = new ArrayList<>();
        ArrayList<Card> hand = new ArrayList<>();
        for (int trial = 0; trial < trials; trial++) {
            deck.shuffle();
            hand.addAll(knownCards);
            for (int i = 0; i < cardsToDeal; i++) {
                Card card = deck.deal();
                hand.add(card);
                dealt.add(card);
            }
            countHandTypes(result, hand);
            // Returning the dealt cards restores the deck to 52 minus the known cards before the
            // next shuffle.
            deck.returnCards(dealt);
            dealt.clear();
            hand.clear();
        }
        for (HandType type : result.keySet()) {
            // With zero trials this float division yields NaN.
            float probability = result.get(type) / trials;
            // Small floor when only the hole cards are known.
            if (knownCards.size() == 2 && probability == 0.0F) {
                probability = 0.001F;
            }
            result.put(type, probability);
        }
        return result;
    }

    /**
     * Estimates the chance that the known cards (hole cards first) beat
     * {@code opponents} random hands, over {@code trials} random deals.
     */
    public static float winProbability(ArrayList<Card> knownCards, int trials, int opponents) {
        Deck deck = new Deck();
        deck.removeCards(knownCards);
        int cardsToDeal = 7 - knownCards.size();
        ArrayList<Card> dealt = new ArrayList<>();
        ArrayList<Card> hand = new ArrayList<>();
        float wins = 0.0F;
        for (int trial = 0; trial < trials; trial++) {
            deck.shuffle();
            hand.addAll(knownCards);
            for (int i = 0; i < cardsToDeal; i++) {
                Card card = deck.deal();
                dealt.add(card);
                hand.add(card);
            }
            // Opponents are dealt from what remains in the deck, so they never receive the
            // player's or the board's cards.
            if (beatsOpponents(hand, deck, opponents)) {
                wins += 1.0F;
            }
            deck.returnCards(dealt);
            dealt.clear();
            hand.clear();
        }
        return wins / trials;
    }

    /**
     * @param hand Two hole cards followed by five board cards.
     * @return True if the hand beats every opponent dealt from the deck.
     */
    private static boolean beatsOpponents(ArrayList<Card> hand, Deck deck, int opponents) {
        // The hand must hold seven cards with the hole cards first, or subList throws.
        ArrayList<Card> player = new ArrayList<>(hand.subList(0, 2));
        ArrayList<Card> board = new ArrayList<>(hand.subList(2, 7));
        ArrayList<Card> oppHand = new ArrayList<>();
        ArrayList<Card> dealt = new ArrayList<>();
        callCount++;
        boolean wins = true;
        for (int i = 0; i < opponents; i++) {
            oppHand.clear();
            Card first = deck.deal();
            oppHand.add(first);
            dealt.add(first);
            Card second = deck.deal();
            oppHand.add(second);
            dealt.add(second);
            // beatsHand returns false on a tie, so a tie counts as a loss.
            wins = beatsHand(player, oppHand, board);
            if (!wins) {
                break;
            }
        }
        // Returning the cards restores the deck's size. With 45 cards left after seven are dealt,
        // at most 22 opponents fit before deal throws. Zero opponents counts as a win.
        deck.returnCards(dealt);
        return wins;
    }

    /**
     * Removes from {@code values} every element contained in {@code toRemove}.
     */
    public static void removeMatchingValues(ArrayList<Integer> values, ArrayList<Integer> toRemove) {
        for (int i = 0; i < values.size(); i++) {
            if (toRemove.contains(values.get(i))) {
                values.remove(i);
                // Stepping back rechecks the element that shifted into slot i. Every equal value
                // is removed, so [14,14,13] minus [14] gives [13].
                i--;
            }
        }
    }

    /**
     * Adds one to the count of every hand type the hand makes.
     */
    private static void countHandTypes(HashMap<HandType, Float> counts, ArrayList<Card> hand) {
        // Hand types overlap, so a full house also adds to PAIR, THREE_OF_A_KIND and TWO_PAIR.
        HashMap<HandType, ArrayList<Integer>> categories = getHandCategories(hand);
        for (HandType type : counts.keySet()) {
            if (categories.get(type).size() != 0) {
                counts.put(type, counts.get(type) + 1.0F);
            }
        }
    }
}
