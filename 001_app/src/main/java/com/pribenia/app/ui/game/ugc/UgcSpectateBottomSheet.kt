/*
 * Shows a bottom sheet for spectating a UGC table, from which the user can take a seat, add cash
 * or leave. Match data arrives as encoded bytes in the arguments, is decoded in onCreateView and
 * is rebound whenever onMatchData pushes a newer copy; every bind re-runs the wallet check. The
 * wallet LiveData drives updateInsufficientFunds, which either shows the shortfall or, when funds
 * cover the buy-in, starts an optional countdown that presses the action button by itself. Whether
 * that countdown was cancelled is stored in the host activity's flag map, so it outlives this
 * sheet instance, while all other state lives in the sheet's own fields.
 */
package com.pribenia.app.ui.game.ugc

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.analytics4.AnalyticsEvents2
import app.clock.ClockSync
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import app.databinding.PaymentStatusBaseBinding
import app.lobby.WalletSummary2
import app.util.Injector
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.cf.GameHostCF
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.objectTag
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ktextensions.setAnimatedVectorBackground
import com.pribenia.app.ktextensions.setDrawableBackground
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.wallet.WalletViewModel
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import com.pribenia.games.support.multiplay.pb.v1.hasJoined
import logging.Logger
import codec.decode
import codec.encode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.properties.Delegates
import app.data.Resource
import viewutils.gone

class UgcSpectateBottomSheet : GameBottomSheet(), MatchDataListener {

    /**
     * Latest match data; set in onCreateView and replaced by onMatchData, and read by every bind,
     * click and analytics call.
     */
    private lateinit var lMatchData: ClientPlatformData

    /**
     * Must be set through setClickHandler before the add-cash button is pressed, or reading this
     * lateinit field throws.
     */
    private lateinit var lListener: BottomSheetClickHandler

    private lateinit var lController: PlayerListController

    private var entrySection: String? = null

    private var tournament: Tournament? = null

    /**
     * Ensures the add-cash analytics event is logged once per sheet instance, even though the
     * wallet check runs on every bind and wallet update.
     */
    private var walletWarningShown: Boolean = false

    private val binding: PaymentStatusBaseBinding by dataBindingLazy(R.layout.bottom_sheet_spectate_ugc)

    /**
     * Scoped to this fragment, so each sheet gets its own wallet state, which is refreshed in
     * onResume.
     */
    private val walletViewModel: WalletViewModel by viewModels {
        Injector.getInjector(requireContext()).viewModelFactory()
    }

    /**
     * Scoped to the activity, so the tournament, ready flag and tableIdInput are shared with the
     * host screen.
     */
    private val spectateViewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    }

    /**
     * Only ever set to true in the shown code, so a countdown starts at most once per sheet
     * instance, even after it is cancelled.
     */
    private var autoClickRunning: Boolean = false

    /**
     * Corrected clock time captured in onCreateView; the join-count analytics subtracts it to
     * report how long the sheet was open.
     */
    private var startTimestamp:Long by Delegates.notNull()



    // Job driving the auto click countdown
    private var countdownJob: Job? = null

    /**
     * Counts whole seconds elapsed in the countdown; cancelAutoClick sets it to -1, so a manual
     * press during a countdown reports a clickTime of -1.
     */
    private var countdownSeconds: Int = 0

    /**
     * Looks up the flag in the activity's flag map and stores false there if the key is missing.
     * It returns true only when the stored value is true; if the activity is not a GameHostCF, the
     * map is null and the result is false.
     */
    private val autoClickCancelled: Boolean
        get() {
            val flags = (activity as? GameHostCF)?.getFlagMap()
            if (flags != null && !flags.containsKey(KEY_ANIM_CANCELLED)) {
                flags[KEY_ANIM_CANCELLED] = false
            }
            return flags?.get(KEY_ANIM_CANCELLED) == true
        }

    /**
     * Does nothing when the activity is not a GameHostCF.
     */
    private fun setAutoClickCancelled(flag:Boolean){
        (activity as? GameHostCF)?.getFlagMap()?.put(KEY_ANIM_CANCELLED,flag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returns null before calling super if the arguments carry no match data, so the sheet
        // then has no view.
        lMatchData = ClientPlatformData.decode( arguments?.getByteArray(KEY_MATCH_DATA) ?: return null)
        startTimestamp = ClockSync.instance.correctedTimeMillis
        entrySection = arguments?.getString(KEY_ENTRY_SECTION)
        tournament = spectateViewModel.tournamentProvider()
        lController = PlayerListController()
        // The controller has to be attached before bindMatchData, which hands it the player list.
        binding.recyclerView.setController(lController)
        binding.recyclerView.setItemSpacingDp(16)
        bindMatchData()

        // Inserts this sheet's layout at index 0 of the base sheet's bottom_sheet container, above
        // the base content, with full width and wrapped height.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<ViewGroup>(R.id.bottom_sheet)?.apply {
                addView(
                    binding.root,
                    0,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ),
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads the balance each time the sheet returns to the foreground, so the funds check
        // reflects cash that may have been added elsewhere.
        walletViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeWallet()

        val statusText = binding.statusText

        // Null when any link in the chain is missing; it is passed to analytics as is.
        val playersList = lMatchData.dialogueData?.ugcInfo?.playersList?.size

        val entryAmount = lMatchData.dialogueData?.ugcInfo?.buyInAmount ?: 0.0

        val maxPrizeString =
            lMatchData.dialogueData?.ugcInfo?.tableInfoList?.getOrNull(0)?.subTitle

        val extraProperties = tournament?.buildAnalyticsProps()?.toMutableMap()?.also{
            it["table_id"] = arguments?.getString(KEY_TABLE_ID)
        }

        AnalyticsEvents2.logSpectateUgcViewed(
            "Spectate Ugc BS",
            statusText,
            playersList,
            null,
            entryAmount,
            maxPrizeString,
            entrySection,
            extraProperties,
            lMatchData.dialogueData?.ugcInfo?.cTA?.isAutoClick ?: false,
            lMatchData.dialogueData?.ugcInfo?.cTA?.autoClickAnimDuration?.toInt() ?: 6,
        )
    }

    /**
     * Called with pushed updates; rebinding also re-runs the funds check, which can start the
     * countdown if it is not already running.
     */
    override fun onMatchData(matchData: ClientPlatformData) {
        this.lMatchData = matchData
        bindMatchData()
    }

    private fun observeWallet() {
        walletViewModel.cashAndWalletBalance
            .observe(viewLifecycleOwner) { resource ->
                onWalletStateChanged(resource)
            }
    }

    private fun onWalletStateChanged(resource: Resource<WalletSummary2>) {
        // Runs on every emission, loading or error included; with no balance yet, it puts the
        // binding into the complete state.
        updateInsufficientFunds()
        if (resource.isError()) {
            // On error, the balance is requested again after one second, and each further error
            // schedules another retry. The coroutine runs in the view lifecycle scope, and if that
            // scope is null no retry is made.
            viewLifecycleScope?.launch {
                delay(1000)
                walletViewModel.refresh()
            }
        }
        Logger.d(fragmentTag, "loadWalletBalance, ${resource.data}, ${resource.status}, ${resource.message}")
    }

    private fun onActionButtonClicked(isAuto: Boolean) {
        Logger.i(fragmentTag,"onActionBtnClicked")
        // A manual press during the countdown stops it first, so the animation does not fire a
        // second click afterwards.
        if(autoClickRunning && !isAuto){
            cancelAutoClick()
        }
        binding.setProgressVisible(true)
        // With a free seat, it sends a wallet update for the buy-in amount. Otherwise it leaves
        // the game and posts the arena details deeplink to the shared view model.
        if((lMatchData.dialogueData?.availableSeats ?: 0L) > 0L){

            val entryAmount = lMatchData.dialogueData?.ugcInfo?.buyInAmount ?: 0.0
            MultiPlayerSessionManager.instance.sendWalletUpdate(entryAmount, false)

            val clickType = if(isAuto){
                "AUTO"
            }else
                "MANUAL"
            AnalyticsEvents2.logSpectateUgcBsClicked(
                channelName = "Spectate Ugc BS",
                entrySection = entrySection,
                canJoin = false,
                clickType = clickType,
                isAutoClick = lMatchData.dialogueData?.ugcInfo?.cTA?.isAutoClick ?: false,
                autoClickAnimDuration = lMatchData.dialogueData?.ugcInfo?.cTA?.autoClickAnimDuration?.toInt() ?: 6,
                clickTime = countdownSeconds,
                extraProps = tournament?.buildAnalyticsProps()?.plus(mapOf())
            )
        }else{
            MultiPlayerSessionManager.instance.exitGame(false)
            spectateViewModel.tableIdInput.postEvent(getString(R.string.arena_details_screen_deeplink))
            AnalyticsEvents2.logSpectateUgcBsViewed("Spectate Ugc BS", entrySection, null, null, tournament?.buildAnalyticsProps()?.plus(mapOf()))
        }
    }

    /**
     * Picks one of three states. No balance loaded gives the complete state. A buy-in above the
     * balance shows a warning, for example a buy-in of 50.0 against 32.7 shows "You have just 32
     * in wallet". Otherwise the warning is cleared and the countdown may start.
     */
    private fun updateInsufficientFunds() {
        val entryAmount = lMatchData.dialogueData?.ugcInfo?.buyInAmount

        val totalWallet = walletViewModel.cashAndWalletBalance.value?.data?.totalCash()

        val binding = this.binding
        if (totalWallet == null) {
            binding.setCompleteState(true)
        } else if ((entryAmount ?: 0.0) > totalWallet) {
            binding.setIconVisible(true)
            binding.setCompleteState(false)
            binding.setSubtitleText("You have just ${totalWallet.toInt()} in wallet")
            if(!walletWarningShown) {
                walletWarningShown = true
                AnalyticsEvents2.logAddCashBsViewed(
                    entryPoint = "Spectate Ugc BS",
                    entrySection = entrySection,
                    walletBalance = totalWallet,
                    amount = entryAmount,
                    isHost = false,
                    meta = tournament?.buildAnalyticsProps()?.plus(mapOf())
                )
            }
        } else {
            binding.setIconVisible(false)
            binding.setCompleteState(false)
            binding.setSubtitleText(null)
            // start the auto click countdown when it is enabled
            startAutoClickCountdown()
        }
    }

    private fun startAutoClickCountdown(){

        // Only a CTA that explicitly sets isAutoClick to true starts a countdown.
        if(lMatchData.dialogueData?.ugcInfo?.cTA?.isAutoClick != true) return

        // A countdown cancelled on an earlier sheet in this activity stays cancelled.
        if(autoClickCancelled) return

        if(autoClickRunning)return
        autoClickRunning = true

        // Portrait and landscape each have drawables for 1, 2, 3 and 6 seconds; any other duration
        // uses the else branch, while the loop below still waits the full duration.
        val duration = lMatchData.dialogueData?.ugcInfo?.cTA?.autoClickAnimDuration?.toInt() ?: 6

        countdownJob = viewLifecycleScope?.launch {
            val avdRes = if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                when (duration) {
                    1 -> R.drawable.avd_overlay_progress_8_ratio_1_1_sec
                    2 -> R.drawable.avd_overlay_progress_8_ratio_1_2_sec
                    3 -> R.drawable.avd_overlay_progress_8_ratio_1_3_sec
                    6 -> R.drawable.avd_overlay_progress_8_ratio_1_6_sec
                    else -> R.drawable.avd_overlay_progress_8_ratio_1_8_sec
                }
            else
                when (duration) {
                    1 -> R.drawable.avd_overlay_progress_5_ratio_1_1_sec
                    2 -> R.drawable.avd_overlay_progress_5_ratio_1_2_sec
                    3 -> R.drawable.avd_overlay_progress_5_ratio_1_3_sec
                    6 -> R.drawable.avd_overlay_progress_5_ratio_1_6_sec
                    else -> R.drawable.avd_overlay_progress_5_ratio_1_8_sec
                }
            binding.actionButton.setAnimatedVectorBackground(avdRes)

            // For example, with a duration of 3 the loop waits three one-second delays, which
            // takes countdownSeconds from 0 to 3, then presses the button with isAuto true, and
            // analytics records clickTime 3.
            for(i in 1..duration){
                delay(1000)
                countdownSeconds = countdownSeconds + 1
            }
            onActionButtonClicked(true)
        }
    }

    /**
     * Restores the plain button background, because the job alone cannot stop the animated
     * drawable that is already running.
     */
    private fun cancelAutoClick(){
        countdownSeconds = -1
        countdownJob?.cancel()
        binding.actionButton.setDrawableBackground(R.drawable.button_primary)
    }

    private fun bindMatchData() {
        val binding = this.binding

        val availableSeats = lMatchData.dialogueData?.availableSeats

        // A missing seat count counts as zero; the same test picks the join or exit branch in
        // onActionButtonClicked.
        if((availableSeats ?: 0L) > 0L) {
            binding.setProcessingState(true)
        }else{
            binding.setProcessingState(false)
        }

        binding.setDescriptionText(lMatchData.dialogueData?.title)
        binding.setFooterText(
            lMatchData.dialogueData?.ugcInfo?.tableInfoList?.getOrNull(0)?.title
        )
        binding.setHintText(
            lMatchData.dialogueData?.ugcInfo?.tableInfoList?.getOrNull(0)?.subTitle
        )
        binding.setTitleText(
           lMatchData.dialogueData?.ugcInfo?.cTA?.text
        )

        // The fourth label is the button that leaves the table or stops the countdown; it is
        // hidden for FTUE contests or once the host view model is ready.
        if (lMatchData.isFtueContest || spectateViewModel.isReady) {
            binding.fourthLabelView.gone()
        }

        updateInsufficientFunds()

        // Listeners are set again on every bind, so each set replaces the previous one.
        binding.setPrimaryClickListener { onActionButtonClicked(false) }
        binding.setSecondaryClickListener { onAddCashClicked(binding) }
        binding.setRetryClickListener{ onGoToHomeClicked(binding) }

        // Only the UgcInviteeSpectateBS model fills the player list; any other model leaves the
        // list as it was.
        lMatchData.dialogueData?.getDialogModel().let { dm ->
            when (dm) {
                is BottomSheetData.UgcInviteeSpectateBS -> {
                    lController.setData(dm.data.ugcInfo?.playersList, false)
                }
                else -> { /* Unknown data */
                }
            }
        }

        // When there is no alertInfo, the message from an earlier bind is cleared.
        lMatchData.dialogueData?.alertInfo?.let {
            showMessage(it.text)
        } ?: clearMessage()
    }

    private fun onAddCashClicked(binding: PaymentStatusBaseBinding) {
        val totalCash =
            walletViewModel.cashAndWalletBalance.value?.data?.totalCash() ?: 0.0
        val entryAmount = lMatchData.dialogueData?.ugcInfo?.buyInAmount ?: 0.0

        Logger.d(
            binding.objectTag,
            "setAddCashBtnListener: TotalCash: $totalCash, EntryAmount: $entryAmount, ${(entryAmount - totalCash).toInt()}",
        )
        // Asks the handler for a deposit of the shortfall rounded up; for example, a buy-in of
        // 50.0 and a balance of 32.4 request ceil(17.6) = 18. A missing balance counts as 0.0.
        lListener.onActionButtonClicked(
            "PAYMENT_DEPOSIT",
            ceil(entryAmount - totalCash).toInt(),
        )
        val amountToAdd = ceil(entryAmount - totalCash)
        val eSection = arguments?.getString(KEY_ENTRY_SECTION).orEmpty()

        AnalyticsEvents2.logAddCashButtonClicked(
            "Spectate Ugc BS",
            eSection,
            entryAmount,
            totalCash,
            amountToAdd,
            false,
        )

    }

    /**
     * The first press while a countdown runs only stops it and relabels the button as exit table.
     * A press with no countdown running, or any later press, leaves the game.
     */
    private fun onGoToHomeClicked(binding: PaymentStatusBaseBinding) {

        Logger.i(binding.objectTag,"setGoToHomeBtnListener")

        when {

            // Also checks the activity-wide flag, so once any sheet in this activity has cancelled
            // the countdown, further presses leave the table.
            autoClickRunning && !autoClickCancelled -> {

                AnalyticsTracker.instance.trackExitTableClicked("Spectate Ugc BS")

                setAutoClickCancelled(true)

                // cancel anim
                cancelAutoClick()

                // update button text
                binding.fourthLabelView.setText(formatString(R.string.action_exit_table))
            }

            else -> {
                MultiPlayerSessionManager.instance.exitGame(true)

                //Analytics to capture number of players joined on the table

                val availableSeats = lMatchData.dialogueData?.availableSeats

                // Counts players whose UI state reports joined; the count is null when the player
                // list is missing.
                val joinedPlayerCount = lMatchData.dialogueData?.ugcInfo?.playersList?.count {
                    it.uIState?.hasJoined() == true
                }

                // The elapsed time since startTimestamp is reported only when seats were still
                // free.
                if((availableSeats ?: 0L) > 0L){
                    AnalyticsEvents2.logSpectateUgcJoinedCount(
                        channelName = "Spectate Ugc BS",
                        currentGame =  "Joined Player Count: $joinedPlayerCount",
                        entryDuration = ClockSync.instance.correctedTimeMillis - startTimestamp
                    )
                }
                else
                {
                    AnalyticsEvents2.logSpectateUgcJoinedCountNoDuration(
                        channelName = "Spectate Ugc BS",
                        "Joined Player Count: $joinedPlayerCount"
                    )
                }
            }
        }
    }

    fun setClickHandler(handler: BottomSheetClickHandler) {
        lListener = handler
    }

    companion object {
        private val TAG by lazy { UgcSpectateBottomSheet::class.java.simpleName }

        /**
         * Keyed by the class's canonical name and kept in the activity's flag map, so every
         * instance of this sheet in the same activity shares one flag.
         */
        private val KEY_ANIM_CANCELLED = UgcSpectateBottomSheet::class.java.let{
            "KEY_AUTOFILL_ANIM_CANCELLED_${it.canonicalName}"
        }

        private const val KEY_MATCH_DATA = "key_match_data"

        private const val KEY_ENTRY_SECTION = "key_entry_section"

        private const val KEY_TABLE_ID = "key_table_id"

        /**
         * The table id is stored only for analytics and is added to the viewed event's extra
         * properties in onViewCreated.
         */
        fun newInstance(
            matchData: ClientPlatformData,
            entrySection: String?,
            tableId: String?,
        ): UgcSpectateBottomSheet {
            return UgcSpectateBottomSheet().apply {
                arguments =
                    Bundle().apply {
                        // The match data travels as encoded bytes and is decoded again in
                        // onCreateView.
                        putByteArray(KEY_MATCH_DATA, matchData.encode())
                        putString(KEY_ENTRY_SECTION, entrySection)
                        putString(KEY_TABLE_ID, tableId)
                    }
            }
        }
    }
}
