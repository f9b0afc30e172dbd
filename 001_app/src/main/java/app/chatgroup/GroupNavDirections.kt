/*
 * Non-instantiable holder whose companion builds NavDirections for the toGroupsScreen action,
 * carrying no arguments.
 */
package app.chatgroup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R

class GroupNavDirections private constructor() {
  companion object {
    public fun actionToGroupsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.toGroupsScreen)
  }
}
