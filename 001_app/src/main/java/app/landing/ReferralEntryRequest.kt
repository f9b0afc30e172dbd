/*
 * Holds one referral entry section string, the same shape as ReferralSectionRequest.
 */
package app.landing

class ReferralEntryRequest(val referralEntrySection: String)
