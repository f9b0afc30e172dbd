/*
 * Builds the navigation actions that the chat messaging screens use to open the friend picker, the
 * leave-group sheet and the member-options sheet. Each companion factory wraps its arguments in a
 * private NavDirections data class, which pairs a fixed R.id action with a Bundle of those
 * arguments. The caller hands the result to a NavController, and the destination reads each value
 * back under the same string key, so keys here and in the destination must match exactly.
 */
package com.pribenia.app.ui.chatter.messaging

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.ui.chatter.messaging.groupmemberoptions.GroupMemberOption

class ChatterMessagingDirections {
    companion object {
        /**
         * All nine values are required and have no defaults. The excludedPlayerIds array is kept
         * by reference, so changes made to it before navigation show up in the Bundle.
         */
        fun toSelectFriendsScreen(
            isCreateGroupFlow: Boolean,
            excludedPlayerIds: Array<String>,
            sourceId: Int,
            getStreamGroupId: String,
            megaGroupId: String,
            groupName: String,
            entryPoint: String,
            channelType: String,
            groupDummyId: String
        ): NavDirections = ToSelectFriendsScreen(
            isCreateGroupFlow,
            excludedPlayerIds,
            sourceId,
            getStreamGroupId,
            megaGroupId,
            groupName,
            entryPoint,
            channelType,
            groupDummyId
        )

        /**
         * Five of these parameters are Strings passed by position, so swapping two of them still
         * compiles and sends the values under the wrong keys.
         */
        fun toLeaveGroupBS(sourceId: Int, megaGroupId: String, getStreamGroupId: String, groupName: String, channelType: String, entryPoint: String): NavDirections {
            return ToLeaveGroupBS(sourceId, megaGroupId, getStreamGroupId, groupName, channelType, entryPoint)
        }

        /**
         * If left out, playerId and source arrive as empty strings. entryPoint, megaGroupId and
         * channelType arrive as a single space, not an empty string.
         */
        fun toGroupMemberOptionsBS(
            groupMemberOptions: Array<GroupMemberOption>,
            playerId: String = "",
            source: String = "",
            entryPoint: String = " ",
            megaGroupId: String = " ",
            channelType: String = " "
        ): NavDirections = ToGroupMemberOptionsBS(groupMemberOptions, playerId, source, entryPoint, megaGroupId, channelType)
    }

    /**
     * Because excludedPlayerIds is an Array, the generated equals and hashCode compare it by
     * identity. Two directions with equal contents but different arrays are therefore not equal.
     */
    private data class ToSelectFriendsScreen(
        val isCreateGroupFlow: Boolean,
        val excludedPlayerIds: Array<String>,
        val sourceId: Int,
        val getStreamGroupId: String,
        val megaGroupId: String,
        val groupName: String,
        val entryPoint: String,
        val channelType: String,
        val groupDummyId: String
    ) : NavDirections {
        /**
         * The NavController looks this action up from the current destination, so it must be
         * declared there in the navigation graph.
         */
        override val actionId: Int get() = R.id.toSelectFriendsScreen

        /**
         * A new Bundle is built every time arguments is read, so it always reflects the current
         * field values.
         */
        override val arguments: Bundle get() =
            Bundle().apply {
                putBoolean("isCreateGroupFlow", isCreateGroupFlow)
                putStringArray("excludedPlayerIds", excludedPlayerIds)
                putInt("sourceId", sourceId)
                putString("getStreamGroupId", getStreamGroupId)
                putString("megaGroupId", megaGroupId)
                putString("groupName", groupName)
                putString("entryPoint", entryPoint)
                putString("channelType", channelType)
                putString("groupDummyId", groupDummyId)
            }
    }

    private data class ToLeaveGroupBS(
        val sourceId: Int,
        val megaGroupId: String,
        val getStreamGroupId: String,
        val groupName: String,
        val channelType: String,
        val entryPoint: String,
        ) : NavDirections {
        /**
         * Like the other directions, this action id must exist on the destination that navigates.
         */
        override val actionId: Int get() = R.id.toLeaveGroupBS

        override val arguments: Bundle get() =
            Bundle().apply {
                putInt("sourceId", sourceId)
                putString("megaGroupId", megaGroupId)
                putString("getStreamGroupId", getStreamGroupId)
                putString("groupName", groupName)
                putString("channelType", channelType)
                putString("entryPoint", entryPoint)
            }
    }

    /**
     * Holds the options the sheet will list, along with context about the member and the group.
     */
    private data class ToGroupMemberOptionsBS(
        val groupMemberOptions: Array<GroupMemberOption>,
        val playerId: String,
        val source: String,
        val entryPoint: String,
        val megaGroupId: String,
        val channelType: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.toGroupMemberOptionsBS

        override val arguments: Bundle get() =
            Bundle().apply {
                // This works because GroupMemberOption is Parcelable. Each option is written with
                // its id, icon and text resource.
                putParcelableArray("groupMemberOptions", groupMemberOptions)
                putString("playerId", playerId)
                putString("source", source)
                putString("entryPoint", entryPoint)
                putString("megaGroupId", megaGroupId)
                putString("channelType", channelType)
            }
    }
}
