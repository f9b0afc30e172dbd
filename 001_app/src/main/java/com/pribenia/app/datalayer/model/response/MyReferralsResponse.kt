/*
 * Holds a referral list and a refer card, and unlike the other models here it is not Parcelable.
 * Each referral carries status, steps and CTA data, plus two mutable fields that the constructor
 * does not set.
 */
package com.pribenia.app.datalayer.model.response

class MyReferralsResponse(
    val referrals: List<Referral>?,
    val referCard: ReferCard
) {
    class Referral(
        val referredId: String,
        val referredName: String,
        val referredPhoneNumber: String,
        val referredProfileUrl: String?,
        val status: Status,
        val steps: List<Step>?,
        val message: String?,
        val button: CtaButton?,
        val ctaInfo: CtaInfo?
    ) {
        /**
         * This field is mutable and outside the constructor, so it starts null and can only be
         * filled in after the object is built.
         */
        var photoUri: String? = null
        var ctaInProgress: Boolean = false

        class Step(
            val name: String,
            val completed: Boolean,
            val orderKey: Int
        )

        enum class Status {
            ONGOING,
            COMPLETED,
            REJECTED
        }

        companion object ReferralCompanion {
            /**
             * These are the end states, and ONGOING is the only status left out of the set.
             */
            val endStatusSet: Set<Status> = setOf(Status.COMPLETED, Status.REJECTED)
        }
    }

    class CtaInfo(
        val title: String,
        val deeplink: String,
        val type: String,
    )

    class ReferCard(
        val title: String,
        val subtitle: String,
        val button: CtaButton
    )

    class CtaButton(
        val text: String,
        val deeplink: String
    )
}
