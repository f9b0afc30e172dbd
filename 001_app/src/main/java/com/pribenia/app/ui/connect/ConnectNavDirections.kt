/*
 * Builds NavDirections for the connect screens. Each companion factory returns one of three
 * things: an ActionOnlyNavDirections, a global action from the nav graph directions, or one of the
 * private data classes below. Each of those classes pairs a fixed action id with a Bundle of
 * string arguments. The bundle keys must match the argument names that each destination reads.
 */
package com.pribenia.app.ui.connect

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R

class ConnectNavDirections {
    companion object {

        /**
         * Both strings go into the bundle under sectionType and sectionTitle; because both are
         * always passed here, the data class defaults never apply on this path.
         */
        fun toAllSuggestionScreen(sectionType: String, sectionTitle: String): NavDirections {
            return ToAllSuggestionScreen(sectionType, sectionTitle)
        }
        fun toAllFriendsScreen(): NavDirections {
            // Carries no arguments, so the destination receives an empty argument bundle.
            return ActionOnlyNavDirections(R.id.to_allFriendsScreen)
        }
        fun toAllInvitationScreen(friendRequestEntrySectionStr: String): NavDirections {
            return ToAllInvitationScreen(friendRequestEntrySectionStr)
        }
        fun toReferrerdPlayersBS(entrySection: String, playerId: String): NavDirections {
            return ToReferrerdPlayersBS(entrySection, playerId)
        }
        fun toPlayerProfile(playerId: String, source: String): NavDirections {
            // Uses the shared global action to the player profile instead of a local class,
            // passing playerId and source.
            return app.epoxy.models.NavGraphDirections.actionGlobalToPlayerProfileFragment(playerId, source)
        }
        fun toReferAndEarnFragment(entryPoint: String): NavDirections {
            return ToReferAndEarnFragment(entryPoint)
        }
        /**
         * entryId and entryPoint default to empty strings, which are still written into the bundle
         * as values rather than left out.
         */
        fun toMiniProfileBS(
            playerId: String,
            entryId: String = "",
            entryPoint: String = ""
        ): NavDirections {
            return ActionGlobalToMiniProfileBS(playerId, entryId, entryPoint)
        }


    }
    /**
     * Being private, it can only be created through the companion factories; as a data class, two
     * instances holding equal strings compare equal.
     */
    private data class ToAllSuggestionScreen(val sectionType: String = "", val sectionTitle: String = "") : NavDirections {
        override val actionId: Int
            get() = R.id.to_allSuggestionScreen
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changes made to a bundle
                // that was returned do not carry over.
                val bundle = Bundle()
                bundle.putString("sectionType", this.sectionType)
                bundle.putString("sectionTitle", this.sectionTitle)
                return bundle
            }
    }
    private data class ToReferrerdPlayersBS(val entrySection: String, val playerId: String) : NavDirections {
        override val actionId: Int
            get() = R.id.to_referrerdPlayersBS
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("entrySection", this.entrySection)
                bundle.putString("playerId", this.playerId)
                return bundle
            }
    }
    private data class ToAllInvitationScreen(val friendRequestEntrySectionStr: String) : NavDirections {
        override val actionId: Int
            get() = R.id.to_allInvitationScreen
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("friendRequestEntrySectionStr", this.friendRequestEntrySectionStr)
                return bundle
            }
    }
    private data class ToReferAndEarnFragment(val entryPoint: String = "") : NavDirections {
        override val actionId: Int
            get() = R.id.to_referAndEarnFragment
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("entryPoint", this.entryPoint)
                return bundle
            }
    }

    private data class ActionGlobalToMiniProfileBS(val playerId: String, val entryId: String, val entryPoint: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_to_mini_profile_BS
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("playerId", this.playerId)
                bundle.putString("entryId", this.entryId)
                bundle.putString("entryPoint", this.entryPoint)
                return bundle
            }
    }
}
