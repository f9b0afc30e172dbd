package com.pribenia.app.ktextensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.RegisterResponse
import fn.Logger
import app.social.onboarding.SocialOnboardingManager

/**
 * Mark onboarding as completed and restart to main.
 *
 * @receiver The fragment that calls this function
 */
fun Fragment.navigateToHome() {
    // Completion is recorded before restartToMain, so it is already set when main starts.
    SocialOnboardingManager.markCompleted()
    restartToMain()
}

/**
 * Navigate safely to the social onboarding screen for the step at [onboardingIndex] of the backend's ordered
 * [RegisterResponse.OnboardingConfig]. If the index is out of range, an error is logged instead.
 *
 * @param currentDestId The current destination ID to check against before navigating
 */
fun Fragment.navigateSocialOnboarding(
    currentDestId: Int,
    onboardingIndex: Int,
    onboardingConfig: RegisterResponse.OnboardingConfig,
    bundle: Bundle? = null,
    navOptions: NavOptions? = null,
) {
    // An index past the end only logs the error, and no navigation happens.
    if (onboardingIndex < onboardingConfig.onboardingSteps.size) {
        val nextConfig = onboardingConfig.onboardingSteps[onboardingIndex]
        // The first matching field wins. A step with several prompts therefore opens the earliest
        // screen in this order.
        val navId = when {
            nextConfig.clientPermissionPrompts != null || nextConfig.geoLocationIdentification != null -> {
                R.id.socialPermissionsScreen
            }

            nextConfig.contactSync != null -> {
                R.id.contactSyncScreen
            }

            nextConfig.ftuEeBotGamePlay != null -> {
                R.id.walkthroughScreen
            }

            nextConfig.peopleYouMayKnow != null || nextConfig.discoverNewFriends != null -> {
                R.id.onboardingFriendSuggestionsScreen
            }
            
            nextConfig.referAndEarn != null -> {
                R.id.referNEarnFriendsScreen
            }

            else -> currentDestId
        }
        // A step with no recognised field targets currentDestId itself.
        navigateSafelyToDestination(currentDestId, navId, bundle, navOptions)
    } else {
        Logger.e(
            "navigateSocialOnboarding",
            "java.lang.IllegalArgumentException, onboardingIndex : $onboardingIndex size : ${onboardingConfig.onboardingSteps.size}"
        )
    }
}

/**
 * Navigate safely to next onboarding screen using the backend's ordered onboardingSteps.
 *
 * If there is no further step, navigates to home.
 *
 * @param currentDestId The current destination ID to check against before navigating
 */
fun Fragment.navigateToNextOnboarding(currentDestId: Int) {
    // The step is advanced before it is read, so the index passed on belongs to the next step.
    SocialOnboardingManager.advanceStep()
    val noTag = SocialOnboardingManager.noneTag
    // A "NONE" tag, or a tag with no step, ends onboarding and goes home.
    if (noTag == "NONE" || !SocialOnboardingManager.hasStep(noTag)) {
        navigateToHome()
        return
    }
    navigateSocialOnboarding(currentDestId, SocialOnboardingManager.currentStepIndex, SocialOnboardingManager.config)
}
