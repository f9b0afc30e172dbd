/*
 * Builds four fixed card-name groups in its constructor, holding four, three, two and four cards,
 * thirteen in all. They are stored in a private list that is filled once at construction, and no
 * method here changes it afterwards.
 */
package rummy.hand

import app.cards2.PlayerCardGroup.CardName
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit

class MeldGroups {

    /**
     * The outer list keeps the groups in insertion order, and each inner list keeps cards in the
     * order they are added below, not sorted by rank.
     */
    private val groups: ArrayList<ArrayList<CardName>> = ArrayList()

    init {
        val group1 = ArrayList<CardName>()
        val group2 = ArrayList<CardName>()
        val group3 = ArrayList<CardName>()
        val group4 = ArrayList<CardName>()


        // First group: Six, Four and Five of clubs, then the Two of spades.
        val card1 = CardName(Rank.Six, Suit.Club)
        val card2 = CardName(Rank.Four, Suit.Club)
        val card3 = CardName(Rank.Five, Suit.Club)
        val card4 = CardName(Rank.Two, Suit.Spade)


        // Second group: Three of clubs, Ace of hearts and the Joker, which is given the diamond
        // suit.
        val card5 = CardName(Rank.Three, Suit.Club)
        val card6 = CardName(Rank.Ace, Suit.Heart)
        val card7 = CardName(Rank.Joker, Suit.Diamond)

        val card8 = CardName(Rank.Five, Suit.Spade)
        val card9 = CardName(Rank.King, Suit.Heart)

        // Fourth group mixes clubs, spades, hearts and diamonds.
        val card10 = CardName(Rank.Ten, Suit.Club)
        val card11 = CardName(Rank.Four, Suit.Spade)
        val card12 = CardName(Rank.Queen, Suit.Heart)
        val card13 = CardName(Rank.Eight, Suit.Diamond)



        group1.add(card1)
        group1.add(card2)
        group1.add(card3)
        group1.add(card4)

        group2.add(card5)
        group2.add(card6)
        group2.add(card7)

        group3.add(card8)
        group3.add(card9)

        group4.add(card10)
        group4.add(card11)
        group4.add(card12)
        group4.add(card13)





        // Groups are stored in the order group1 to group4.
        groups.add(group1)
        groups.add(group2)
        groups.add(group3)
        groups.add(group4)

    }
}
