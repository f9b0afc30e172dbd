package sdk

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior

/**
 * The Facebook SDK's start and its debugging switches. The app id and client token come from the
 * manifest's meta-data (`com.facebook.sdk.ApplicationId`, `com.facebook.sdk.ClientToken`).
 */
object FeatureFlags {
    @Suppress("DEPRECATION")
    fun init(context: Context) {
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(context.applicationContext)
    }

    fun setAppEventsDebug(enabled: Boolean) = FacebookSdk.setIsDebugEnabled(enabled)

    fun setLoggingBehavior(behavior: LoggingBehavior) = FacebookSdk.addLoggingBehavior(behavior)
}
