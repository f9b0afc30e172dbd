package rummy.hand

import app.cards2.PlayerCardGroup.CardName
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit

class MeldGroups {

    private val groups: ArrayList<ArrayList<CardName>> = ArrayList()

    /**
     * Fixed layout of four groups holding 4, 3, 2 and 4 cards, 13 in total. Cards keep their
     * insertion order, so the first group reads Six, Four, Five of clubs, then Two of spades.
     */
    init {
        val o1 = ArrayList<CardName>()
        val o2 = ArrayList<CardName>()
        val o3 = ArrayList<CardName>()
        val o4 = ArrayList<CardName>()


        val n1 = CardName(Rank.Six, Suit.Club)
        val n2 = CardName(Rank.Four, Suit.Club)
        val n3 = CardName(Rank.Five, Suit.Club)
        val n4 = CardName(Rank.Two, Suit.Spade)


        val n5 = CardName(Rank.Three, Suit.Club)
        val n6 = CardName(Rank.Ace, Suit.Heart)
        val n7 = CardName(Rank.Joker, Suit.Diamond)

        val n8 = CardName(Rank.Five, Suit.Spade)
        val n9 = CardName(Rank.King, Suit.Heart)

        val n10 = CardName(Rank.Ten, Suit.Club)
        val n11 = CardName(Rank.Four, Suit.Spade)
        val n12 = CardName(Rank.Queen, Suit.Heart)
        val n13 = CardName(Rank.Eight, Suit.Diamond)



        o1.add(n1)
        o1.add(n2)
        o1.add(n3)
        o1.add(n4)

        o2.add(n5)
        o2.add(n6)
        o2.add(n7)

        o3.add(n8)
        o3.add(n9)

        o4.add(n10)
        o4.add(n11)
        o4.add(n12)
        o4.add(n13)





        // Groups are stored in the order o1 to o4.
        groups.add(o1)
        groups.add(o2)
        groups.add(o3)
        groups.add(o4)

    }
}
