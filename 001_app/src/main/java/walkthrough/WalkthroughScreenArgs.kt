/*
 * Rebuilds the walkthrough screen's navigation arguments from a Bundle. It reads two nullable
 * reward objects and a nullable game id. Each key must be present even when its value is null. An
 * absent key throws IllegalArgumentException instead of falling back to a default.
 */
package walkthrough

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable

data class WalkthroughScreenArgs(
    val referralReward: RegisterResponse.Reward?,
    val signUpReward: RegisterResponse.Reward?,
    val gameId: String?
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalkthroughScreenArgs {
            // Sets the bundle's class loader before any read so that the reward class can be
            // resolved when its values are pulled out of the bundle.
            bundle.classLoader = WalkthroughScreenArgs::class.java.classLoader
            val __referralReward : RegisterResponse.Reward?
            if (bundle.containsKey("referralReward")) {
                // The check looks at the Reward class itself, not the stored value, so it gives
                // the same answer on every call. When it passes, the stored value is cast, and a
                // null stored under the key becomes a null reward.
                if (Parcelable::class.java.isAssignableFrom(RegisterResponse.Reward::class.java) || Serializable::class.java.isAssignableFrom(RegisterResponse.Reward::class.java)) {
                    __referralReward = bundle.get("referralReward") as RegisterResponse.Reward?
                } else {
                    throw UnsupportedOperationException(RegisterResponse.Reward::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A key that is present with a null value passes the containsKey check above; only
                // an absent key reaches this throw.
                throw IllegalArgumentException("Required argument \"referralReward\" is missing and does not have an android:defaultValue")
            }
            val __signUpReward : RegisterResponse.Reward?
            if (bundle.containsKey("signUpReward")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterResponse.Reward::class.java) || Serializable::class.java.isAssignableFrom(RegisterResponse.Reward::class.java)) {
                    __signUpReward = bundle.get("signUpReward") as RegisterResponse.Reward?
                } else {
                    throw UnsupportedOperationException(RegisterResponse.Reward::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signUpReward\" is missing and does not have an android:defaultValue")
            }
            val __gameId : String?
            if (bundle.containsKey("gameId")) {
                // getString returns null for a stored null and also for a non-String value under
                // this key, so gameId can be null even when the key exists.
                __gameId = bundle.getString("gameId")
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            return WalkthroughScreenArgs(__referralReward, __signUpReward, __gameId)
        }
    }
}
