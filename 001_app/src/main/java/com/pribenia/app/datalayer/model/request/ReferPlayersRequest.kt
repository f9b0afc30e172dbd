/*
 * Request that sends a list of contacts, each a phone number and name, together with the referral
 * intent.
 */
package com.pribenia.app.datalayer.model.request

class ReferPlayersRequest(
    val contact: List<ReferContact>,
    val intent: ReferralIntents
) {
    class ReferContact(
        val phoneNumber: String,
        val contactName: String
    )

    enum class ReferralIntents {
        SOCIAL_ONBOARDING,
        POST_GAME_BONUS_SCREEN
    }
}
