/*
 * Carries the two navigation arguments of the social permissions screen and rebuilds them from a
 * Bundle. fromBundle reads each key in turn, checks that the declared type is Parcelable or
 * Serializable, and casts the stored value. It throws if a key is missing or holds null, so a
 * returned instance always has both fields set.
 */
package com.pribenia.app.ui.ugc.dialogs.permission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SocialPermissionsScreenArgs(
  val customisationInfo: SocialPermissionsScreen.CustomisationInfo,
  val navInfo: SocialPermissionsScreen.NavigationInfo
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SocialPermissionsScreenArgs {
      // The bundle's class loader is set to this class's loader before any read, so custom
      // Parcelable values can be unmarshalled.
      bundle.classLoader = SocialPermissionsScreenArgs::class.java.classLoader
      val __customisationInfo : SocialPermissionsScreen.CustomisationInfo?
      if (bundle.containsKey("customisationInfo")) {
        // This checks the declared class, not the stored value. A stored value of another type
        // fails at the cast below with ClassCastException instead.
        if (Parcelable::class.java.isAssignableFrom(SocialPermissionsScreen.CustomisationInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialPermissionsScreen.CustomisationInfo::class.java)) {
          __customisationInfo = bundle.get("customisationInfo") as SocialPermissionsScreen.CustomisationInfo?
        } else {
          throw UnsupportedOperationException(SocialPermissionsScreen.CustomisationInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__customisationInfo == null) {
          throw IllegalArgumentException("Argument \"customisationInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customisationInfo\" is missing and does not have an android:defaultValue")
      }
      // navInfo is only read after customisationInfo has passed, so a bundle missing both reports
      // customisationInfo first.
      val __navInfo : SocialPermissionsScreen.NavigationInfo?
      if (bundle.containsKey("navInfo")) {
        if (Parcelable::class.java.isAssignableFrom(SocialPermissionsScreen.NavigationInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialPermissionsScreen.NavigationInfo::class.java)) {
          __navInfo = bundle.get("navInfo") as SocialPermissionsScreen.NavigationInfo?
        } else {
          throw UnsupportedOperationException(SocialPermissionsScreen.NavigationInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__navInfo == null) {
          throw IllegalArgumentException("Argument \"navInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navInfo\" is missing and does not have an android:defaultValue")
      }
      return SocialPermissionsScreenArgs(__customisationInfo, __navInfo)
    }
  }
}
