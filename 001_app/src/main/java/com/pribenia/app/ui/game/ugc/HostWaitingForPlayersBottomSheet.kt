/*
 * A bottom sheet for the host of a user-created room while players join. onCreateView decodes the
 * match data from the arguments and wires three click listeners. onViewCreated then runs
 * onMatchData, which binds the title, invite hint, CTA text, player list and alert message, and
 * may start an auto-click countdown coroutine that ends by sending the start-game request. A
 * cancelled flag lives in the host activity's flag map under AUTOFILL_CANCELLED_KEY and outlives
 * this instance, so once the host cancels or invites, later binds do not start the countdown.
 * setClickHandler must be called before any invite action, because listener is lateinit.
 */
package com.pribenia.app.ui.game.ugc

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics4.AnalyticsEvents2
import app.clock.ClockSync
import app.databinding.CollusionPanelBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.cf.GameHostCF
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ktextensions.setAnimatedVectorBackground
import com.pribenia.app.ktextensions.setDrawableBackground
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcDataCF
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcPlayerInfoCF
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import com.pribenia.games.support.multiplay.pb.v1.hasJoined
import logging.Logger
import codec.MatchDataCodec
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * As a MatchDataListener, onMatchData can be called again with fresh data, which rebinds the whole
 * sheet.
 */
class HostWaitingForPlayersBottomSheet : GameBottomSheet(), MatchDataListener {

    /**
     * Replaced on every onMatchData call; the click listeners read whatever value is current when
     * they fire.
     */
    private lateinit var matchData: ClientPlatformData
    /**
     * Read once, lazily; only the value "PUBLIC" makes the invite code appear as the hint.
     */
    private val privacyType by lazy { requireArguments().getString("key_privacy_type") }
    private val binding: CollusionPanelBinding by dataBindingLazy(R.layout.bottom_sheet_host_waiting_for_players)
    private lateinit var playerListController: PlayerListController
    /**
     * Set only through setClickHandler; onInviteMoreClicked throws
     * UninitializedPropertyAccessException if that was never called.
     */
    private lateinit var listener: BottomSheetClickHandler
    private var subtitleText: String = ""
    private var titleText: String = ""

    /**
     * A one-way latch: set on the first countdown start and never cleared, so each instance runs
     * the countdown at most once, even after a reset.
     */
    private var autoClickStarted = false
    private var autoClickJob: Job? = null
    /**
     * Counts whole seconds waited. resetAutoClickCountdown sets it to -1, so a later manual start
     * logs -1.
     */
    private var elapsedSeconds = 0
    private val viewModel by activityViewModels<GameHostCFViewModel> {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    }
    private val tournament by lazy { viewModel.tournamentProvider.invoke() }
    /**
     * Assigned in onCreateView; reading it earlier throws IllegalStateException.
     */
    private var startTimestamp by Delegates.notNull<Long>()

    /**
     * Runs only when the CTA is marked auto-click, the shared cancelled flag is not set and no
     * countdown has started yet.
     */
    private fun startAutoClickCountdown() {
        if (matchData.dialogueData?.ugcInfo?.cTA?.isAutoClick != true) {
            return
        }
        if (hasAutoClickFlag()) return
        if (autoClickStarted) return
        autoClickStarted = true
        val autoClickDuration =
            matchData.dialogueData?.ugcInfo?.cTA?.autoClickAnimDuration?.toInt() ?: 6
        binding.titleText.text = getStringRes(R.string.action_wait_for_others)
        // If the scope is null, nothing launches and autoClickJob stays null, but autoClickStarted
        // is already true.
        autoClickJob = viewLifecycleScope?.launch {
            // Portrait and other orientations use separate drawable sets. The duration is rounded
            // up to the next available animation length; for example 8 maps to the 10-second
            // drawable. Values of 0, below 0 or above 25 fall to the 30-second one.
            val avdRes = if (requireActivity().resources.configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT
            ) {
                when (autoClickDuration) {
                    1 -> R.drawable.avd_overlay_progress_8_ratio_1_1_sec
                    2 -> R.drawable.avd_overlay_progress_8_ratio_1_2_sec
                    3 -> R.drawable.avd_overlay_progress_8_ratio_1_3_sec
                    in 4..6 -> R.drawable.avd_overlay_progress_8_ratio_1_6_sec
                    in 7..10 -> R.drawable.avd_overlay_progress_8_ratio_1_10_sec
                    in 11..12 -> R.drawable.avd_overlay_progress_8_ratio_1_12_sec
                    in 13..15 -> R.drawable.avd_overlay_progress_8_ratio_1_15_sec
                    in 16..20 -> R.drawable.avd_overlay_progress_8_ratio_1_20_sec
                    in 21..25 -> R.drawable.avd_overlay_progress_8_ratio_1_25_sec
                    else -> R.drawable.avd_overlay_progress_8_ratio_1_30_sec
                }
            } else {
                when (autoClickDuration) {
                    1 -> R.drawable.avd_overlay_progress_6_ratio_1_1_sec
                    2 -> R.drawable.avd_overlay_progress_6_ratio_1_2_sec
                    3 -> R.drawable.avd_overlay_progress_6_ratio_1_3_sec
                    in 4..6 -> R.drawable.avd_overlay_progress_6_ratio_1_6_sec
                    in 7..10 -> R.drawable.avd_overlay_progress_6_ratio_1_10_sec
                    in 11..12 -> R.drawable.avd_overlay_progress_6_ratio_1_12_sec
                    in 13..15 -> R.drawable.avd_overlay_progress_6_ratio_1_15_sec
                    in 16..20 -> R.drawable.avd_overlay_progress_6_ratio_1_20_sec
                    in 21..25 -> R.drawable.avd_overlay_progress_6_ratio_1_25_sec
                    else -> R.drawable.avd_overlay_progress_6_ratio_1_30_sec
                }
            }
            binding.actionButton.setAnimatedVectorBackground(avdRes)
            // For 0 or negative durations the wait is skipped, so the start request goes out at
            // once while the 30-second animation plays.
            if (1 <= autoClickDuration) {
                repeat(autoClickDuration) {
                    delay(1_000L)
                    elapsedSeconds++
                }
            }
            // Reached only if every delay completes; cancelling the job during a delay stops the
            // coroutine before this call.
            sendStartGameEvent(true)
        }
    }

    /**
     * Seeds the flag with false the first time it is read, then returns it. When the activity is
     * not a GameHostCF, there is no map and the result is false.
     */
    private fun hasAutoClickFlag(): Boolean {
        val flagMap = (activity as? GameHostCF)?.getFlagMap()
        flagMap?.apply {
            if (!containsKey(AUTOFILL_CANCELLED_KEY)) {
                this[AUTOFILL_CANCELLED_KEY] = false
            }
        }
        return flagMap?.get(AUTOFILL_CANCELLED_KEY) ?: false
    }

    /**
     * Only UgcHostStartGameBS dialog models are bound; any other model leaves the view as it was,
     * although matchData is still replaced.
     */
    override fun onMatchData(matchData: ClientPlatformData) {
        this.matchData = matchData
        when (val dialogData = matchData.dialogueData?.getDialogModel()) {
            is BottomSheetData.UgcHostStartGameBS -> {
                val ugcData = dialogData.data
                bindUgcData(ugcData)
            }
            else -> {}
        }
    }

    /**
     * Blocks only when isClickable is explicitly false, so a null CTA still lets the invite go
     * through.
     */
    fun onInviteMoreClicked(btnSource: String?, btnText: String?) {
        if (matchData.dialogueData?.ugcInfo?.cTA?.isClickable == false) {
            return
        }
        // Marking the flag cancelled keeps any later bind from starting the countdown.
        setAutoClickCancelled(true)
        AnalyticsEvents2.logUgcRoomUserJoinedInviteClicked(
            matchData.dialogueData?.ugcInfo?.playersList?.size,
            null,
            "Host Waiting For Players BS",
            btnText,
            btnSource,
            arguments?.getString("key_entry_section"),
            tournament?.buildAnalyticsProps()
        )
        listener.onActionButtonClicked("CONNECTIONS")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returning null when the bytes are absent or do not decode means no view is created, and
        // onViewCreated is not called.
        val gameConfigBytes = requireArguments().getByteArray("key_match_data")
        matchData = gameConfigBytes?.let {
            MatchDataCodec.decode(
                ClientPlatformData,
                gameConfigBytes
            )
        } ?: return null
        playerListController = PlayerListController(this::onInviteMoreClicked)
        startTimestamp = ClockSync.correctedTimeMillis

        binding.recyclerView.setController(playerListController)
        binding.recyclerView.setItemSpacingDp(16)

        // The invite-code button reads the code from the top-level ugcInfo, not from dialogueData.
        binding.tertiaryClickListener = View.OnClickListener {
            onInviteMoreClicked(
                btnSource = "InviteCodeBtn",
                btnText = matchData.ugcInfo?.ugcInviteCode
            )
        }

        binding.secondaryClickListener = View.OnClickListener {
            val cta = matchData.dialogueData?.ugcInfo?.cTA
            // Unlike the other buttons, this one needs isClickable to be exactly true; a null CTA
            // blocks it.
            if (cta?.isClickable != true) return@OnClickListener

            when (cta?.action) {
                "START_GAME" -> {
                    sendStartGameEvent(auto = false)
                }

                "INVITE_PLAYERS" -> {
                    // Stops the running countdown before inviting; onInviteMoreClicked then sets
                    // the cancelled flag.
                    resetAutoClickCountdown()
                    onInviteMoreClicked(btnSource = "PrimaryCta", btnText = null)
                }

                else -> {
                    Logger.e(
                        binding.getObjectTag(),
                        "unhandled action for HostWaitingForPlayersBottomSheet ctaButton"
                    )
                }
            }
        }

        // Has two roles. While a countdown runs and is not cancelled, the first press cancels it
        // and relabels the title. Otherwise the press exits the game.
        binding.primaryClickListener = View.OnClickListener {
            val cta = matchData.dialogueData?.ugcInfo?.cTA
            if (cta?.isClickable == false) return@OnClickListener

            if (autoClickStarted && !hasAutoClickFlag()) {
                AnalyticsEvents2.logBackButtonClicked(
                    "Host Waiting For Players BS",
                    arguments?.getString("key_entry_section"),
                    tournament?.buildAnalyticsProps()
                )
                setAutoClickCancelled(true)
                resetAutoClickCountdown()
                binding.titleText.text = getStringRes(R.string.action_exit_table)
                return@OnClickListener
            }

            MultiPlayerSessionManager.instance.exitGame(true)
            // Counts only players whose UI state reports joined; a missing list logs "null".
            val playerCount =
                matchData.dialogueData?.ugcInfo?.playersList?.count { it.uIState?.hasJoined() == true }
            AnalyticsEvents2.logCancelClicked(
                entryPoint = "Host Waiting For Players BS",
                info = "Joined Player Count: $playerCount",
                waitTime = ClockSync.correctedTimeMillis - startTimestamp
            )
        }

        // Inserts the binding at index 0 of the base sheet's bottom_sheet container, full width
        // and wrap height; if that container is absent, the binding is not attached.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            findViewById<ViewGroup>(R.id.bottom_sheet)?.addView(
                binding.root,
                0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onMatchData, because bindUgcData starts the countdown and that start
        // checks this flag.
        if (matchData.dialogueData?.ugcInfo?.cTA?.isClickable == false) {
            // Clear the cancelled flag when the CTA is not clickable
            setAutoClickCancelled(false)
        }
        onMatchData(matchData)

        AnalyticsEvents2.logHostWaitingBsViewed(
            "Host Waiting For Players BS",
            arguments?.getString("key_entry_section"),
            tournament?.buildAnalyticsProps()
        )
    }

    /**
     * The countdown start comes before the enabled check, so a CTA the server later disables
     * cancels a countdown that was started on an earlier bind.
     */
    private fun bindUgcData(ugcData: UgcDataCF) {
        binding.label = ugcData.title

        val hintValue = if (privacyType == "PUBLIC") {
            matchData.ugcInfo?.ugcInviteCode
        } else {
            null
        }
        binding.hint = hintValue

        binding.setEnabled(ugcData.ugcInfo?.cTA?.enabled)
        binding.subtitle = ugcData.ugcInfo?.cTA?.text
        binding.title = ugcData.ugcInfo?.cTA?.belowButtonText
        setPlayersData(ugcData.ugcInfo?.playersList)
        startAutoClickCountdown()
        // For example, the first bind has enabled true and starts the countdown; the next has
        // enabled false, so the countdown is reset and the flag is set.
        if (ugcData.ugcInfo?.cTA?.enabled == false && autoClickStarted && !hasAutoClickFlag()) {
            setAutoClickCancelled(true)
            binding.setChecked(false)
            resetAutoClickCountdown()
            binding.titleText.text = getStringRes(R.string.cancel)
        }
        // With no alert info, any message shown earlier is cleared.
        matchData.dialogueData?.alertInfo?.let {
            showMessage(it.text)
        } ?: clearMessage()
    }

    private fun setPlayersData(data: List<UgcPlayerInfoCF>?) {
        playerListController.setData(
            data,
            matchData.dialogueData?.availableSeats?.toInt() != 0
        )
    }

    /**
     * Does not clear autoClickStarted, so a reset countdown never restarts in this instance.
     */
    private fun resetAutoClickCountdown() {
        elapsedSeconds = -1
        autoClickJob?.cancel()
        binding.actionButton.setDrawableBackground(R.drawable.button_primary)
    }

    /**
     * Does nothing when the activity is not a GameHostCF.
     */
    private fun setAutoClickCancelled(isCancelled: Boolean) {
        (activity as? GameHostCF)?.getFlagMap()?.apply {
            this[AUTOFILL_CANCELLED_KEY] = isCancelled
        }
    }

    fun setClickHandler(handler: BottomSheetClickHandler) {
        this.listener = handler
    }

    /**
     * Shared by the countdown and the manual START_GAME button; auto only changes the logged
     * trigger label.
     */
    private fun sendStartGameEvent(auto: Boolean) {
        MultiPlayerSessionManager.instance.sendRequest800()
        AnalyticsEvents2.logStartGameAction(
            "Host Waiting For Players BS",
            arguments?.getString("key_entry_section"),
            tournament?.buildAnalyticsProps(),
            matchData.dialogueData?.ugcInfo?.playersList?.count { it.uIState?.hasJoined() == true },
            matchData.dialogueData?.ugcInfo?.cTA?.isAutoClick ?: false,
            matchData.dialogueData?.ugcInfo?.cTA?.autoClickAnimDuration?.toInt() ?: 6,
            elapsedSeconds,
            if (auto) {
                "AUTO"
            } else {
                "MANUAL"
            }
        )
        binding.setChecked(true)
    }

    companion object {
        private val TAG = javaClass.simpleName

        /**
         * The match data travels as encoded bytes in the arguments, and onCreateView decodes them.
         */
        fun newInstance(
            matchData: ClientPlatformData,
            privacyType: String?,
            entrySection: String?,
        ): HostWaitingForPlayersBottomSheet =
            HostWaitingForPlayersBottomSheet().apply {
                arguments = Bundle().apply {
                    putByteArray("key_match_data", MatchDataCodec.encode(matchData))
                    putString("key_privacy_type", privacyType)
                    putString("key_entry_section", entrySection)
                }
            }

        /**
         * Adding the class name keeps this entry apart from other keys in the activity's shared
         * flag map.
         */
        private val AUTOFILL_CANCELLED_KEY =
            "KEY_AUTOFILL_ANIM_CANCELLED_${HostWaitingForPlayersBottomSheet::class.java.canonicalName}"
    }

}
