/*
 * Holds a nullable data id and send time. Unlike the other models here, it is not Serializable.
 */
package com.pribenia.games.support.multiplay.cf

data class BaseGameData(
    val dataId: Int?,
    val sendTime: Long?
)
