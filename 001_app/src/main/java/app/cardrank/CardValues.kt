package app.cardrank

import com.pribenia.games.poker.core.pokerutils.Rank

/** The face value of a card's rank as the table's messages name it ("Ace", "T", ...): Ace is 14. */
object CardValues {
    fun of(rank: String): Int = Rank.parse(rank).value
}
