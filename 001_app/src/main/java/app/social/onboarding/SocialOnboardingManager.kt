package app.social.onboarding

import com.pribenia.app.analytics.SkipReason
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig.OnboardingStepsItem
import com.pribenia.app.datalayer.model.ugc.ParentScreen
import app.json.GsonProvider
import livedata.EventLiveData
import logging.Logger
import app.prefs.UserPrefs
import app.analytics.AnalyticsTracker

object SocialOnboardingManager {
    /** The current step's name, or "NONE" when no onboarding is under way. */
    val noneTag: String
        get() = if (isEnabled) config.onboardingSteps.getOrNull(currentStepIndex)?.onboardingStep ?: "NONE" else "NONE"

    val onboardingType: String
        get() = noneTag
    private val completedLive = EventLiveData<Boolean>()

    /** True from the saved config of a sign-up until onboarding is completed. */
    val isEnabled: Boolean
        get() = UserPrefs.socialOnboardingConfig != null

    val currentStepIndex: Int
        get() = UserPrefs.socialOnboardingIndex

    fun isLastStep(): Boolean {
        // With three steps the last index is 2; an empty step list gives -1 here.
        return config.onboardingSteps.size - 1 == currentStepIndex
    }

    fun advanceStep() {
        // The index only grows while it is below the last index; at the last step, or when no
        // onboarding is under way, the call completes onboarding instead.
        if (isEnabled && UserPrefs.socialOnboardingIndex < (config.onboardingSteps.size - 1)) {
            UserPrefs.socialOnboardingIndex++
        } else {
            markCompleted()
        }
    }

    fun markCompleted() {
        // The stored config is removed and socialOnboardingIndex goes back to 0. It goes before the event, so
        // that observers (MainActivity) see onboarding ended and don't open its last step again.
        UserPrefs.socialOnboardingIndex = 0
        UserPrefs.remove("social_onboarding_config")
        completedLive.postEvent(true)
        Logger.d("SocialOnboarding", " Social Onboarding completed")
    }

    fun saveConfig(onboardingConfig: OnboardingConfig) {
        val onboardingStepsItems = onboardingConfig.onboardingSteps
        // Report the first social onboarding screen that the backend config leaves out
        when {
            // Only one reason is logged even if several screens are absent; an empty step list
            // logs just the discover-friends skip.
            onboardingStepsItems.none { it.discoverNewFriends != null } -> {
                AnalyticsTracker.logSkipReason(SkipReason.BACKEND_SKIP.name, ParentScreen.DiscoverFriendSocialOnboardingScreen.name)
            }
            onboardingStepsItems.none { it.peopleYouMayKnow != null } -> {
                AnalyticsTracker.logSkipReason(SkipReason.BACKEND_SKIP.name, ParentScreen.PYMKSocialOnboardingScreen.name)
            }
            onboardingStepsItems.none { it.referAndEarn != null } -> {
                AnalyticsTracker.logSkipReason(SkipReason.BACKEND_SKIP.name, ParentScreen.ReferralSocialOnboardingScreen.name)
            }
        }
        // Observers of getCompletedLive get false here when a new config arrives and true from
        // markCompleted.
        completedLive.postEvent(false)
        UserPrefs.socialOnboardingConfig = GsonProvider.gson.toJson(onboardingConfig)
        Logger.d("SocialOnboarding", "${UserPrefs.socialOnboardingConfig}")
    }

    val config: OnboardingConfig
        get() {
            // When enabled, the config is parsed again from prefs on every read.
            return if (isEnabled) {
                GsonProvider.gson.fromJson(UserPrefs.socialOnboardingConfig, OnboardingConfig::class.java)
            } else {
                OnboardingConfig(false, arrayListOf())
            }
        }

    fun getStepItem(step: String): OnboardingStepsItem {
        if (isEnabled.not() || !hasStep(step)) {
            throw IllegalArgumentException("$step does not exist in config")
        }
        // The step name only gates the call; the item returned is always the one at the current
        // index.
        return config.onboardingSteps[currentStepIndex]
    }

    fun hasStep(step: String): Boolean {
        return isEnabled && config.onboardingSteps.any { it.onboardingStep == step }
    }

    fun getCompletedLive(): EventLiveData<Boolean> {
        return completedLive
    }
}
