package app.lowbalance

import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections

/** Builds the way from the low-balance screen to the deposit (add cash) screen. */
interface LowBalanceNavigation {

    /**
     * The add-cash screen for [amount], with [couponCode] applied. With [hasMinAmount] the amount is
     * also the least the player may deposit.
     */
    fun buildDirections(
        fromCurrentDestination: Int,
        fromCurrentDestinationName: String,
        amount: Int,
        couponCode: String?,
        hasMinAmount: Boolean,
        purchaseType: Int,
    ): NavDirections

    /** Opens the add-cash screen through the graph's global action. */
    object Default : LowBalanceNavigation {
        override fun buildDirections(
            fromCurrentDestination: Int,
            fromCurrentDestinationName: String,
            amount: Int,
            couponCode: String?,
            hasMinAmount: Boolean,
            purchaseType: Int,
        ): NavDirections = NavGraphDirections.globalToAddCashScreen(
            sourceId = fromCurrentDestination,
            entrySection = fromCurrentDestinationName,
            entryPoint = fromCurrentDestinationName,
            defaultAmount = amount,
            minDepositAmount = if (hasMinAmount) amount else 0,
            successCallbackLink = null,
            pillOneValue = 0,
            pillTwoValue = 0,
            pillThreeValue = 0,
            couponCode = couponCode,
            invalidateViewModel = false,
            purchaseIntent = purchaseType,
        )
    }
}
