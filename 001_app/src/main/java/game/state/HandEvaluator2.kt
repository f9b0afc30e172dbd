/*
 * Scores a poker hand of five, six or seven cards, rating each five-card subset and keeping the
 * strongest. evaluateCards turns each Card's rank and suit names into two-letter codes such as
 * "AD". evaluateCombos feeds each index combination to evaluateHand, and buildCards turns the
 * winning codes back into Card objects. The best category name, its weight and those cards live in
 * fields that each call to evaluateCards resets, so getCards and getBestName reflect only the
 * latest evaluation.
 */
package game.state

import game.model.Card

class HandEvaluator2 {
    /**
     * A face's index here is its bit position in evaluateHand: A is 0, K is 1, and 2 is 12.
     */
    private val faces = "AKQJT98765432"
    private val suits = "HDSC"
    private val rankNames = HashMap<String, String>()
    private val suitNames = HashMap<String, String>()
    private val rankCodes = HashMap<String, String>()
    private val suitCodes = HashMap<String, String>()
    /**
     * Holds the most recently scored hand; during evaluateCombos that is the last combination
     * tried, not necessarily the best one.
     */
    private var lastResult: HandResult? = null
    /**
     * -999 is below the -1 given to invalid hands, so the first combination scored always replaces
     * it.
     */
    private var bestWeight = -999
    private var bestName: String =""
    /**
     * Refilled by buildCards on every evaluation; getCards returns this same instance, so its
     * contents change when the next hand is evaluated.
     */
    private var cards = ArrayList<Card>();

    // Index combinations picking 5 cards out of 6 or 7
    private val sixCardCombos =
        "01234,01235,01245,01345,02345,12345".split(",").toTypedArray()
    private val sevenCardCombos = ("01234,01235,01236,01245,01246,01256,01345," +
            "01346,01356,01456,02345,02346,02356,02456,03456," +
            "12345,12346,12356,12456,13456,23456")
        .split(",").toTypedArray()

    fun getCards():ArrayList<Card>{
        return cards;
    }
    fun getBestName():String{
        return bestName;
    }
    /**
     * Outcome of rating one five-card hand: weight 1 (high card) to 9 (straight flush), or -1 with
     * the reason as the name when the hand is invalid.
     */
    class HandResult(private val name: String, private val weight: Int, hand: ArrayList<String>) {
        private val cards: List<String>

        fun getCards(): List<String> {return cards}

        fun getName(): String {
            return name
        }

        fun getWeight(): Int {
            return weight
        }

        override fun toString(): String {
            return "$cards $name"
        }


        init {
            // toList copies the hand, so later edits to the caller's list do not alter this
            // result.
            cards = hand.toList()
        }
    }



    /**
     * Rejects a bad count, duplicates or unknown symbols, then tests categories from strongest to
     * weakest so that the first match is the best one; it never returns null.
     */
    private fun evaluateHand(hand: ArrayList<String>): HandResult? {

        if (hand.size != 5) {
            return HandResult("invalid hand: wrong number of cards", -1, hand)
        }
        val hset: HashSet<String> = HashSet<String>(hand)
        if (hset.size != hand.size) {
            return HandResult("invalid hand: duplicates", -1, hand)
        }
        val n = faces.length
        val pair_list = IntArray(n)
        var faceBitmap = 0
        var flush_bitmap: Long = 0
        for (s in hand) {
            val f = faces.indexOf(s[0])
            if (f == -1) return HandResult("invalid hand: non existing face", -1, hand)
            faceBitmap = faceBitmap or (1 shl f)
            pair_list[f]++
            val suit = suits.indexOf(s[1])
            if (suit == -1) return HandResult("invalid hand: non-existing suit", -1, hand)
            // Each suit letter sets its own bit, chosen by the letter's character code.
            flush_bitmap = flush_bitmap or (1L shl s[1].code)
        }
        // Shifts out trailing zero bits so a run of faces lands on the lowest bits: K-Q-J-T-9 sets
        // bits 1 to 5 (62), which shifts once to 31. The loop ends because five valid cards always
        // set at least one bit.
        while (faceBitmap % 2 == 0) faceBitmap = faceBitmap shr 1
        // (x - 1) and x is zero only when exactly one bit is set, which means all five cards share
        // one suit.
        val flush = flush_bitmap - 1 and flush_bitmap == 0L
        // 31: five consecutive faces; 7681: A-5-4-3-2 (ace-low straight)
        val straight = faceBitmap == 31 || faceBitmap == 7681
        // Tested before four of a kind because a straight flush outranks it.
        if (flush && straight) return HandResult("Straight flush", 9, hand)
        var pair_count = 0
        for (c in pair_list) {
            if (c == 4) return HandResult("Four of a kind", 8, hand)
            // A triple adds 3 and a pair adds 2, so a total of 5 means full house, 4 two pair, 3
            // three of a kind and 2 one pair; four of a kind has already returned.
            if (c == 3) pair_count += 3 else if (c == 2) pair_count += 2
        }
        if (pair_count == 5) return HandResult("Full house", 7, hand)
        if (flush) return HandResult("Flush", 6, hand)
        if (straight) return HandResult("Straight", 5, hand)
        if (pair_count == 3) return HandResult("Three of a kind", 4, hand)
        if (pair_count == 4) return HandResult("Two pair", 3, hand)
        return if (pair_count == 2) HandResult("Pair", 2, hand) else HandResult(
            "High card",
            1,
            hand
        )
    }

    private fun evaluateCombos(cardCount: Int, cards: Array<String>) {
        // Any count other than 6 uses the 21 seven-card entries; each entry lists five card
        // positions, e.g. "01245" leaves out index 3.
        val combos = if (cardCount == 6) sixCardCombos else sevenCardCombos
        this.bestName ="";
        this.bestWeight =-999;
        for (used_cards in combos) {
            val hand = ArrayList<String>()
            for (j in used_cards.indices) {
                // Each digit character becomes an index into the coded cards.
                hand.add(cards[Character.getNumericValue(used_cards[j])])
            }
            lastResult = evaluateHand(hand)

            // The strict comparison keeps the first combination found among equal weights; hands
            // within the same category are not ranked against each other.
            if(this.bestWeight < lastResult!!.getWeight()){
                this.bestWeight = lastResult!!.getWeight()
                buildCards(lastResult!!.getCards())
                this.bestName = lastResult!!.getName()
            }
        }
    }

    private  fun buildCards(hand:List<String>):kotlin.Unit{
        cards.clear()
        for( c in hand) {
            // Decodes each two-letter code back into full rank and suit names for a new Card.
            cards.add(Card(rankNames[c[0].toString()],suitNames[c[1].toString()]))
        }
    }
    init {
        initMaps()

    }

    private fun initMaps():kotlin.Unit {
        rankCodes.put("Two", "2")
        rankCodes.put("Three", "3")
        rankCodes.put("Four", "4")
        rankCodes.put("Five", "5")
        rankCodes.put("Six", "6")
        rankCodes.put("Seven", "7")
        rankCodes.put("Eight", "8")
        rankCodes.put("Nine", "9")
        rankCodes.put("Ten", "T")
        rankCodes.put("Jack", "J")
        rankCodes.put("Queen", "Q")
        rankCodes.put("King", "K")
        rankCodes.put("Ace", "A")
        rankNames.put("2", "Two")
        rankNames.put("3", "Three")
        rankNames.put("4", "Four")
        rankNames.put("5", "Five")
        rankNames.put("6", "Six")
        rankNames.put("7", "Seven")
        rankNames.put("8", "Eight")
        rankNames.put("9", "Nine")
        rankNames.put("T", "Ten")
        rankNames.put("J", "Jack")
        rankNames.put("Q", "Queen")
        rankNames.put("K", "King")
        rankNames.put("A", "Ace")
        suitCodes.put("Heart", "H")
        suitCodes.put("Spade", "S")
        suitCodes.put("Diamond", "D")
        suitCodes.put("Club", "C")
        suitNames.put("H", "Heart")
        suitNames.put("D", "Diamond")
        suitNames.put("S", "Spade")
        suitNames.put("C", "Club")
    }

    fun evaluateCards(hand: ArrayList<Card>) {
        val cardsMin = ArrayList<String>()
        // A rank or suit missing from the maps gives a null lookup, which the concatenation writes
        // as the text "null", so evaluateHand then reports a non-existing face or suit.
        for (c  in hand) {
            cardsMin.add(rankCodes[c.rank] + suitCodes.get(c.suit)); // short form: rank code followed by suit code, e.g. "AD"
        }
        var mincardsArr = cardsMin.toTypedArray();
        when (mincardsArr.size) {
            6 -> evaluateCombos(6, mincardsArr)
            7 -> evaluateCombos(7, mincardsArr)
            else -> {
                 lastResult = evaluateHand(cardsMin)
                this.bestWeight = lastResult!!.getWeight()
                this.bestName = lastResult!!.getName()
                buildCards(lastResult!!.getCards())
            }
        }
    }
}
