/*
 * Holds one required referral entry section string as its only field.
 */
package app.landing

class ReferralSectionRequest(val referralEntrySection: String)
