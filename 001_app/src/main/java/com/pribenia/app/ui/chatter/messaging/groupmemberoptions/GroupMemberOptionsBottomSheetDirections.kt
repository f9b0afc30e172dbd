/*
 * Builds the NavDirections this sheet uses to open a player profile. The private constructor
 * leaves the companion's factory as the only entry point.
 */
package com.pribenia.app.ui.chatter.messaging.groupmemberoptions

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections

class GroupMemberOptionsBottomSheetDirections private constructor() {
    companion object {

        /**
         * This forwards to NavGraphDirections.actionGlobalToPlayerProfileFragment, and both arguments default to empty.
         */
        fun toAction(
            playerId: String = "",
            source: String = ""
        ): NavDirections = NavGraphDirections.actionGlobalToPlayerProfileFragment(playerId, source)

    }
}
