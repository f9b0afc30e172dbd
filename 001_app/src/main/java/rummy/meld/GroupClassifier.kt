/*
 * Classifies one card group at a time as a pure sequence, a sequence, a set or invalid, and colors
 * the groups from the table-wide result. evaluateGroup clears the shared scratch lists and flags
 * and feeds each card bound to the group through handleCard. finalizeGroup then derives suit and
 * duplicate flags, the lists are sorted, and classify writes the type and score into the group's
 * status. All state lives in fields reused on every call, so evaluations must not overlap.
 */
package rummy.meld

import app.assets.GameAssets
import app.assets.RummyGameState
import app.cards2.PlayerCardGroup
import app.layout2.BiHashMap
import rummy.hand.CardActor
import status.StatusPanel
import audio.AudioManager

class GroupClassifier(
    private val audio: AudioManager,
    private val gameState: RummyGameState,
    private val assetManager: GameAssets,
    private val bond: BiHashMap<PlayerCardGroup, Pair<StatusPanel, CardActor>>
) {


    /**
     * Scratch state for the group being evaluated. Rank-0 cards, cards matching the configured top
     * card's rank, and all other cards are kept apart. cardCounts keys the other cards by suit,
     * and uniqueCounts keys every card that is not rank 0 by suit.
     */
    private var cardCount = 0
    private var score = 0
    private var rank = -1
    private val zeroRank = ArrayList<Int>()
    private val topRank = ArrayList<Int>()
    private val sortedRank = ArrayList<Int>()
    private val sequence = ArrayList<Int>()
    private val cardCounts = HashMap<String, Int>()
    private val uniqueCounts = HashMap<String, Int>()
    private val setCheck = HashSet<Int>()
    private var isSet = true
    private var isSequence = true
    private var isPureSequence = true

    private fun classify(group: StatusPanel): String {
        group.status.score = score
        // A group with fewer than three cards returns before applyType, so no valid-group sound
        // plays.
        if (cardCount < 3) {
            group.status.text = "Invalid"
            return "Invalid"
        }
        // The set test runs first and skips the others, even though applyType ranks a pure
        // sequence highest.
        val set = isSet()
        val pure = if (!set) isPureSequence() else false
        val seq = if (!set && !pure) isSequence() else false
        return applyType(group, set, pure, seq)
    }

    private fun isSequence(): Boolean {
        if (isSequence) {
            // Hit case
            var standardHit = 0
            var highHit = 0

            // Check standard hit
            for (i in sortedRank[0]..sortedRank[sortedRank.size - 1]) {
                if (!sortedRank.contains(i)) {
                    standardHit++
                }
            }

            // Check high hit if ace is involved
            if (sortedRank.contains(1)) {
                // The sorted list starts with the ace, which becomes 14 for a high retry. 1,12,13
                // has 10 gaps counted low but 0 counted high, and the smaller count is kept.
                sortedRank[0] = 14
                sortedRank.sort()
                for (i in sortedRank[0]..sortedRank[sortedRank.size - 1]) {
                    if (!sortedRank.contains(i)) {
                        highHit++
                    }
                }
                standardHit = minOf(highHit, standardHit)
            }
            return zeroRank.size + topRank.size >= standardHit
        } else {
            // without a run of normal cards, only a group made entirely of jokers counts
            return cardCount == zeroRank.size + topRank.size
        }
    }

    private fun isPureSequence(): Boolean {
        if (isPureSequence) {
            val ranks = sequence
            // An ace counts high only next to a face rank, so Q,K,A becomes 12,13,14 and passes
            // while A,2,3 stays low. ranks aliases sequence, so the list itself is changed.
            if (ranks.contains(1) && (ranks.contains(11) || ranks.contains(
                    12
                ) || ranks.contains(
                    13
                ))
            ) {
                ranks[0] = 14
                ranks.sort()
            }
            for (cardRank in ranks[0]..ranks[ranks.size - 1]) {
                if (!ranks.contains(cardRank)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun isSet(): Boolean {
        if (isSet) {
// More that three suit gp combination
            if (cardCounts.size == 4 && (zeroRank.size + topRank.size) > 1) {
                return false
            }
            // True only when no suit repeats among at least two other cards of one rank. For
            // example, 7♠ 7♥ 7♦ passes but 7♠ 7♠ 7♥ fails.
            if (cardCounts.size == sortedRank.size && sortedRank.size >= 2)
                return true
        }
        return false
    }
    /**
     * Reset all counters and flags
     */
    private fun reset() {
        cardCount = 0
        rank = -1
        score = 0
        isSet = true
        isSequence = true
        isPureSequence = true
    }

    private fun handleCard(card: PlayerCardGroup) {
        val cardRank = card.cardName.rank.getValue()
        when {
            isZeroRank(card) -> {
                zeroRank.add(cardRank)
                // if we found zera then cant be pure sequence
                isPureSequence=false
            }
            isIndicatorRank(card) -> {
                topRank.add(cardRank)
                uniqueCounts[card.cardName.suit.name] = cardRank
            }
            else -> {
                // when check set we found one diff card then good to go for invalid
                trackSet(card)
                // normal cards
                sortedRank.add(cardRank)
                uniqueCounts[card.cardName.suit.name] = cardRank
                cardCounts[card.cardName.suit.name] = cardRank
                addScore(cardRank)
            }
        }
        cardCount++
    }

    private fun finalizeGroup() {
        // Add ranks
        sequence.addAll(topRank)
        sequence.addAll(sortedRank)
        // If sorted ranks are same size(doublicate)
        isSequence = cardCounts.size == 1 && !hasDuplicates(ranks = sortedRank)
        isPureSequence = isPureSequence && uniqueCounts.size == 1 && !hasDuplicates(sequence)

    }

    private fun hasDuplicates(ranks: List<Int>): Boolean {
        setCheck.clear()
        setCheck.addAll(ranks)
        return setCheck.size < ranks.size
    }

    private fun trackSet(card: PlayerCardGroup) {
        if (isSet) {
            if (rank == -1) {
                rank = card.cardName.rank.getValue()
            } else {
                if (rank != card.cardName.rank.getValue()) {
                    isSet = false
                }
            }
        }
    }

    /**
     * Apply group type based on flags
     */
    private fun applyType(group: StatusPanel, isSet: Boolean, isPureSequence: Boolean, isSequence: Boolean): String {
        val type = when {
            isPureSequence -> "Pure sequence"
            isSequence -> "Sequence"
            isSet -> "Set"
            else -> "Invalid"
        }
        // The sound plays only when a group changes from Invalid to a valid type, not on every
        // re-evaluation.
        if (group.status.text == "Invalid")
            if (type != "Invalid") {
                audio.playValidGroup()
            }
        group.status.text = type
        return type
    }

    /**
     * Sort all card lists for processing
     */
    private fun sortCards() {
        sequence.sort()

        sortedRank.sort()
    }


    private fun isZeroRank(card: PlayerCardGroup) = card.cardName.rank.getValue() == 0

    private fun isIndicatorRank(card: PlayerCardGroup) = card.cardName.rank.getValue() == gameState.configTopCard.rank
        .getValue()



    /*********** END OF CALCULATION *************/


    fun resortGroupColor(groups: ArrayList<StatusPanel>, pureSeqCount: Int, seqCount: Int) {
        // A pure sequence is always green. A sequence turns green once any pure sequence exists. A
        // set needs one pure sequence and at least two sequences of either kind in total, so one
        // pure sequence alone leaves sets orange.
        groups.forEach { g ->
            g.status.color = when (g.status.text) {
                "Pure sequence" -> assetManager.getColorGreen()
                "Sequence" -> if (pureSeqCount >= 1) assetManager.getColorGreen() else assetManager.getColorOrange()
                "Set" -> if (pureSeqCount >= 1 && pureSeqCount + seqCount >= 2) assetManager.getColorGreen() else assetManager.getColorOrange()
                else -> assetManager.getColorNavy()
            }
            // Green groups are scored 0, so their caption drops the bracketed score.
            if (g.status.color == assetManager.getColorGreen()) g.status.score = 0
        }
    }
private fun addScore(rankVal: Int) {
// Aces and face ranks add 10 and other cards add their rank, so K,7,A scores 27.
score += if (rankVal != 1) minOf(rankVal, 10) else 10
}

    fun evaluateGroup(group: StatusPanel): String {
        clearValues()
        reset()
        val iterator = bond.iterator()
        while (iterator.hasNext()) {
            val (card, otherPair) = iterator.next()
            if (otherPair!!.first == group) handleCard(card)
            // Scanning stops once as many cards as the group has hooks are handled. With no hooks
            // it stops after the first entry.
            if (cardCount == group.hooks.size) break
        }
        finalizeGroup()
        sortCards()
        return classify(group)
    }

    private fun clearValues() {
        topRank.clear()
        zeroRank.clear()
        cardCounts.clear()
        uniqueCounts.clear()
        sortedRank.clear()
        sequence.clear()
    }
}
