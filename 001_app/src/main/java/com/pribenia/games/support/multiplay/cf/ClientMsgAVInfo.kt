/*
 * Carries two flags for whether audio and video are enabled.
 */
package com.pribenia.games.support.multiplay.cf

data class ClientMsgAVInfo(val audioEnabled: Boolean, val videoEnabled: Boolean)
