/*
 * A bottom sheet where a player picks a buy-in or top-up amount on a slider, splits it between
 * bonus and cash wallet funds, and sends it to the multiplayer session. onCreateView decodes the
 * Dialogue, ActionButtons and ClientPlatformData protobuf bytes that newInstance packs into the
 * arguments. onViewCreated then wires listeners, loads the wallet, places the slider and renders
 * the labels. The compute helpers all read the same state (slider position, checkbox, bonus
 * percentage from the tournament config, and the wallet on lSpectator), so labels and the action
 * button are re-derived after every slider change, toggle or match-data update. An optional
 * auto-fill timer submits the amount unless the user touches the sheet first; setClickHandler must
 * be called before any button, back-key or submit path runs.
 */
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
import com.pribenia.app.ktextensions.pauseAnimatedVector
import com.pribenia.app.ktextensions.resumeAnimatedVector
import com.pribenia.app.ktextensions.safeViewLifecycleOwner
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ktextensions.setAnimatedVectorBackground
import com.pribenia.app.ktextensions.stopAnimatedVector
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.secondsSince
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import com.pribenia.games.support.multiplay.pb.v1.getSpectator
import app.format3.CurrencyFormatter.isWholeNumber
import app.databinding.SpectatorRoomBinding
import fn.Logger
import app.remote.FindTableOptions
import app.prefs.UserPrefs
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray
import app.format.formatMoney
import app.format.wrapMoneyTag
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

/**
 * Implements MatchDataListener so fresh buy-in or top-up dialogue data from the session can
 * re-render the sheet while it is open.
 */
class TopUpBuyInBottomSheet : GameBottomSheet(), MatchDataListener {

    /**
     * Holds the Dialogue type; the code branches only on "BUY_IN" and "TOP_UP", and any other
     * value gets an empty button title and no session request on submit.
     */
    private lateinit var dialogType: String
    private lateinit var lMatchData: ClientPlatformData
    private lateinit var lActionButtons: ActionButtons
    private lateinit var lSpectator: SpectatorCF
    /**
     * Inflated lazily; onCreateView inserts its root into the base sheet's bottom_sheet container.
     */
    private val binding: SpectatorRoomBinding by dataBindingLazy(R.layout.bottom_sheet_top_up_buy_in_new)
    /**
     * Shared with the host activity; used to read the tournament and to post table-switch
     * requests, settings visibility and wallet-loading errors.
     */
    private val viewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    }
    private lateinit var lDialogData: Dialogue
    /**
     * Once true, a running auto-fill timer finishes without submitting; set by showSliderView and
     * when a bonus-only top-up turns out to be short.
     */
    private var topUpVisible = false
    private lateinit var walletUIController: TopUpWalletUIController

    /**
     * Percentage of the slider amount that may be paid from bonus; top-ups and buy-ins read
     * different config fields. It is lazy and reads dialogType, so it must not be touched before
     * onCreateView sets dialogType. After the first read it is cached, so later onMatchData
     * updates leave it unchanged. A missing tournament or config gives 0.0, which turns bonus use
     * off, and 100 or more switches on bonus mode.
     */
    private val bonusPercentage by lazy {
        if (dialogType == "TOP_UP") {
            lTournament?.tournamentConfig?.maxBonusTopUpPercentage
        } else {
            lTournament?.tournamentConfig?.maxBonusPercentage
        } ?: 0.0
    }

    /**
     * True while the auto-fill coroutine is counting down; updateTopUpButton then leaves the
     * button's animated background alone.
     */
    private var autoFillRunning: Boolean = false
    private lateinit var listener: BottomSheetClickHandler
    /**
     * Taken from the arguments and turned into elapsed seconds by secondsSince for each analytics
     * event.
     */
    private var gameStateStartTime: Long = 0L
    /**
     * Set true after a submit and reset to false two seconds later by onLoadingChanged; while
     * true, showMessageFromData returns early and loadWallet does not place the slider.
     */
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Becomes true in loadWallet only when walletInfo is present; until then updateTopUpButton
     * shows loading text and setupSlider sets no value.
     */
    private var initialized: Boolean = false
    private var buttonTitle: String = ""

    /**
     * Set in loadWallet to the most the wallets can cover, and used by computeSliderValue as the
     * starting position.
     */
    private var selectedBuyIn: Double = 0.0
    private var lTournament: Tournament? = null
    /**
     * Reads the slider on every access, so each compute helper works with the current position.
     */
    private val sliderAmount: Double
        get() = binding.slider.value.toDouble()

    /**
     * Missing wallet parts count as 0.0; e.g. deposit 100, winnings 50 and bonus 30 give a total
     * of 180, and cashBalance below leaves bonus out, giving 150.
     */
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

    /**
     * Prefix for the min, max and button amounts: "BONUS" when the whole amount comes from bonus,
     * otherwise "INR".
     */
    private fun getBonusBalanceLabel(): String {
        return if (isBonusMode) "BONUS" else "INR"
    }

    // Bonus cash that may be used, capped by the bonus wallet balance
    private fun computeBonusCashAmount(): Double {
        // e.g. 20% of a slider at 500 is 100; with a bonus balance of 60 the result is 60.
        return min((bonusPercentage / 100) * sliderAmount, bonusBalance)
    }

    /**
     * The bonus share counts only when the checkbox is on with a positive percentage, or in bonus
     * mode; otherwise it is 0.0 even if bonus balance exists.
     */
    private fun computeBonusAmount(): Double {
        return if ((bonusPercentage > 0.0 && binding.checkBox.isChecked) || isBonusMode) {
            computeBonusCashAmount()
        } else {
            0.0
        }
    }

    /**
     * Most the wallets can cover at the current slider value. Checkbox on with a percentage under
     * 100 gives the capped bonus share plus all cash; 100 or more gives only the capped bonus
     * share; checkbox off with a percentage under 100 gives only cash. e.g. 20%, slider 500, bonus
     * 60, cash 150, checked: 60 + 150 = 210.
     */
    private fun computeTopUpAmount(): Double {
       return if (binding.checkBox.isChecked || bonusPercentage >= 100) {
            min(((bonusPercentage / 100) * sliderAmount), bonusBalance) + if (bonusPercentage < 100) cashBalance else 0.0
       } else {
           cashBalance
       }
    }

    /**
     * For CHP games the slider amount is divided by conversionRate, e.g. 500 at rate 10 shows "CHP
     * 50.0"; otherwise the BONUS or INR prefix is used with the raw amount.
     */
    private fun formatAmountLabel(): String {
        return if (lSpectator.gameCurrency == "CHP")
            "${lSpectator.gameCurrency} ${sliderAmount / lSpectator.conversionRate}".wrapMoneyTag()
        else
            "${getBonusBalanceLabel()} $sliderAmount".wrapMoneyTag()
    }

    /**
     * Cash part of the slider amount: 0.0 in bonus mode; with bonus applied, the remainder after
     * the bonus share, capped by cash; otherwise the slider amount capped by cash. e.g. slider
     * 500, bonus share 60, cash 150: min(440, 150) = 150.
     */
    private fun computeCashAmount(): Double {
        return when {
            (bonusPercentage > 0.0 && binding.checkBox.isChecked) || isBonusMode -> {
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
     * Picks the starting slider position; the first matching branch wins. Bonus mode with enough
     * bonus gives the bonus balance snapped to a step; a selectedBuyIn under the minimum gives
     * maxBuyIn; FTUE contests get maxBuyIn; auto-join with a positive default gives that default;
     * above the maximum gives maxBuyIn; otherwise selectedBuyIn snapped to a step. e.g. min 100,
     * max 1000, selectedBuyIn 60 starts the slider at 1000.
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
     * Rounds down to a step counted from minBuyIn, and values above the maximum are snapped as the
     * maximum. e.g. min 100, step 50, value 330: 100 + 50 × floor(4.6) = 300. A value below the
     * minimum lands under it (80 gives 50), which setSliderValue then replaces with minBuyIn.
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

    /**
     * True when the whole amount is paid from bonus.
     */
    private val isBonusMode: Boolean
        get() = bonusPercentage >= 100.0

    @ExperimentalCoroutinesApi
    private fun setSliderValue(targetValue: Float) {
        lifecycleScopeOrNull()?.launchWhenResumed {
            view?.awaitLayout()
            if (binding.isLive == true) {
                delay(600)
            }
            binding.slider.apply {
                valueTo = lSpectator.maxBuyIn.toFloat()
                valueFrom = lSpectator.minBuyIn.toFloat()
                var sliderValue = snapToStep(targetValue.toDouble()).toFloat()
                // Anything outside minBuyIn..maxBuyIn after snapping falls back to minBuyIn,
                // because the Material Slider rejects values outside its range.
                if (!(sliderValue <= lSpectator.maxBuyIn.toFloat() && lSpectator.minBuyIn.toFloat() <= sliderValue)) {
                    sliderValue = lSpectator.minBuyIn.toFloat()
                }
                value = sliderValue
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

    /**
     * setupAutoJoin swaps the close action for onRetryWallet, and onRetryWallet calls this to
     * restore it.
     */
    private fun setupCloseButton() {
        binding.setCloseListener {
            onCloseClicked(it)
        }
    }

    /**
     * Re-renders every text binding from current state; it runs on each slider change, toggle and
     * match-data update, and is skipped while a submit is loading or when the fragment is not
     * added.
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
                setFooterText("${getBonusBalanceLabel()} ${it.minBuyIn}".wrapMoneyTag())
                setStatusText("${getBonusBalanceLabel()} ${it.maxBuyIn}".wrapMoneyTag())
            }
            // Gives e.g. "<sit with label> INR 500.0"; updateTopUpButton below may overwrite it
            // with add-money text when funds fall short, so it must run after this.
            setButtonText("$buttonTitle ${formatAmountLabel()}")
            setShowTimer(lMatchData.isFtueContest)
            // Recharge is allowed unless switchTable is disabled; with no switchTable both values
            // stay null.
            setCanRecharge(lActionButtons.switchTable?.disabled?.not())
            setMaxReached(lActionButtons.switchTable?.isHidden)

            // This listener requests a table switch through onWalletInfoClicked.
            setSliderListener {
                onWalletInfoClicked(it)
            }
            setToggleListener { _, checked ->
                onBonusToggled(checked)
            }

            // Marks the bonus option as unusable when the percentage or the bonus balance is zero
            // or less.
            setBusy(bonusPercentage <= 0.0 || bonusBalance <= 0.0)
            setSelected(isBonusMode)
        }
        updateSummaryLabels()
        updateTopUpButton()

        // Shows the server's alert text when present; otherwise any earlier message is cleared.
        lSpectator.alertInfo?.let {
            showMessage(it.text)
        } ?: clearMessage()
    }

    /**
     * Recomputes the bonus, cash and bonus-cash lines from the current slider; with the numbers
     * above they read BONUS 60.0 and INR 150.0.
     */
    private fun updateSummaryLabels() {
        binding.apply {
            setSubtitleText(("BONUS ${computeBonusAmount()}").wrapMoneyTag())
            setCashText(("INR ${computeCashAmount()}").wrapMoneyTag())
            setSupportText("<span>Pay <b><money> INR ${computeBonusCashAmount()}</money></b> through bonus cash</span>")
        }
    }

    /**
     * Logs the click and asks the view model to find another table by posting
     * FindTableOptions(true).
     */
    private fun onWalletInfoClicked(view: View?) {
        val tableId = lMatchData.dialogueData?.tableId

        AnalyticsTracker.trackSwitchTableClicked(
            tableId, "TopUpBuyInBottomSheet",
            gameStateStartTime.secondsSince(), lTournament?.buildAnalyticsProps()
        )
        viewModel.tournamentRequests.value = FindTableOptions(true)
    }

    /**
     * Cancels auto-fill by showing the slider view, then re-renders; the compute helpers read the
     * checkbox from the binding, not from the checked argument.
     */
    private fun onBonusToggled(checked: Boolean) {
        showSliderView()
        showMessageFromData()
    }

    /**
     * Three states. Before the wallet loads it shows loading text. When funds cover the amount and
     * no timer is animating, it sets the auto-fill progress drawable, enabling the button in bonus
     * mode. When short, it shows add-money or earn-bonus text (not for FTUE), stops a bonus-mode
     * top-up timer and sets topUpVisible so it cannot submit, then shows the negative style with
     * the button disabled in bonus mode.
     */
    private fun updateTopUpButton() {
        when {
            !initialized -> binding.setWalletText(getStringRes(R.string.loading))
            isAmountCovered() -> {
                if (!autoFillRunning) {
                    if (isBonusMode)
                        binding.actionButton.isEnabled = true

                    binding.actionButton.background = ContextCompat.getDrawable(
                        requireContext(),
                        computeAutoFillDrawable(lSpectator.autoFillDurationInSec.toInt())
                    )
                }
            }
            else -> {
                if (!lMatchData.isFtueContest) {
                    binding.setButtonText(getStringRes(if (isBonusMode) R.string.label_earn_bonus_money else
                        R.string.label_add_money))
                }
                if (autoFillRunning) {
                    if (dialogType == "TOP_UP" && isBonusMode) {
                        autoFillRunning = false
                        topUpVisible = true
                        binding.actionButton.stopAnimatedVector()
                    }
                }
                if (!autoFillRunning) {
                    binding.actionButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_primary_negative)
                    binding.setShowDivider(isBonusMode)
                    binding.actionButton.isEnabled = bonusPercentage < 100
                    binding.actionButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_primary_negative)
                }
            }
        }
    }

    /**
     * Bonus mode compares only the bonus balance; otherwise the wallet total from
     * computeTopUpAmount. e.g. slider 500 against 210 is false, so a submit goes to the deposit
     * flow.
     */
    private fun isAmountCovered(): Boolean {
        return if (isBonusMode) {
            bonusBalance >= sliderAmount
        } else {
            computeTopUpAmount() >= sliderAmount
        }
    }

    /**
     * Called by the loadingLiveData observer; when loading starts it posts false after two
     * seconds, which comes back here and clears the loading state.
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
     * Returns null when any of the three argument byte arrays is missing; a null ActionButtons
     * passed to newInstance ends here. dialogType is set before anything reads bonusPercentage,
     * and lSpectator is set before the analytics call that reads the balances.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        lTournament = viewModel.tournamentProvider()
        val bundle = requireArguments()
        val dialogBytes = bundle.getByteArray("DialogData") ?: return null
        lDialogData = Dialogue.decodeFromByteArray(dialogBytes)
        setDialogType(lDialogData.type)

        val actionButtonBytes = bundle.getByteArray("key_action_buttons") ?: return null
        lActionButtons = ActionButtons.decodeFromByteArray(actionButtonBytes)

        val matchDataBytes = bundle.getByteArray("MatchData") ?: return null
        lMatchData = ClientPlatformData.decodeFromByteArray(matchDataBytes)
        gameStateStartTime = bundle.getLong("key_game_state_start_time")

        setBsStyle(lMatchData.isFtueContest)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lSpectator = lDialogData.getSpectator()
        AnalyticsTracker.trackBuyInShown(
            lSpectator.maxBuyIn, lSpectator.minBuyIn, lSpectator.sliderStepSize, cashBalance, bonusBalance,
            tableNo = lDialogData.tableId,
            gameStateStartTime = gameStateStartTime.secondsSince(),
            spectatorCount = lSpectator.spectatorCount,
            defaultSelectedAmount = lSpectator.defaultSelectedAmount,
            autoFillDurationInSec = lSpectator.autoFillDurationInSec,
            topUpAmount = computeCashAmount(),
            bonusAmount = computeBonusAmount(),
            tournament = lTournament?.buildAnalyticsProps()
        )

        // Inserts the sheet content at index 0 of the base layout's bottom_sheet container; if
        // that container is absent the content is not shown.
        view?.apply {
            findViewById<ViewGroup?>(R.id.bottom_sheet)?.also {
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
        // Keeps the auto-fill progress animation in step with the lifecycle; onPause below pauses
        // it.
        binding.actionButton.resumeAnimatedVector()
    }

    override fun onPause() {
        super.onPause()
        binding.actionButton.pauseAnimatedVector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // loadWallet must run before setupSlider: it sets initialized, which setupSlider checks
        // before placing the slider.
        loadWallet()
        setupSlider()
        showMessageFromData()
        // Runs after rendering so the recharge-disabled state decides which groups stay visible.
        updateGroupsVisibility()

        // Bound to the view lifecycle so loading updates stop when the view is destroyed.
        loadingLiveData.observeNonNull(safeViewLifecycleOwner()) {
            onLoadingChanged(it)
        }

        binding.spectatorBinding.setFirstClick {
            onInfoClicked(it)
        }
    }

    /**
     * Logs the click together with the entry_section argument, then asks the host to show game
     * settings.
     */
    private fun onInfoClicked(view: View) {
        val tableId = lDialogData.tableId
        val entrySection: String? = arguments?.getString("entry_section")

        AnalyticsTracker.trackInfoClicked(
            tableId, "TopUpBuyInBottomSheet",
            gameStateStartTime.secondsSince(), entrySection,
            lTournament?.buildAnalyticsProps()
        )
        viewModel.gameSettingsEnabled.value = true
    }

    /**
     * Reports the dismissal as "BUY_IN" whatever dialogType is, sends the room request to the
     * session and closes the sheet.
     */
    private fun onAlteTixClicked(view: View) {
        val tableId = lDialogData.tableId
        AnalyticsTracker.trackAlteTixClicked(
            tableId, lSpectator.stackAmount, gameStateStartTime.secondsSince(),
            lTournament?.buildAnalyticsProps()
        )
        listener.onBottomSheetDismissed("BUY_IN", true)
        MultiPlayerSessionManager.sendRoomRequest730()
        dismiss()
    }

    private fun onTopUpClicked(view: View) {
        submitBuyIn()
    }

    /**
     * The back key is handled only on release, where it reports a dismissal with the current
     * dialogType and consumes the event; every other key event returns false.
     */
    private fun setupListeners() {
        dialog?.apply {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    when (event.action) {
                        KeyEvent.ACTION_UP -> {
                            listener.onBottomSheetDismissed(dialogType, true)
                            dismiss()
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
        }
        binding.apply {
            setRechargeListener {
                onTopUpClicked(it)
            }
            setBackListener {
                onAlteTixClicked(it)
            }
        }
        setupCloseButton()
    }

    /**
     * The value is set only once the wallet has loaded. The change listener re-renders on every
     * value change, including ones made by setSliderValue; a touch cancels auto-fill, and
     * releasing it logs the chosen amount.
     */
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
                        gameStateStartTime.secondsSince(),
                        (if (lMatchData.ugcInfo?.isUgcContest == true) GameType.SOCIAL
                        else GameType.COMPETITIVE).type,
                        lTournament?.buildAnalyticsProps()
                    )
                }
            })
        }
    }

    /**
     * Marks user interaction so a pending auto-fill will not submit, stops the progress animation
     * and refreshes the button.
     */
    private fun showSliderView() {
        topUpVisible = true
        autoFillRunning = false
        binding.groupBottom.visible()
        binding.actionButton.stopAnimatedVector()
        updateTopUpButton()
    }

    /**
     * With recharge disabled only the top group shows; otherwise the action button, bottom group
     * and start image show and the top group hides.
     */
    private fun updateGroupsVisibility() {
        if (lSpectator.isRechargeDisabled) {
            binding.groupTop.visible()
            binding.actionButton.gone()
            binding.groupBottom.gone()
            binding.startImage.gone()
        } else {
            binding.actionButton.visible()
            binding.groupBottom.visible()
            binding.startImage.visible()
            binding.groupTop.gone()
        }
    }

    /**
     * Called from loadWallet once the wallet is present. FTUE contests become non-cancelable and
     * use the duration from the arguments; auto-join tables use the spectator's duration and turn
     * the close button into an auto-fill cancel.
     */
    private fun setupAutoJoin() {
        if (lMatchData.isFtueContest) {
            isCancelable = false
            binding.startImage.gone()
            startAutoFillTimer(requireArguments().getInt("key_buy_in_duration_in_sec"))
        } else if (lSpectator.isAutoJoin && !lSpectator.isRechargeDisabled) {
            binding.setShowStatus(false)
            binding.setShowStatus(false)
            startAutoFillTimer(lSpectator.autoFillDurationInSec.toInt())
            binding.setCloseListener {
                onRetryWallet(it)
            }
        }
    }

    /**
     * Cancels auto-fill, restores the status view, rebinds the wallet list and puts back the
     * normal close action.
     */
    private fun onRetryWallet(view: View) {
        AnalyticsTracker.trackAutoFillCancelled("TopUpBuyInBottomSheet", lTournament?.buildAnalyticsProps())
        showSliderView()
        binding.setShowStatus(true)
        binding.setShowStatus(true)
        // walletUIController is set only in loadWallet's wallet-present branch, so it is checked
        // before use and an error is logged otherwise.
        if (::walletUIController.isInitialized) {
            binding.recyclerView.setController(walletUIController)
            lSpectator.walletInfo?.let {
                walletUIController.setData(it.wallets())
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
     * Warns only for bonus-mode top-ups whose minimum buy-in is larger than the bonus balance.
     */
    private fun showMinBuyInToast() {
        if (isBonusMode && lSpectator.minBuyIn > bonusBalance && dialogType == "TOP_UP") {
            showToast("Insufficient bonus wallet balance")
        }
    }

    @ExperimentalCoroutinesApi
    private fun loadWallet() {
        binding.setIsVisible(initialized)
        binding.setShowDivider(false)
        binding.setShowStatus(true)
        lSpectator.walletInfo?.let {
            // Reads the slider before setSliderValue has placed it, so it uses whatever value the
            // slider holds at this point.
            selectedBuyIn = computeTopUpAmount()
            binding.setWalletText(
                if (isBonusMode) formatMoney("BONUS", bonusBalance) else formatMoney("INR", cashBalance)
            )
            walletUIController = TopUpWalletUIController(bonusBalance, cashBalance, bonusPercentage)
            binding.recyclerView.setController(walletUIController)
            walletUIController.setData(it.wallets())
            if (initialized) {
                AnalyticsTracker.trackWalletLoaded(
                    "TopUpBuyInBottomSheet", bonusBalance, winnings, depositBalance,
                    lTournament?.buildAnalyticsProps()
                )
            }
            initialized = true
            binding.setIsVisible(initialized)
            setupAutoJoin()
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
            viewModel.sessionState.postValue(Pair(getStringRes(R.string.error_wallet_loading), true))
        }
    }

    /**
     * Only buy-in and top-up dialogues replace the stored data; other types are ignored, and a
     * null dialogueData returns at once. dialogType and the cached bonusPercentage are not updated
     * here.
     */
    override fun onMatchData(matchData: ClientPlatformData) {
        val data = matchData.dialogueData?.getDialogModel()
        val dialogueData = matchData.dialogueData ?: return
        if (data is BottomSheetData.BuyInBS || data is BottomSheetData.TopUpBS) {
            lDialogData = dialogueData
            lSpectator = dialogueData.getSpectator()
            this.lMatchData = matchData
            showMessageFromData()
        }
    }

    /**
     * Chooses the progress animation by orientation and duration; only 1, 2, 3 and 6 seconds have
     * their own drawables, so e.g. 5 seconds uses the 8-second one.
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
     * Runs only while resumed: waits one second, starts the progress animation, then waits the
     * duration plus half a second (3 s gives 3500 ms) and submits unless the user opened the
     * slider view in the meantime.
     */
    private fun startAutoFillTimer(buyInDurationInSec: Int) {
        // A bonus-only top up without enough bonus balance is never auto-submitted
        if (isBonusMode && !isAmountCovered() && dialogType == "TOP_UP") {
            return
        }
        lifecycleScopeOrNull()?.launchWhenResumed {
            autoFillRunning = true
            delay(1000)
            binding.actionButton.setAnimatedVectorBackground(computeAutoFillDrawable(buyInDurationInSec))
            delay(buyInDurationInSec * 1000L + 500L)
            if (!topUpVisible) {
                submitBuyIn()
                autoFillRunning = false
            }
        }
    }

    companion object {
        /**
         * Packs the protobuf messages as byte arrays that onCreateView decodes; a null
         * actionButtons leads onCreateView to return no view.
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
                    "key_action_buttons" to actionButtons?.encodeToByteArray(),
                    "DialogData" to dialogueData.encodeToByteArray(),
                    "MatchData" to matchData.encodeToByteArray(),
                    "key_buy_in_duration_in_sec" to buyInDurationInSec,
                    "key_game_state_start_time" to gameStateStartTime,
                    "entry_section" to entrySection
                )
            }
        }
    }

    /**
     * When funds fall short (not in FTUE contests) it opens the deposit flow with the slider
     * amount cut to an Int, e.g. 499.99 becomes 499. Otherwise it sends the amount and whether
     * bonus is applied, notifies the listener, hides the start image and sets loading, which
     * blocks re-renders for two seconds.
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
                gameStateDuration = gameStateStartTime.secondsSince(),
                tournament = lTournament?.buildAnalyticsProps()
            )
            requestDeposit(sliderAmount.toInt())
            return
        }

        if (dialogType == "BUY_IN") {
            AnalyticsTracker.trackBuyInClicked(
                computeBonusAmount(),
                computeCashAmount(),
                bonusBalance,
                cashBalance,
                lDialogData.tableId,
                lDialogData.stackAmount,
                totalBalance,
                lSpectator.defaultSelectedAmount,
                sliderAmount,
                lSpectator.autoFillDurationInSec,
                gameStateStartTime.secondsSince(),
                lTournament?.safeSubType,
                lTournament?.buildAnalyticsProps()
            )
            MultiPlayerSessionManager.sendWalletUpdate(
                sliderAmount,
                binding.checkBox.isChecked || isBonusMode,
            )
            listener.onActionButtonClicked("BUY_IN")
            binding.startImage.invisible()
            loadingLiveData.postValue(true)
            if (lMatchData.isFtueContest) {
                // Records in user prefs that the FTUE buy-in has been done.
                UserPrefs.ftueBuyInCompleted = true
            }
        } else if (dialogType == "TOP_UP") {
            AnalyticsTracker.trackTopUpClicked(
                lDialogData.tableId,
                computeBonusAmount(),
                computeCashAmount(),
                bonusBalance,
                cashBalance,
                "TopUpBuyInBottomSheet",
                lDialogData.stackAmount,
                totalBalance,
                gameStateStartTime.secondsSince(),
                (if (lMatchData.ugcInfo?.isUgcContest == true) GameType.SOCIAL
                else GameType.COMPETITIVE).type,
                lTournament?.buildAnalyticsProps()
            )
            MultiPlayerSessionManager.sendWalletUpdate(
                sliderAmount,
                binding.checkBox.isChecked || isBonusMode
            )
            listener.onActionButtonClicked("TOP_UP")
            binding.startImage.invisible()
            loadingLiveData.postValue(true)
        }
    }

    /**
     * Bonus mode opens a fixed link instead of asking for an amount; otherwise the required amount
     * is passed.
     */
    private fun requestDeposit(balanceRequired: Int) {
        if (isBonusMode) {
            listener.onActionButtonClicked("PAYMENT_DEPOSIT", "exampleapp://rewards.example/rewards")
        } else {
            listener.onActionButtonClicked("PAYMENT_DEPOSIT", balanceRequired)
        }
    }

    /**
     * Logs the clicked view's tag, then reports the dismissal with the current dialogType.
     */
    private fun onCloseClicked(view: View?) {
        AnalyticsTracker.trackCloseClicked(view?.tag?.toString())
        listener.onBottomSheetDismissed(dialogType, true)
        dismiss()
    }

    /**
     * Must be called before any back, close or submit path runs, since listener is lateinit and
     * those paths use it.
     */
    fun setClickHandler(handler: BottomSheetClickHandler) {
        this.listener = handler
    }

}
