/*
 * Forwards a game's outgoing text or binary messages to the session manager under the match id set
 * by connect, and stores a socket listener that others read back through socketListener.
 */
package app.multiplayer

import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.games.support.GameSocketListener
import com.pribenia.games.support.multiplay.MultiPlayClient

class MultiPlayClientImpl2 : MultiPlayClient {
    private var matchId: String? = null
    private var sessionManager: MultiPlayerSessionManager? = null
    private var listener: GameSocketListener? = null

    fun connect(matchId: String?, socketManager: MultiPlayerSessionManager) {
        this.matchId = matchId
        this.sessionManager = socketManager
        socketManager.addMultiPlayClient(matchId, this)
    }

    /**
     * Before connect, or with a null match id, both send methods drop the data silently.
     */
    override fun sendData(opCode: Long, data: String) {
        matchId?.let { matchId ->
            sessionManager?.sendOpCode(opCode, data, matchId)
        }
    }

    override fun sendDataProto(opCode: Long, data: ByteArray) {
        matchId?.let { matchId ->
            sessionManager?.sendBinaryOpCode(opCode, data, matchId)
        }

    }


    /**
     * Only stored here; this class never calls the listener itself.
     */
    override fun setSocketListener(listener: GameSocketListener) {
        this.listener = listener
    }

    val socketListener: GameSocketListener?
        get() = this.listener


}
