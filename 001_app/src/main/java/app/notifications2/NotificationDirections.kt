/*
 * Builds the navigation directions that leave the notification screen. The companion's factory
 * methods are the only way to create them, because both argument-carrying classes are private.
 * Each of these classes maps its constructor strings to a fixed action id and a Bundle of string
 * arguments. Equality and hashing depend only on those argument values.
 */
package app.notifications2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R

class NotificationDirections {
  companion object {
    public fun notificationToAllInvitation(friendRequestEntrySectionStr: String): NavDirections =
        NotificationToAllInvitation(friendRequestEntrySectionStr)

    public fun toAllSuggestion(sectionType: String, sectionTitle: String): NavDirections =
        ToAllSuggestionAction(sectionType, sectionTitle)

    /**
     * Carries no arguments: ActionOnlyNavDirections supplies an empty Bundle and compares
     * instances by action id alone.
     */
    public fun toVelviRa(): NavDirections = ActionOnlyNavDirections(R.id.to_velviRa)
  }

  private class NotificationToAllInvitation(
    private val friendRequestEntrySectionStr: String,
  ) : NavDirections {
    /**
     * Each read builds a new Bundle, so changing a returned Bundle does not affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("friendRequestEntrySectionStr", this.friendRequestEntrySectionStr)
        return result
      }

    public override val actionId: Int
      get() = R.id.notificationFragment_to_allInvitationScreen

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NotificationToAllInvitation) return false
      if (this.friendRequestEntrySectionStr != other.friendRequestEntrySectionStr) return false
      return true
    }

    /**
     * Hashes only the one argument, which keeps it consistent with equals comparing only that
     * field.
     */
    public override fun hashCode(): Int {
      var result = friendRequestEntrySectionStr.hashCode()
      return result
    }

    public override fun toString(): String =
        "NotificationFragmentToAllInvitationScreen(friendRequestEntrySectionStr=${this.friendRequestEntrySectionStr})"
  }

  /**
   * Both arguments default to empty strings, but the factory method always passes both explicitly.
   */
  private class ToAllSuggestionAction(
    private val sectionType: String = "",
    private val sectionTitle: String = "",
  ) : NavDirections {
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sectionType", this.sectionType)
        result.putString("sectionTitle", this.sectionTitle)
        return result
      }

    public override val actionId: Int
      get() = R.id.to_allSuggestionScreen

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToAllSuggestionAction) return false
      if (this.sectionType != other.sectionType) return false
      if (this.sectionTitle != other.sectionTitle) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = sectionType.hashCode()
      // Uses the usual 31-multiplier combination, so the two fields are order-sensitive. It
      // matches equals, which compares type and title separately.
      result = 31 * result + sectionTitle.hashCode()
      return result
    }

    public override fun toString(): String =
        "ToAllSuggestionScreen(sectionType=${this.sectionType}, sectionTitle=${this.sectionTitle})"
  }
}
