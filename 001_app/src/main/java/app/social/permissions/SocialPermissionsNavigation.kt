/*
 * Builds the navigation action from the social permissions screen to the location permission
 * screen, carrying an onboarding config. Callers get it only through the companion factory, which
 * returns the private NavDirections class. That class builds a new arguments bundle on each read.
 * It stores the config under the key socialOnboardingConfig as Parcelable or Serializable, chosen
 * by a runtime check on the config class.
 */
package app.social.permissions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable

class SocialPermissionsNavigation {
    companion object {
        fun actionToLocationPermissionScreen(socialOnboardingConfig: RegisterResponse.OnboardingConfig): NavDirections =
            ActionToLocationPermissionScreen(socialOnboardingConfig)
    }

    private class ActionToLocationPermissionScreen(
        private val socialOnboardingConfig: RegisterResponse.OnboardingConfig
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_socialPermissionsScreen_to_locationPermissionScreen

        override val arguments: Bundle get() = Bundle().apply {
            when {
                // Parcelable is tested first, so a type that implements both is stored as
                // Parcelable; if it implements neither, reading arguments throws.
                Parcelable::class.java.isAssignableFrom(RegisterResponse.OnboardingConfig::class.java) ->
                    putParcelable("socialOnboardingConfig", socialOnboardingConfig as Parcelable)
                Serializable::class.java.isAssignableFrom(RegisterResponse.OnboardingConfig::class.java) ->
                    putSerializable("socialOnboardingConfig", socialOnboardingConfig as Serializable)
                else ->
                    throw UnsupportedOperationException(RegisterResponse.OnboardingConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToLocationPermissionScreen) return false
            return socialOnboardingConfig == other.socialOnboardingConfig
        }

        /**
         * Both equals and hashCode use only the config, so equal configs give equal actions with
         * equal hashes.
         */
        override fun hashCode() = socialOnboardingConfig.hashCode()

        override fun toString() = "ActionSocialPermissionsScreenToLocationPermissionScreen(socialOnboardingConfig=$socialOnboardingConfig)"
    }
}
