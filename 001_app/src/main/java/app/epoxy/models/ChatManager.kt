/*
 * Wraps one Stream ChatClient and its offline ChatDomain for the app. init builds both from remote
 * config values. connectUser connects the signed-in identity's user once, and disconnect undoes
 * that. A connected flag records whether a user is connected: connectUser sets it under a mutex,
 * init and disconnect clear it, and observeUnreadCount attaches only while it is set. init and
 * connectUser each time their work with a performance trace tagged with a success attribute.
 */
package app.epoxy.models

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.config.RemoteConfigProvider
import io.getstream.chat.android.offline.ChatDomain
import livedata.observe
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import app.notify2.ChatNotifier
import performance.PerformanceTracer
import io.getstream.chat.android.client.notifications.handler.Sound
import io.getstream.chat.android.client.token.TokenProvider
import app.util2.putBooleanAttribute
import app.util2.putStringAttribute
import com.google.firebase.perf.metrics.Trace
import com.pribenia.app.BuildConfig
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.PushProvider
import io.getstream.chat.android.client.models.User
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object ChatManager {
    /**
     * Returns the object itself, so callers going through instance share the same client and flag.
     */
    val instance: ChatManager get() = this
    /**
     * Assigned only in init; calling connectUser, disconnect or observeUnreadCount before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var client: ChatClient
    private lateinit var chatDomain: ChatDomain

    // Serializes connection attempts so the user is connected only once
    private val connectMutex = Mutex()
    /**
     * Set true only after a successful connect response; init and disconnect reset it to false.
     */
    private var connected = false;

    /**
     * Stops the trace before running onError, so the trace is closed before caller code runs.
     */
    private fun finishTraceWithError(
        trace: Trace,
        onError: () -> Unit,
        errorMessage: String?
    ) {
        trace.putBooleanAttribute("success", false)
        trace.putStringAttribute("errorMsg", errorMessage)
        trace.stop()
        onError()
    }

    private fun finishTraceSuccess(
        trace: Trace,
        onSuccess: () -> Unit
    ) {
        trace.putBooleanAttribute("success", true)
        trace.stop()
        onSuccess()
    }


    /**
     * The trace starts before switching to IO, so its time includes waiting for the mutex.
     * Concurrent callers connect one at a time; a caller arriving after a successful connect gets
     * onSuccess without a new request.
     */
    suspend fun connectUser(
        tokenProvider: TokenProvider,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        val trace = PerformanceTracer.startTrace("ChatClient.connectUser")
        withContext(Dispatchers.IO) {
            connectMutex.withLock {
                if (!connected) {
                    val player = MegaIdentity.getInstance().getCurrentUser()
                    // Returning from withContext also leaves withLock, which releases the mutex.
                    if (player == null) {
                        finishTraceWithError(trace, onError, "player is null")
                        return@withContext
                    }
                    val user = User(
                        id = player.uid,
                        extraData = mutableMapOf(
                            "name" to player.displayName.toString(),
                            "image" to player.getProfileImageUrl(),
                        )
                    )
                    try {
                        val response =
                            client.connectUser(user, tokenProvider).execute()
                        if (response.isSuccess) {
                            connected = true
                            finishTraceSuccess(trace, onSuccess)
                        } else if (response.isError) {
                            finishTraceWithError(
                                trace,
                                onError,
                                response.error().message
                            )
                        }
                    } catch (e: IOException) {
                        // An IOException from the blocking call is reported through onError with
                        // its message.
                        finishTraceWithError(trace, onError, e.message)
                    }
                } else {
                    // Already connected, so success is reported without contacting the server.
                    finishTraceSuccess(trace, onSuccess)
                }
            }
        }


    }

    fun disconnect() {
        client.disconnect()
        // Clearing the flag makes the next connectUser perform a real connection.
        connected = false
    }

    fun init(context: Context) {
        val trace = PerformanceTracer.startTrace("ChatClient.init")
        val notificationConfig = NotificationConfig(
            smallIcon = R.mipmap.ic_notification,
            soundsConfig = listOf(
                Sound()
            )
        )
        val notificationHandler = ChatNotifier(context)

        // The API key and base URL come from remote config; logging is off for the release build
        // type and fully on otherwise.
        client = ChatClient.Builder(
            RemoteConfigProvider.getInstance().getString("get_stream_api_key"),
            context
        )
            .baseUrl(
                RemoteConfigProvider.getInstance().getString("get_stream_base_url")
            )
            .logLevel(if (BuildConfig.BUILD_TYPE == "release") ChatLogLevel.NOTHING else ChatLogLevel.ALL)
            .notifications(notificationConfig, notificationHandler)
            .build()
        // The new client has no user connected yet.
        connected = false

        // The domain wraps the new client; its unreadCount is what observeUnreadCount observes.
        chatDomain = ChatDomain.Builder(client, context)
            .withDefaults()
            .build()
        trace.stop()
    }

    fun observeUnreadCount(
        lifecycleOwner: LifecycleOwner,
        unreadCountObserver: Observer<Int>
    ) {
        // When not connected, nothing is registered and the observer is never called; callers must
        // call again after connecting.
        if (connected) {
            observe(chatDomain.unreadCount(), lifecycleOwner, unreadCountObserver)
        }
    }

    fun addFirebaseDevice(firebaseToken: String, onError: (() -> Unit)? = null) {
        try {
            // An IllegalStateException here goes to the optional onError and is otherwise ignored.
            ChatClient.addDevice(Device(firebaseToken, PushProvider.FIREBASE))
        } catch (e: IllegalStateException) {
            onError?.invoke()
        }
    }
}
