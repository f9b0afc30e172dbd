/*
 * Carries the six arguments for the leave-group bottom sheet: an int source id, four required
 * strings, and an entryPoint that defaults to a single space. equals, hashCode and toString cover
 * all six fields. fromBundle rebuilds an instance and throws IllegalArgumentException for any
 * missing required key or null string.
 */
package app.chatgroup

import android.os.Bundle
import androidx.navigation.NavArgs

data class LeaveGroupBottomSheetArgs(
  val sourceId: Int,
  val megaGroupId: String,
  val getStreamGroupId: String,
  val groupName: String,
  val channelType: String,
  val entryPoint: String = " "
) : NavArgs {

  /**
   * Two instances are equal only when the classes match and every field, including entryPoint, is
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as LeaveGroupBottomSheetArgs

    if (sourceId != other.sourceId) return false
    if (megaGroupId != other.megaGroupId) return false
    if (getStreamGroupId != other.getStreamGroupId) return false
    if (groupName != other.groupName) return false
    if (channelType != other.channelType) return false
    if (entryPoint != other.entryPoint) return false

    return true
  }

  override fun hashCode(): Int {
    // Starts from sourceId and folds in each string with a multiply-by-31 step; for sourceId 2 the
    // next value is 62 plus megaGroupId's hash, and Int overflow simply wraps.
    var result = sourceId
    result = 31 * result + megaGroupId.hashCode()
    result = 31 * result + getStreamGroupId.hashCode()
    result = 31 * result + groupName.hashCode()
    result = 31 * result + channelType.hashCode()
    result = 31 * result + entryPoint.hashCode()
    return result
  }

  override fun toString(): String =
      "LeaveGroupBottomSheetArgs(sourceId=$sourceId, megaGroupId=$megaGroupId, getStreamGroupId=$getStreamGroupId, groupName=$groupName, channelType=$channelType, entryPoint=$entryPoint)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeaveGroupBottomSheetArgs {
      // Sets the bundle's class loader to this class's own before any value is read.
      bundle.classLoader = LeaveGroupBottomSheetArgs::class.java.classLoader
      // sourceId is a primitive, so only the key's presence is checked; there is no null case for
      // it.
      val __sourceId : Int
      if (bundle.containsKey("sourceId")) {
        __sourceId = bundle.getInt("sourceId")
      } else {
        throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
      }
      // Each of the four required strings follows the same rule: the key must exist and its value
      // must not be null.
      val __megaGroupId : String?
      if (bundle.containsKey("megaGroupId")) {
        __megaGroupId = bundle.getString("megaGroupId")
        if (__megaGroupId == null) {
          throw IllegalArgumentException("Argument \"megaGroupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"megaGroupId\" is missing and does not have an android:defaultValue")
      }
      val __getStreamGroupId : String?
      if (bundle.containsKey("getStreamGroupId")) {
        __getStreamGroupId = bundle.getString("getStreamGroupId")
        if (__getStreamGroupId == null) {
          throw IllegalArgumentException("Argument \"getStreamGroupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"getStreamGroupId\" is missing and does not have an android:defaultValue")
      }
      val __groupName : String?
      if (bundle.containsKey("groupName")) {
        __groupName = bundle.getString("groupName")
        if (__groupName == null) {
          throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
      }
      val __channelType : String?
      if (bundle.containsKey("channelType")) {
        __channelType = bundle.getString("channelType")
        if (__channelType == null) {
          throw IllegalArgumentException("Argument \"channelType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelType\" is missing and does not have an android:defaultValue")
      }
      // entryPoint is the only optional argument: a missing key gives the single-space default,
      // but a key that is present with null still throws.
      val __entryPoint : String?
      if (bundle.containsKey("entryPoint")) {
        __entryPoint = bundle.getString("entryPoint")
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        __entryPoint = " "
      }
      // Arguments are passed by position, so this order must match the constructor's parameter
      // order.
      return LeaveGroupBottomSheetArgs(__sourceId, __megaGroupId, __getStreamGroupId, __groupName,
          __channelType, __entryPoint)
    }
  }
}
