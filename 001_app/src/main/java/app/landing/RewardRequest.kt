/*
 * Carries one required reward reference string and no other data.
 */
package app.landing

class RewardRequest(val rewardRef: String)
