/*
 * Fans one analytics event out to several trackers. Callers build an EventPayload and pass it to
 * dispatch on the shared instance from getInstance. dispatch first logs to Firebase when asked. It
 * then adds device and user identifiers to the params and converts them to a map. That map goes to
 * Freshchat for guests only, to AppsFlyer for a fixed set of event names, and finally to Segment
 * and RudderStack unless a game event is filtered out. The JSONObject inside the payload is
 * modified in place along the way.
 */
package app.analytics

import android.content.Context
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.pribenia.app.auth.firebase.MegaIdentity
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderProperty
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import app.auth2.FirebaseAuthManager
import app.config.RemoteConfigProvider
import app.logging.Logger
import fairplay.deviceinfo.DeviceInfo
import org.json.JSONObject

class EventDispatcher private constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val contextProvider: () -> Context

) {
    /**
     * Holds one event; sendToFirebase is nullable and only true sends it to Firebase, while
     * sendToAmplitude is read only to let a game event past the Segment and RudderStack filter.
     */
    class EventPayload (
        val event: String,
        val params: JSONObject,
        val sendToFirebase: Boolean?,
        val sendToAmplitude: Boolean,
        val isGameEvent: Boolean
    )

    companion object {
        /**
         * Set once by getInstance and never cleared, so it keeps the first FirebaseAnalytics and
         * context provider for the rest of the process.
         */
        private var instance: EventDispatcher? = null

        @Synchronized
        fun getInstance(firebaseAnalytics: FirebaseAnalytics, contextProvider: () -> Context): EventDispatcher {
            // Later calls return the existing instance and ignore their arguments; @Synchronized
            // stops two concurrent first calls from creating two instances.
            return instance ?: EventDispatcher(firebaseAnalytics, contextProvider).also { instance = it }
        }

        private val tagLazy = lazy {
            EventDispatcher::class.java.canonicalName
        }

        private val TAG by tagLazy
    }

    /**
     * Maps app event names to AppsFlyer events, and names outside these branches are not sent.
     * UserLoggedInSuccess logs both LOGIN and COMPLETE_REGISTRATION without params, GameEnded is
     * sent as GamePlayed, and the other branches pass params through.
     */
    private fun logAppsFlyerEvent(context: Context, event: String, params: Map<String, Any>?) {
        when (event) {
            "UserLoggedInSuccess" -> {
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    AFInAppEventType.LOGIN,
                    null
                )
                AppsFlyerLib.getInstance().logEvent(
                    context,
                    AFInAppEventType.COMPLETE_REGISTRATION,
                    null
                )
            }
            "GameEnded" -> {
                AppsFlyerLib.getInstance()
                    .logEvent(
                        context,
                        "GamePlayed",
                        params
                    )
            }
            "FTUEGamePlayed" -> {
                AppsFlyerLib.getInstance()
                    .logEvent(
                        context,
                        "FTUEGamePlayed",
                        params
                    )
            }
            "ShareInitiated" -> {
                AppsFlyerLib.getInstance()
                    .logEvent(
                        context,
                        AFInAppEventType.SHARE,
                        params
                    )
            }
            "DepositInitiated" -> {
                AppsFlyerLib.getInstance()
                    .logEvent(
                        context,
                        "DepositInitiated",
                        params
                    )
            }
            "PayoutInitiated" -> {
                AppsFlyerLib.getInstance()
                    .logEvent(
                        context,
                        "PayoutInitiated",
                        params
                    )
            }
            "af_install_conversion" -> {
                AppsFlyerLib.getInstance()
                    .logEvent(
                        context,
                        "af_install_conversion",
                        params
                    )
            }
        }
    }

    private fun sendToRudderStack(payload: EventPayload, paramsMap: Map<String, Any>?) {
        // The safe call skips tracking when getInstance() returns null.
        RudderClient.getInstance()?.track(
            payload.event,
            RudderProperty().apply {
                putValue(paramsMap)
            },
        )
    }

    private fun sendToSegment(payload: EventPayload, paramsMap: Map<String, Any>?) {
        val properties = Properties().apply {
            // A null map yields empty Properties, so the event is still tracked without
            // properties.
            paramsMap?.let { putAll(it) }
        }
        Analytics.with(contextProvider()).track(
            payload.event,
            properties
        )
    }

    fun dispatch(payload: EventPayload) {
        // Comparing with true treats a null flag the same as false.
        if (payload.sendToFirebase == true) {
            Logger.info(TAG, "Dispatching event ${payload.event} to firebase also")
            Logger.d(TAG, "${payload.event} Analytics: payload: ${payload.params}")
            // Firebase receives the params before the identifier keys below are added, so its
            // bundle lacks android_id and instance_id.
            val bundle = BundleUtils.jsonToBundle(payload.params)
            bundle.putString("event_source", "Client")
            firebaseAnalytics.logEvent(payload.event, bundle)
        }
        // also returns the same JSONObject, so these keys are written into payload.params itself;
        // putOpt skips null values and overwrites an existing key.
        val params = payload.params.also {
            it.putOpt("android_id", DeviceInfo.instance.getAndroidId())
            it.putOpt("instance_id", DeviceInfo.instance.appUid)
            it.putOpt("event_source", "Client")
        }
        val paramsMap = MapUtils.jsonToMap(params).toMutableMap()
        // userId goes only into the map, not the JSONObject, and only when a current user exists.
        MegaIdentity.instance.getCurrentUser()?.let {
            paramsMap["userId"] = it.uid
        }
        if (FirebaseAuthManager.instance.isGuest()) {
            FreshchatHelper.trackEvent(contextProvider(), payload.event, paramsMap)
        }
        logAppsFlyerEvent(contextProvider(), payload.event, paramsMap)

        // Game events reach Segment and RudderStack only when flagged or enabled by remote config
        if (payload.isGameEvent && !payload.sendToAmplitude && !RemoteConfigProvider.getInstance().getBoolean("send_all_game_events_to_segment")) return
        sendToSegment(payload, paramsMap)
        sendToRudderStack(payload, paramsMap)
    }


}
