/*
 * Pairs a required ReferralIntent with an optional referred name and phone number.
 */
package app.landing

import com.pribenia.app.datalayer.model.request.ReferralIntent

class ReferralRequest(
    val referredName: String?,
    val referredPhoneNumber: String?,
    val intent: ReferralIntent
)
