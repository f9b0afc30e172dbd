/*
 * Shows a bottom sheet for reporting another player, with the current screen (HOME, CHEATING,
 * BEHAVIOR, OTHER, PROCESSING) kept in a view model scoped to this destination. onCreate decodes
 * the match data and builds the list controller. onCreateView then filters the other players,
 * resets the view model and binds the header. Each user action (choosing a reason, toggling a
 * colluder, going back) changes view-model fields and calls refreshUi, which pushes the view model
 * and players into the controller. Submitting logs analytics, sends a ReportRequest built from the
 * match's contest details and follows the result to PROCESSING, the thanks screen or back to the
 * chosen reason.
 */
package com.pribenia.app.ui.collusion

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.collusion.ReportedPlayerProfile
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.navigateSafelyPopUpToInclusive
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import app.databinding.ProfileListBinding
import livedata.observe
import pbandk.decodeFromByteArray
import app.report.ReportPayload
import app.report.ReportRequest
import app.dialogue.PlainBottomSheet
import app.analytics2.ReportAnalytics
import app.util.Injector
import androidx.navigation.navGraphViewModels

class PlayerReportBottomSheet : PlainBottomSheet() {


    private val binding by dataBindingLazy<ProfileListBinding>(R.layout.bottom_sheet_player_report)

    private val args: PlayerReportBottomSheetArgs by navArgs()

    // Shared with the rest of the report flow through the back stack entry of this destination
    private val viewModel: PlayerReportViewModel by navGraphViewModels(R.id.playerReportBottomSheet) {
        // The factory is fetched on first access and needs a context, so the view model can only
        // be read once the fragment is attached.
        Injector.getInjector(requireContext()).viewModelFactory()
    }

    /**
     * Stays null until onCreateView and never holds the reported player; null or empty turns the
     * CHEATING prompt into the plain text prompt.
     */
    private var otherPlayers: List<ReportedPlayerProfile>? = null

    /**
     * Assigned in onCreate, so bindReportedPlayer and refreshUi must not run before it.
     */
    private lateinit var lController: PlayerReportBSController

    /**
     * Every analytics call and the report payload read contestDetails from this, so it must be
     * decoded before the view is created.
     */
    private lateinit var lMatchData: ClientPlatformData

    /**
     * Only onTextChanged acts, copying the whole text into the view model on each keystroke
     * without calling refreshUi.
     */
    private val textWatcher = (object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.comment = s.toString()
        }

        override fun afterTextChanged(s: Editable?) = Unit

    })

    /**
     * For CHEATING the prompt depends on the list: two other players give the colluder-selection
     * prompt, while an empty list gives the text prompt; the PROCESSING text is hidden by
     * refreshUi anyway.
     */
    private fun promptFor(bsState: PlayerReportBSState): String = when (bsState) {
        PlayerReportBSState.HOME -> formatString(R.string.report_player_prompt)
        PlayerReportBSState.CHEATING -> if (otherPlayers.isNullOrEmpty()) formatString(R.string.report_player_reason_text_prompt) else formatString(R.string.report_player_colluders_selection_prompt)
        PlayerReportBSState.BEHAVIOR -> formatString(R.string.report_player_reason_text_prompt)
        PlayerReportBSState.OTHER -> formatString(R.string.report_player_reason_text_prompt)
        PlayerReportBSState.PROCESSING -> ""
    }

    /**
     * Tapping a player once adds their id and tapping again removes it; the list is then redrawn
     * so the selection shows.
     */
    private fun selectColludingPlayer(player: ReportedPlayerProfile) {
        if (player.playerId in viewModel.selectedColluders)
            viewModel.selectedColluders.remove(player.playerId)
        else
            viewModel.selectedColluders.add(player.playerId)
        refreshUi()
    }

    private fun sendReportPlayersRequest() {

        // Logged before the contest details are checked, so a click is recorded even when no
        // request is sent.
        ReportAnalytics.logUserReportClicked(
            entryPoint = args.entryPoint,
            reportUserId = args.reportedPlayer.playerId,
            colluderUserIds = viewModel.selectedColluders,
            comment = viewModel.comment,
            relationship = args.relationship,
            reason = PlayerReportBSState.getLabel(viewModel.state),
            roomId = lMatchData.contestDetails?.roomId,
            meta = args.tournament?.buildAnalyticsProps()
        )

        lMatchData.contestDetails?.let { contestDetails ->
            val tagString = this.getFragmentTag()
            val tourState = viewModel.state.toString()
            val selectedPlayers = viewModel.selectedColluders
            val game = contestDetails.gameLabel
            val house = contestDetails.houseId
            val tourId = contestDetails.tourId
            val tableId = contestDetails.tableId
            val matchId = args.matchId
            val reason = viewModel.comment
            // Read before observing, because IN_PROGRESS overwrites viewModel.state with
            // PROCESSING; ERROR restores this value and SUCCESS labels the reason with it.
            val state = viewModel.state
            val roomId = contestDetails.roomId
            val reportPayload = ReportPayload(
                gameId = game,
                houseId = house,
                roomId = roomId,
                tournamentId = tourId,
                tableId = tableId,
                matchId = matchId,
                metadata = mapOf("reason" to reason)
            )
            val reportRequest = ReportRequest(
                reportSource = tagString,
                reportType = tourState,
                playerIds = selectedPlayers,
                reportPayload = reportPayload
            )
            viewModel.reportPlayers(reportRequest).observe(viewLifecycleOwnerOrNull) { resource ->
                when (resource.status) {
                    ResultState.IN_PROGRESS -> {
                        viewModel.state = PlayerReportBSState.PROCESSING
                        refreshUi()
                    }

                    ResultState.SUCCESS -> {
                        // Converted to an array for the navigation arguments.
                        val players = viewModel.selectedColluders.toTypedArray()
                        val description = viewModel.comment
                        val tournament = args.tournament
                        val profile = args.reportedPlayer
                        val relationship = args.relationship
                        val bsStateName = PlayerReportBSState.getLabel(state)
                        val room = lMatchData.contestDetails?.roomId

                        val action = PlayerReportDirections.actionPlayerReportToThanks(
                            reportedPlayer = profile,
                            entryPoint = "User player reporting BS",
                            tournament = tournament,
                            relationship = relationship,
                            reason = bsStateName,
                            roomId = room,
                            comment = description,
                            colluderUserIds = players
                        )
                        // Pops this sheet off inclusively, so going back from the thanks screen
                        // does not return to the sheet.
                        navigateSafelyPopUpToInclusive(R.id.playerReportBottomSheet, action)
                    }

                    ResultState.ERROR -> {
                        // Returns to the reason screen with the comment and selections intact, so
                        // the user can resubmit.
                        viewModel.state = state
                        refreshUi()
                    }

                    else -> Unit
                }
            }
        } ?: run {
            // Without contest details no request is built and the state is left unchanged.
            Toast.makeText(requireContext(), "Something went wrong, please try again.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Sets the controller on the list before the first refreshUi, which would otherwise render
     * nothing.
     */
    private fun bindReportedPlayer(reportedPlayer: ReportedPlayerProfile) {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            title = reportedPlayer.photoUrl
            hint = "Report ${reportedPlayer.displayName}"
            label = reportedPlayer.locationString
            // The right control acts as back and the left one closes the sheet.
            setOnRightClick { view ->
                onBackClick(view)
            }
            setOnLeftClick { view ->
                onCloseClick(view)
            }
            recyclerView.setController(lController)
        }
        refreshUi()
    }

    private fun onBackClick(view: View) {
        // Going back changes only the screen; the comment and selected colluders survive until
        // resetState.
        viewModel.state = PlayerReportBSState.HOME
        refreshUi()
    }

    private fun onCloseClick(view: View) {
        // Maps the screen the user was on to the header name sent with the dismissal event.
        val header = when (viewModel.state) {
            PlayerReportBSState.HOME -> "Report"
            PlayerReportBSState.CHEATING -> "Select Colluder"
            PlayerReportBSState.BEHAVIOR -> "Behaviour reason"
            PlayerReportBSState.OTHER -> "Other reason"
            PlayerReportBSState.PROCESSING -> ""
        }
        AnalyticsTracker.logReportBsDismissed(
            header,
            tournamentProps = args.tournament?.buildAnalyticsProps()
        )
        dismiss()
    }

    /**
     * Rebuilds everything that depends on the state; every handler that changes the view model
     * calls this afterwards.
     */
    private fun refreshUi() {
        binding.run {
            subtitle = promptFor(viewModel.state)
            // The subtitle and image show only on CHEATING, BEHAVIOR and OTHER.
            val subtitleVisible = viewModel.state != PlayerReportBSState.HOME && viewModel.state != PlayerReportBSState.PROCESSING
            subtitleView.visibility = if (subtitleVisible) View.VISIBLE else View.GONE
            imageView.visibility = if (subtitleVisible) View.VISIBLE else View.GONE
            // The controller receives the whole view model plus the filtered players and rebuilds
            // the list from them.
            lController.setData(viewModel, otherPlayers)
        }
    }

    /**
     * Because the view model outlives the view, leftover state from an earlier visit is cleared
     * here.
     */
    fun resetState() {
        viewModel.run {
            state = PlayerReportBSState.HOME
            comment = ""
            // Selection starts with the reported player's id, so the request's playerIds is this
            // id followed by any colluders chosen later.
            selectedColluders = mutableListOf(args.reportedPlayer.playerId)
        }
    }

    /**
     * The callbacks read args, lMatchData and viewModel when they are called, not when this
     * function runs.
     */
    fun setupController() {
        lController = PlayerReportBSController(
            onReportReasonClick = {
                ReportAnalytics.logUserReportBsReasonClicked(
                    entryPoint = args.entryPoint,
                    reportUserId = args.reportedPlayer.playerId,
                    relationship = args.relationship,
                    reason = viewModel.state.name,
                    roomId = lMatchData.contestDetails?.roomId,
                    meta = args.tournament?.buildAnalyticsProps()
                )
                refreshUi()
            },
            playerSelected = ::selectColludingPlayer,
            reasonEditTextWatcher = textWatcher,
            submit = ::sendReportPlayersRequest,
            logOtherPlayerListViewed = {
                ReportAnalytics.logSelectColluderBsViewed(
                    entryPoint = args.entryPoint,
                    reportUserId = args.reportedPlayer.playerId,
                    relationship = args.relationship,
                    roomId = lMatchData.contestDetails?.roomId,
                    meta = args.tournament?.buildAnalyticsProps()
                )
            },
            logEditCommentBSViewed = {
                ReportAnalytics.logUserReportCommentBsViewed(
                    entryPoint = args.entryPoint,
                    reportUserId = args.reportedPlayer.playerId,
                    relationship = args.relationship,
                    reason = viewModel.state.name,
                    roomId = lMatchData.contestDetails?.roomId,
                    meta = args.tournament?.buildAnalyticsProps()
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style takes effect.
        setStyle(STYLE_NORMAL, R.style.BetterDialogStyle)
        // Match data arrives as a base64-encoded protobuf message
        lMatchData = ClientPlatformData.decodeFromByteArray(Base64.decode(args.matchData, Base64.DEFAULT))
        // Must run here so lController exists before onCreateView binds the list.
        setupController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the reported player from the candidates; a null argument stays null.
        otherPlayers = args.otherPlayers?.filter { it.playerId != args.reportedPlayer.playerId }?.toList()
        // This runs before bindReportedPlayer, so the first refreshUi already sees HOME, an empty
        // comment and only the reported player selected, whatever state the view model still held.
        resetState()
        bindReportedPlayer(args.reportedPlayer)

        // Logged every time the view is created, including when the view is recreated.
        ReportAnalytics.logUserReportBsViewed(
            entryPoint = args.entryPoint,
            reportUserId = args.reportedPlayer.playerId,
            relationship = args.relationship,
            roomId = lMatchData.contestDetails?.roomId,
            meta = args.tournament?.buildAnalyticsProps()
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the keyboard the comment field may have opened once the view is torn down.
        activity?.hideKeyboard()
    }

    companion object {
        /**
         * Computed on first use from the class's simple name.
         */
        private val TAG by lazy { PlayerReportBottomSheet::class.java.simpleName }
    }
}
