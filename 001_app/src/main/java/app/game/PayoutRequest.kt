/*
 * Payout request keyed by a reference ID and a type, where the label, beneficiary fields and every
 * account kind are optional and default to null.
 */
package app.game

class PayoutRequest(
    val refId: String,
    val type: String,
    val displayLabel: String? = null,
    val beneficiaryName: String? = null,
    val beneficiaryPhoneNumber: String? = null,
    val bankAccount: BankAccount? = null,
    val vpa: VpaInfo? = null,
    val paytmAccount: PaytmAccount? = null,
    val phonePeAccount: PhonePeAccount? = null
)
