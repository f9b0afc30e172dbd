/*
 * Builds NavDirections objects for three destinations. Two factory methods forward to
 * NavGraphDirections, while toMessagingDetail wraps its six strings in a private
 * ToMessagingDetailScreen that pairs an action id with an argument Bundle. That Bundle uses the
 * same keys that MessagingDetailScreenArgs.decode reads, so the receiving side recovers the values
 * written here.
 */
package com.pribenia.app.ui.chatter.messaging

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R
import app.epoxy.models.NavGraphDirections

/**
 * The private constructor means the class cannot be instantiated from outside, which leaves the
 * companion's factory methods as the way to use it.
 */
class MessagingNavDirections private constructor() {
    companion object MessagingNavDirectionsFactory {
        fun toMessagingEntry(
            playerId: String,
            entryId: String = "",
            entryPoint: String = "",
        ): NavDirections {
            // Delegates to NavGraphDirections, so the destination and its argument keys are defined
            // there. entryId and entryPoint default to empty strings.
            return NavGraphDirections.actionGlobalToMiniProfileBS(playerId, entryId, entryPoint)
        }

        /**
         * Forwards both values unchanged; unlike toMessagingEntry it has no defaults, so callers
         * must always supply source.
         */
        fun toMessagingSource(playerId: String, source: String): NavDirections {
            return NavGraphDirections.actionGlobalToPlayerProfileFragment(playerId, source)
        }

        /**
         * Passes all six strings by position, so their order here must match
         * ToMessagingDetailScreen's parameter order; the compiler cannot catch a swap because
         * every parameter is a String.
         */
        fun toMessagingDetail(
            entryPoint: String,
            referrerScreen: String,
            chatName: String,
            channelType: String,
            getStreamGroupId: String,
            groupId: String,
        ): NavDirections = ToMessagingDetailScreen(
            entryPoint,
            referrerScreen,
            chatName,
            channelType,
            getStreamGroupId,
            groupId
        )
    }

    private class ToMessagingDetailScreen(
        private val entryPoint: String = " ",
        private val referrerScreen: String = " ",
        private val chatName: String = "",
        private val channelType: String = " ",
        private val getStreamGroupId: String = "",
        private val groupId: String = "",
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.toMessagingDetailScreen

        /**
         * Builds a fresh Bundle on every read and writes all six keys, defaults included, so
         * MessagingDetailScreenArgs.decode finds each key for directions made here and does not
         * fall back to its own defaults.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("entryPoint", this.entryPoint)
                result.putString("referrerScreen", this.referrerScreen)
                result.putString("chatName", this.chatName)
                result.putString("channelType", this.channelType)
                result.putString("getStreamGroupId", this.getStreamGroupId)
                result.putString("groupId", this.groupId)
                return result
            }

        /**
         * Value equality over the six arguments; actionId is left out because it is the same
         * constant for every instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToMessagingDetailScreen) return false

            if (entryPoint != other.entryPoint) return false
            if (referrerScreen != other.referrerScreen) return false
            if (chatName != other.chatName) return false
            if (channelType != other.channelType) return false
            if (getStreamGroupId != other.getStreamGroupId) return false
            if (groupId != other.groupId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = entryPoint.hashCode()
            result = 31 * result + referrerScreen.hashCode()
            result = 31 * result + chatName.hashCode()
            result = 31 * result + channelType.hashCode()
            result = 31 * result + getStreamGroupId.hashCode()
            result = 31 * result + groupId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToMessagingDetailScreen(entryPoint=$entryPoint, referrerScreen=$referrerScreen, chatName=$chatName, channelType=$channelType, getStreamGroupId=$getStreamGroupId, groupId=$groupId)"
        }
    }
}
