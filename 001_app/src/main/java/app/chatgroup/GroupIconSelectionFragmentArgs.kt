/*
 * Holds the single required groupDummyId navigation argument, compares and hashes by that value
 * alone, and rebuilds itself from a Bundle.
 */
package app.chatgroup

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupIconSelectionFragmentArgs(
  val groupDummyId: String
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as GroupIconSelectionFragmentArgs

    if (groupDummyId != other.groupDummyId) return false

    return true
  }

  /**
   * The hash depends only on groupDummyId, consistent with equals.
   */
  override fun hashCode(): Int = groupDummyId.hashCode()

  override fun toString(): String =
      "GroupIconSelectionFragmentArgs(groupDummyId=$groupDummyId)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupIconSelectionFragmentArgs {
      bundle.classLoader = GroupIconSelectionFragmentArgs::class.java.classLoader
      // The key must be present and hold a non-null string; a missing key and an explicit null
      // both throw IllegalArgumentException, because there is no default.
      val __groupDummyId : String?
      if (bundle.containsKey("groupDummyId")) {
        __groupDummyId = bundle.getString("groupDummyId")
        if (__groupDummyId == null) {
          throw IllegalArgumentException("Argument \"groupDummyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupDummyId\" is missing and does not have an android:defaultValue")
      }
      return GroupIconSelectionFragmentArgs(__groupDummyId)
    }
  }
}
