/*
 * Shows a bottom sheet telling a joining player that a user-generated match was declined, with a
 * list of the match's players and two buttons that both leave the game. The match data arrives as
 * encoded bytes in the fragment arguments and is decoded in onCreateView. populateViews then binds
 * it to the layout. Later updates come through onMatchData, which replaces the data and rebinds.
 * Which "viewed" analytics event is sent depends on the current user's state in the player list.
 */
package com.pribenia.app.ui.game.ugc

import app.analytics.logUgcJoineeDeclinedBsViewed
import app.analytics.logUgcJoineeDeclinedTimeoutBsViewed
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.activityViewModels
import app.analytics4.AnalyticsEvents2
import app.databinding.ListDialogBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import logging.Logger
import codec.MatchDataCodec

class JoineeDeclinedBottomSheet : GameBottomSheet(), MatchDataListener {

    /*
     * --------------------
     * ViewModels
     * --------------------
     */
    private val viewModel: GameHostCFViewModel by activityViewModels { GameHostCFViewModel.GameHostCFViewModelFactory(resources) }
    /**
     * Resolved once, on first access, from the activity-scoped view model; when it is null, the
     * analytics props passed below are null too.
     */
    private val tournament: Tournament? by lazy { viewModel.tournamentProvider() }

    /*
     * --------------------
     * Fields/Properties
     * --------------------
     */
    // Data binding of the given layout
    private val binding by dataBindingLazy<ListDialogBinding>(R.layout.bottom_sheet_joinee_declined)

    // Match data passed to the bottom sheet
    private lateinit var matchData: ClientPlatformData

    // Controller for list
    private lateinit var controller: PlayerListController

    /*
     * --------------------
     * Companion object
     * --------------------
     */
    companion object {

        private val TAG by lazy { JoineeDeclinedBottomSheet::class.java.simpleName }

        // Instantiation
        fun newInstance(
            matchData: ClientPlatformData,
            entrySection: String?
        ) = JoineeDeclinedBottomSheet().apply {
            arguments = Bundle().apply {
                // The match data travels as codec-encoded bytes and is decoded back in
                // onCreateView; the entry section may be null and is read back with getString only
                // for analytics.
                putByteArray("key_match_data", MatchDataCodec.encode(matchData))
                putSerializable("key_entry_section", entrySection)
            }
        }

        /**
         * @see R.layout.bottom_sheet_joinee_declined
         */
        @Suppress("UNUSED_PARAMETER")
        private fun JoineeDeclinedBottomSheet.cancelClickListener(view: View) {
            Logger.i(TAG, "cancelClickListener")
            // Cancel and dismiss end the session the same way, both calling exitGame with true.
            MultiPlayerSessionManager.instance.exitGame(true)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun JoineeDeclinedBottomSheet.dismissClickListener(view: View) {
            MultiPlayerSessionManager.instance.exitGame(true)
        }
    }

    /*
   * --------------------
   * OVERRIDES LIFECYCLE
   * --------------------
   */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Retrieve arguments
        arguments?.getByteArray("key_match_data")?.let {
            // Without this byte array the method returns null and neither matchData nor controller
            // is set, so populateViews must not run until this block has run.
            matchData = MatchDataCodec.decode(ClientPlatformData, it)

            // Setup list controller
            controller = PlayerListController()
            // The controller has to exist before populateViews, which hands it the player list.
            binding.recyclerView.setController(controller)
            binding.recyclerView.setItemSpacingDp(16)

            // Data Binding
            populateViews()
            val contentView = super.onCreateView(inflater, container, savedInstanceState)
            // The parent sheet supplies the frame; this layout is inserted as the first child of
            // its bottom_sheet container, full width and wrapping its height.
            contentView?.findViewById<ViewGroup>(R.id.bottom_sheet)?.addView(binding.root, 0, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

            (matchData.dialogueData?.getDialogModel() as? BottomSheetData.UgcJoineeDeclinedBS)?.let { data ->

                if (data.data.ugcInfo?.playersList?.find { it.playerId == MegaIdentity.getInstance().getCurrentUser()?.uid }?.uIState?.state == "TIMEOUT")
                    // If the signed-in user's entry has state TIMEOUT, the timeout event is sent.
                    // If the user is missing from the list, nobody is signed in, or the state is
                    // anything else, the plain declined event is sent. Nothing is logged when the
                    // dialog model is not UgcJoineeDeclinedBS.
                    AnalyticsEvents2.logUgcJoineeDeclinedTimeoutBsViewed("Joinee declined BS", arguments?.getString("key_entry_section"), null, null, tournament?.buildAnalyticsProps())
                else
                    AnalyticsEvents2.logUgcJoineeDeclinedBsViewed("Joinee declined BS", arguments?.getString("key_entry_section"), null, null, tournament?.buildAnalyticsProps())

            }

            return contentView
        }

        return null
    }

    fun populateViews() {
        // Data Binding: this layout's bindings show the subtitle as the bold heading, the title below it.
        binding.setSubtitle(matchData.dialogueData?.title)
        binding.setTitle(matchData.dialogueData?.subTitle)
        binding.setClickAction(matchData.dialogueData?.ugcInfo?.cTA)
        binding.setFirstClick { cancelClickListener(it) }
        binding.setSecondClick { dismissClickListener(it) }

        // Only a UgcJoineeDeclinedBS dialog model updates the list; any other model leaves the
        // list as it was last set.
        val data = (matchData.dialogueData?.getDialogModel() as? BottomSheetData.UgcJoineeDeclinedBS)
        if (data != null) {
            controller.setData(data.data.ugcInfo?.playersList, false)
        }

        // An alert text is shown when present; otherwise any earlier message is cleared, so a
        // later match-data update can remove a stale alert.
        matchData.dialogueData?.alertInfo?.let {
            showMessage(it.text)
        } ?: clearMessage()

    }

    override fun onMatchData(matchData: ClientPlatformData) {
        // Update views when match data is received
        this.matchData = matchData
        // Runs on every match-data push and rebinds texts, click handlers, the player list and the
        // alert message from the new data.
        populateViews()
    }
}
