package app.cards

import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit

/**
 * Rank, suit and hash that identify a card face.
 */
data class CardInfo(
    val rank: Rank,
    val suit: Suit,
    val hash: String,
    )
