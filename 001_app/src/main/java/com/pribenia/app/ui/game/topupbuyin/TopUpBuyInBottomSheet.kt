package com.pribenia.app.ui.game.topupbuyin

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import com.google.android.material.slider.Slider
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.analytics.GameType
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.awaitLayout
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.lifecycleScopeOrNull
import com.pribenia.app.ktextensions.logTag
import com.pribenia.app.ktextensions.pauseProgressAnimation
import com.pribenia.app.ktextensions.resumeProgressAnimation
import com.pribenia.app.ktextensions.safeViewLifecycleOwner
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ktextensions.startProgressAnimation
import com.pribenia.app.ktextensions.stopProgressAnimation
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.toLongTimeNonMillis
import com.pribenia.app.ktextensions.toTourneyParentMap
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import com.pribenia.games.support.multiplay.pb.v1.dialogModel
import com.pribenia.games.support.multiplay.pb.v1.spectator
import app.util.isWholeNumber
import app.databinding.BottomSheetTopUpBuyInNewBinding
import fn.Logger
import app.remote.FindTableOptions
import app.prefs.UserPrefs
import j70.parseTo
import j70.toByteArray
import app.format.formatMoney
import app.format.moneyFormat
import app.analytics.AnalyticsTracker
import app.extensions.observeNonNull
import app.ui2.invisible
import viewutils.gone
import viewutils.visible
import app.game.host.GameHostCFViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.floor
import kotlin.math.min

class TopUpBuyInBottomSheet : GameBottomSheet(), MatchDataListener {

    private lateinit var dialogType: String
    private lateinit var lMatchData: ClientPlatformData
    private lateinit var lActionButtons: ActionButtons
    private lateinit var lSpectator: SpectatorCF
    private val binding: BottomSheetTopUpBuyInNewBinding by dataBindingLazy(R.layout.bottom_sheet_top_up_buy_in_new)
    private val viewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModel.Factory(resources)
    }
    private lateinit var lDialogData: Dialogue
    private var topUpVisible = false
    private lateinit var walletUIController: TopUpWalletUIController

    /**
     * Lazy, so it is read once from dialogType and lTournament on first access. Both must be set
     * before that, and a later onMatchData never changes it.
     */
    private val bonusPercentage by lazy {
        if (dialogType == "TOP_UP") {
            lTournament.tournamentConfig?.maxBonusTopUpPercentage
        } else {
            lTournament.tournamentConfig?.maxBonusPercentage
        } ?: 0.0
    }

    private var autoFillRunning: Boolean = false
    private lateinit var listener: BottomSheetClickHandler
    private var gameStateStartTime: Long = 0L
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var initialized: Boolean = false
    private var buttonTitle: String = ""

    private var selectedBuyIn: Double = 0.0
    private lateinit var lTournament: Tournament
    private val sliderAmount: Double
        get() = binding.slider.value.toDouble()

    private val totalBalance: Double
        get() = (lSpectator.walletInfo?.deposit ?: 0.0) +
                (lSpectator.walletInfo?.winnings ?: 0.0) + (lSpectator.walletInfo?.bonus ?: 0.0)
    private val cashBalance: Double
        get() = (lSpectator.walletInfo?.deposit ?: 0.0) + (lSpectator.walletInfo?.winnings ?: 0.0)
    private val winnings: Double
        get() = lSpectator.walletInfo?.winnings ?: 0.0
    private val depositBalance: Double
        get() = lSpectator.walletInfo?.deposit ?: 0.0
    private val bonusBalance: Double
        get() = lSpectator.walletInfo?.bonus ?: 0.0

    private fun getBonusBalanceLabel(): String {
        return if (isBonusMode) "BONUS" else "INR"
    }

    // Bonus cash that may be used, capped by the bonus wallet balance
    private fun computeBonusCashAmount(): Double {
        return min((bonusPercentage / 100) * sliderAmount, bonusBalance)
    }

    /**
     * Bonus applies only when it is checked with a positive percentage, or in bonus-only mode.
     */
    private fun computeBonusAmount(): Double {
        return if ((bonusPercentage > 0.0 && binding.cbUseBonus.isChecked) || isBonusMode) {
            computeBonusCashAmount()
        } else {
            0.0
        }
    }

    /**
     * Total that can be paid for the slider amount: the bonus share plus all cash, or only the
     * bonus share in bonus-only mode. With 20 %, slider 500, bonus 60 and cash 300 this is 360.
     * Unchecked and below 100 % it is cash alone.
     */
    private fun computeTopUpAmount(): Double {
       return if (binding.cbUseBonus.isChecked || bonusPercentage >= 100) {
            min(((bonusPercentage / 100) * sliderAmount), bonusBalance) + if (bonusPercentage < 100) cashBalance else 0.0
       } else {
           cashBalance
       }
    }

    /**
     * Chip games divide by conversionRate, so 500 at a rate of 10 shows CHP 50.
     */
    private fun formatAmountLabel(): String {
        return if (lSpectator.gameCurrency == "CHP")
            "${lSpectator.gameCurrency} ${sliderAmount / lSpectator.conversionRate}".moneyFormat()
        else
            "${getBonusBalanceLabel()} $sliderAmount".moneyFormat()
    }

    /**
     * Cash part of the payment: the slider minus the bonus part, capped by cash. With slider 500,
     * bonus 60 and cash 300, 440 is capped to 300. It is zero in bonus-only mode.
     */
    private fun computeTopUpAmountAlt(): Double {
        return when {
            (bonusPercentage > 0.0 && binding.cbUseBonus.isChecked) || isBonusMode -> {
                if (isBonusMode) 0.0
                else
                    min((sliderAmount - computeBonusAmount()), cashBalance)
            }
            else -> {
                min(sliderAmount, cashBalance)
            }
        }
    }

    /**
     * The first matching branch wins. A selected amount below minBuyIn, or an FTUE contest, starts
     * at maxBuyIn. An auto-join default is passed unsnapped, because setSliderValue snaps it.
     */
    private fun computeSliderValue(): Float {
        return when {
            (isBonusMode) && (bonusBalance >= lSpectator.minBuyIn) -> {
                snapToStep(bonusBalance).toFloat()
            }
            ((selectedBuyIn).toFloat() < lSpectator.minBuyIn) -> {
                lSpectator.maxBuyIn.toFloat()
            }
            lMatchData.isFtueContest -> {
                lSpectator.maxBuyIn.toFloat()
            }
            lSpectator.isAutoJoin && lSpectator.defaultSelectedAmount > 0.0 -> {
                lSpectator.defaultSelectedAmount.toFloat()
            }
            selectedBuyIn > lSpectator.maxBuyIn -> {
                lSpectator.maxBuyIn.toFloat()
            }
            else -> {
                snapToStep(selectedBuyIn).toFloat()
            }
        }
    }

    /**
     * Rounds down onto the slider grid that starts at minBuyIn. With min 100, step 50 and 275,
     * floor(175 / 50) = 3 gives 250. Values above maxBuyIn snap as maxBuyIn itself, so the
     * recursion stops after one level. Values below min come out below min, and a zero step yields
     * minBuyIn.
     */
    private fun snapToStep(selectedValue: Double): Double {
        return if (selectedValue <= lSpectator.maxBuyIn) {
            lSpectator.minBuyIn + lSpectator.sliderStepSize * floor(
                (selectedValue - lSpectator.minBuyIn) / lSpectator.sliderStepSize
            ).toInt()
        }
        else {
            snapToStep(lSpectator.maxBuyIn)
        }
    }

    private fun setDialogType(dialogType: String) {
        this.dialogType = dialogType
    }

    private val isBonusMode: Boolean
        get() = bonusPercentage >= 100.0

    /**
     * Material Slider throws when drawn if the value is outside valueFrom..valueTo or the range is
     * not a multiple of stepSize, so range, value and step are all set together here. It runs only
     * once resumed and after layout, and waits 600 ms more while the wallet panel is expanded.
     */
    @ExperimentalCoroutinesApi
    private fun setSliderValue(targetValue: Float) {
        lifecycleScopeOrNull()?.launchWhenResumed {
            view?.awaitLayout()
            if (binding.isWalletExpanded == true) {
                delay(600)
            }
            binding.slider.apply {
                valueTo = lSpectator.maxBuyIn.toFloat()
                valueFrom = lSpectator.minBuyIn.toFloat()
                var sliderValue = snapToStep(targetValue.toDouble()).toFloat()
                if (!(sliderValue <= lSpectator.maxBuyIn.toFloat() && lSpectator.minBuyIn.toFloat() <= sliderValue)) {
                    sliderValue = lSpectator.minBuyIn.toFloat()
                }
                value = sliderValue
                // With no positive step configured, stepSize keeps whatever it already had.
                if (lSpectator.sliderStepSize.toFloat() > 0.0f) {
                    val range = lSpectator.maxBuyIn - lSpectator.minBuyIn
                    // The configured step only fits when the range is a multiple of it
                    stepSize = if (range > 0.0 && range % lSpectator.sliderStepSize == 0.0) {
                        lSpectator.sliderStepSize.toFloat()
                    } else if (!(range < 1.0) && range.isWholeNumber()) {
                        1.0f
                    } else {
                        0.01f
                    }
                }
            }
        }
    }

    private fun setupCloseButton() {
        binding.setOnCloseClick {
            onCloseClicked(it)
        }
    }

    /**
     * Runs on every slider change, and skips while a submit is loading or the fragment is
     * detached.
     */
    private fun showMessageFromData() {
        if ((loadingLiveData.value == true) || !isAdded) {
            return
        }
        buttonTitle = when (dialogType) {
            "BUY_IN" -> {
                getStringRes(R.string.label_sit_with)
            }
            "TOP_UP" -> {
                getStringRes(R.string.label_top_up)
            }
            else -> ""
        }
        binding.apply {
            setSpectator(lSpectator)
            spectator?.let {
                setMinBuyInLabel("${getBonusBalanceLabel()} ${it.minBuyIn}".moneyFormat())
                setMaxBuyInLabel("${getBonusBalanceLabel()} ${it.maxBuyIn}".moneyFormat())
            }
            setButtonTitle("$buttonTitle ${formatAmountLabel()}")
            setIsFtueContest(lMatchData.isFtueContest)
            setSwitchTableDisabled(lActionButtons.switchTable?.disabled)
            setSwitchTableHidden(lActionButtons.switchTable?.isHidden)

            setOnSwitchTableClick {
                onWalletInfoClicked(it)
            }
            setOnBonusCheckedChange { _, checked ->
                onBonusToggled(checked)
            }

            // Disabled when no bonus is allowed or none is held.
            setIsBonusDisabled(bonusPercentage <= 0.0 || bonusBalance <= 0.0)
            setIsBonusOnly(isBonusMode)
        }
        updateSummaryLabels()
        updateTopUpButton()

        lSpectator.alertInfo?.let {
            showMessage(it.text)
        } ?: clearMessage()
    }

    private fun updateSummaryLabels() {
        binding.apply {
            setBonusAmountText(("BONUS ${computeBonusAmount()}").moneyFormat())
            setCashAmountText(("INR ${computeTopUpAmountAlt()}").moneyFormat())
            setBonusPayText("<span>Pay <b><money> INR ${computeBonusCashAmount()}</money></b> through bonus cash</span>")
        }
    }

    private fun onWalletInfoClicked(view: View?) {
        val tableId = lMatchData.dialogueData?.tableId

        AnalyticsTracker.trackSwitchTableClicked(
            tableId, "TopUpBuyInBottomSheet",
            gameStateStartTime.toLongTimeNonMillis(), lTournament.toTourneyParentMap()
        )
        viewModel.switchTableEvent.value = FindTableOptions(true)
    }

    private fun onBonusToggled(checked: Boolean) {
        showSliderView()
        if (checked) showMessageFromData()
    }

    private fun updateTopUpButton() {
        when {
            !initialized -> binding.setWalletBalanceText(getStringRes(R.string.loading))
            // When covered in bonus-only mode the button is enabled. The drawable changes only
            // when no auto-fill animation is running, so a running one is not replaced.
            isAmountCovered() -> {
                if (!autoFillRunning) {
                    if (isBonusMode)
                        binding.tvTopUp.isEnabled = true

                    binding.tvTopUp.background = ContextCompat.getDrawable(
                        requireContext(),
                        computeAutoFillDrawable(lSpectator.autoFillDurationInSec.toInt())
                    )
                }
            }
            else -> {
                if (!lMatchData.isFtueContest) {
                    binding.setButtonTitle(getStringRes(if (isBonusMode) R.string.label_earn_bonus_money else
                        R.string.label_add_money))
                }
                // A bonus-only top-up that is not covered cancels any running auto-fill, because
                // it cannot be paid.
                if (autoFillRunning) {
                    if (dialogType == "TOP_UP" && isBonusMode) {
                        autoFillRunning = false
                        topUpVisible = true
                        binding.tvTopUp.stopProgressAnimation()
                    }
                }
                if (!autoFillRunning) {
                    binding.tvTopUp.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_primary_negative)
                    binding.setIsInsufficientBalance(isBonusMode)
                    // Bonus-only users cannot press the button into the add-money flow.
                    binding.tvTopUp.isEnabled = bonusPercentage < 100
                    binding.tvTopUp.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_primary_negative)
                }
            }
        }
    }

    /**
     * Bonus-only mode compares the raw bonus balance. Otherwise the combined payable amount from
     * computeTopUpAmount is compared.
     */
    private fun isAmountCovered(): Boolean {
        return if (isBonusMode) {
            bonusBalance >= sliderAmount
        } else {
            computeTopUpAmount() >= sliderAmount
        }
    }

    /**
     * Each true value starts its own 2-second timer that posts false, so the loading state always
     * ends without a reply.
     */
    private fun onLoadingChanged(loading: Boolean) {
        binding.setIsLoading(loading)
        if (loading) {
            lifecycleScopeOrNull()?.launch {
                delay(2000)
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Returns no view when any of the three argument byte arrays is absent. newInstance stores
     * null action buttons under its key, so they count as absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // lTournament, dialogType and lSpectator must be set before the tracking call, because it
        // reads bonusPercentage and the wallet getters.
        lTournament = viewModel.tournamentProvider()
        val bundle = requireArguments()
        val dialogBytes = bundle.getByteArray("DialogData") ?: return null
        lDialogData = parseTo(Dialogue, dialogBytes)
        setDialogType(lDialogData.type)

        val actionButtonBytes = bundle.getByteArray("key_action_buttons") ?: return null
        lActionButtons = parseTo(ActionButtons, actionButtonBytes)

        val matchDataBytes = bundle.getByteArray("MatchData") ?: return null
        lMatchData = parseTo(ClientPlatformData, matchDataBytes)
        gameStateStartTime = bundle.getLong("key_game_state_start_time")

        setBsStyle(lMatchData.isFtueContest)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lSpectator = lDialogData.spectator
        AnalyticsTracker.trackBuyInShown(
            lSpectator.maxBuyIn, lSpectator.minBuyIn, lSpectator.sliderStepSize, cashBalance, bonusBalance,
            tableNo = lDialogData.tableId,
            gameStateStartTime = gameStateStartTime.toLongTimeNonMillis(),
            spectatorCount = lSpectator.spectatorCount,
            defaultSelectedAmount = lSpectator.defaultSelectedAmount,
            autoFillDurationInSec = lSpectator.autoFillDurationInSec,
            topUpAmount = computeTopUpAmountAlt(),
            bonusAmount = computeBonusAmount(),
            tournament = lTournament.toTourneyParentMap()
        )

        view?.apply {
            findViewById<ViewGroup?>(R.id.bottom_sheet)?.also {
                // Inserted at index 0 so the content sits above any children the base sheet
                // already added.
                it.addView(
                    binding.root, 0,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        binding.tvTopUp.resumeProgressAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.tvTopUp.pauseProgressAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadWallet must run first: it sets initialized, which setupSlider checks before placing
        // the slider.
        loadWallet()
        setupSlider()
        showMessageFromData()
        setupListeners()
        updateGroupsVisibility()

        loadingLiveData.observeNonNull(safeViewLifecycleOwner()) {
            onLoadingChanged(it)
        }

        binding.layoutHeader.setOnInfoClick {
            onInfoClicked(it)
        }
    }

    private fun onInfoClicked(view: View) {
        val tableId = lDialogData.tableId
        val entrySection: String? = arguments?.getString("entry_section")

        AnalyticsTracker.trackInfoClicked(
            tableId, "TopUpBuyInBottomSheet",
            gameStateStartTime.toLongTimeNonMillis(), entrySection,
            lTournament.toTourneyParentMap()
        )
        viewModel.tableInfoEvent.value = true
    }

    /**
     * Always reports BUY_IN as closed, whatever the dialogType.
     */
    private fun onAlteTixClicked(view: View) {
        val tableId = lDialogData.tableId
        AnalyticsTracker.trackAlteTixClicked(
            tableId, lSpectator.stackAmount, gameStateStartTime.toLongTimeNonMillis(),
            lTournament.toTourneyParentMap()
        )
        listener.onDialogClosed("BUY_IN", true)
        MultiPlayerSessionManager.alteTix()
        dismiss()
    }

    private fun onTopUpClicked(view: View) {
        submitBuyIn()
    }

    private fun setupListeners() {
        dialog?.apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the key release closes the sheet; the press returns false and falls
                    // through.
                    when (event.action) {
                        KeyEvent.ACTION_UP -> {
                            listener.onDialogClosed(dialogType, true)
                            dismiss()
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
        }
        binding.apply {
            setOnTopUpClick {
                onTopUpClicked(it)
            }
            setOnAlteTixClick {
                onAlteTixClicked(it)
            }
        }
        setupCloseButton()
    }

    private fun setupSlider() {
        binding.slider.apply {
            if (initialized) {
                setSliderValue(computeSliderValue())
            }
            addOnChangeListener { _, _, _ ->
                showMessageFromData()
            }
            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    showSliderView()
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    AnalyticsTracker.trackSliderChanged(
                        lDialogData.tableId,
                        lDialogData.stackAmount,
                        totalBalance,
                        binding.slider.value.toDouble(),
                        sliderAmount,
                        gameStateStartTime.toLongTimeNonMillis(),
                        (if (lMatchData.ugcInfo?.isUgcContest == true) GameType.SOCIAL
                        else GameType.COMPETITIVE).gameName,
                        lTournament.toTourneyParentMap()
                    )
                }
            })
        }
    }

    private fun showSliderView() {
        topUpVisible = true
        autoFillRunning = false
        binding.groupSlider.visible()
        binding.tvTopUp.stopProgressAnimation()
        updateTopUpButton()
    }

    /**
     * With recharge disabled only the already-max notice stays, with no button, slider or cancel.
     */
    private fun updateGroupsVisibility() {
        if (lSpectator.isRechargeDisabled) {
            binding.groupAlreadyMaxTopUp.visible()
            binding.tvTopUp.gone()
            binding.groupSlider.gone()
            binding.ivCancel.gone()
        } else {
            binding.tvTopUp.visible()
            binding.groupSlider.visible()
            binding.ivCancel.visible()
            binding.groupAlreadyMaxTopUp.gone()
        }
    }

    /**
     * FTUE contests cannot be cancelled and take their timer length from the arguments. During
     * auto-join the close button instead cancels auto-fill via onRetryWallet, which restores
     * normal closing.
     */
    private fun setupAutoJoin() {
        if (lMatchData.isFtueContest) {
            makeNonCancelable()
            binding.ivCancel.gone()
            startAutoFillTimer(requireArguments().getInt("key_buy_in_duration_in_sec"))
        } else if (lSpectator.isAutoJoin && !lSpectator.isRechargeDisabled) {
            binding.setShowWalletInfo(false)
            binding.setShowWalletInfo(false)
            startAutoFillTimer(lSpectator.autoFillDurationInSec.toInt())
            binding.setOnCloseClick {
                onRetryWallet(it)
            }
        }
    }

    private fun onRetryWallet(view: View) {
        AnalyticsTracker.trackAutoFillCancelled("TopUpBuyInBottomSheet", lTournament.toTourneyParentMap())
        showSliderView()
        binding.setShowWalletInfo(true)
        binding.setShowWalletInfo(true)
        // The controller exists only after a wallet load with data.
        if (::walletUIController.isInitialized) {
            binding.rvWallet.setController(walletUIController)
            lSpectator.walletInfo?.let {
                walletUIController.setData(it.toWalletInfoVO())
            }
        } else {
            AnalyticsTracker.logError(
                "checkAndUpdateAutoFillUi",
                "walletUIController is not initialized - $walletUIController",
                ErrorType.CLIENT_ERROR
            )
        }
        setupCloseButton()
    }

    /**
     * Only bonus-only top-ups whose bonus balance is below minBuyIn warn.
     */
    private fun showMinBuyInToast() {
        if (isBonusMode && lSpectator.minBuyIn > bonusBalance && dialogType == "TOP_UP") {
            context?.showToast("Insufficient bonus wallet balance")
        }
    }

    @ExperimentalCoroutinesApi
    private fun loadWallet() {
        binding.setIsWalletLoaded(initialized)
        binding.setIsInsufficientBalance(false)
        binding.setShowWalletInfo(true)
        lSpectator.walletInfo?.let {
            // computeTopUpAmount reads the slider's current value, so the starting selection
            // depends on where the slider is when the wallet loads.
            selectedBuyIn = computeTopUpAmount()
            binding.setWalletBalanceText(
                if (isBonusMode) formatMoney("BONUS", bonusBalance) else formatMoney("INR", cashBalance)
            )
            walletUIController = TopUpWalletUIController(bonusBalance, cashBalance, bonusPercentage)
            binding.rvWallet.setController(walletUIController)
            walletUIController.setData(it.toWalletInfoVO())
            // Only reloads are tracked, because the first successful load still sees initialized
            // as false.
            if (initialized) {
                AnalyticsTracker.trackWalletLoaded(
                    "TopUpBuyInBottomSheet", bonusBalance, winnings, depositBalance,
                    lTournament.toTourneyParentMap()
                )
            }
            initialized = true
            binding.setIsWalletLoaded(initialized)
            setupAutoJoin()
            // While a submit is in flight the slider is left where the user put it.
            if (loadingLiveData.value != true) {
                setSliderValue(computeSliderValue())
            }
            showMinBuyInToast()
            showMessageFromData()
        } ?: run {
            Logger.d(logTag(), "wallet async result error")
            AnalyticsTracker.logError(
                "TopUpBuyInBottomSheet fetch Wallet",
                "Null Spectator.walletInfo", ErrorType.NAKAMA_ERROR
            )
            viewModel.errorEvent.postValue(Pair(getStringRes(R.string.error_wallet_loading), true))
        }
    }

    /**
     * Only buy-in and top-up dialogues replace the state. dialogType and bonusPercentage stay as
     * first read.
     */
    override fun onMatchData(matchData: ClientPlatformData) {
        val data = matchData.dialogueData?.dialogModel
        val dialogueData = matchData.dialogueData ?: return
        if (data is BottomSheetData.BuyInBS || data is BottomSheetData.TopUpBS) {
            lDialogData = dialogueData
            lSpectator = dialogueData.spectator
            this.lMatchData = matchData
            showMessageFromData()
        }
    }

    /**
     * Durations 1, 2, 3 and 6 s have their own animation, and every other duration uses the
     * 8-second one. The portrait and landscape sets differ only in aspect ratio.
     */
    private fun computeAutoFillDrawable(buyInDurationInSec: Int): Int {
        val drawable: Int =
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                when (buyInDurationInSec) {
                    1 -> R.drawable.avd_overlay_progress_3_ratio_1_1_sec
                    2 -> R.drawable.avd_overlay_progress_3_ratio_1_2_sec
                    3 -> R.drawable.avd_overlay_progress_3_ratio_1_3_sec
                    6 -> R.drawable.avd_overlay_progress_3_ratio_1_6_sec
                    else -> R.drawable.avd_overlay_progress_3_ratio_1_8_sec
                }
            } else {
                when (buyInDurationInSec) {
                    1 -> R.drawable.avd_overlay_progress_4_ratio_1_1_sec
                    2 -> R.drawable.avd_overlay_progress_4_ratio_1_2_sec
                    3 -> R.drawable.avd_overlay_progress_4_ratio_1_3_sec
                    6 -> R.drawable.avd_overlay_progress_4_ratio_1_6_sec
                    else -> R.drawable.avd_overlay_progress_4_ratio_1_8_sec
                }
            }
        return drawable
    }

    /**
     * Waits 1 s before the progress animation, then the duration plus 0.5 s. It submits only if
     * the user has not opened the slider, since showSliderView sets topUpVisible.
     * launchWhenResumed suspends the countdown while paused.
     */
    private fun startAutoFillTimer(buyInDurationInSec: Int) {
        // A bonus-only top up without enough bonus balance is never auto-submitted
        if (isBonusMode && !isAmountCovered() && dialogType == "TOP_UP") {
            return
        }
        lifecycleScopeOrNull()?.launchWhenResumed {
            autoFillRunning = true
            delay(1000)
            binding.tvTopUp.startProgressAnimation(computeAutoFillDrawable(buyInDurationInSec))
            delay(buyInDurationInSec * 1000L + 500L)
            if (!topUpVisible) {
                submitBuyIn()
                autoFillRunning = false
            }
        }
    }

    companion object {
        /**
         * The keys must match those read in onCreateView and setupAutoJoin.
         */
        fun newInstance(
            dialogueData: Dialogue,
            actionButtons: ActionButtons?,
            matchData: ClientPlatformData,
            buyInDurationInSec: Int,
            gameStateStartTime: Long,
            entrySection: String?
        ): TopUpBuyInBottomSheet {
            return TopUpBuyInBottomSheet().apply {
                arguments = bundleOf(
                    "key_action_buttons" to actionButtons?.toByteArray(),
                    "DialogData" to dialogueData.toByteArray(),
                    "MatchData" to matchData.toByteArray(),
                    "key_buy_in_duration_in_sec" to buyInDurationInSec,
                    "key_game_state_start_time" to gameStateStartTime,
                    "entry_section" to entrySection
                )
            }
        }
    }

    /**
     * When the amount is not covered the deposit flow opens instead, except in FTUE contests,
     * which submit anyway. The slider amount is truncated, so 249.75 requests 249.
     */
    private fun submitBuyIn() {
        if (!isAmountCovered() && !lMatchData.isFtueContest) {
            AnalyticsTracker.trackAddMoneyClicked(
                "TopUpBuyInBottomSheet",
                totalBalance = totalBalance,
                depositBalance = depositBalance,
                winnings = winnings,
                tableNo = lDialogData.tableId,
                action = dialogType,
                stackAmount = lDialogData.stackAmount,
                gameStateDuration = gameStateStartTime.toLongTimeNonMillis(),
                tournament = lTournament.toTourneyParentMap()
            )
            requestDeposit(sliderAmount.toInt())
            return
        }

        if (dialogType == "BUY_IN") {
            AnalyticsTracker.trackBuyInClicked(
                computeBonusAmount(),
                computeTopUpAmountAlt(),
                bonusBalance,
                cashBalance,
                lDialogData.tableId,
                lDialogData.stackAmount,
                totalBalance,
                lSpectator.defaultSelectedAmount,
                sliderAmount,
                lSpectator.autoFillDurationInSec,
                gameStateStartTime.toLongTimeNonMillis(),
                lTournament.safeSubType,
                lTournament.toTourneyParentMap()
            )
            // The selection is stored before the listener is told, and bonus counts as used
            // whenever it is checked or the mode is bonus-only.
            MultiPlayerSessionManager.saveBuyInSelection(
                sliderAmount,
                binding.cbUseBonus.isChecked || isBonusMode,
            )
            listener.onActionClicked("BUY_IN")
            binding.ivCancel.invisible()
            // Blocks redraws from showMessageFromData until onLoadingChanged clears the flag 2 s
            // later.
            loadingLiveData.postValue(true)
            if (lMatchData.isFtueContest) {
                UserPrefs.ftueBuyInCompleted = true
            }
        } else if (dialogType == "TOP_UP") {
            AnalyticsTracker.trackTopUpClicked(
                lDialogData.tableId,
                computeBonusAmount(),
                computeTopUpAmountAlt(),
                bonusBalance,
                cashBalance,
                "TopUpBuyInBottomSheet",
                lDialogData.stackAmount,
                totalBalance,
                gameStateStartTime.toLongTimeNonMillis(),
                (if (lMatchData.ugcInfo?.isUgcContest == true) GameType.SOCIAL
                else GameType.COMPETITIVE).gameName,
                lTournament.toTourneyParentMap()
            )
            MultiPlayerSessionManager.saveBuyInSelection(
                sliderAmount,
                binding.cbUseBonus.isChecked || isBonusMode
            )
            listener.onActionClicked("TOP_UP")
            binding.ivCancel.invisible()
            loadingLiveData.postValue(true)
        }
    }

    /**
     * Bonus-only mode opens the rewards link and ignores the amount.
     */
    private fun requestDeposit(balanceRequired: Int) {
        if (isBonusMode) {
            listener.openDeeplink("PAYMENT_DEPOSIT", "exampleapp://rewards.example/rewards")
        } else {
            listener.openDeposit("PAYMENT_DEPOSIT", balanceRequired)
        }
    }

    private fun onCloseClicked(view: View?) {
        AnalyticsTracker.trackCloseClicked(view?.tag?.toString())
        listener.onDialogClosed(dialogType, true)
        dismiss()
    }

    /**
     * Must be called before any button, back key or auto-fill can fire, since listener is
     * lateinit.
     */
    fun setClickHandler(handler: BottomSheetClickHandler) {
        this.listener = handler
    }

}
