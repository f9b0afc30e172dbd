/*
 * Keeps one game-server connection per manager, made of a client, an authenticated session and a
 * socket whose state is published through LiveData. connect builds the client, swaps an identity
 * token for a session, opens the socket with a match listener that reports back to this manager,
 * then marks the socket connected and may start pinging. Subclasses start the reconnect timer with
 * their callbacks. On each tick while the state is disconnected, it calls connect again with the
 * stored config, and it stops itself on success. connect must run first, because the timer reads
 * nakamaConfig. disconnect2 stops pinging and closes the socket and the client.
 */
package com.pribenia.app.datalayer.multiplayer

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import com.synozo.nakama.Client
import com.synozo.nakama.DefaultClient
import com.synozo.nakama.Session
import com.synozo.nakama.SocketClient
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.multiplayer.nakama.ConnectionConfig
import com.pribenia.games.support.multiplay.cf.BaseGameData
import com.pribenia.games.support.multiplay.pb.v1.TransmitData
import app.json.GsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import logging.Logger
import matchmaking.NakamaMatchListener
import app.ping.PingMonitor
import codec.MatchDataCodec

/**
 * connect hands this instance to NakamaMatchListener, so match events arrive through the
 * MatchCallbacks that subclasses implement.
 */
abstract class BaseMultiPlayerSessionManager: NakamaMatchListener.MatchCallbacks {

    companion object LogTagHolder {
        private val TAG: String by lazy { BaseMultiPlayerSessionManager::class.java.canonicalName }
    }

    /**
     * Set only by connect; the reconnect timer reads it back, so reading it before the first
     * connect throws.
     */
    protected lateinit var nakamaConfig: ConnectionConfig

    private lateinit var client: Client
    /**
     * Holds the pending socket connect only while it is awaited; success clears it.
     */
    private var connectFuture: ListenableFuture<Session>? = null
    private lateinit var session: Session
    protected lateinit var socket: SocketClient

    private var reconnectTimer: CountDownTimer? = null
    /**
     * The SupervisorJob keeps one failed child, such as a reconnect attempt, from cancelling the
     * other coroutines in the scope.
     */
    protected val scope = CoroutineScope(SupervisorJob())

    /**
     * Raised by disconnect2 just before it closes the socket, and lowered by a successful connect
     * or a failed close.
     */
    private var manuallyDisconnected: Boolean = false
    /**
     * Makes onError fire once per run of failures until a successful connect or reconnect clears
     * it.
     */
    protected var errorReported: Boolean = false

    class SocketStateLiveData(initValue: SocketState) : MutableLiveData<SocketState>(initValue) {
        /**
         * A null value counts as disconnected here, although isDisconnected below returns false
         * for null.
         */
        fun getStateOrDisconnected(): SocketState {
            return value ?: SocketState.SOCKET_DISCONNECTED
        }

        fun isSocketConnected() = isConnected

        fun stateName() = getStateOrDisconnected().name

        /**
         * Both flags are false while the value is null, so the reconnect timer does not retry from
         * a null state.
         */
        val isConnected: Boolean
            get() {
                val value = value ?: return false
                return value == SocketState.SOCKET_CONNECTED
            }

        val isDisconnected: Boolean
            get() {
                val value = value ?: return false
                return value == SocketState.SOCKET_DISCONNECTED
            }
    }

    enum class SocketState {
        SOCKET_CONNECTED,
        SOCKET_IS_CONNECTING,
        SOCKET_DISCONNECTED
    }

    /**
     * socket connection state
     */
    val socketState = SocketStateLiveData(SocketState.SOCKET_DISCONNECTED)

    /**
     * Pinging starts after a successful connect if it is enabled, and stops in disconnect2.
     */
    val actionQueue = PingMonitor()

    protected interface ReconnectCallbacks {
        fun onReconnectFailed()

        fun onTick(timeLeft: Int)

        fun onReconnected()
    }

    /**
     * tDelta - how much in milliseconds to subtract from [tInit]
     * @param tInit full time in milliseconds
     * @param reconnectCallbacks - callbacks
     * @param tDelta subtraction interval in milliseconds
     */
    private class ReconnectTimer(
        val tInit: Long,
        val reconnectCallbacks: ReconnectCallbacks,
        val manager: BaseMultiPlayerSessionManager,
        tDelta: Long
    ) : CountDownTimer(tInit, tDelta) {
        /**
         * Whole seconds from tInit, such as 30000 ms giving 30. It drops by one on every tick
         * whatever tDelta is, so the first tick reports 29.
         */
        private var _secondsLeft = (tInit / 1000).toInt();

        override fun onFinish() {
            Logger.i(
                "${TAG}_reconnect",
                "Couldn't reconnect to game server. Kill the game."
            )
            reconnectCallbacks.onReconnectFailed()
        }

        override fun onTick(millisUntilFinished: Long) {
            _secondsLeft -= 1;

            reconnectCallbacks.onTick(_secondsLeft)
            Logger.i(
                "${TAG}_reconnect",
                "socket disconnect tick time left ${_secondsLeft}"
            )
            // While an attempt is running the state is connecting, so later ticks skip it and
            // attempts never overlap.
            if (manager.socketState.isDisconnected) {
                Logger.i("${TAG}_reconnect", "trying socket connection")
                manager.socketState.postValue(SocketState.SOCKET_IS_CONNECTING)
                manager.scope.launch(Dispatchers.Main) {
                    // Reconnects with the stored config and no onError, so a failed attempt only
                    // logs and resets the state.
                    if (manager.connect(manager.nakamaConfig)) {
                        Logger.i(
                            "${TAG}_reconnect",
                            "socket connection success"
                        )
                        manager.socketState.value = SocketState.SOCKET_CONNECTED
                        manager.errorReported = false
                        // Cancelling here stops later ticks and keeps onFinish from reporting
                        // failure after a success.
                        manager.stopReconnectTimer(reconnectCallbacks)
                        reconnectCallbacks.onReconnected()
                    } else {
                        Logger.i(
                            "${TAG}_reconnect",
                            "socket connection failed"
                        )

                        // Going back to disconnected lets the next tick try again.
                        manager.socketState.value = SocketState.SOCKET_DISCONNECTED
                    }
                }
            }
        }
    }

    private fun createReconnectTimer(reconnectCallbacks: ReconnectCallbacks): CountDownTimer {
        // values below 1000 are taken as seconds
        val reconnectTimeout: Long = nakamaConfig.reconnectTimeout.let { timeout ->
            if (timeout < 1000L) timeout * 1000
            else timeout
        }
        // With no interval set, the timer ticks once per second.
        val reconnectInterval: Long = nakamaConfig.reconnectInterval ?: 1000L
        return ReconnectTimer(
            reconnectTimeout,
            reconnectCallbacks,
            this,
            reconnectInterval
        )
    }

    /**
     * connect to the server, create a session and open a socket
     */
    suspend fun connect(
        config: ConnectionConfig,
        onError: ((Exception) -> Unit)? = null
    ): Boolean {
        nakamaConfig = config
        // Each call, including each reconnect attempt, builds a fresh client from the config.
        client = DefaultClient(
            nakamaConfig.serverKey,
            nakamaConfig.host,
            nakamaConfig.port,
            nakamaConfig.ssl
        )

        // With no token it returns false at once, without calling onError.
        val idToken = MegaIdentity.instance.getTokenProvider().fetchIdToken() ?: return false

        try {
            session = client.authenticateCustom(idToken).await()
            Logger.i(TAG, "session created")
            socket = client.createSocket(
                nakamaConfig.socketHost,
                nakamaConfig.socketPort,
                nakamaConfig.socketSSL
            )
            Logger.i(TAG, "socket created")

            // Awaiting this future suspends until the socket handshake ends; a failure is thrown
            // into the catch below.
            connectFuture = socket.connect(session, NakamaMatchListener(this))
            connectFuture?.await()
            connectFuture = null
            socketState.value = SocketState.SOCKET_CONNECTED
            manuallyDisconnected = false
            errorReported = false
            // Pinging waits 2 s on the IO dispatcher, and the lambda gives the monitor the socket
            // that is current when it asks.
            if (actionQueue.isPingEnabled()) scope.launch(Dispatchers.IO) {
                delay(2000)
                actionQueue.startPinging {
                    socket
                }
            }
            Logger.d(TAG, "socket connection complete")
            return true
        } catch (e: Exception) {
            Logger.e(TAG, "socket connection failure ${e.message}")
            // onError is called only for the first failure after a success; later failures only
            // log.
            if (!errorReported) {
                errorReported = true
                onError?.invoke(e)
            }
        }

        return false
    }

    /**
     * check if we've received opcode of operation for the match
     * @param opCode - op code in match event
     */
    fun isMatchOpCode(opCode: Long?) = arrayOf<Long>(
        720L, 730L,
        740L, 750L,
        760L, 770L,
        780L, 790L
    ).contains(opCode)

    /**
     * start counting to reconnect
     */
    protected fun startReconnectTimer(reconnectCallbacks: ReconnectCallbacks) {
        Logger.i(TAG, "startReconnectTimer")
        // Posting to the main looper makes the timer's Handler, and so its ticks and onFinish, run
        // on the main thread, which its direct writes to socketState.value need.
        Handler(Looper.getMainLooper()).post {
            reconnectTimer = createReconnectTimer(reconnectCallbacks)
            reconnectTimer?.start()
        }
    }

    protected fun stopReconnectTimer(reconnectCallbacks: ReconnectCallbacks) {
        Logger.i(TAG, "stopReconnectTimer")
        // Cancelling a timer that was never created does nothing, because of the null-safe call.
        reconnectTimer?.cancel()
    }

    /**
     * some actions are needed on disconnect
     * including socket tidy up and raising the manual disconnect flag
     */
    open suspend fun disconnect2() {
        actionQueue.stopPinging()
        // The socket is closed only when it was created and is marked connected. The manual flag
        // is raised before that close, so the listener's report of it starts no reconnect, and is
        // lowered again if the close fails.
        if (socketState.isConnected && this::socket.isInitialized) {
            try {
                manuallyDisconnected = true
                val result = socket.disconnect().await()
                Logger.d(
                    TAG,
                    "socket.disconnect() with disconnected: $result"
                )
                socketState.value = SocketState.SOCKET_DISCONNECTED
                Logger.i(
                    TAG, "Socket disconnected manually " +
                            "${manuallyDisconnected}"
                )
            } catch (ex: Exception) {
                manuallyDisconnected = false
                Logger.e(
                    TAG,
                    "Socket disconnection either failed, or not needed"
                )
                Logger.e(
                    TAG, "${
                        ex.message ?: "[disconnect] Unknown reason"
                    }"
                )
            }
        }
        // The client is disconnected whenever it exists, even when the socket close was skipped or
        // failed.
        if (this::client.isInitialized) client.disconnect()
    }

    fun isSocketConnected() = socketState.isConnected

    fun isManuallyDisconnected() = manuallyDisconnected

    /**
     * parse incoming payload from json to data class
     */
    protected fun parseGameData(gameData: String): BaseGameData =
        GsonProvider.retrofitGson.fromJson(gameData, BaseGameData::class.java)

    /**
     * helper to read match data stream
     */
    protected fun parseTransmitData(matchData: ByteArray): TransmitData = MatchDataCodec.decode(
        TransmitData.Companion,
        matchData
    )
}
