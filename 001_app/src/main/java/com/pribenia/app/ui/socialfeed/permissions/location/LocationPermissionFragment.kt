/*
 * Runs the location step of social onboarding. On creation it checks whether the device's location
 * settings meet a single high-accuracy request. If they do, it asks LocationTracker for the device
 * location. If the check fails in a way the user can resolve, it shows the system dialog through
 * an activity-result launcher, and that dialog's result either fetches the location or records the
 * refusal. The Compose screen takes its text from the onboarding step that carries
 * geoLocationIdentification, and its callbacks log analytics, rerun the settings check or move on
 * to home or the next onboarding screen.
 */
package com.pribenia.app.ui.socialfeed.permissions.location

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.compose.composeViewWithMegaSurface
import app.location.LocationTracker
import app.locationpermission.LocationPermissionFragmentArgs
import app.locationpermission.LocationPermissionFragmentUI
import app.locationpermission.ProfileViewModel
import app.prefs.UserPrefs
import app.social.onboarding.SocialOnboardingManager
import app.util.Injector
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.pribenia.app.R.id as ViewIds
import com.pribenia.app.ktextensions.navigateToHome
import com.pribenia.app.ktextensions.navigateSocialOnboarding

class LocationPermissionFragment : Fragment() {
    private val navArgs : LocationPermissionFragmentArgs by navArgs()
    private val profileViewModel by viewModels<ProfileViewModel>(
        factoryProducer = {
            Injector.getInjector(requireContext()).viewModelFactory()
        }
    )

    /**
     * This is evaluated lazily on its first use in onCreateView. If no onboarding step has
     * geoLocationIdentification, it throws IllegalArgumentException, so the screen fails while its
     * view is being built.
     */
    private val geoLocationIdentificationData by lazy {
        val geoLocationIdentification= navArgs.socialOnboardingConfig.onboardingSteps
            .find { it.geoLocationIdentification != null }?.geoLocationIdentification
        geoLocationIdentification ?: throw IllegalArgumentException()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs each time a fragment instance is created, so the settings check repeats when
        // the fragment is recreated.
        requestLocationSettings()
    }

    private fun requestLocationSettings() {
        // This request is built only to describe what the settings check must allow: updates every
        // 10000 ms, no faster than every 5000 ms, one update in total, at high accuracy.
        val locationRequest = LocationRequest.create()
        locationRequest.setInterval(10000L)
        locationRequest.setFastestInterval(5000L)
        locationRequest.setNumUpdates(1)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(requireActivity())
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            // The task can complete after the fragment has detached. context is then null and no
            // location is requested.
            context?.let { LocationTracker.instance.getDeviceLocation(it) }
        }
        task.addOnFailureListener { exception ->
            onSettingsResolutionFailed(exception)
        }
    }


    @Suppress("TooGenericExceptionCaught")
    private fun onSettingsResolutionFailed(exception: Exception) {
        // Only a ResolvableApiException carries a resolution that can show the system prompt for
        // changing settings. Any other failure just records an error.
        if (exception is ResolvableApiException) {
            try {
                val intentSenderRequest = IntentSenderRequest.Builder(exception.resolution).build()
                settingsResolutionLauncher.launch(intentSenderRequest)
            } catch (sendIntentException: IntentSender.SendIntentException) {
                // A failure to launch the resolution is logged only. It does not set the tracker's
                // error message, unlike the other failure paths.
                AnalyticsTracker.instance.trackError(
                    screen = "LocationPermissionScreen",
                    message = "Location service failure in enabling ${sendIntentException.message}"
                )
            }

        } else {
            LocationTracker.instance.setErrorMessage("Location service failure in enabling")
            AnalyticsTracker.instance.trackError(
                screen = "LocationPermissionScreen",
                message = "Location service failure in enabling"
            )
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is created. As a property
     * initializer, this call runs during construction, before onCreate can trigger a launch.
     */
    private val settingsResolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        onResolutionResult(result)
    }

    private fun onResolutionResult(result: ActivityResult) {
        // RESULT_OK means the user accepted the settings change in the dialog, so the location can
        // now be requested.
        if (result.resultCode == Activity.RESULT_OK) {
            // Location services enabled.
            LocationTracker.instance.getDeviceLocation(requireContext())
        } else {
            // Declining is recorded, and the dialog is not shown again at once.
            AnalyticsTracker.instance.trackLocationSettingsDenied()
            LocationTracker.instance.setErrorMessage("Location service failure in enabling")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeViewWithMegaSurface {
        LocationPermissionFragmentUI(
            title = geoLocationIdentificationData.title,
            details = geoLocationIdentificationData.details,
            viewModel = profileViewModel,
            onContinueClicked = {
                AnalyticsTracker.instance.trackLocationPermissionAllowed()
                UserPrefs.billingAddressDialogShown = true
                if (SocialOnboardingManager.isLastStep()) {
                    navigateToHome()
                } else {
                    // The step is advanced only when currentStepIndex is 1. From any other index,
                    // navigation uses the current index unchanged, and from index 1 it uses
                    // whatever advanceStep leaves.
                    if (SocialOnboardingManager.currentStepIndex == 1) {
                        SocialOnboardingManager.advanceStep()
                    }
                    navigateSocialOnboarding(
                        ViewIds.locationPermissionScreen,
                        SocialOnboardingManager.currentStepIndex,
                        navArgs.socialOnboardingConfig
                    )
                }
            },
            onTryAgainClicked = { result ->
                AnalyticsTracker.instance.trackLocationPermissionResult(result)
                requestLocationSettings()
            },
            onScreenViewed = { value, oldValue, entityName ->
                AnalyticsTracker.instance.trackLocationConsent(value, oldValue, entityName)
            },
            onMockScreenViewed = {
                AnalyticsTracker.instance.trackLocationPermissionDismissed()
            }
        )
    }
}
