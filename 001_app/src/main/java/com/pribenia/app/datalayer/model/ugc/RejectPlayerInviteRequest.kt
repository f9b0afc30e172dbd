/*
 * Request to reject an invite, identified by its ugcInviteCode and an entrySection string.
 */
package com.pribenia.app.datalayer.model.ugc

class RejectPlayerInviteRequest(
    val ugcInviteCode: String,
    val entrySection: String)
