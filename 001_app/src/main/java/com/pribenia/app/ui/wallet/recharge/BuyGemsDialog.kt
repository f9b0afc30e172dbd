/*
 * Shows a bottom sheet for joining a tournament, built from the tournament, parent screen and
 * optional first-time pass details packed by newInstance. The sheet stays in a loading state until
 * the private profile loads successfully. It then creates the Epoxy controller and, when passes
 * apply, fetches them through the view model. Pass taps and balance feed updateView, which pushes
 * state to the controller and refreshes the labels and action button. The button either passes the
 * tournament, pass id and auto-convert flag to the listener from setPlayButtonClickListener, or
 * opens the buy gems screen; after each list build the sheet is resized to fit.
 */
package com.pribenia.app.ui.wallet.recharge

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.databinding.GemsPurchaseDialogBinding
import com.pribenia.app.datalayer.livedata.LiveDataUtils
import com.pribenia.app.datalayer.model.Pass
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.FtuePassDetails
import com.pribenia.app.datalayer.model.wallet.purchase.PurchaseIntent
import com.pribenia.app.lifecycle.LifecycleScopes
import com.pribenia.app.logging.Logger
import com.pribenia.app.ui.main.PrivateProfileViewModel
import com.pribenia.app.ui.wallet.buygems.BuyGemsScreenArgs
import app.util.Injector
import com.pribenia.app.utils.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BuyGemsDialog: BottomSheetDialogFragment() {

    companion object  {
        private val TAG by lazy { BuyGemsDialog::class.java.canonicalName }
        /**
         * Stores the arguments under the keys that onCreateView reads back; a null ftuePassDetails
         * means no first-time pass, which switches on pass fetching and the balance-based button
         * logic.
         */
        fun newInstance(tournament: Tournament, parentScreen: String, ftuePassDetails: FtuePassDetails?): BuyGemsDialog {
            val fragment = BuyGemsDialog()
            fragment.arguments = Bundle().apply {
                putParcelable("tournament", tournament)
                putString("parentScreen", parentScreen)
                putParcelable("ftuePassDetails", ftuePassDetails)
            }
            return fragment
        }
    }

    private val injector: Injector by lazy { InjectorUtils.getInjector(requireContext()) }
    private val privateProfile by activityViewModels<PrivateProfileViewModel>()
    private val bgViewModel by viewModels<BuyGemsDialogViewModel> { injector.buyGemsDialogViewModelFactory() }
    /**
     * Assigned only when a successful profile arrives with a tournament present, so updateView,
     * updateActionButton and notifyPlayClicked may only run after that point.
     */
    private lateinit var controller: BuyGemsDialogController
    private var tournament: Tournament? = null
    private var ftuePassDetails: FtuePassDetails? = null
    /**
     * When true, the refresh after passes resolve uses state 3, which keeps the loading overlay up
     * instead of state 0.
     */
    var fullHeight = false
    private lateinit var binding: GemsPurchaseDialogBinding
    /**
     * Set by the controller's second callback; the next layout pass after a model build then waits
     * 100 ms before measuring.
     */
    private var scrollPending = false
    /**
     * Keeps repeated profile emissions from starting another pass fetch.
     */
    private var passesFetched = false
    private lateinit var parentScreen: String
    /**
     * Pixel cap for the sheet; 1000 stays in use only if reading the display metrics fails.
     */
    private var maxSheetHeight = 1000

    /**
     * Logs the dismissal with "Play" or "Upcoming" from canPlay() before dismissing; onCancel logs
     * the same event when the sheet is cancelled instead.
     */
    private fun closeDialog() {
        tournament?.let {
            Analytics.logTournamentDialogDismissed(it.id,parentScreen,it.gameCategory,if(it.canPlay()) "Play" else "Upcoming")
        }
        dialog?.dismiss()
    }

    /**
     * Lateinit, so the host must set it before the play action runs.
     */
    private lateinit var  playButtonClickListener: (Tournament, String?, Boolean) -> Unit  //tournament, passId, autoConvert
    fun setPlayButtonClickListener(playButtonClickListener: (Tournament, String?, Boolean) -> Unit) {
        this.playButtonClickListener = playButtonClickListener
    }
    /**
     * Returns the fee-currency shortfall only when INR cash covers it. Example: fee 50 and a
     * balance of 30.7 truncate to a gap of 20; INR 25.9 becomes 25, so 20 is returned; with INR 10
     * it returns null. It also returns null when the balance is already enough or there is no
     * tournament.
     */
    fun getCashToConvert(): Int? {
        var cashToConvert: Int? = null
        tournament?.let { tournament ->
            if(!hasEnoughBalance(tournament)) {
                val entryFee = tournament.entryFeeAmount()
                val currCurrencyBalance =  (privateProfile.profile.value?.data?.balance?.get(tournament.entryFeeCurrency()) ?: 0.0).toInt()
                val diffAmount = entryFee - currCurrencyBalance
                val cash = (privateProfile.profile.value?.data?.balance?.get("INR") ?: 0.0).toInt()
                if (diffAmount <= cash)
                    cashToConvert = diffAmount.toInt()
            }
        }
        return cashToConvert
    }

    private lateinit var mNavController: NavController

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        tournament?.let {
            Analytics.logTournamentDialogDismissed(it.id,parentScreen,it.gameCategory,if(it.canPlay()) "Play" else "Upcoming")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stored here because handlePrimaryAction navigates with it after it has already asked the
        // dialog to dismiss.
        mNavController = findNavController()
        tournament = arguments?.getParcelable("tournament")
        parentScreen = arguments?.getString("parentScreen") ?: ""
        ftuePassDetails = arguments?.getParcelable("ftuePassDetails")
        Logger.info(TAG, "BuyGemDialog Created: parentScreen = $parentScreen")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gems_purchase_dialog, container, false)
        binding.closeClickListener = View.OnClickListener{ closeDialog() }
        try {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // The sheet may take up to three quarters of the display; a 2000 px tall screen gives
            // 1500.
            maxSheetHeight = (displayMetrics.heightPixels * 0.75).toInt()
        }
        catch (e: Exception) {
            Logger.error(TAG, "error in calculating screen height")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requests the fullscreen window flag for the dialog window.
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding.loading = true
        binding.message = "Loading..."
        // Runs on every profile emission. Only a success builds the controller and list, so a
        // later success rebuilds the controller and adds another build listener.
        LiveDataUtils.observe(privateProfile.profile, LifecycleScopes.get(this), Observer { res ->
            if (res.isSuccess()) {
                Logger.info(TAG, "Player Private Profile updated")
                tournament?.let {
                    // The callbacks are pass selection, a request that marks a scroll as pending
                    // and refreshes in state 0, the first-time pass and the cash-to-convert
                    // provider used by the controller.
                    controller = BuyGemsDialogController(::onPassSelection, { scrollPending = true; updateView(0)
                    }, ftuePassDetails, ::getCashToConvert )
                    updateActionButton()
                }
                val epoxyRecyclerView = view.findViewById<EpoxyRecyclerView>(R.id.buy_gems_recycler_view)
                epoxyRecyclerView.setController(controller)
                // design_bottom_sheet is the Material container that holds the dialog content, and
                // its behaviour controls the peek height and state.
                val behaviour = BottomSheetBehavior.from(dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet))
                controller.addModelBuildListener {
                    Logger.info(TAG, "modelBuildListener called. calling requestLayout")
                    // Runs off the main thread so the optional 100 ms wait lets the list finish
                    // laying out after a scroll request before it is measured.
                    kotlinx.coroutines.GlobalScope.launch {
                        if (scrollPending) {
                            scrollPending = false
                            delay(100)
                        }
                        if (this@BuyGemsDialog.view?.findViewById<EpoxyRecyclerView>(R.id.buy_gems_recycler_view) != null) {
                            // Fit the sheet to the list content, capped at maxSheetHeight
                            kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) {
                                try {
                                    val clContainerViewHeight = view.findViewById<ConstraintLayout>(R.id.cl_container).height
                                    val rvHeight = view.findViewById<EpoxyRecyclerView>(
                                        R.id.buy_gems_recycler_view
                                    ).height
                                    // delta is the height of everything around the list. Example:
                                    // container 900 and list 600 give 300, and a scroll range of
                                    // 1400 gives 1700. With a cap of 1500 the final height is
                                    // 1500, so the list is set to 1200 and the peek to 1500.
                                    val delta = clContainerViewHeight - rvHeight
                                    val newHeight =
                                        +view.findViewById<EpoxyRecyclerView>(R.id.buy_gems_recycler_view).computeVerticalScrollRange()

                                    val newMeasurementHeight = newHeight + delta
                                    val finalHeight =
                                        if (newMeasurementHeight >= maxSheetHeight) maxSheetHeight else newMeasurementHeight
                                    Logger.info(
                                        TAG,
                                        "delta $delta rvHeight $newHeight newHeight $finalHeight peekHeight ${behaviour.peekHeight}"
                                    )

                                    // Skips the resize when the peek is already at the cap and the
                                    // new height would not shrink it, which avoids relaying out a
                                    // sheet that is already at full size.
                                    if (behaviour.peekHeight >= maxSheetHeight && finalHeight >= behaviour.peekHeight) return@launch

                                    val params =
                                        view.findViewById<EpoxyRecyclerView>(R.id.buy_gems_recycler_view).layoutParams
                                    params.height = finalHeight - delta
                                    view.findViewById<EpoxyRecyclerView>(R.id.buy_gems_recycler_view).layoutParams =
                                        params

                                    behaviour.peekHeight = finalHeight
                                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                                } catch (e: Throwable) {

                                }
                            }
                        }
                    }
                }
                tournament?.let { tournament ->
                    if (tournament.passAllowed && ftuePassDetails == null && !passesFetched) {
                        passesFetched = true
                        LiveDataUtils.observe(bgViewModel.fetchPasses(tournament), LifecycleScopes.get(this), Observer { res ->
                            if(res.isSuccess()) {
                                bgViewModel.passes = res.data?.passes
                                if(res.data?.autoApplyEnabled == true)
                                    // With auto-apply on, the first pass is selected through the
                                    // same toggle used for taps.
                                    bgViewModel.passes?.getOrNull(0)?.let { onPassSelection(it) }
                            } else if (res.isError()) {
                                Logger.error(TAG, "error fetching valid passes ${res.message}")
                            }
                            // Loading emissions are ignored, so the view refreshes once the fetch
                            // succeeds or fails.
                            if (!res.isLoading()) updateView( if(fullHeight) 3 else 0)
                        })
                    } else
                        updateView( if(fullHeight) 3 else 0)
                }
            }
        })
    }

    /**
     * Picks the button in priority order: first-time pass, then selected pass, then enough
     * balance, then auto-conversion or buying gems. Only the last case goes through
     * handlePrimaryAction.
     */
    fun updateActionButton() {
        ftuePassDetails?.let {
            binding.title = "<font color=\"black\">Enter the contest<font>"
            binding.buttonText = "Join free with pass"
            binding.clickListener = View.OnClickListener{ notifyPlayClicked() }
        } ?: run {
            tournament?.let { tournament ->
                binding.title = "<font color=\"black\">Enter the contest<font>"
                if (bgViewModel.selectedPass != null) {
                    binding.buttonText = "Join with this Pass"
                    binding.clickListener = View.OnClickListener { notifyPlayClicked() }
                } else if (hasEnoughBalance(tournament)) {
                    binding.buttonText = "<span>Join now with <money>${tournament.entryFeeCurrency()} ${tournament.entryFeeAmount()}</money></span>"
                    binding.clickListener = View.OnClickListener { notifyPlayClicked() }
                } else {
                    // Shows the join-with-fee text when auto-convert is on and cash covers the
                    // gap; handlePrimaryAction checks both again when tapped.
                    if (controller.autoConvert && getCashToConvert() != null)
                        binding.buttonText = "<span>Join now with <money>${tournament.entryFeeCurrency()} ${tournament.entryFeeAmount()}</money></span>"
                    else
                        binding.buttonText = "Buy Gems"
                    binding.clickListener = View.OnClickListener { handlePrimaryAction() }
                }
            }
        }
    }
    /**
     * Both need and have use the entry-fee currency; a missing balance shows as 0.0. The action
     * button is rebuilt afterwards so it matches the new pass and balance.
     */
    private fun updateBalanceText() {
        tournament?.let { tournament ->
            binding.needLabel = "You need"
            binding.needCurrency = tournament.entryFeeCurrency()
            binding.entryFee = tournament.entryFeeAmount().toDouble()
            binding.haveLabel = "You have"
            binding.haveCurrency = tournament.entryFeeCurrency()
            binding.balance = privateProfile.profile.value?.data?.balance?.get(tournament.entryFeeCurrency()) ?: 0.0
            binding.passSelected = bgViewModel.selectedPass != null
            updateActionButton()
        }
    }

    /**
     * State 3 alone turns on the loading flag; 1 and 2 only set a message, and any other value
     * clears it.
     */
    fun updateView(state: Int) {
        controller.setData(state, bgViewModel.passes, bgViewModel.selectedPass)
        binding.loading = state == 3
        binding.message = when (state) {
            1 -> "Joining Contest..."
            2 -> "Processing your transaction..."
            3 -> "Loading..."
            else -> null
        }
        updateBalanceText()
    }

    /**
     * Tapping the selected pass clears it and tapping another selects it; a null pass clears the
     * selection without logging. Each change refreshes in state 0.
     */
    fun onPassSelection(pass: Pass?) {
        pass?.let {
            Analytics.logPassSelected(tournament?.id,TAG,tournament?.gameCategory,tournament?.state,tournament?.passAllowed, passId = it.id)

            if (bgViewModel.selectedPass == it)
                bgViewModel.selectedPass = null
            else
                bgViewModel.selectedPass = it
        } ?:let {
            bgViewModel.selectedPass = null
        }
        updateView(0)
    }

    private fun notifyPlayClicked() {
        tournament?.let {
            // A first-time pass id takes precedence over the selected pass, whose id may be null
            // when none is chosen; nothing happens without a tournament.
            playButtonClickListener(it, if(ftuePassDetails == null) bgViewModel.selectedPass?.id else ftuePassDetails!!.passId, controller.autoConvert)
        }
    }

    /**
     * The balance is truncated before comparing, so 49.9 against a fee of 50 gives 49 and returns
     * false.
     */
    fun hasEnoughBalance(t: Tournament): Boolean {
        val entryFee = t.entryFeeAmount()
        val currCurrencyBalance = (privateProfile.profile.value?.data?.balance?.get(t.entryFeeCurrency()) ?: 0.0).toInt()
        return currCurrencyBalance >= entryFee
    }

    /**
     * When auto-conversion can cover the fee this acts like play. Otherwise it dismisses, logs the
     * buy gems click and, only while the fragment is still added, opens the buy gems screen for
     * this tournament with a buy intent.
     */
    private fun handlePrimaryAction() {
        if(controller.autoConvert && getCashToConvert() != null)
            notifyPlayClicked()
        else {
            dialog?.dismiss()
            Analytics.logBuyGemsClicked(parentScreen,eventName = "TOURNAMENT_JOIN")
            tournament?.let { tournament ->
                if (isAdded)
                    mNavController.navigate(
                        R.id.action_global_buy_gems_screen, BuyGemsScreenArgs(
                            0,
                            parentScreen,
                            false,
                            true,
                            tournament.id,
                            tournament.game.name,
                            PurchaseIntent.BUY_INTENT.ordinal
                        ).toBundle()
                    )
            }
        }
    }
}
