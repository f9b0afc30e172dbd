/*
 * Passes the card's gameId, then its gameName, to onClick on each invoke.
 */
package app.arena.ui

import app.playtab.BonusAdoptionCard

internal class GameClickHandler(
    private val onClick: (String, String) -> Unit,
    private val card: BonusAdoptionCard,
) : Function0<Unit> {
    override fun invoke() {
        invokeClick()
    }

    fun invokeClick() {
        onClick(card.gameId, card.gameName)
    }
}
