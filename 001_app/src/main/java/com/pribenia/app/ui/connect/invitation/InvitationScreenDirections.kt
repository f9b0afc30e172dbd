/*
 * Wraps the global action to the player profile fragment, passing the player id and source
 * straight through.
 */
package com.pribenia.app.ui.connect.invitation

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections

class InvitationScreenDirections {
    companion object {
        fun toInvitation(playerId: String, source: String): NavDirections {
            return NavGraphDirections.actionGlobalToPlayerProfileFragment(playerId, source)
        }
    }
}
