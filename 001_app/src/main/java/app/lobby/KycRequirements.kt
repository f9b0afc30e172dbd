/*
 * Holds KYC flags for required, shown and upload allowed, plus an optional reason.
 */
package app.lobby

data class KycRequirements(
    val kycRequired: Boolean,
    val showKyc: Boolean,
    val uploadAllowed: Boolean,
    val kycRequiredReason: String?
)
