/*
 * Wraps a list of player records into one serializable invite message.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class ClientMsgInvitePlayers(val players: List<ClientMsgUgcPlayerInfo>):Serializable
