/*
 * Wraps the Freshchat SDK for one-time setup, user identity, the support screens and event
 * tracking. init configures the SDK once with an app id and key read from remote config, and the
 * other methods then act on that SDK.
 */
package app.analytics

import android.content.Context
import app.auth.AuthUser
import app.config.RemoteConfigProvider
import app.logging.Logger
import app.prefs.UserPrefs
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig

object FreshchatHelper {
    private var initialized = false
    fun init(context: Context) {
        // The flag is set before the config is read, so every later call returns early even if
        // this one throws.
        if (!initialized) {
            Logger.d(TAG, "Initializing $TAG")
            initialized = true
            val key = RemoteConfigProvider.getInstance().getString("freshchatAppKey")
            val id = RemoteConfigProvider.getInstance().getString("freshchatAppId")
            val freshchat =
                FreshchatConfig(id, key).apply {
                    isCameraCaptureEnabled = true
                    isGallerySelectionEnabled = true
                    isResponseExpectationEnabled = true
                }
            Freshchat.getInstance(context).init(freshchat)
        }
    }

    fun setUser(context: Context, player: AuthUser?, userMeta: Map<String, String>) {
        // Reads the SDK's current user, overwrites name, email and phone with the player's values,
        // which are all null when player is null, and writes it back before setting the extra
        // properties.
        val user = Freshchat.getInstance(context).user
        user.firstName = player?.displayName
        user.email = player?.email
        user.setPhone("+91", player?.phoneNumber)
        Freshchat.getInstance(context).user = user

        Freshchat.getInstance(context).setUserProperties(userMeta)
    }

    fun showSupport(context: Context, skipFaq: Boolean = false) {
        // Contact-us appears on FAQ screens when the user is VIP or chat support is enabled; the
        // options go unused when skipFaq opens conversations directly.
        val showContactUs = UserPrefs.isUserVIP || UserPrefs.isChatSupportEnabled
        val options = FaqOptions()
            .showContactUsOnFaqScreens(showContactUs)
            .showContactUsOnFaqNotHelpful(showContactUs)

        if (skipFaq) {
            Freshchat.showConversations(context)
        } else {
            Freshchat.showFAQs(context, options)
        }
    }

    /**
     * EventDispatcher.dispatch calls this only for guest users, passing its enriched params map.
     */
    fun trackEvent(context: Context, event: String, propMap: Map<String, Any>) {
        Freshchat.trackEvent(context, event, propMap)
    }

    fun resetUser(context: Context) {
        Freshchat.resetUser(context)
    }

    private val tagLazy = lazy {
        FreshchatHelper::class.java.canonicalName
    }

    private val TAG by tagLazy
    fun setPushToken(context: Context, pushToken: String) {
        Freshchat.getInstance(context).setPushRegistrationToken(pushToken)
    }
}
