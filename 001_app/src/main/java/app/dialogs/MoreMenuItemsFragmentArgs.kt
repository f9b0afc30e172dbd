/*
 * Navigation arguments carrying one optional action string. fromBundle sets the class loader, then
 * reads action and leaves it null when the key is absent.
 */
package app.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

data class MoreMenuItemsFragmentArgs(
    val action: String? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle) : MoreMenuItemsFragmentArgs {
            bundle.classLoader = MoreMenuItemsFragmentArgs::class.java.classLoader
            val action = when {
                bundle.containsKey("action") -> bundle.getString("action")
                else -> null
            }
            return MoreMenuItemsFragmentArgs(action)
        }
    }
}
