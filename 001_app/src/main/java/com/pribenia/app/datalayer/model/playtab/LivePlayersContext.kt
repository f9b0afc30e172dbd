/*
 * Models what a live player count refers to: a type tag plus separate nullable parameter holders
 * for a game, a tournament or a table, all Parcelable so the context can travel in a Bundle.
 */
package com.pribenia.app.datalayer.model.playtab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LivePlayersContext(
    val type: ContextType?,
    val gameParams: GameParams?,
    val tourParams: TournamentParams?,
    val tableParams: TableParams?
) : Parcelable {

    @Parcelize
    class GameParams(val gameId: String) : Parcelable

    @Parcelize
    class TableParams(
        val houseId: String,
        val tourId: String,
        val tableId: String
    ) : Parcelable

    @Parcelize
    class TournamentParams(
        val houseId: String,
        val tourId: String
    ) : Parcelable

    enum class ContextType {
        GAME,
        TOURNAMENT,
        TABLE
    }
}
