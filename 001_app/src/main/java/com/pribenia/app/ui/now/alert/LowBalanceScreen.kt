/*
 * Shows a low-balance screen as a Compose view inside a fragment and turns the user's close or
 * offer choice into navigation. Navigation arguments supply an amount and a bonus flag, and both
 * feed the view model factory. The bonus flag also decides where an offer choice leads. Bonus mode
 * goes straight to the reward screen, while the non-bonus path goes through the location dialog
 * helper and then to a deposit flow built from the amount and the offer. Both forward routes pop
 * the back stack up to and including the play fragment.
 */
package com.pribenia.app.ui.now.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.ktextensions.navigateSafelyToDestination
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import app.compose.composeViewWithMegaSurface
import kotlin.math.max
import kotlin.math.roundToInt
import app.ui.loading.BaseLoadingFragment
import app.lowbalance.LowBalanceNavigation
import app.lowbalance.LowBalanceScreenArgs
import lowbalance.LowBalanceScreenContent
import app.lowbalance.LowBalanceViewModel
import app.util.LocationDialogHelper
import app.util.getInjector

class LowBalanceScreen : BaseLoadingFragment() {

    private val navArgs: LowBalanceScreenArgs by navArgs()
    private val injector by lazy { getInjector(requireContext()) }
    /**
     * The view model is created on first access, so the factory reads navArgs only once the
     * fragment has its arguments.
     */
    private val viewModel: LowBalanceViewModel by viewModels {
        injector.lowBalanceViewModelFactory(navArgs.amount, navArgs.isBonus)
    }

    private val onClose: () -> Unit = {
        popBackStackSafely(R.id.lowBalanceScreen)
    }

    /**
     * The offer may be null, and in bonus mode it is not used at all.
     */
    private val onOfferSelected: (Offer?) -> Unit = { offer ->
        if (navArgs.isBonus) {
            navigateSafelyToDestination(
                R.id.lowBalanceScreen,
                R.id.action_global_rewardScreen,
                navOptions = navOptions {
                    // With inclusive set to true, the play fragment itself is popped along with
                    // every destination above it before the reward screen is shown.
                    popUpTo(R.id.play_fragment) { inclusive = true }
                }
            )
        } else {
            LocationDialogHelper.showLocationDialog(
                requireActivity(),
                lifecycleScope,
                childFragmentManager,
                {
                    // The charge is at least the offer's minimum: an amount of 20 with minAmount
                    // 25.0 gives 25.0, and with no offer or trigger it stays at 20.0.
                    val rawAmount = max(navArgs.amount.toDouble(), offer?.trigger?.minAmount ?: 0.0)
                    // roundToInt rounds to the nearest whole number, so 24.5 becomes 25. The
                    // purchase type is sent as the enum's ordinal, so its position in
                    // PurchaseIntent matters.
                    val directions = LowBalanceNavigation.Default.buildDirections(
                        fromCurrentDestination = R.id.lowBalanceScreen,
                        fromCurrentDestinationName = "LOW_BALANCE_SCREEN",
                        amount = rawAmount.roundToInt(),
                        couponCode = offer?.couponCode,
                        hasMinAmount = true,
                        purchaseType = PurchaseIntent.DEPOSIT_INTENT.ordinal
                    )
                    navigateSafelyWithDirections(
                        R.id.lowBalanceScreen,
                        directions,
                        navOptions = navOptions {
                            // Clears the back stack the same way as the bonus path.
                            popUpTo(R.id.play_fragment) { inclusive = true }
                        }
                    )
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onClose and onOfferSelected are fields, so the same lambda instances reach the content
        // on every recomposition.
        return composeViewWithMegaSurface {
            LowBalanceScreenContent(
                viewModel = viewModel,
                onClose = onClose,
                onOfferSelected = onOfferSelected
            )
        }
    }

    companion object
}
