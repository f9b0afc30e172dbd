/*
 * Rebuilds the bottom sheet's navigation arguments from a Bundle. Both "type" and "aboutInfo" are
 * required and must be non-null, and neither has a default. A missing key or a null value throws
 * IllegalArgumentException before any object is built. Only when both reads succeed does it return
 * the data class.
 */
package com.pribenia.app.ui.wallet.about

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.WalletUI
import java.io.Serializable

data class AboutWalletBottomSheetArgs(
    val type: String,
    val aboutInfo: WalletUI.AboutInfo,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutWalletBottomSheetArgs {
            val tmpType : String?
            bundle.classLoader = AboutWalletBottomSheetArgs::class.java.classLoader
            // A present key holding null and an absent key both fail, each with its own message.
            if (bundle.containsKey("type")) {
                tmpType = bundle.getString("type")
                if (tmpType == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val tmpAboutInfo : WalletUI.AboutInfo?
            if (bundle.containsKey("aboutInfo")) {
                // This runtime type check throws UnsupportedOperationException if AboutInfo is
                // neither Parcelable nor Serializable, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(WalletUI.AboutInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletUI.AboutInfo::class.java)) {
                  // Bundle.get returns an untyped value, so a stored value of another type fails
                  // this cast with ClassCastException.
                  tmpAboutInfo = bundle.get("aboutInfo") as WalletUI.AboutInfo?
                  if (tmpAboutInfo == null) {
                      throw IllegalArgumentException("Argument \"aboutInfo\" is marked as non-null but was passed a null value.")
                  }
                } else {
                  throw UnsupportedOperationException(WalletUI.AboutInfo::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aboutInfo\" is missing and does not have an android:defaultValue")
            }
            // Both temporaries are proven non-null by this point, so they pass as non-null
            // arguments.
            return AboutWalletBottomSheetArgs(tmpType, tmpAboutInfo)
        }
    }
}
