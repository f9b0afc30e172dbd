/*
 * Builds the NavDirections to the messaging screen for selecting friends, with a blank entry point
 * and -1 as the source id by default.
 */
package com.pribenia.app.ui.chatter.selectfriends

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections

class SelectFriendsDirections private constructor() {
    companion object {
         fun actionToSelectFriends(
            entryPoint: String = " ",
            sourceId: Int = -1,
            getStreamGroupId: String,
            megaGroupId: String,
        ): NavDirections {
              // The defaults are passed through unchanged to the global messaging-screen action.
              return NavGraphDirections.globalToMessagingScreen(entryPoint, sourceId, getStreamGroupId, megaGroupId)
        }
    }
}
