package app.lobby

import com.pribenia.app.datalayer.model.hypersdk.HyperSdkCall

/**
 * The Cashfree and PhonePe entries are required; only dortarix may be null.
 */
class PaymentProviders(
    val cashfree: CashfreeToken,
    val phonepe: PhonePeChecksum,
    val dortarix: HyperSdkCall?
) {
    class CashfreeToken(val cfToken: String)

    class PhonePeChecksum(
        val checksum: String
    )
}
