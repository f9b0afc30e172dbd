/*
 * Registers a single alert listener and supplies optional, nullable device information keyed by
 * string.
 */
package com.pribenia.games.support.multiplay.device

interface GameNotifyController {
    fun setGameNotifyListener(gameNotifyListener : GameNotifyListener)

    companion object {

    }

    fun getDeviceInfo():Map<String,Any>?
}
