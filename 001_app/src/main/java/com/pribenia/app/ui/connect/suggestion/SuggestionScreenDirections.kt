/*
 * Wraps the global mini profile action, passing the player id through; entryId and entryPoint
 * default to empty strings when the caller has none.
 */
package com.pribenia.app.ui.connect.suggestion

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections

class SuggestionScreenDirections {
    companion object {
        fun toSuggestion(
            playerId: String,
            entryId: String = "",
            entryPoint: String = ""
        ): NavDirections {
            return NavGraphDirections.actionGlobalToMiniProfileBS(playerId, entryId, entryPoint)
        }
    }
}
