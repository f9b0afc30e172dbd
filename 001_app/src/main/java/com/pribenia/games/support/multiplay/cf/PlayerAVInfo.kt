/*
 * Serializable pair of flags telling whether a player's audio and video are enabled.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

data class PlayerAVInfo (
    val audioEnabled: Boolean,
    val videoEnabled: Boolean
) : Serializable
