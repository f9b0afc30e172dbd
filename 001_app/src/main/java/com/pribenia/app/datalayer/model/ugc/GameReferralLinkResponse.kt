/*
 * Share link plus flags for whether APK and media sharing are enabled.
 */
package com.pribenia.app.datalayer.model.ugc

class GameReferralLinkResponse(
    val link: String,
    val apkShareEnabled: Boolean,
    val mediaShareEnabled: Boolean
)
