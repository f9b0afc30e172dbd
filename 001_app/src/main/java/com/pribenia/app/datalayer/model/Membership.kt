/*
 * Parcelable membership linking an identifiable id to a tournament, whether tickets remain, and
 * optional badges.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import app.game.Identifiable
import kotlinx.parcelize.Parcelize

@Parcelize
class Membership(
    override var id: String,
    val tournamentId: String,
    val ticketsLeft: Boolean,
    val badges: List<TournamentBadge>?
) : Identifiable, Parcelable {

    companion object
}
