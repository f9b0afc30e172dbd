/*
 * Parcelable holder of a tournament table's id, rank, selection intent and an optional private
 * Bundle.
 */
package com.pribenia.app.ui.game.spectator

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TournamentTableAnalytics(
    val tableId: String,
    val tableRank: Int,
    val tableSelectionIntent: String,
    private val tournamentPropsBundle: Bundle?
): Parcelable
