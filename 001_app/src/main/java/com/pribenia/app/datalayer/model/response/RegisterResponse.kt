/*
 * Every class here is a data class, so equals compares field by field and copy can change a single
 * value, and each is parcelable for a Bundle. No field has @SerializedName, so the property names
 * themselves are the keys matched, and @Keep keeps them from renaming. Without an onboarding
 * block, the default is a disabled config with no steps, so onboardingSteps can be read without a
 * null check.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The server's answer to a finished sign-up or login (`register.v1.Register/VerifyOtpAndLogin`,
 * `Register/Finish`): the custom token to sign in with, the player's rewards and the ordered
 * social onboarding steps.
 */
@Keep
@Parcelize
data class RegisterResponse(
    val signinToken: String? = null,
    val alreadyRegistered: Boolean = false,
    val botGameEnabled: Boolean = false,
    val ftueEnabled: Boolean = false,
    val showCategorySelection: Boolean = false,
    val skipReferral: Boolean? = null,
    val defaultGameId: String? = null,
    val defaultGameCategory: String? = null,
    val referrerName: String? = null,
    val reward: Reward? = null,
    val referralReward: Reward? = null,
    val hasReferralReward: Boolean = false,
    val socialVerificationDetail: SocialVerificationDetail? = null,
    val onboardingConfig: OnboardingConfig = OnboardingConfig(false, arrayListOf()),
) : Parcelable {

    /**
     * Shared by reward and referralReward, with both parts nullable. hasReferralReward is a flag
     * of its own, separate from whether referralReward is set.
     */
    @Keep
    @Parcelize
    data class Reward(val amount: Double?, val currency: String?) : Parcelable

    /**
     * Both fields are required, unlike most of this response.
     */
    @Keep
    @Parcelize
    data class SocialVerificationDetail(
        val isVerificationRequired: Boolean,
        val providerId: String,
    ) : Parcelable

    /** The steps are shown in the order the server lists them. */
    @Keep
    @Parcelize
    data class OnboardingConfig(
        val enabled: Boolean,
        val onboardingSteps: List<OnboardingStepsItem>,
    ) : Parcelable {

        /** One step: [onboardingStep] names it, and the one field that is set carries its content. */
        @Keep
        @Parcelize
        data class OnboardingStepsItem(
            val onboardingStep: String,
            val clientPermissionPrompts: ClientPermissionPrompts? = null,
            val geoLocationIdentification: GeoLocationIdentification? = null,
            val contactSync: ContactSync? = null,
            val ftuEeBotGamePlay: FtueBotGamePlay? = null,
            val peopleYouMayKnow: FriendSuggestions? = null,
            val discoverNewFriends: FriendSuggestions? = null,
            val referAndEarn: ReferAndEarn? = null,
        ) : Parcelable

        /**
         * The permission type is a plain String here rather than ClientPermissionPrompt's enum, so
         * whatever value the server sends is kept as text.
         */
        @Keep
        @Parcelize
        data class ClientPermissionPrompts(
            val heading: String,
            val permissionList: List<Permission>,
        ) : Parcelable {
            /**
             * iconUrl is the only optional field.
             */
            @Keep
            @Parcelize
            data class Permission(
                val type: String,
                val isMandatory: Boolean,
                val title: String,
                val description: String,
                val iconUrl: String?,
            ) : Parcelable
        }

        /**
         * Both strings are required.
         */
        @Keep
        @Parcelize
        data class GeoLocationIdentification(val title: String, val details: String) : Parcelable

        /**
         * brandTitle and slidingDetails may be null; waitTimeInSec is required.
         */
        @Keep
        @Parcelize
        data class ContactSync(
            val brandTitle: String?,
            val waitTimeInSec: Long,
            val slidingDetails: List<SlidingDetail>?,
        ) : Parcelable {
            /**
             * Two required strings, the same shape as GeoLocationIdentification.
             */
            @Keep
            @Parcelize
            data class SlidingDetail(val title: String, val details: String) : Parcelable
        }

        /**
         * gameId may be null.
         */
        @Keep
        @Parcelize
        data class FtueBotGamePlay(val gameId: String?) : Parcelable

        /**
         * Used by both peopleYouMayKnow and discoverNewFriends, which are told apart only by the
         * field that holds it.
         */
        @Keep
        @Parcelize
        data class FriendSuggestions(val title: String?) : Parcelable

        /**
         * Has the same one-field shape as FriendSuggestions but is a type of its own, so the two
         * steps stay distinct.
         */
        @Keep
        @Parcelize
        data class ReferAndEarn(val title: String?) : Parcelable
    }
}
