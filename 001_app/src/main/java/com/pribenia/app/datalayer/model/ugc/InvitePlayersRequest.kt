/*
 * Invite code with recipients by phone or player id, plus broadcast flag.
 */
package com.pribenia.app.datalayer.model.ugc

class InvitePlayersRequest(
    val inviteCode: String,
    val phoneNumbers: List<String>?,
    val playerIds: List<String>?,
    val broadcastToContacts: Boolean
)
