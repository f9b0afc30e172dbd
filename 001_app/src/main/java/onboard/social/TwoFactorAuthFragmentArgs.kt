/*
 * Reads the two-factor screen's navigation arguments back out of a Bundle: otpEntryType first,
 * then providerId. Each key must be present and non-null. The first one that fails throws
 * IllegalArgumentException.
 */
package onboard.social

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TwoFactorAuthFragmentArgs(
    val otpEntryType: OtpEntryType,
    val providerId: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TwoFactorAuthFragmentArgs {
            // This is set before any read so that Parcelable or Serializable values are
            // unmarshalled with the app's class loader.
            bundle.classLoader = TwoFactorAuthFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("otpEntryType")) {
                throw IllegalArgumentException("Required argument \"otpEntryType\" is missing and does not have an android:defaultValue")
            }

            // This tests the OtpEntryType class itself, not the stored value, so the outcome
            // depends only on the type. Any Kotlin enum passes because enums are Serializable.
            if (!Parcelable::class.java.isAssignableFrom(OtpEntryType::class.java) && !Serializable::class.java.isAssignableFrom(
                    OtpEntryType::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    OtpEntryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // A stored value of some other type fails this cast with ClassCastException rather
                // than reaching the null check.
                val otpEntryType = bundle.get("otpEntryType") as OtpEntryType?
                if (otpEntryType == null) {
                    throw IllegalArgumentException("Argument \"otpEntryType\" is marked as non-null but was passed a null value.")
                }

                if (!bundle.containsKey("providerId")) {
                    throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
                }

                val providerId = bundle.getString("providerId")
                if (providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
                }

                return TwoFactorAuthFragmentArgs(otpEntryType, providerId)
            }
        }
    }
}
