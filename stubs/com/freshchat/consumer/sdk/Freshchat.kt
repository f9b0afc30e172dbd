// Stand-in for the Freshchat support SDK (com.freshchat.consumer.sdk, which no registry here
// serves). A support chat service isn't rebuilt: this one keeps the configuration, the user, the
// user properties, the push token and the tracked events in memory, and opens no chat screen (it
// counts the requests to show one). Its unread count is 0.
package com.freshchat.consumer.sdk

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.firebase.messaging.RemoteMessage

class Freshchat private constructor() {
    var config: FreshchatConfig? = null
        private set
    var pushRegistrationToken: String? = null
        private set
    var user: FreshchatUser = FreshchatUser()
        @Throws(MethodNotAllowedException::class) set
    private var restoreId: String? = null
    private var externalId: String? = null
    val userProperties = mutableMapOf<String, String>()
    val events = mutableListOf<Pair<String, Map<String, Any>>>()
    var conversationsShown = 0
        private set
    var faqsShown = 0
        private set

    fun init(config: FreshchatConfig) { this.config = config }

    @Throws(MethodNotAllowedException::class)
    fun setUserProperties(properties: Map<String, String>) { userProperties.putAll(properties) }

    @Throws(MethodNotAllowedException::class)
    fun identifyUser(externalId: String, restoreId: String?) {
        this.externalId = externalId
        this.restoreId = restoreId
    }

    fun setPushRegistrationToken(token: String) { pushRegistrationToken = token }

    fun getUnreadCountAsync(callback: UnreadCountCallback) = callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, 0)

    private fun reset() {
        user = FreshchatUser()
        userProperties.clear()
        restoreId = null
        externalId = null
    }

    companion object {
        private val shared by lazy { Freshchat() }
        var imageLoader: FreshchatImageLoader? = null
            private set

        @JvmStatic
        fun getInstance(context: Context): Freshchat = shared

        @JvmStatic
        fun showConversations(context: Context) { shared.conversationsShown++ }

        @JvmStatic
        fun showFAQs(context: Context, options: FaqOptions) { shared.faqsShown++ }

        @JvmStatic
        fun trackEvent(context: Context, event: String, properties: Map<String, Any>) { shared.events.add(event to properties) }

        @JvmStatic
        fun resetUser(context: Context) = shared.reset()

        @JvmStatic
        fun setImageLoader(loader: FreshchatImageLoader) { imageLoader = loader }

        /** A push of the support chat names it as its source. */
        @JvmStatic
        fun isFreshchatNotification(message: RemoteMessage): Boolean = message.data["source"] == "freshchat"

        /**
         * Shows no notification here: the push's data is only copied into events under the name
         * "push", whereas the Freshchat SDK builds and shows the support chat's notification from
         * it.
         */
        @JvmStatic
        fun handleFcmMessage(context: Context, message: RemoteMessage) { shared.events.add("push" to message.data.toMap()) }
    }
}

class FreshchatConfig(val appId: String, val appKey: String) {
    var isCameraCaptureEnabled = false
    var isGallerySelectionEnabled = false
    var isResponseExpectationEnabled = false
}

class FreshchatUser {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneCountryCode: String? = null
        private set
    var phone: String? = null
        private set

    fun setPhone(countryCode: String?, phone: String?): FreshchatUser = apply {
        phoneCountryCode = countryCode
        this.phone = phone
    }
}

class FaqOptions {
    var contactUsOnFaqScreens = true
        private set
    var contactUsOnFaqNotHelpful = true
        private set

    fun showContactUsOnFaqScreens(show: Boolean) = apply { contactUsOnFaqScreens = show }
    fun showContactUsOnFaqNotHelpful(show: Boolean) = apply { contactUsOnFaqNotHelpful = show }
}

enum class FreshchatCallbackStatus { STATUS_SUCCESS, STATUS_ERROR }

fun interface UnreadCountCallback {
    fun onResult(status: FreshchatCallbackStatus, count: Int)
}

class FreshchatImageLoaderRequest(val uri: String)

interface FreshchatImageLoader {
    fun load(request: FreshchatImageLoaderRequest, view: ImageView)
    fun get(request: FreshchatImageLoaderRequest): Bitmap?
    fun fetch(request: FreshchatImageLoaderRequest)
}
