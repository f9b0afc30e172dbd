/*
 * Rebuilds the three navigation arguments of the link-social-account screen from a Bundle,
 * checking each key for presence and nullness before building the data class. The key strings must
 * match those the sender wrote, such as the Bundle from the already-linked action in
 * SocialNavDirections. A mismatch shows up here as a missing-argument exception.
 */
package onboard.social

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData
import java.io.Serializable

data class LinkSocialAccountFragmentArgs(
    val genericErrorScreenData: GenericErrorScreenData?,
    val referrerId: String,
    val otpEntryType: OtpEntryType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkSocialAccountFragmentArgs {
            // Points the bundle at the app's class loader so that Parcelable or Serializable
            // values of app types can be unmarshalled when read.
            bundle.classLoader = LinkSocialAccountFragmentArgs::class.java.classLoader
            val genericErrorScreenData: GenericErrorScreenData?
            if (bundle.containsKey("genericErrorScreenData")) {
                if (Parcelable::class.java.isAssignableFrom(GenericErrorScreenData::class.java) ||
                        Serializable::class.java.isAssignableFrom(GenericErrorScreenData::class.java)) {
                    // The cast throws ClassCastException if the key holds an object of another
                    // type.
                    genericErrorScreenData = bundle.get("genericErrorScreenData") as GenericErrorScreenData?
                } else {
                    throw UnsupportedOperationException(GenericErrorScreenData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                genericErrorScreenData = null
            }

            val referrerId: String
            // Required and non-null: an absent key and a stored null each throw
            // IllegalArgumentException, with different messages.
            if (bundle.containsKey("referrerId")) {
                val string = bundle.getString("referrerId")
                        ?: throw IllegalArgumentException("Argument \"referrerId\" is marked as non-null but was passed a null value.")
                referrerId = string
            } else {
                throw IllegalArgumentException("Required argument \"referrerId\" is missing and does not have an android:defaultValue")
            }

            val otpEntryType: OtpEntryType
            if (!bundle.containsKey("otpEntryType")) {
                throw IllegalArgumentException("Required argument \"otpEntryType\" is missing and does not have an android:defaultValue")
            }

            // The check is against the class itself, so this branch is fixed for the type; only
            // the bundle's contents vary between calls.
            if (Parcelable::class.java.isAssignableFrom(OtpEntryType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OtpEntryType::class.java)) {
                otpEntryType = bundle.get("otpEntryType") as OtpEntryType?
                        ?: throw IllegalArgumentException("Argument \"otpEntryType\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(OtpEntryType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return LinkSocialAccountFragmentArgs(genericErrorScreenData, referrerId, otpEntryType)
        }
    }
}
