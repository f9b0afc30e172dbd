/*
 * Builds navigation directions for the select-friends screen. The factory packs its arguments into
 * a private NavDirections value, and the navigation component reads that value's bundle and action
 * id when navigating. Callers only see the NavDirections interface, so the argument keys stay in
 * one place.
 */
package app.friends.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class SelectFriendsNavigation {

   /**
    * Holds one navigation request. Each property is written to the bundle under a key equal to its
    * name, so the destination must read the same keys.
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
      override val arguments: Bundle
         get() {
            // A new Bundle is built on every read, so edits to a returned bundle do not reach
            // later navigations.
            val result = Bundle()
            result.putBoolean(("isCreateGroupFlow"), this.isCreateGroupFlow)
            result.putStringArray(("excludedPlayerIds"), this.excludedPlayerIds)
            result.putInt(("sourceId"), this.sourceId)
            result.putString(("getStreamGroupId"), this.getStreamGroupId)
            result.putString(("megaGroupId"), this.megaGroupId)
            result.putString(("groupName"), this.groupName)
            result.putString(("entryPoint"), this.entryPoint)
            result.putString(("channelType"), this.channelType)
            result.putString(("groupDummyId"), this.groupDummyId)
            return result
         }

      override val actionId: Int
         get() = R.id.toSelectFriendsScreen
   }

   companion object {
      /**
       * Every string argument except groupDummyId defaults to a single space rather than an empty
       * string, and sourceId defaults to 0. groupDummyId follows defaulted parameters, so callers
       * pass it by name.
       */
      fun create(
         isCreateGroupFlow: Boolean,
         excludedPlayerIds: Array<String>,
         sourceId: Int = 0,
         getStreamGroupId: String = " ",
         megaGroupId: String = " ",
         groupName: String = " ",
         entryPoint: String = " ",
         channelType: String = " ",
         groupDummyId: String,
      ): NavDirections = ToSelectFriendsScreen(
         isCreateGroupFlow = isCreateGroupFlow,
         excludedPlayerIds = excludedPlayerIds,
         sourceId = sourceId,
         getStreamGroupId = getStreamGroupId,
         megaGroupId = megaGroupId,
         groupName = groupName,
         entryPoint = entryPoint,
         channelType = channelType,
         groupDummyId = groupDummyId
      )
   }
}
