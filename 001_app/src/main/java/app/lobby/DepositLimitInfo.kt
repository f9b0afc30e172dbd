/*
 * Describes the current and next deposit limits, their messages, and the verification status of
 * each identity, address or bank record.
 */
package app.lobby

class DepositLimitInfo(
    val limitMessage:LimitMessage,
    val increaseLimitSection:IncreaseLimitSection,
    val currentDepositLimit: Float,
    val nextDepositLimit: Float,
    val panStatus: String?,
    val aadhaarStatus: String?,
    val addressDocStatus: String?,
    val addressDoc: String?,
    val bankAccountStatus: String?,
    val okycStatus: String?,
) {
    companion object

}
