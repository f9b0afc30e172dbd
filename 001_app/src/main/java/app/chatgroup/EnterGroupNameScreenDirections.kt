/*
 * Builds the navigation action to icon selection, passing groupDummyId under the key that
 * EnterGroupNameScreenArgs.fromBundle reads.
 */
package app.chatgroup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class EnterGroupNameScreenDirections {
  private data class ToGroupIconSelection(
    val groupDummyId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.toGroupIconSelection

    /**
     * Each read builds a new Bundle from the stored id.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupDummyId", this.groupDummyId)
        return result
      }
  }

  companion object {
    fun toGroupIconSelection(groupDummyId: String): NavDirections =
        ToGroupIconSelection(groupDummyId)
  }
}
