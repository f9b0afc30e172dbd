/*
 * Names six social-onboarding origins, a Screen and a BS variant for each of the PYMK,
 * discover-friend and referral flows.
 */
package com.pribenia.app.datalayer.model.ugc

enum class ParentScreen {
    PYMKSocialOnboardingScreen,
    PYMKSocialOnboardingBS,
    DiscoverFriendSocialOnboardingScreen,
    DiscoverFriendSocialOnboardingBS,
    ReferralSocialOnboardingScreen,
    ReferralSocialOnboardingBS
}
