/*
 * Holds KYC state for PAN and one other document, bank and OKYC status strings, and optional
 * failure details whose comments default to empty.
 */
package app.lobby

data class KycStatus(
    val pan: KycDocument?,
    val other: KycDocument?,
    val bankAccountStatus: String?,
    val okycStatus: String?,
    val failReason : FailReason?
) {
     class FailReason (
      val heading : String?,
     val description : String ?,
    val comments : List<String> =  emptyList()
    )


}
