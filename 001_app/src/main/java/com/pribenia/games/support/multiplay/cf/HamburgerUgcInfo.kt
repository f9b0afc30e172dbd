/*
 * Serializable holder that pairs the showUgcInviteLink flag with an aboveText string.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

data class HamburgerUgcInfo(val showUgcInviteLink: Boolean, val aboveText:String): Serializable
