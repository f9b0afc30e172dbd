/*
 * Builds the navigation action for the deep link screen by passing each parameter, in order, to
 * the generated DeepLinkDirections.actionDeepLink; any argument the caller omits takes its
 * default.
 */
package app.docs

import androidx.navigation.NavDirections
import app.navigation.DeepLinkDirections

class DeepLinkBuilder {

    companion object {
        /**
         * Creates a [NavDirections] deep link resource given the link params
         */
        fun createDeepLink(
            source: String = "DEEPLINK",
            onFirstTransactionReferrer: Int = 6,
            onAttributionReferrer: Int = 3,
            instantRedirect: Boolean = false,
            backpressUrl: String = ""
        ): NavDirections {

            // Argument order must match the action's parameter order.
            return DeepLinkDirections.actionDeepLink(
                source, onFirstTransactionReferrer, onAttributionReferrer, instantRedirect, backpressUrl
            )
        }
    }

}
