/*
 * Describes one payout method and derives its fees from an optional FeeSchedule. Each fee is the
 * larger of minFee and feePercentage of the amount, multiplied by megaFactor and rounded to two
 * decimals. With no schedule the fee getters return null and the payout equals the amount. The
 * companion uses these payouts to pick the best method from a list.
 */
package app.lobby

import com.pribenia.app.datalayer.model.BeneficiaryType
import kotlin.math.max
import kotlin.math.roundToLong

data class PayoutMethod(
    val name: String,
    val iconUrl: String,
    val feeParams: FeeSchedule?,
    val beneficiaryType : String,
    val isActive: Boolean
) {
    /**
     * The larger of minFee and the percentage fee is scaled by megaFactor and rounded to two
     * decimals. E.g. 2% of 500 ×1.5 = 15.00.
     */
    private fun calculateFee(amount: Double): Double? =
        if (feeParams != null) (max(feeParams.minFee, feeParams.feePercentage * amount / 100) * feeParams.megaFactor * 100).roundToLong() / 100.0 else null

    /**
     * Missing schedule values are reported as 0.0 instead of null, so the map always holds six
     * entries.
     */
    fun getAnalyticsMap(amount: Double) : Map<String, Any>{
        return mapOf(
            "actual_payout" to getFinalWithdrawAmount(amount),
            "fee" to (calculateFee(amount) ?: 0.0),
            "min_fee" to (feeParams?.minFee ?: 0.0),
            "fee_percentage" to (feeParams?.feePercentage ?: 0.0),
            "mega_factor" to (feeParams?.megaFactor ?: 0.0),
            "is_active" to isActive
        )
    }

    val effectiveFeePercentage : Double? get() = if(feeParams != null) (feeParams.feePercentage * feeParams.megaFactor * 100).roundToLong() / 100.0 else null

    val effectiveMinFee: Double? get() = if(feeParams != null) (feeParams.minFee * feeParams.megaFactor * 100).roundToLong() / 100.0 else null

    /**
     * Example: amount 500, minFee 5, 2%, megaFactor 1.5 gives a fee of max(5, 10) × 1.5 = 15 and a
     * payout of 485.00.
     */
    fun getFinalWithdrawAmount(amount: Double): Double =
        if (feeParams != null) ((amount - max(feeParams.minFee, feeParams.feePercentage * amount / 100) * feeParams.megaFactor) * 100).roundToLong() / 100.0 else amount

    /**
     * The comparison is strict, so when both fees are equal this returns false.
     */
    fun isMinFeeApplied(amount: Double): Boolean? = if(feeParams != null) (feeParams.minFee > feeParams.feePercentage * amount / 100) else null

    companion object{
        /**
         * The list must not be empty, since methods[0] throws otherwise; on ties the earliest
         * method is kept because only a strictly larger payout replaces it.
         */
        fun maxWithdrawalAmountMethod(methods: List<PayoutMethod>, amount: Double): PayoutMethod {
            var finalResult = methods[0].getFinalWithdrawAmount(amount)
            var resultMethod = methods[0]
            methods.subList(1, methods.size).forEach {
                val newFinalWithdrawAmount = it.getFinalWithdrawAmount(amount)
                if(newFinalWithdrawAmount > finalResult) {
                    finalResult = newFinalWithdrawAmount
                    resultMethod = it
                }
            }
            return resultMethod
        }
    }

    val beneficiaryTypeEnum: BeneficiaryType get() = try {  BeneficiaryType.valueOf(beneficiaryType) } catch (e: Exception){  BeneficiaryType.UNRECOGNIZED }
}
