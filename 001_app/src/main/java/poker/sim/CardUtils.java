package poker.sim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CardUtils {

    /**
     * Both tables stay empty until initTables runs. Before that, rankValue throws for every rank
     * and a new Deck holds no cards.
     */
    private static ArrayList<Character> ranks = new ArrayList<>();

    private static ArrayList<Character> suits = new ArrayList<>();

    /**
     * @param rank Rank character, e.g. 'T'.
     * @return Integer value of the specified rank, i.e. 10.
     */
    public static int rankValue(char rank) {
        int rankIndex = ranks.indexOf(rank);
        if (rankIndex == -1) {
            throw new RuntimeException("Unknown card rank: " + rank);
        }
        // Adding 2 makes '2' worth 2. For example, 'T' at index 8 gives 10 and 'A' at index 12
        // gives 14.
        return rankIndex + 2;
    }

    /**
     * Initializes rank and suit tables with default values.
     */
    public static void initTables() {
        initRanks();
        initSuits();
    }

    /**
     * Initializes the rank table.
     */
    private static void initRanks() {
        // Clearing first keeps repeated initTables calls from adding entries twice, which would
        // give every Deck duplicate cards.
        ranks.clear();
        ranks.add('2');
        ranks.add('3');
        ranks.add('4');
        ranks.add('5');
        ranks.add('6');
        ranks.add('7');
        ranks.add('8');
        ranks.add('9');
        ranks.add('T');
        ranks.add('J');
        ranks.add('Q');
        ranks.add('K');
        ranks.add('A');
    }

    /**
     * Initializes the suit table.
     */
    private static void initSuits() {
        suits.clear();
        suits.add('s');
        suits.add('h');
        suits.add('c');
        suits.add('d');
    }

    /**
     * @return List of rank identifiers, ie, 'T', 'A', etc in order from 2 up to
     * A.
     */
    public static ArrayList<Character> getRanks() {
        // A copy is returned, so callers cannot change the table.
        return new ArrayList<>(ranks);
    }

    /**
     * @return List of suit identifiers, ie, 's', 'c', etc.
     */
    public static ArrayList<Character> getSuits() {
        return new ArrayList<>(suits);
    }

    /**
     * Sorts hand by descending rank.
     */
    public static void sortByRankDescending(ArrayList<Card> hand) {
        Collections.sort(hand, new Comparator<Card>() {
            @Override
            public int compare(Card c1, Card c2) {
                return -Integer.compare(c1.getRankValue(), c2.getRankValue());
            }
        });
    }

    /**
     * Sorts hand by suit, and secondly by descending rank.
     */
    public static void sortBySuitThenRankDescending(ArrayList<Card> hand) {
        Collections.sort(hand, new Comparator<Card>() {
            @Override
            public int compare(Card c1, Card c2) {
                // Suits order by character code, which is c, d, h, s rather than table order. Only
                // the grouping matters to callers.
                int suitCompResult = Character.compare(c1.getSuit(), c2.getSuit());
                if (suitCompResult == 0) 
                    return -Integer.compare(c1.getRankValue(), c2.getRankValue());
                else
                    return suitCompResult;
            }
        });
    }

}
