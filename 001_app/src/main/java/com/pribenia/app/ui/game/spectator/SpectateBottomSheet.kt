/*
 * Shows a bottom sheet for watching a multiplayer table, from which the user can expand or
 * collapse the panel, take a seat, leave the table or exit. The factory packs the spectator data,
 * the action buttons as protobuf bytes and the analytics details into fragment arguments.
 * onCreateView reads them back, logs an opened event and inserts the data-bound layout into the
 * base sheet. onViewCreated wires the click handlers and the back key. Later match data arriving
 * through onMatchData replaces the spectator and the buttons and rebinds them.
 */
package com.pribenia.app.ui.game.spectator

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsTracker
import app.databinding.SpectatorSheetBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import app.remote.FindTableOptions
import app.ui2.gone
import app.ui2.visible
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.pauseAnimatedVector
import com.pribenia.app.ktextensions.resumeAnimatedVector
import com.pribenia.app.ktextensions.secondsSince
import com.pribenia.app.ktextensions.setAnimatedVectorBackground
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray

/**
 * lSpectator, lActionButtons and lTournamentTableAnalytics must be set by onCreateView before
 * onViewCreated, any handler or the back key reads them; onMatchData can later replace the first
 * two.
 */
class SpectateBottomSheet : GameBottomSheet(), MatchDataListener {

    /**
     * One binding instance is inflated lazily and reused for the sheet's whole view; onCreateView
     * attaches its root to the base sheet.
     */
    private val spectateBinding by dataBindingLazy<SpectatorSheetBinding>(R.layout.bottom_sheet_spectate)
    /**
     * Scoped to the activity, so the tournament provider and the event channels are shared with
     * the host screen.
     */
    private val viewModel by activityViewModels<GameHostCFViewModel> {
        GameHostCFViewModel.GameHostCFViewModelFactory(
            resources
        )
    }

    private lateinit var lSpectator: SpectatorCF
    private lateinit var lActionButtons: ActionButtons
    private lateinit var lTournamentTableAnalytics: TournamentTableAnalytics

    /**
     * Every analytics call reports gameStateStartTime.secondsSince() as elapsed time; it stays 0
     * if the argument is missing.
     */
    private var gameStateStartTime: Long = 0L

    private var isFtueContest: Boolean = false
    /**
     * Holds the state the panel is moving to; onViewCreated sets it to true, and the expand toggle
     * and the back key flip it back to false.
     */
    private var isExpanded: Boolean = false
    /**
     * Stays true for 2000 ms after a first back press; a second press inside that window exits the
     * game.
     */
    private var backPressPending: Boolean = false

    /**
     * Read from the provider once, on first use; when it is null, analytics get null props and a
     * null subtype.
     */
    private val tournament: Tournament? by lazy {
        viewModel.tournamentProvider()
    }

    /**
     * Start of helper function for animation
     */
    private fun swapViews(viewToShow: View, viewToHide: View) {
        // Slides the whole sheet down by its own height over 300 ms, so the swap happens while the
        // sheet is off screen.
        spectateBinding.root.animate()
            .withEndAction {
                onSwapComplete(viewToShow, viewToHide)
            }
            .translationY(
                spectateBinding.root.height.toFloat()
            )
            .setDuration(300)
            .start()
    }

    private fun onSwapComplete(viewToShow: View, viewToHide: View) {
        // If getViewLifecycleScope returns null, the ?. skips the swap and the slide back, and the
        // sheet stays translated down.
        getViewLifecycleScope()?.launch {
            viewToShow.visible()
            viewToHide.gone()
            // Slides back with the default animation duration once the visibility change is done.
            spectateBinding.root
                .animate()
                .translationY(0f)
                .start()
        }
    }

    /**
     * End of helper functions for animation
     */

    private fun logSpectateEvent() {
        // The exit button and the timed isFtueContest flow both end here: an exit log followed by
        // the session request.
        AnalyticsTracker.instance.logSpectateDialogEvent(
            "SpectateDialog",
            lTournamentTableAnalytics.tableId,
            lTournamentTableAnalytics.tableRank,
            lTournamentTableAnalytics.tableSelectionIntent,
            gameStateStartTime.secondsSince(),
            tournament?.let { it.buildAnalyticsProps() },
        )
        MultiPlayerSessionManager.instance.sendRequest740()
    }


    /**
     * Start of action functions
     */
    private fun onExpandToggle(view: View) {
        // Flipped before the branch, so isExpanded names the state being entered. For example,
        // true becomes false, which takes the collapse branch.
        isExpanded = !isExpanded
        if (isExpanded) {
            // expand
            swapViews(spectateBinding.footer.rootLayout, spectateBinding.header.root)
            AnalyticsTracker.instance.logSpectateExpanded(
                lTournamentTableAnalytics.tableId,
                tournament?.safeSubType,
                gameStateStartTime.secondsSince(),
                tournament?.let { it.buildAnalyticsProps() })
        } else {
            // collapse
            swapViews(spectateBinding.header.root, spectateBinding.footer.rootLayout)
            AnalyticsTracker.instance.logSpectateCollapsed(
                lTournamentTableAnalytics.tableId,
                tournament?.safeSubType,
                gameStateStartTime.secondsSince(),
                tournament?.let { it.buildAnalyticsProps() })
        }
    }

    private fun onCloseClicked(view: View) {
        AnalyticsTracker.instance.logSpectateCloseClicked(
            lTournamentTableAnalytics.tableId,
            "SpectateDialog",
            gameStateStartTime.secondsSince(),
            tournament?.let { it.buildAnalyticsProps() })
        // Leaving is requested as an event on the shared view model; this handler does not dismiss
        // the sheet itself.
        viewModel.tournamentRequests.postEvent(
            FindTableOptions(
                leaveActiveTable = true,
            )
        )
    }

    private fun onSitHereClicked(view: View) {
        // entry_section comes from create and may be null.
        AnalyticsTracker.instance.logSpectateSitHere(
            lTournamentTableAnalytics.tableId,
            "SpectateDialog",
            gameStateStartTime.secondsSince(),
            arguments?.getString("entry_section"),
            tournament?.let { it.buildAnalyticsProps() })
        // No seat request is sent here; the handler only logs and posts true on the shared
        // loadingChannel.
        viewModel.loadingChannel.postEvent(true)
    }

    private fun onExitClicked(view: View) {
        logSpectateEvent()
    }

    /**
     * End of action functions
     */


    private fun onBackPressed(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-up of back is consumed. Every other key event, including back's key-down,
        // returns false and goes to the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // In portrait while expanded, back only clears isExpanded and collapses the sheet. It
            // neither exits nor opens the double-press window.
            if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && isExpanded) {
                isExpanded = !isExpanded
                swapViews(spectateBinding.header.root, spectateBinding.footer.rootLayout)
            } else {
                // The second back press inside the window ends the match session and then closes
                // the sheet.
                if (backPressPending) {
                    MultiPlayerSessionManager.instance.exitGame(true)
                    dismiss()
                } else {
                    // The first back press only warns. It then opens a 2000 ms window that a
                    // coroutine closes, as long as the view scope is available.
                    Toast.makeText(
                        context,
                        R.string.dont_press_back_alert_in_game,
                        Toast.LENGTH_SHORT
                    ).show()
                    backPressPending = true
                    getViewLifecycleScope()?.launch {
                        delay(2000)
                        backPressPending = false
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * The layout's highlighted and expanded variables receive the disabled flags of switchTable
     * and exit, not the sheet's own expansion state; a missing button gives null.
     */
    private fun bindActionButtons() {
        spectateBinding.spectator = lSpectator
        spectateBinding.highlighted = lActionButtons.switchTable?.disabled
        spectateBinding.expanded = lActionButtons.exit?.disabled
    }

    /**
     * Data is ignored unless userActions is present and the dialogue decodes to a SpectateBS
     * model. The analytics details and the alert message are not refreshed here.
     */
    override fun onMatchData(matchData: ClientPlatformData) {
        val userActions = matchData.userActions
        if (userActions != null) {
            val matchModel = matchData.dialogueData?.getDialogModel()
            if (matchModel is BottomSheetData.SpectateBS) {
                lSpectator = matchModel.data
                lActionButtons = userActions
                bindActionButtons()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When create received null actionButtons, the bytes are null. The method then returns
        // null before calling super, so no view is built and the lateinit fields stay unset.
        val bytes = requireArguments().getByteArray("key_action_buttons") ?: return null
        val root = super.onCreateView(inflater, container, savedInstanceState)

        requireArguments().apply {
            // The casts throw if a key is missing or holds a different type.
            lSpectator = getSerializable("key_spectator") as SpectatorCF
            lActionButtons = ActionButtons.decodeFromByteArray(bytes)
            isFtueContest = getBoolean("key_is_ftue_contest")
            gameStateStartTime = getLong("key_game_state_start_time")
            lTournamentTableAnalytics =
                getParcelable<Parcelable>("key_tournament_table_analytics") as TournamentTableAnalytics
        }
        // Logged once for each view creation, using the values just restored from the arguments.
        AnalyticsTracker.instance.logSpectateOpened(
            lTournamentTableAnalytics.tableId,
            lSpectator.spectatorCount,
            lSpectator.availableSeats,
            lSpectator.roundStatus,
            gameStateStartTime.secondsSince(),
            tournament?.safeSubType,
            MultiPlayerSessionManager.instance.getActiveMatchId(),
            tournament?.let { it.buildAnalyticsProps() },
        )

        // Only the spectator is bound here; the button flags and click handlers are bound in
        // onViewCreated.
        spectateBinding.spectator = lSpectator

        // The layout is inserted at index 0 with full width and wrapped height; if no bottom_sheet
        // group is found, the layout is never attached.
        root?.findViewById<ViewGroup>(R.id.bottom_sheet)?.addView(
            spectateBinding.root,
            0,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        return root
    }

    override fun onPause() {
        super.onPause()
        // The button's vector animation is paused and resumed together with the fragment, so a
        // timed progress drawable does not run in the background.
        spectateBinding.footer.actionButton.pauseAnimatedVector()
    }

    override fun onResume() {
        super.onResume()
        spectateBinding.footer.actionButton.resumeAnimatedVector()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset to true on each view creation, whatever state a previous view had.
        isExpanded = true
        spectateBinding.highlighted = lActionButtons.switchTable?.disabled
        spectateBinding.expanded = lActionButtons.exit?.disabled

        // primary toggles the panel, action leaves the table, dismiss runs the exit logging, and
        // secondary takes a seat.
        spectateBinding.primaryClick = View.OnClickListener(::onExpandToggle)
        spectateBinding.actionClick = View.OnClickListener(::onCloseClicked)
        spectateBinding.dismissClick = View.OnClickListener(::onExitClicked)
        spectateBinding.secondaryClick = View.OnClickListener(::onSitHereClicked)

        dialog?.setOnKeyListener(this::onBackPressed)

        // An alert from the spectator data shows as the sheet message; without one, any earlier
        // message is cleared.
        val alertInfo = lSpectator.alertInfo
        if (alertInfo != null) {
            showMessage(alertInfo.text)
        } else {
            clearMessage()
        }

        // Waits 1 s, runs a progress drawable picked by orientation and duration, waits the
        // duration, then logs the exit. For example, portrait with 6 picks the _8_ratio_1_6_sec
        // drawable, and logSpectateEvent runs about 7 s after the view is created.
        if (isFtueContest) {
            getViewLifecycleScope()?.launch {
                delay(1000L)
                val durationInSec = requireArguments().getInt("key_spectate_duration_in_sec")
                val animatedVector =
                    if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        // Only 1, 2, 3 and 6 have their own drawables. Any other value, such as 4
                        // or 0, picks the _8_sec variant, while the delay below still uses the
                        // given value.
                        when (durationInSec) {
                            1 -> R.drawable.avd_overlay_progress_8_ratio_1_1_sec
                            2 -> R.drawable.avd_overlay_progress_8_ratio_1_2_sec
                            3 -> R.drawable.avd_overlay_progress_8_ratio_1_3_sec
                            6 -> R.drawable.avd_overlay_progress_8_ratio_1_6_sec
                            else -> R.drawable.avd_overlay_progress_8_ratio_1_8_sec
                        }
                    } else {
                        when (durationInSec) {
                            1 -> R.drawable.avd_overlay_progress_7_ratio_1_1_sec
                            2 -> R.drawable.avd_overlay_progress_7_ratio_1_2_sec
                            3 -> R.drawable.avd_overlay_progress_7_ratio_1_3_sec
                            6 -> R.drawable.avd_overlay_progress_7_ratio_1_6_sec
                            else -> R.drawable.avd_overlay_progress_7_ratio_1_8_sec
                        }
                    }
                val view = spectateBinding.footer.actionButton
                view.setAnimatedVectorBackground(animatedVector)
                // The Int is multiplied by a Long, so the product is computed as a Long.
                delay(durationInSec * 1000L)
                logSpectateEvent()
            }
        }
    }

    companion object Factory {
        /**
         * javaClass here is the companion object's class, so the canonical name ends in .Factory.
         */
        private val CLASS_NAME by lazy {
            javaClass.canonicalName
        }

        /**
         * Every input goes into the arguments Bundle, so the fragment can rebuild its state when
         * it is recreated. The protobuf buttons are stored as encoded bytes, and null buttons
         * store a null array.
         */
        fun create(
            spectator: SpectatorCF,
            actionButtons: ActionButtons?,
            isFtueContest: Boolean,
            spectateDurationInSec: Int,
            gameStateStartTime: Long,
            tournamentTableAnalytics: TournamentTableAnalytics,
            entrySection: String?,
        ): SpectateBottomSheet {
            return SpectateBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("key_spectator", spectator)
                    putByteArray("key_action_buttons", actionButtons?.encodeToByteArray())
                    putBoolean("key_is_ftue_contest", isFtueContest)
                    putInt("key_spectate_duration_in_sec", spectateDurationInSec)
                    putLong("key_game_state_start_time", gameStateStartTime)
                    putParcelable("key_tournament_table_analytics", tournamentTableAnalytics)
                    putString("entry_section", entrySection)
                }
            }
        }
    }
}
