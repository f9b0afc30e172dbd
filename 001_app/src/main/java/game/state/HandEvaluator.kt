/*
 * Picks, for a requested HandType, the cards from a player's cards plus the community cards that
 * form that hand. findBestHand merges both lists into allCards and has handState evaluate them. If
 * handState's best name equals the requested type's name, its cards are returned as they are.
 * Otherwise the cards are sorted ascending by rank into sortedCards and one pick method per hand
 * type builds the result, reading sortedCards and handState's name. Rank and suit lookups write
 * through the scratch fields, so an unrecognised name reuses the previous result.
 */
package game.state

import com.pribenia.games.poker.core.pokerutils.HandType
import com.pribenia.games.poker.core.pokerutils.Suit
import game.model.Card
import java.util.Collections
import java.util.Comparator
import kotlin.math.max

class HandEvaluator {
    /**
     * All cards sorted ascending by rank; filled only when handState's name does not match the
     * requested type, and read by every pick method.
     */
    private val sortedCards = arrayListOf<Card>()
    /**
     * Player cards followed by community cards; rebuilt on each findBestHand call.
     */
    private val allCards = arrayListOf<Card>()
    /**
     * Last rank value looked up. It starts at 0, so an unknown rank seen before any known one
     * yields 0.
     */
    private var scratchRank = 0
    /**
     * Last suit looked up. It stays null until a known suit name is seen, so the !! in
     * selectFlushCards throws on an unknown first suit.
     */
    private var scratchSuit: Suit? = null
    private val handState = HandEvaluator2()

    /**
     * Runs a sample evaluation during construction. It must stay below the field declarations,
     * which are initialised in order before this block runs.
     */
    init {
        val sampleCard = arrayListOf<Card>()
        val sampleCommunityCards = arrayListOf<Card>()

        val sampleHandTypeInfo = HandType.PAIR
        sampleCard.add(Card("Queen", "Diamond"))

        sampleCard.add(Card("Nine", "Club"))

        sampleCommunityCards.add(Card("Seven", "Diamond"))

        sampleCommunityCards.add(Card("Nine", "Spade"))
        sampleCommunityCards.add(Card("Seven", "Club"))
        sampleCommunityCards.add(Card("Eight", "Club"))
        sampleCommunityCards.add(Card("Jack", "Heart"))

        // Sorted, this sample is 7♦ 7♣ 8♣ 9♠ 9♣ J♥ Q♦; the result depends on what handState
        // reports.
        val bestHand: ArrayList<Card> =
            findBestHand(sampleHandTypeInfo, sampleCard, sampleCommunityCards)
        println("----------evaluation complete 100%------------")

        for (cardInfo:Card in bestHand) {
            println(cardInfo.rank + " of " + cardInfo.suit)
        }
        println("----------------------------------------------")
    }

    //if the current hand contains two pair, one pair, or three of a kind
    //then return the cards categorized appropriately
    private fun pickFourOfAKind(): ArrayList<Card> {
        val bestHand = arrayListOf<Card>()

        when (stateHandName()) {
            "Three of a kind" -> {
                // rankWithFrequency scans from the lowest rank up, so this is the lowest rank
                // holding three cards; with no such rank it is -1 and nothing is added.
                val chosenRank = rankWithFrequency(3)
                for (cardInfo: Card in sortedCards) {
                    if (rankToValue(cardInfo.rank) == chosenRank) {
                        bestHand.add(cardInfo)
                    }
                }
            }

            "Pair","Two pair" -> {
                // With two pairs this picks the lower pair, e.g. 7 rather than 9 in the sample.
                val chosenRank = rankWithFrequency(2)
                for (cardInfo: Card in sortedCards) {
                    if (rankToValue(cardInfo.rank) == chosenRank) {
                        bestHand.add(cardInfo)
                    }
                }
            }

            else -> bestHand.add(sortedCards[sortedCards.size - 1])
        }
        return asResult(bestHand)
    }

    private fun pickFullHouse(): ArrayList<Card> {
        val bestHand = arrayListOf<Card>()

        val chosenRank: Int? = when (stateHandName()) {
            "Pair","Two pair" -> rankWithFrequency(2)
            "Three of a kind","Four of a kind" -> rankWithFrequency(3)
            else -> null
        }

        if (chosenRank != null) {
            sortedCards.forEach {
                if (rankToValue(it.rank) == chosenRank)
                    bestHand.add(it)
            }
        }

        // An empty selection starts the count at 1, so the top-up below adds only the two highest
        // cards; a pair gets one extra card and three of a kind gets none.
        var cardCount = 1
        if (bestHand.size != 0)
            cardCount = bestHand.size

        // top up with the highest remaining cards
        for (i in sortedCards.size - 1 downTo 0) {
            if (cardCount >= 3) break
            // Cards already chosen (by equals) are skipped, so a paired card is not added twice.
            if (!bestHand.contains(sortedCards[i])) {
                bestHand.add(sortedCards[i])
                cardCount++
            }
        }

        return asResult(bestHand)
    }

    private fun pickFlush(): ArrayList<Card> {
        return asResult(selectFlushCards(sortedCards))
    }

    private fun pickStraight(): ArrayList<Card> {
        return asResult(straightCards(sortedCards))
    }

    private fun pickThreeOfAKind(): ArrayList<Card> {
        when (stateHandName()){
            "Full house","Four of a kind" -> return stateCards()
        }
        // Holds each rank once per repeat, e.g. [7, 9] for the sample cards.
        val distinctCardSet = distinctRankValues(sortedCards)

        val bestHand = arrayListOf<Card>()
        var cardCount = 0

        // Scanning ascending, this takes the first two cards of the lowest repeated rank, e.g. 7♦
        // and 7♣.
        for (cardInfo: Card in sortedCards) {
            if (cardCount >= 2)
                break

            if (distinctCardSet.contains(rankToValue(cardInfo.rank))) {
                bestHand.add(cardInfo)
                cardCount++
            }

        }
        if (bestHand.isEmpty())
            bestHand.add(sortedCards[sortedCards.size - 1])
        return asResult(bestHand)
    }

    private fun pickTwoPair(): ArrayList<Card> {
        when (stateHandName()) {
            "Pair" -> return stateCards()
        }

        val distinctCardSet = distinctRankValues(sortedCards)
        var cardCount = 0
        val bestHand = arrayListOf<Card>()

        // Unlike pickThreeOfAKind there is no cap: every card whose rank repeats is kept, e.g.
        // both 7s and both 9s give four cards.
        for (cardInfo: Card in sortedCards) {
            if (distinctCardSet.contains(rankToValue(cardInfo.rank))) {
                bestHand.add(cardInfo)
                cardCount++
            }
        }

        // With no repeated rank, starting at 1 makes the top-up add just the two highest cards;
        // with four cards already, no top-up happens.
        if (cardCount == 0)
            cardCount = 1

        // top up with the highest remaining cards
        for (i in sortedCards.size - 1 downTo 0) {
            if (cardCount >= 3) break
            if (!bestHand.contains(sortedCards[i])) {
                bestHand.add(sortedCards[i])
                cardCount++
            }
        }

        return asResult(bestHand)
    }

    private fun pickPair(): ArrayList<Card> {
        when (stateHandName()) {
            "Three of a kind" -> return stateCards()
            "Full house" -> return stateCards()
            "Two pair" -> return stateCards()
            "Four of a kind" -> return stateCards()
        }

        val bestHand = arrayListOf<Card>()
        // Otherwise only the single highest card is returned.
        bestHand.add(sortedCards[sortedCards.size - 1])
        return bestHand
    }

    private fun pickHighCard(): ArrayList<Card> {
        val bestHand = arrayListOf<Card>()
        for (i in sortedCards.size - 1 downTo 0) {
            if (bestHand.size>=5)
                break
            bestHand.add(sortedCards[i])
        }

        return asResult(bestHand)
    }

    private fun pickStraightFlush(): ArrayList<Card> {
        // Narrowing to the dominant suit first keeps the straight window within one suit; the
        // input is a copy of sortedCards.
        return asResult(straightCards(selectFlushCards(ArrayList(sortedCards))))
    }

    private fun pickRoyalFlush(): ArrayList<Card> {
        val prunedSet = arrayListOf<Card>()
        for (cardInfo: Card in sortedCards) {
            // Keeps Ten through Ace (values 10 to 14) before choosing the dominant suit.
            if (rankToValue(cardInfo.rank) >= 10) {
                prunedSet.add(cardInfo)
            }
        }
        return asResult(selectFlushCards(prunedSet))
    }

    private fun stateCards(): ArrayList<Card> = handState.getCards()

    private fun stateHandName(): String = handState.getBestName()

    // collects a rank value each time it repeats among the cards
    fun distinctRankValues(arr: ArrayList<Card>): ArrayList<Int> {
        val repeatedRanks = arrayListOf<Int>()
        val rankSet = RankSet(repeatedRanks)
        for (cardInfo: Card in arr) {
            rankSet.add(rankToValue(cardInfo.rank))
        }
        return repeatedRanks
    }

    // picks the five-rank window with the fewest missing ranks and returns the cards present in it
    fun straightCards(arr: ArrayList<Card>): ArrayList<Card> {
        // A later card of the same rank overwrites an earlier one, so each rank maps to one card.
        val cardMap = mutableMapOf<Int, Card>()
        for (cardInfo: Card in arr) {
            cardMap[rankToValue(cardInfo.rank)] = cardInfo
        }
        var bestCardRange = Pair(0, 0)
        var accumulateMissingCards = 99999

        // start - pseudoCount always equals end - 4, so each candidate window is the five ranks
        // ending at this card. If that dips below the lowest rank, arr[0], which assumes ascending
        // input, the window is instead the previous card's rank plus four. Sample: at index 6 the
        // window is 8..12, with only 10 missing.
        for (possiblePseudo in arr.size - 1 downTo 0) {
            val curMissingCards: Int
            var previousCard = max(possiblePseudo - 1, 0)

            var start = rankToValue(arr[previousCard].rank)
            var end = rankToValue(arr[possiblePseudo].rank)

            val pseudoCount = 4 - (end - start)
            val possibleZeroCard = start - pseudoCount
            if (possibleZeroCard < rankToValue(arr[0].rank))
                end += pseudoCount
            else
                start = possibleZeroCard

            curMissingCards = if (start > end)
                0
            else
                (start..end).fold(0) { count, intCardValue -> if (!cardMap.containsKey(intCardValue)) count + 1 else count }

            // A strict comparison keeps the earliest window found with the fewest gaps, i.e. the
            // one reached from the highest card. Empty input leaves the range (0, 0) and returns
            // an empty list.
            if (accumulateMissingCards > curMissingCards) {
                accumulateMissingCards = curMissingCards
                bestCardRange = Pair(start, end)
            }
        }
        val curBestHand = arrayListOf<Card>()
        if (bestCardRange.first <= bestCardRange.second)
            for (i in bestCardRange.first..bestCardRange.second) {

                if(cardMap.containsKey(i)) {
                    curBestHand.add(cardMap[i]!!)
                }

            }
        return curBestHand
    }

    // keeps up to five cards of the most frequent suit
    private fun selectFlushCards(cardsOfSuits: ArrayList<Card>):ArrayList<Card>{
        var bestSuit: Suit = Suit.SPADES
        var suitMax = -999
        var suitCount: MutableMap<Suit, Int> = HashMap()
        for (cardInfo: Card in cardsOfSuits) {
            val suit:Suit = suitFromName(cardInfo.suit)!!
            if (!suitCount.containsKey(suit))
                suitCount[suit] = 1
            else
                suitCount[suit] = suitCount[suit]!!.plus(1)

            // A strict comparison gives a tie to the suit that reached the top count first.
            if (suitMax < suitCount[suit]!!) {
                suitMax = suitCount[suit]!!
                bestSuit = suit
            }
        }
        var currentSuit: Suit
        val cardsOfSuit = arrayListOf<Card>()
        var flushSize = 0
        // Taking cards in input order means that, for ascending input, the five lowest cards of
        // the suit are kept. With empty input, bestSuit stays SPADES and the result is empty.
        for (cardInfo: Card in cardsOfSuits) {
            currentSuit = suitFromName(cardInfo.suit)!!
            if (flushSize >= 5)
                break
            if (currentSuit == bestSuit) {
                cardsOfSuit.add(cardInfo)
                flushSize++
            }
        }
        return cardsOfSuit
    }

    fun findBestHand(typeOfHand: HandType, cards: ArrayList<Card>?, commCards: ArrayList<Card>?): ArrayList<Card> {
        sortedCards.clear()
        allCards.clear()
        // A null list throws here through !!.
        allCards.addAll(cards!!)
        allCards.addAll(commCards!!)

        handState.evaluateCards(allCards)
        // On a match the pick methods are skipped and sortedCards is left empty from the clear
        // above.
        if (stateHandName() == typeOfHand.getName())
            return stateCards()

        for (cardInfo: Card in allCards)
            sortedCards.add(cardInfo)
        Collections.sort(sortedCards, CardComparator())

        // Any HandType not listed gives an empty list.
        return when (typeOfHand) {
            HandType.ROYAL_FLUSH -> pickRoyalFlush()
            HandType.STRAIGHT_FLUSH -> pickStraightFlush()
            HandType.FOUR_OF_A_KIND -> pickFourOfAKind()
            HandType.FULL_HOUSE -> pickFullHouse()
            HandType.FLUSH -> pickFlush()
            HandType.STRAIGHT -> pickStraight()
            HandType.THREE_OF_A_KIND -> pickThreeOfAKind()
            HandType.TWO_PAIR -> pickTwoPair()
            HandType.PAIR -> pickPair()
            HandType.HIGH_CARD -> pickHighCard()
            else -> arrayListOf()
        }
    }

    // an unknown rank yields the last value looked up
    private fun rankToValue(input: String): Int {
        when (input) {
            "Ace" -> scratchRank = 14
            "Six" -> scratchRank = 6
            "Ten" -> scratchRank = 10
            "Two" -> scratchRank = 2
            "Five" -> scratchRank = 5
            "Four" -> scratchRank = 4
            "Jack" -> scratchRank = 11
            "King" -> scratchRank = 13
            "Nine" -> scratchRank = 9
            "Eight" -> scratchRank = 8
            "Queen" -> scratchRank = 12
            "Seven" -> scratchRank = 7
            "Three" -> scratchRank = 3
        }
        // Every caller, including the comparator, shares this field, so results depend on the
        // order of lookups.
        return scratchRank
    }

    // an unknown suit yields the last suit looked up
    private fun suitFromName(suit: String): Suit? {
        when (suit) {
            "Diamond" -> scratchSuit = Suit.DIAMONDS
            "Club" -> scratchSuit = Suit.CLUBS
            "Heart" -> scratchSuit = Suit.HEARTS
            "Spade" -> scratchSuit = Suit.SPADES
        }
        return scratchSuit
    }

    /**
     * Returns the rank whose running count first reaches freq while scanning sortedCards
     * ascending, i.e. the lowest rank with at least freq cards, or -1 if none. The sample with
     * freq 2 gives 7. It reads whatever sortedCards holds from the last findBestHand call.
     */
    fun rankWithFrequency(freq: Int): Int {
        val countMap = mutableMapOf<Int, Int>()
        var value: Int

        sortedCards.forEach {
            value = rankToValue(it.rank)
            if (!countMap.containsKey(value)) {
                countMap[value] = 1
            } else {
                countMap[value] = countMap[value]!!.plus(1)
            }
            if (countMap[value] == freq) {
                return rankToValue(it.rank)
            }
        }
        return -1
    }

    /**
     * Returns the same list instance, without copying.
     */
    private fun asResult(input: ArrayList<Card>): ArrayList<Card> {
        return input
    }

    /**
     * Inner so it can use rankToValue. It orders by rank ascending and breaks ties by suit name
     * descending, so 7♦ sorts before 7♣.
     */
    private inner class CardComparator : Comparator<Card> {
        override fun compare(o1: Card, o2: Card): Int {
            val res1: Int = rankToValue(o1.rank).compareTo(rankToValue(o2.rank))

            return if (res1 == 0) {
                -(o1.suit.toString().compareTo(o2.suit.toString()))
            } else
                res1
        }
    }

    /**
     * Records a rank in the given list each time it is added while already present, so three 7s
     * give [7, 7].
     */
    private class RankSet(private val ranks: ArrayList<Int>) : HashSet<Int>() {
        override fun add(element: Int): Boolean {
            // The check must come before super.add, since afterwards the element would always be
            // present.
            if(contains(element))
                ranks.add(element)
            return super.add(element)
        }
    }
}
