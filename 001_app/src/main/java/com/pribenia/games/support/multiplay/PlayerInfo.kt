/*
 * Describes a player as a NakamaPlayer model paired with a status string.
 */
package com.pribenia.games.support.multiplay

import com.pribenia.games.support.multiplay.models.NakamaPlayer

interface PlayerInfo {
    val nakamaPlayer:  NakamaPlayer
    val playerStatus:  String
}
