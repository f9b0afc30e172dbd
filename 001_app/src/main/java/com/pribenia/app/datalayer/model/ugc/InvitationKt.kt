/*
 * Holds top-level helpers for invitations. These are state groups that split invitations into live
 * and recent lists, collection and document path strings keyed by player and invite, a day bucket
 * taken from the active time, and an id for each list entry.
 */
@file:JvmName("InvitationKt")

package com.pribenia.app.datalayer.model.ugc

import com.pribenia.app.datalayer.model.ugc.Invitation.State
import com.pribenia.app.datalayer.model.ugc.Invitation.State.ACTIVE
import com.pribenia.app.datalayer.model.ugc.Invitation.State.COMPLETED
import com.pribenia.app.datalayer.model.ugc.Invitation.State.EXPIRED
import com.pribenia.app.datalayer.model.ugc.Invitation.State.JOINED
import com.pribenia.app.datalayer.model.ugc.Invitation.State.NOT_PLAYED
import com.pribenia.app.datalayer.model.ugc.Invitation.State.REJECTED
import com.pribenia.app.datalayer.model.ugc.InvitationModel.InvitationItem
import com.pribenia.app.datalayer.model.ugc.InvitationModel.SeparatorItem

/**
 * Together the two lists cover all six states, and no state is in both.
 */
val liveTableStates = mutableListOf<State>(JOINED, ACTIVE, REJECTED)
val recentTableStates = mutableListOf<State>(COMPLETED, EXPIRED, NOT_PLAYED)

fun fsInvitationsColRef(playerId: String) = "players/$playerId/ugcInvitations"
fun fsInvitationsDocRef(playerId: String, inviteId: String) = "players/$playerId/ugcInvitations/$inviteId"

// Day index since the epoch, taken from the active time in seconds.
val InvitationItem.getDayNumber: Long
    get() = (invitation.activeTime.seconds / 86400)

/**
 * A separator's id is its day number, so two separators for the same day share an id.
 */
val InvitationModel.id: String
    get() = when (this) {
        is InvitationItem -> invitation.id
        is SeparatorItem -> day.toString()
        else -> ""
    }
