package com.pribenia.app.datalayer.model.ugc

/**
 * Only the invite code is required; name and phone default to null.
 */
class GameReferralLinkRequest(
    val ugcInviteCode: String,
    val referredName: String? = null,
    val referredPhoneNumber: String? = null
)
