package com.pribenia.app.datalayer.model.ugc

/**
 * Only the invite code is passed always (it may be null); name and phone default to null.
 */
class GameReferralLinkRequest(
    val ugcInviteCode: String?,
    val referredName: String? = null,
    val referredPhoneNumber: String? = null
)
