/*
 * Receives Firebase Cloud Messaging callbacks: it passes each new device token to several SDKs and
 * to device registration, and routes each incoming push to exactly one display path. An incoming
 * message's data is copied into a Bundle, its sender is classified, a "received" analytics event
 * is logged, then the message goes to Freshchat, the app's own mega renderer, CleverTap, a generic
 * data renderer or the Stream chat delegate, and finally an "action" event is logged. Device
 * registration runs on a coroutine scope whose Job is cancelled in onDestroy.
 */
package com.pribenia.app.fcm

import android.os.Build
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.analytics.FreshchatHelper
import app.auth.AuthService
import app.epoxy.models.ChatManager
import app.clock.ClockSync
import app.config.RemoteConfigProvider
import fairplay.deviceinfo.DeviceInfo
import app.util.Injector
import app.json.GsonProvider
import logging.Logger
import app.notifications.isMegaNotification
import app.notifications.showNotification
import app.auth2.FirebaseAuthManager
import app.prefs.UserPrefs
import app.notify2.NotificationHelper
import stream.GetStreamChecker
import app.notify.FcmTokenProvider
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.pushtemplates.TemplateRenderer
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.pushprovider.firebase.FirebaseMessagingDelegate
import com.pribenia.app.MegaApplication
import com.pribenia.app.analytics.GameFormat
import com.pribenia.app.datalayer.model.ugc.Notification
import com.pribenia.app.datalayer.model.ugc.NotificationType
import com.pribenia.app.datalayer.model.ugc.SourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Parent of every coroutine launched from scope, so cancelling it in onDestroy stops a device
     * registration that is still in flight.
     */
    private val job = Job()

    private val scope = CoroutineScope(Dispatchers.Main + job)

    private val self by lazy { this }

    /**
     * Lazy, so the injector lookup runs on first use rather than when the service is constructed.
     */
    private val notifier by lazy { Injector.getInjector(this).getCustomNotification(this) }

    private val tokenStore = FirebaseAuthManager.getInstance()

    private val injector by lazy {
        Injector.getInjector(self)
    }

    /**
     * Only syncDeviceToken uses this, to register the device.
     */
    private val api by lazy { injector.sharedUseCases }

    override fun onNewToken(token: String) {
        Logger.i(TAG, "New Token received. token=$token")
        // syncDeviceToken compares against the saved token first, so a repeated token causes no
        // registration call; the SDK updates below run on every callback regardless.
        syncDeviceToken(token)
        ChatManager.addFirebaseDevice(token)
        // Subscribes to the "PUSH_RC" topic again on every token refresh.
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        MegaApplication.getCleverTapInstance().pushFcmRegistrationId(token, true)
        FreshchatHelper.setPushToken(applicationContext, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.i(
            TAG, """new FCM message received: 
            TimeDiff: ${ClockSync.getCorrectedTimeMillis() - remoteMessage.sentTime},
            TimeDiffLocal: ${System.currentTimeMillis() - remoteMessage.sentTime},
            SentTime: ${remoteMessage.sentTime},
            Priority: ${remoteMessage.priority},
            Original Priority: ${remoteMessage.originalPriority},
            TTL: ${remoteMessage.ttl},
            From: ${remoteMessage.from},
            MessageId: ${remoteMessage.messageId},
            SenderId: ${remoteMessage.senderId},
            Data: ${remoteMessage.data}
        """.trimIndent()
        )
        // Any Throwable, including a JSON parse failure of the "Notification" payload, is caught
        // and only logged at debug level, so a malformed payload also skips display and the action
        // event.
        try {
            // CleverTap, isMegaNotification and showNotification read a Bundle, so the string data
            // map is copied into one first.
            val bundle = Bundle()
            remoteMessage.data.forEach {
                bundle.putString(it.key, it.value)
            }
            val isFreshChat = Freshchat.isFreshchatNotification(remoteMessage)
            val isCleverTap = CleverTapAPI.getNotificationInfo(bundle).fromCleverTap
            val isFCM     = isCloudFunctionsSource(bundle)
            val isStream   = GetStreamChecker.isStreamMessage(remoteMessage)
            // Order decides the label when several checks match: a CleverTap push that also
            // carries source=CLOUD_FUNCTIONS is labelled CLEVERTAP, not FCM.
            val sourceType = when {
                isFreshChat -> SourceType.FRESHCAHT.name
                isCleverTap -> SourceType.CLEVERTAP.name
                isFCM -> SourceType.FCM.name
                isStream -> SourceType.GET_STREAM.name
                else -> SourceType.UNKNOWN.name
            }
            val isMega = isMegaNotification(bundle)
            // The "Notification" key holds JSON; userId falls back to the first player's id when
            // initiatorUserId is null.
            if (bundle.containsKey("Notification")) {
                val notification = GsonProvider.retrofitGson.fromJson(
                    bundle.getString("Notification"),
                    Notification::class.java
                )
                AnalyticsTracker.trackNotificationReceived(
                    sourceType = sourceType,
                    receiverType = "ANDROID",
                    sender = SourceType.BACKEND_SERVER.name,
                    relayId = remoteMessage.messageId,
                    notificationId = notification.id,
                    userId = (notification.initiatorUserId
                        ?: notification.playerList?.getOrNull(0)?.playerId),
                    type = NotificationType.PUSH.name,
                    null,
                    null,
                    null,
                    game = notification.game?.name,
                    game_format = GameFormat.CASH_FORMAT.type,
                    tournament_id = notification.tableInfo?.tourId,
                    game_id = notification.inviteId ?: notification.id,
                )
            }
            // A Freshchat message is handled even with empty data, while any other sender needs a
            // non-empty data map; with empty data nothing is shown, but analytics still run.
            if (isFreshChat) {
                Freshchat.handleFcmMessage(applicationContext, remoteMessage)
            } else if (remoteMessage.data.isNotEmpty()) {
                val cleverTapAPI = CleverTapAPI.getDefaultInstance(applicationContext)
                // The mega check comes before the CleverTap check, so a mega push sent through
                // CleverTap is drawn by the app's own renderer and only reported to CleverTap as
                // viewed.
                if (isMega) {
                    showNotification(applicationContext, bundle ,  sourceType)
                    if (isCleverTap) {
                        cleverTapAPI?.pushNotificationViewedEvent(bundle)
                    }
                } else if (isCleverTap) {
                    // A missing or empty pt_id means the push is a plain CleverTap push; otherwise
                    // it is rendered through push templates.
                    if (bundle.getString("pt_id").isNullOrEmpty()) {
                        CleverTapAPI.createNotification(applicationContext, bundle)
                    } else {
                        TemplateRenderer.setDebugLevel(if ("release" == "release") TemplateRenderer.LogLevel.OFF.intValue() else TemplateRenderer.LogLevel.VERBOSE.intValue())
                        TemplateRenderer.createNotification(applicationContext, bundle)
                    }
                } else if (!isStream) {
                    showNotificationFromData(remoteMessage)
                    if (remoteMessage.data.containsKey("CONFIG_STATE")) {
                        RemoteConfigProvider.getInstance().refresh()
                    }
                } else {
                    // A chat push goes to the chat SDK, which shows it through ChatNotifier.
                    FirebaseMessagingDelegate.handleRemoteMessage(remoteMessage)
                }
            }
            // The same JSON is parsed a second time here, after routing, so the action event is
            // logged only once display handling has finished without throwing.
            if (bundle.containsKey("Notification")) {
                val notification = GsonProvider.retrofitGson.fromJson(
                    bundle.getString("Notification"),
                    Notification::class.java
                )
                AnalyticsTracker.trackNotificationAction(
                    setting = null,
                    game_action = null,
                    friend_id = null,
                    game = notification.game?.name,
                    game_format = GameFormat.CASH_FORMAT.type,
                    tournament_id = notification.tableInfo?.tourId,
                    game_id = notification.inviteId ?: notification.id,
                    sourceType = sourceType,
                    receiverType = "ANDROID",
                    sender = SourceType.BACKEND_SERVER.name,
                    relayId = remoteMessage.messageId,
                    notificationId = notification.id,
                    userId = (notification.initiatorUserId
                        ?: notification.playerList?.getOrNull(0)?.playerId),
                    type = NotificationType.PUSH.name,
                )
            }
        } catch (t: Throwable) { Logger.d(TAG, "Error parsing FCM message $t")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job so no coroutine outlives the service.
        job.cancel()
    }

    private fun isCloudFunctionsSource(data: Bundle) : Boolean {
        // Requires an exact match; a missing key gives null and so false.
        return data.getString("source") == "CLOUD_FUNCTIONS"
    }

    private fun syncDeviceToken(newToken: String) {
        // A null saved token becomes "", so any non-empty new token counts as changed.
        val savedToken = UserPrefs.fcmToken ?: ""
        Logger.d(TAG, "new token generated. $newToken savedToken=$savedToken")
        if (savedToken != newToken) {
            // For a non-guest the token is only kept as pending; the api registration runs only
            // when tokenStore reports a guest.
            if (!tokenStore.isGuest()){
                UserPrefs.pendingFcmToken = newToken
            } else {
                scope.launch {
                    try {
                        Logger.d(TAG, "sending token to api")
                        val result = api.registerDevice(
                            newToken,
                            FcmTokenProvider.fetchToken(),
                            DeviceInfo.instance.getAndroidId()
                        )
                        // Success stores the token as fcmToken, so a later callback with the same
                        // token is skipped; an error keeps it pending; a result that is neither
                        // stores nothing.
                        if (result.isSuccess()) {
                            UserPrefs.fcmToken = newToken
                            Logger.d(TAG, "saved token to storage")
                        } else if (result.isError()){
                            UserPrefs.pendingFcmToken = newToken
                        }
                    } catch (e: Throwable) {
                        // On an exception the token is stored nowhere, so a later onNewToken with
                        // the same value will try again.
                        Logger.e(TAG, "error saving registration token", e)
                    }
                }
            }
        }
    }

    private fun showNotificationFromData(message: RemoteMessage) {
        // Data fields take priority. The notification payload's title and body are used only when
        // both data fields are null, so a message carrying only a data body keeps a null title and
        // shows nothing.
        var imageUrl  = message.data["imageUrl"]
        var iconUrl   = message.data["iconUrl"]
        var title     = message.data["title"]
        var body      = message.data["body"]
        var channelId = message.data["channel"]
        message.notification?.apply {
            if (title == null && body == null) {
                title = this.title
                body = this.body
            }
            if (channelId == null) {
                channelId = this.channelId
            }
        }
        // On Android O and later, ensureChannel returns the channel id to use, with the default id
        // substituted when none was given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val helper = NotificationHelper(this)
            channelId = helper.ensureChannel(if (channelId.isNullOrEmpty()) NotificationHelper.getDefaultChannelId() else channelId!!)
        }
        // Without a title nothing is displayed, even if a body and images are present.
        if (!title.isNullOrEmpty()) {
            Logger.i(TAG, "Data ${message.data}")
            notifier.showNotification(title!!, body, imageUrl, iconUrl, channelId ?: NotificationHelper.getDefaultChannelId(), message.data)
        }

    }

    companion object {
        /**
         * Lazy, so canonicalName is read on first logging rather than when the class loads.
         */
        private val TAG by lazy { MyFirebaseMessagingService::class.java.canonicalName }
    }
}
