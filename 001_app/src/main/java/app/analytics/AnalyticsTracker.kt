package app.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import app.config.RemoteConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object AnalyticsTracker {
    var appActive = false
    var gameSessionId = ""
    var userId = "0"
    var outgoingRoomId = "0"
    var currentScreen = ""
    var personalizedReferrerScreen: CharSequence? = null

    private var isEnabled = false
    private lateinit var contextProvider: () -> Context
    private val firebaseAnalytics: FirebaseAnalytics by lazy(FirebaseAnalyticsProvider)
    private val eventFlow = MutableSharedFlow<EventDispatcher.EventPayload>()

    /**
     * Only the first call takes effect. Later calls return early once contextProvider is set, so
     * the release action and the collector are registered only once.
     */
    fun init(contextProvider: () -> Context) {
        if (this::contextProvider.isInitialized) {
            return
        }
        this.contextProvider = contextProvider
        // The action holds its own reference so that it can remove itself from releaseActions
        // after running.
        val releaseActionRef = Ref.ObjectRef<() -> Unit>()
        releaseActionRef.element = ReleaseAction(contextProvider, releaseActionRef)
        RemoteConfigProvider.getInstance().releaseActions.add(releaseActionRef.element)
        isEnabled = true

        // contextProvider is assigned above, before this launch, because the lazy
        // firebaseAnalytics reads it on first use here.
        CoroutineScope(Dispatchers.Default).launch {
            val dispatcher = EventDispatcher.getInstance(
                firebaseAnalytics, this@AnalyticsTracker.contextProvider
            )
            // Holds events back until analytics is enabled and the app is active.
            eventFlow.onSubscription {
                while (true) {
                    if (isEnabled && appActive) break
                    // Polls every 50 ms because both flags are plain fields with nothing to wait
                    // on.
                    delay(50)
                }
            }.collect(EventCollector(dispatcher))
        }
    }

    /**
     * Reads the tracker's current values at creation, with the common parameters enabled.
     */
    fun createTrackingEvent(eventName: String): AnalyticsEvent {
        return AnalyticsEvent(
            eventName,
            true,
            currentScreen,
            personalizedReferrerScreen,
            userId,
            gameSessionId,
            outgoingRoomId,
            eventFlow
        )
    }

    /**
     * Restores the initial values declared above. isEnabled is left unchanged.
     */
    private fun resetState() {
        appActive = false
        gameSessionId = ""
        userId = "0"
        outgoingRoomId = "0"
        currentScreen = ""
        personalizedReferrerScreen = null
    }

    private object FirebaseAnalyticsProvider : () -> FirebaseAnalytics {
        override fun invoke(): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(contextProvider.invoke())
        }
    }

    private class ReleaseAction(
        private val contextFactory: () -> Context,
        private val actionRef: Ref.ObjectRef<() -> Unit>
    ) : () -> Unit {
        /**
         * Runs once: after resetting state and re-initialising RudderSetup, it removes itself.
         */
        override fun invoke() {
            resetState()
            RudderSetup.init(contextFactory.invoke())
            RemoteConfigProvider.getInstance().releaseActions.remove(actionRef.element)
        }
    }

    private class EventCollector(private val dispatcher: EventDispatcher) :
        FlowCollector<EventDispatcher.EventPayload> {
        override suspend fun emit(event: EventDispatcher.EventPayload) {
            dispatcher.dispatch(event)
        }
    }
}
