/*
 * A suspend wrapper that disconnects the multiplayer session and can only be called from a
 * coroutine.
 */
package com.pribenia.app.ui.results

import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager

suspend fun disconnectSocketCoroutine() {
    MultiplayerSessionManager.disconnect()
}
