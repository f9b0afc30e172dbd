/*
 * Holds the one navigation argument for the location-permission destination and rebuilds it from a
 * Bundle. fromBundle either returns an instance with a non-null config or throws. Equality and
 * hashing rest only on that config, so two instances are equal exactly when their configs are
 * equal.
 */
package app.locationpermission

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable

class LocationPermissionFragmentArgs(
    public val socialOnboardingConfig: RegisterResponse.OnboardingConfig
) : NavArgs {

    override fun toString(): String =
            "LocationPermissionFragmentArgs(socialOnboardingConfig=" + "$socialOnboardingConfig" + ")"

    override fun hashCode(): Int = socialOnboardingConfig.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationPermissionFragmentArgs) return false
        if (socialOnboardingConfig != other.socialOnboardingConfig) return false
        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LocationPermissionFragmentArgs {
            // The class loader is set before any read so that the bundle can unparcel the config
            // with this app's classes rather than the system loader.
            bundle.classLoader = LocationPermissionFragmentArgs::class.java.classLoader
            val __socialOnboardingConfig : RegisterResponse.OnboardingConfig?
            if (bundle.containsKey("socialOnboardingConfig")) {
                // The check runs on the config's class, not on the stored value, so its outcome is
                // the same for every call; a type that is neither Parcelable nor Serializable
                // always ends in UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(RegisterResponse.OnboardingConfig::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterResponse.OnboardingConfig::class.java)) {
                    __socialOnboardingConfig =
                            bundle.get("socialOnboardingConfig") as RegisterResponse.OnboardingConfig?
                } else {
                    throw UnsupportedOperationException(RegisterResponse.OnboardingConfig::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, each
                // with its own IllegalArgumentException message.
                if (__socialOnboardingConfig == null) {
                    throw IllegalArgumentException("Argument \"socialOnboardingConfig\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"socialOnboardingConfig\" is missing and does not have an android:defaultValue")
            }
            return LocationPermissionFragmentArgs(__socialOnboardingConfig)
        }
    }
}
