/*
 * Holds the navigation arguments for the referral screen as a data class with defaults. parse
 * reads each key only when it is present, so absent keys take the defaults. A string key that is
 * present but holds null throws IllegalArgumentException.
 */
package com.pribenia.app.ui.player.referral

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WhatsAppReferralScreenArgs(
    val source: String = "DEEPLINK",
    val onFirstTransactionReferrer: Int = 6,
    val onAttributionReferrer: Int = 3,
    val instantRedirect: Boolean = false,
    val backpressUrl: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhatsAppReferralScreenArgs {
            // Delegates directly to parse.
            return WhatsAppReferralScreenArgs.parse(bundle)
        }

        @JvmStatic
        fun parse(bundle: Bundle): WhatsAppReferralScreenArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = WhatsAppReferralScreenArgs::class.java.classLoader

            return WhatsAppReferralScreenArgs(
                source = if (bundle.containsKey("source")) {
                    // Presence and null are handled separately: a present null value throws, while
                    // an absent key yields "DEEPLINK".
                    bundle.getString("source") ?: throw IllegalArgumentException(
                        "Argument \"source\" is marked as non-null"
                                + " but was passed a null value."
                    )
                } else {
                    "DEEPLINK"
                },
                onFirstTransactionReferrer = if (bundle.containsKey("onFirstTransactionReferrer")) {
                    // Reached only when the key exists, so the default of 6 is not replaced by
                    // getInt's own fallback.
                    bundle.getInt("onFirstTransactionReferrer")
                } else {
                    6
                },
                onAttributionReferrer = if (bundle.containsKey("onAttributionReferrer")) {
                    bundle.getInt("onAttributionReferrer")
                } else {
                    3
                },
                instantRedirect = if (bundle.containsKey("instantRedirect")) {
                    bundle.getBoolean("instantRedirect")
                } else {
                    false
                },
                backpressUrl = if (bundle.containsKey("backpressUrl")) {
                    // An absent key yields "", which the screen treats as having no back-press
                    // deeplink.
                    bundle.getString("backpressUrl") ?: throw IllegalArgumentException(
                        "Argument \"backpressUrl\" is marked as non-null"
                                + " but was passed a null value."
                    )
                } else {
                    ""
                }
            )
        }
    }

}
