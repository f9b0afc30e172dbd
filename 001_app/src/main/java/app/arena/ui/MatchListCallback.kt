/*
 * Runs onMatchList with the entry's matchList on each invoke and passes an empty list when
 * matchList is null.
 */
package app.arena.ui

import app.game.CardCollection

internal class MatchListCallback(
    private val onMatchList: (List<CardCollection.CardEntry.MatchIdentifiers>) -> Unit,
    private val entry: CardCollection.CardEntry,
) : Function0<Unit> {
    override fun invoke() {
        invokeMatchList()
    }

    fun invokeMatchList() {
        onMatchList(entry.matchList.orEmpty())
    }
}
