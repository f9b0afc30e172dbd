/*
 * Builds the global navigation action to the player profile screen, passing the player id and the
 * source it was opened from.
 */
package app.friends

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections

class PlayerNavigation {
    companion object RouteFactory {
        fun buildRoute(playerId: String, source: String): NavDirections {
            return NavGraphDirections.actionGlobalToPlayerProfileFragment(playerId, source)
        }
    }
}
