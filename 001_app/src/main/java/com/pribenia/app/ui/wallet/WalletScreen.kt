/*
 * Shows the wallet screen as a fragment whose list is drawn by WalletScreenController from three
 * activity-scoped view models: wallet, deposit and beneficiary. The wallet summary, deposit-limit,
 * offer and cashout-limit observers each push the current view model state into the controller
 * through setData. The wallet summary resource also switches the view between the list, the
 * animation view and the error panel. Taps come back through one ClickListeners object, which logs
 * analytics and then navigates, follows a deeplink or opens a bottom sheet. The controller is
 * created in onActivityCreated, so every path that calls setData relies on running after that
 * step.
 */
package com.pribenia.app.ui.wallet

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.databinding.NavUpErrorBinding
import app.events.EventLogger
import livedata.observe
import logging.Logger
import com.pribenia.app.datalayer.model.response.ApiError
import app.lobby.DepositLimitInfo
import app.lobby.WalletSummary
import resource.Resource
import app.util.Injector
import app.util.LocationDialogHelper
import viewutils.gone
import viewutils.visible
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.WalletUI
import com.pribenia.app.datalayer.model.response.KycDocType
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.ktextensions.createOfferTagShape
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getLogTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.collusion.CollusionDetailBottomSheet
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.offers.AboutOffersBottomSheet
import com.pribenia.app.ui.wallet.withdrawal.WithdrawalBottomSheetType
import com.pribenia.app.ui.wallet.withdrawal.alert.WithdrawalStatusBottomSheet
import com.pribenia.app.ui.wallet.withdrawal.beneficiary.BeneficiaryViewModel
import com.pribenia.app.ui.wallet.withdrawal.withdrawal.WithdrawalBottomSheet
import kotlinx.coroutines.launch

class WalletScreen : Fragment() {

    companion object {
        private val CLASS_NAME by lazy { WalletScreen::class.java.canonicalName }
    }

    private val screenName by lazy { "WalletScreen" }

    private val navController by lazy { findNavController() }
    private val component by lazy { Injector.getInjector(requireContext()) }
    /**
     * Assigned in onActivityCreated with the click listeners and the offer tag shape; reading a
     * lateinit property before it is assigned throws.
     */
    private lateinit var lController: WalletScreenController

    private val binding: NavUpErrorBinding by dataBindingLazy(R.layout.fragment_wallet_screen)
    private val args: WalletScreenArgs by navArgs()

    /**
     * Lives on the fragment instance, not the view, so a view rebuilt for the same fragment does
     * not open the welcome sheet a second time while initiateDeposit is still true in the
     * arguments.
     */
    private var initialized: Boolean = false

    /**
     * Holds the types of cash wallets that carry a non-blank block type and is rebuilt on each
     * successful summary. For a Deposit wallet with no block type and a Winnings wallet with one,
     * it becomes a list holding only Winnings.
     */
    private var walletTypes: List<String>? = null

    private val withdrawalViewModel: BeneficiaryViewModel by activityViewModels {
        Injector.getInjector(requireContext()).beneficiaryViewModelFactory()
    }

    private val walletViewModel: WalletViewModel by activityViewModels {
        component.walletViewModelFactory()
    }
    private val depositViewModel: DepositViewModel by activityViewModels {
        component.depositViewModelFactory
    }

// ================================================= [Call backs] ================================================= //

    private val onWithdrawalTypeChanged: (WithdrawalBottomSheetType?) -> Unit = { bsType ->
        bsType?.let {
            // The value is cleared before the sheet opens so each request is acted on once; if the
            // null is delivered back here, the let ignores it.
            withdrawalViewModel.bottomSheetType.value = null
            showBottomSheet(bsType)
        }
    }

    private val onWalletsChanged: (Resource<WalletSummary>) -> Unit = {
        if (it.isLoading) {
            val walletResource = walletViewModel.walletSummary.value
            if (walletResource?.data != null) {
                showContent()
                lController.setData(walletViewModel, depositViewModel.offers.value, withdrawalViewModel)
            } else {
                showErrorState()
            }
        } else if (it.isSuccess) {
            showContent()
            lController.setData(walletViewModel, depositViewModel.offers.value, withdrawalViewModel)

            walletTypes = it.data?.cashWallets?.wallets?.filter { wallet ->
                !wallet.blockType.isNullOrBlank()
            }?.map { wallet -> wallet.type }

            // first throws if no wallet has the requested type, so this logging expects Deposit,
            // Winnings and Bonus wallets to be present. The total sums every wallet, so balances
            // 100, 50 and 20 give 170.
            it.data?.cashWallets?.wallets?.let { wallets ->
                AnalyticsTracker.logWalletBalances(
                    blockTypes = walletTypes,
                    depositBalance = wallets.first { wallet -> wallet.type == "Deposit" }.balance,
                    winningCashBalance = wallets.first { wallet -> wallet.type == "Winnings" }.balance,
                    bonusCashBalance = wallets.first { wallet -> wallet.type == "Bonus" }.balance,
                    totalCashBalance = wallets.sumOf { wallet -> wallet.balance },
                    passesCount = it.data?.passWallets?.passesCount
                )
            }
        } else if (it.isError) {
            // The error panel is shown even when older data exists, but its subtitle is only
            // rewritten when nothing is cached. It starts from the generic wallet error and is
            // replaced by the server message only when the ApiError meta has the errorType
            // walletFetchFailed.
            showErrorView()
            if (walletViewModel.walletSummary.value?.data == null) {
                binding.setSubtitle(formatString(R.string.error_wallet_screen))
                val apiException = it.error
                if (apiException is ApiError) {
                    apiException.meta?.takeIf { meta -> meta.errorType == "walletFetchFailed" }
                        ?.let { meta ->
                            binding.setSubtitle(meta.message)
                        }
                }
            }
        }
    }

    /**
     * A null offer list is skipped, so it causes neither the offers-viewed event nor a rebuild. A
     * non-null list, even an empty one, is logged and passed straight to the controller instead of
     * being read back from the view model.
     */
    private val onOffersChanged: (List<Offer>?) -> Unit = { offers ->
        offers?.let {
            AnalyticsTracker.logOffersViewed(
                offerIds = it.map { it.id }
            )
            lController.setData(walletViewModel, it, withdrawalViewModel)
        }
    }

    /**
     * This handler and the three below ignore the value they receive and rebuild from the view
     * models, so any change to the observed cashout limits re-renders the whole list.
     */
    private val onDepositChanged: (Double?) -> Unit = {
        lController.setData(walletViewModel, depositViewModel.offers.value, withdrawalViewModel)
    }

    private val onWinningsChanged: (Double?) -> Unit = {
        lController.setData(walletViewModel, depositViewModel.offers.value, withdrawalViewModel)
    }

    private val onPassesChanged: (Int?) -> Unit = {
        lController.setData(walletViewModel, depositViewModel.offers.value, withdrawalViewModel)
    }

    private val onPassesHeaderChanged: (Int?) -> Unit = {
        lController.setData(walletViewModel, depositViewModel.offers.value, withdrawalViewModel)
    }

    /**
     * Handlers called by the controller for taps on list items; each one logs its analytics event
     * before acting.
     */
    private val clickListeners = object : WalletScreenController.ClickListeners {

        override fun onTransactionsClick(txnsPath: String) {
            AnalyticsTracker.logTransactionsClicked(
                screenName = "passes"
            )
            navigateSafelyWithDirections(R.id.walletScreen, WalletScreenDirections.passTransactions(txnsPath))
        }

        override fun onPassesHeaderClick() {
            AnalyticsTracker.logPassesHeaderClicked(
                screenName = "passes"
            )
            navigateSafelyWithDirections(R.id.walletScreen, WalletScreenDirections.addCash())
        }

        // The chosen wallet is stored on the activity-scoped view model so that onResume and a
        // WITHDRAWAL_BOTTOM_SHEET request can reopen the sheet for it later. The sheet takes the
        // wallet's own balance and id, not the walletBalance and walletId arguments.
        override fun onWinningsCardClick(wallet: WalletUI, walletBalance: Double, totalBalance: Double, walletId: String, source: String) {
            walletViewModel.selectedWallet = wallet
            AnalyticsTracker.logWinningsCardClicked(
                walletBalance = walletBalance,
                totalBalance = totalBalance,
                source = source
            )
            // When the fragment has no context, both the added-cash event and the sheet are
            // skipped.
            context?.let {
                AnalyticsTracker.logWinningsCardAdded(amount = walletBalance, currency = "INR", source = source)
                showWithdrawalSheet(wallet.balance, wallet.id)
            }
        }

        override fun onAboutClick(type: String, about: WalletUI.AboutInfo?) {
            AnalyticsTracker.logAboutClicked(type)
            // Nothing opens when the wallet has no about info.
            about?.let {
                navigateSafelyWithDirections(
                    R.id.walletScreen,
                    WalletScreenDirections.aboutWalletBottomSheet(
                        type,
                        it
                    )
                )
            }
        }

        override fun onCashHeaderClick() {
            AnalyticsTracker.logTransactionsClicked(
                screenName = "cash"
            )
            // The cash transactions destination receives an empty path.
            navigateSafelyWithDirections(R.id.walletScreen, WalletScreenDirections.cashTransactions(""))
        }

        override fun onPassClick(gameCategory: String, balance: Int) {
            AnalyticsTracker.logPassClicked(
                category = gameCategory,
                balance = balance
            )
            navigateSafelyWithDirections(R.id.walletScreen, WalletScreenDirections.passCategory(gameCategory))
        }

        override fun onOfferClick(offer: Offer) {
            // Both the click event and the sheet use the whole offer list from the view model
            // rather than the tapped offer. Nothing happens while that list is null.
            depositViewModel.offers.value?.let { offers ->
                AnalyticsTracker.logOfferClicked(
                    screenName = this@WalletScreen.screenName,
                    offerIds = offers.map { it.id }
                )
                AboutOffersBottomSheet.newInstance(offers).show(childFragmentManager, "About offers")
            }
        }

        // As in the summary logging, first throws here unless both Deposit and Winnings wallets
        // are in the list. After both events, the deposit flow starts through the welcome sheet.
        override fun onWalletsClick(wallets: List<WalletUI>, source: String) {
            with(AnalyticsTracker) {
                logWalletsClick(
                    depositBalance = wallets.first { it.type == "Deposit" }.balance,
                    winnings = wallets.first { it.type == "Winnings" }.balance,
                    totalCashBalance = wallets.sumOf { it.balance },
                    source = source
                )
            }
            with(EventLogger) {
                logWalletAddCashClick(
                    wallets.first { it.type == "Deposit" }.balance,
                    wallets.first { it.type == "Winnings" }.balance,
                    wallets.sumOf { it.balance },
                    source
                )
            }
            showWelcomeSheet()
        }

        override fun onCtaClick(ctaUrl: String, walletType: String) {
            // Any URL containing /kyc counts as a KYC link. It logs the KYC event with the last
            // deposit-limit data saved by updateWalletUi, using NOT_STARTED or NO_CARD where that
            // data or a field is missing. Every other URL logs a generic event whose screen name
            // is the wallet type followed by CTA.
            val isKycCta = ctaUrl.contains("/kyc")
            if (isKycCta) {
                AnalyticsTracker.logKycCtaClicked(
                    addressDocStatus = walletViewModel.selectedBalance?.addressDocStatus
                        ?: "NOT_STARTED",
                    addressDoc = walletViewModel.selectedBalance?.addressDoc
                        ?: KycDocType.NO_CARD.name,
                    increasedLimit = walletViewModel.selectedBalance?.nextDepositLimit,
                    panStatus = walletViewModel.selectedBalance?.panStatus ?: "NOT_STARTED",
                    currentLimit = walletViewModel.selectedBalance?.currentDepositLimit,
                    bankAccountStatus = walletViewModel.selectedBalance?.bankAccountStatus
                        ?: "NOT_STARTED",
                    okycStatus = walletViewModel.selectedBalance?.okycStatus ?: "NOT_STARTED"
                )
            }

            if (!isKycCta) {
                AnalyticsTracker.logCtaClicked(
                    screenName = "${walletType}CTA",
                    blockType = walletType
                )
            }

            // Parse the deeplink string to a Uri
            val deeplinkUri = Uri.parse(ctaUrl)

            Logger.d(getLogTag(this), "deeplinkUri: $ctaUrl")

            // Check if the NavController's graph has a match for the deeplink Uri
            if (navController.graph.hasDeepLink(deeplinkUri)) {
                Logger.d(getLogTag(this), "Navigating to deeplinkUri: $deeplinkUri")
                // Navigate using the deeplink Uri
                navController.navigate(deeplinkUri)
            } else {
                Logger.d(getLogTag(this), "navController graph doesn't have deeplinkUri: $deeplinkUri")
            }
        }

        override fun onBlockClick(blockType: String) {
            val bottomSheet = CollusionDetailBottomSheet.newInstance(blockingType = blockType)
            // This sheet goes on the activity's fragment manager with an empty tag, while the
            // other sheets here use the child fragment manager.
            bottomSheet.show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Order matters here: the controller must exist before the observers below start calling
     * setData. Beneficiaries are fetched each time this runs, but the welcome sheet opens at most
     * once per fragment instance.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tag = createOfferTagShape(requireContext())
        lController = WalletScreenController(clickListeners, tag)
        binding.recyclerView.setController(lController)

        observeViewState()
        observeState()

        withdrawalViewModel.fetchBeneficiaries()
        if (args.initiateDeposit && !initialized) {
            initialized = true
            showWelcomeSheet()
        }
        observe(withdrawalViewModel.bottomSheetType, getViewLifecycleOwnerOrNull()) {
            onWithdrawalTypeChanged(it)
        }
        observe(withdrawalViewModel.minCashoutLimit, getViewLifecycleOwnerOrNull()) { onDepositChanged(it) }
        observe(withdrawalViewModel.maxCashoutLimit, getViewLifecycleOwnerOrNull()) { onWinningsChanged(it) }
        observe(withdrawalViewModel.maxCashoutAttempts, getViewLifecycleOwnerOrNull()) { onPassesChanged(it) }
        observe(withdrawalViewModel.dailyWithdrawCountLimit, getViewLifecycleOwnerOrNull()) { onPassesHeaderChanged(it) }
    }

    /**
     * Fills the error layout's texts and image. The item click goes through navigateToWallet, and
     * the retry button logs a retry and subscribes to the wallet summary again through
     * observeState.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(binding) {
            setLabel(formatString(R.string.wallet_c))
            lifecycleOwner = viewLifecycleOwner
            setCount(R.drawable.mascot_error)
            setName(formatString(R.string.error_title_wallet_screen))
            setTag(formatString(R.string.btn_try_again))
            setItemClickListener(
                View.OnClickListener { navigateToWallet("App bar back button") })
            setButtonClickListener(View.OnClickListener {
                AnalyticsTracker.logRetryClicked()
                observeState()
            })
        }
        return binding.root
    }

// ================================================= [Init] ================================================= //

    private fun observeState() {
        walletViewModel.observeWalletSummary(getViewLifecycleOwnerOrNull()) {
            onWalletsChanged(it)
        }
    }

    private fun observeViewState() {
        observe(walletViewModel.balance, getViewLifecycleOwnerOrNull()) {
            updateWalletUi(it)
        }
    }

    /**
     * Only successful results are used. The data is stored as selectedBalance, which onCtaClick
     * later reads for its KYC event. Then the list is rebuilt and the KYC status is logged, with
     * NOT_STARTED or NO_CARD for missing fields. A success whose data is null still replaces
     * selectedBalance with null.
     */
    private fun updateWalletUi(depositLimitsDataWrapper: Resource<DepositLimitInfo>) {
        val depositLimitsData = depositLimitsDataWrapper.data
        if (depositLimitsDataWrapper.isSuccess) {
            with(walletViewModel) {
                selectedBalance = depositLimitsData
                lController.setData(walletViewModel, depositViewModel.offers.value, withdrawalViewModel)
            }
            AnalyticsTracker.logKycStatus(
                currentDepositLimit = depositLimitsData?.currentDepositLimit,
                increasedLimit = depositLimitsData?.nextDepositLimit,
                panStatus = depositLimitsData?.panStatus ?: "NOT_STARTED",
                addressDocStatus = depositLimitsData?.addressDocStatus ?: "NOT_STARTED",
                addressDoc = depositLimitsData?.addressDoc ?: KycDocType.NO_CARD.name,
                bankAccountStatus = depositLimitsData?.bankAccountStatus ?: "NOT_STARTED",
                okycStatus = depositLimitsData?.okycStatus ?: "NOT_STARTED"
            )
            // The increase-limit event is sent only when the response includes that section.
            if (depositLimitsDataWrapper.data?.increaseLimitSection != null) {
                AnalyticsTracker.logIncreaseLimitSection(
                    currentDepositLimit = depositLimitsData?.currentDepositLimit,
                    increasedLimit = depositLimitsData?.nextDepositLimit,
                    panStatus = depositLimitsData?.panStatus ?: "NOT_STARTED",
                    addressDocStatus = depositLimitsData?.addressDocStatus ?: "NOT_STARTED",
                    addressDoc = depositLimitsData?.addressDoc ?: KycDocType.NO_CARD.name,
                    bankAccountStatus = depositLimitsData?.bankAccountStatus ?: "NOT_STARTED",
                    okycStatus = depositLimitsData?.okycStatus ?: "NOT_STARTED"
                )
            }
        }
    }

// ================================================= [On resume] ================================================= //

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the sheet opens so it is used once. With a verified account
        // but no selected wallet, the flag is only cleared.
        if (withdrawalViewModel.isAccountVerified) {
            withdrawalViewModel.isAccountVerified = false
            walletViewModel.selectedWallet?.let {
                showWithdrawalSheet(it.balance, it.id)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deposit data is cleared each time the view is created, before the offers observer is
        // attached.
        depositViewModel.clearDepositData(screenName)
        observe(depositViewModel.offers, getViewLifecycleOwnerOrNull()) { onOffersChanged(it) }
    }

    /**
     * Shows the withdrawal bottom sheet for the given wallet balance.
     **/
    private fun showWithdrawalSheet(balance: Double, walletId: String) {
        // The current fragment's tag is passed as parentScreen.
        val bottomSheet = WithdrawalBottomSheet.newInstance(
            balance = balance,
            walletId = walletId,
            parentScreen = getFragmentTag()
        )
        bottomSheet.show(childFragmentManager, "WithdrawalBottomSheet")
    }

    /**
     * Only the withdrawal and processing types open a sheet, and any other type is ignored. The
     * withdrawal type also needs a selected wallet.
     */
    private fun showBottomSheet(bsType: WithdrawalBottomSheetType) {
        when (bsType) {
            WithdrawalBottomSheetType.WITHDRAWAL_BOTTOM_SHEET -> {
                walletViewModel.selectedWallet?.let {
                    showWithdrawalSheet(it.balance, it.id)
                }
            }
            WithdrawalBottomSheetType.PROCESSING_BOTTOM_SHEET -> {
                showWithdrawalStatusSheet()
            }
            else -> {}
        }
    }

    private fun showWithdrawalStatusSheet(): WithdrawalStatusBottomSheet {
        val bottomSheet =
            WithdrawalStatusBottomSheet.newInstance(WithdrawalStatusBottomSheet.Companion.WithdrawalStatusType.IN_PROGRESS)
        bottomSheet.show(childFragmentManager, "AlertBottomSheet")
        return bottomSheet
    }

    /**
     * Used while loading with nothing cached; it leaves only the animation view visible.
     */
    private fun showErrorState() {
        with(binding) {
            animationView.visible()
            contentInfo.root.gone()
            recyclerView.gone()
        }
    }

    /**
     * Used when a fetch fails; it leaves only the error panel visible.
     */
    private fun showErrorView() {
        with(binding) {
            animationView.gone()
            contentInfo.root.visible()
            recyclerView.gone()
        }
    }

    /**
     * Leaves only the list visible, so each of these three helpers shows exactly one of the three
     * views.
     */
    private fun showContent() {
        with(binding) {
            animationView.gone()
            contentInfo.root.gone()
            recyclerView.visible()
        }
    }

    private fun navigateToWallet(entryPoint: String) {
        AnalyticsTracker.logNavigateToWallet(fromScreen = entryPoint)
        popBackStackSafely(R.id.walletScreen)
    }

    // Resets the deposit state, then navigates once the helper hands control back.
    private fun showWelcomeSheet() {
        // The reset runs before the dialog, so it takes effect even if the dialog never calls
        // back.
        depositViewModel.resetDepositFlow()
        LocationDialogHelper.showLocationDialog(
            requireActivity(),
            getViewLifecycleScope(),
            childFragmentManager,
            {
                // Navigation is launched in the view lifecycle scope; if that scope is null, the
                // safe call skips navigation.
                getViewLifecycleScope()?.launch {
                    navigateSafelyWithDirections(
                        R.id.walletScreen,
                        WalletScreenDirections.addCash(R.id.walletScreen, "WALLET_SCREEN")
                    )
                }
            }
        )
    }
}
