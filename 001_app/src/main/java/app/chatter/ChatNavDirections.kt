/*
 * Builds NavDirections objects that pair a navigation action id from R with the argument Bundle
 * for destinations reached from chat. Callers go through the companion factory functions. Each
 * factory returns one of three things: a private data class that builds its Bundle from its
 * fields, an argument-free ActionOnlyNavDirections, or the result of ConnectNavDirections. The
 * Bundle keys written here must match the argument names each destination reads.
 */
package app.chatter

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.ui.connect.ConnectNavDirections

// Navigation actions leading out of the chat screens.
class ChatNavDirections private constructor(){
    /**
     * These factories are the only way to get these directions, because the outer constructor and
     * every direction data class are private.
     */
    companion object{
        /**
         * Chat with a player opens the mini profile sheet, forwarding empty entryId and
         * entryPoint when omitted.
         */
        fun toChatWithPlayer(playerId: String, entryId: String = "", entryPoint: String = ""): NavDirections =
            ConnectNavDirections.toMiniProfileBS(playerId, entryId, entryPoint)

        fun toAllSuggestions(sectionType: String, sectionTitle: String): NavDirections =
            ToAllSuggestionScreen(sectionType, sectionTitle)

        /**
         * Passes no arguments, so the destination must not require any.
         */
        fun toAllChats(): NavDirections = ActionOnlyNavDirections(R.id.toAllChatsScreen)

        fun toReferAndEarn(entryPoint: String): NavDirections = ToReferAndEarnFragment(entryPoint)

        fun toObtaLio(entrySection: String, playerId: String): NavDirections = ToObtaLioBS(entrySection, playerId)

        /**
         * The defaults come before the required group ids, so callers must use named arguments to
         * skip them. Omitting entryPoint sends a single space rather than an empty string, and
         * omitting sourceId sends -1.
         */
        fun toMessagingScreen(entryPoint: String=" ",  sourceId: Int = -1, getStreamGroupId: String, megaGroupId: String): NavDirections = ToMessagingScreen(entryPoint, sourceId, getStreamGroupId, megaGroupId)

        /**
         * groupDummyId is required and comes last, so named arguments are needed to skip the
         * earlier defaults. The omitted string defaults are a single space and sourceId is 0.
         */
        fun toSelectFriendsScreen(isCreateGroupFlow: Boolean, excludedPlayerIds: Array<String>, sourceId: Int = 0, getStreamGroupId: String = " ", megaGroupId: String = " ", groupName: String = " ", entryPoint:String=" ", channelType: String = " ", groupDummyId:String): NavDirections
        = ToSelectFriendsScreen(isCreateGroupFlow, excludedPlayerIds, sourceId, getStreamGroupId, megaGroupId, groupName, entryPoint, channelType, groupDummyId)
    }

    private data class ToMessagingScreen(val entryPoint: String, val sourceId: Int, val getStreamGroupId: String, val megaGroupId: String): NavDirections{
        override val actionId: Int get() = R.id.toMessagingScreen
        /**
         * The getter builds a new Bundle on every read, so edits to a returned Bundle do not carry
         * over to the next read.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("entryPoint", entryPoint)
            putInt("sourceId", sourceId)
            putString("getStreamGroupId",getStreamGroupId)
            putString("megaGroupId",megaGroupId)
        }
    }

    /**
     * Data class equality compares excludedPlayerIds by array reference, so two instances holding
     * equal ids in different arrays are not equal.
     */
    private data class ToSelectFriendsScreen(val isCreateGroupFlow: Boolean, val excludedPlayerIds: Array<String>, val sourceId: Int, val getStreamGroupId: String, val megaGroupId: String, val groupName: String, val entryPoint: String, val channelType: String, val groupDummyId: String): NavDirections{
        override val actionId: Int get() = R.id.toSelectFriendsScreen
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isCreateGroupFlow", isCreateGroupFlow)
            putStringArray("excludedPlayerIds", excludedPlayerIds)
            putInt("sourceId",sourceId)
            putString("getStreamGroupId",getStreamGroupId)
            putString("megaGroupId",megaGroupId)
            putString("groupName",groupName)
            putString("entryPoint",entryPoint)
            putString("channelType",channelType)
            putString("groupDummyId",groupDummyId)
        }
    }

    /**
     * Both values are put as strings under keys named after the fields.
     */
    private data class ToObtaLioBS(val entrySection: String, val playerId: String): NavDirections{
        override val actionId: Int get() = R.id.to_obtaLioBS
        override val arguments: Bundle get() = Bundle().apply {
            putString("entrySection", entrySection)
            putString("playerId", playerId)
        }
    }

    /**
     * The empty default only matters for direct construction, because toReferAndEarn always passes
     * entryPoint.
     */
    private data class ToReferAndEarnFragment(val entryPoint: String = ""): NavDirections{
        override val actionId: Int get() = R.id.to_referAndEarnFragment
        override val arguments: Bundle get() = Bundle().apply {
            putString("entryPoint", entryPoint)
        }
    }

    /**
     * These defaults likewise apply only to direct construction, because toAllSuggestions always
     * supplies both values.
     */
    private data class ToAllSuggestionScreen(val sectionType: String = "", val sectionTitle: String = ""): NavDirections{
        override val actionId: Int get() = R.id.to_allSuggestionScreen
        override val arguments: Bundle get() = Bundle().apply {
            putString("sectionType", sectionType)
            putString("sectionTitle", sectionTitle)
        }
    }
}
