/*
 * Reads the is_mapi_decommissioned remote-config flag anew on each invocation.
 */
package app.epoxy.models

import app.config.RemoteConfigProvider

object MapiDecommissionedCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return RemoteConfigProvider.getInstance().getBoolean("is_mapi_decommissioned")
    }
}
