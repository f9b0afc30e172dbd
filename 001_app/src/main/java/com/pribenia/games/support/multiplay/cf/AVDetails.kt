/*
 * Carries audio and video flags plus a message. Each flag is nullable and defaults to false, but
 * inactiveMessage has no default.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

data class AVDetails(
    val featureEnabled: Boolean?= false,
    val isAudioActive: Boolean? = false,
    val isVideoActive: Boolean? = false,
    val isAudioSubscribe: Boolean? = false,
    val isVideoSubscribe: Boolean? = false,
    val inactiveMessage: String?
) : Serializable
