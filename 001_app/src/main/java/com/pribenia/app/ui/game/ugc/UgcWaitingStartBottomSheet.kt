/*
 * Shows a bottom sheet while an invitee waits for a match to start, with the dialogue title, the
 * player list and an optional alert message. Its only required input is encoded match data passed
 * as an argument. onCreateView decodes that data, sets up the list and binds it, then inserts the
 * inflated layout into the base sheet's view. Later updates come through onMatchData, which stores
 * the new data and rebinds through the same bindDialogue path.
 */
package com.pribenia.app.ui.game.ugc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.analytics4.AnalyticsEvents
import app.analytics.logWaitingStartViewed
import app.databinding.RecyclerBindingBase
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import codec.decode
import codec.encode

class UgcWaitingStartBottomSheet : GameBottomSheet(), MatchDataListener {
    private val binding by dataBindingLazy<RecyclerBindingBase>(
        R.layout.bottom_sheet_waiting_start_ugc
    )
    /**
     * This field is lateinit and is assigned in onCreateView or onMatchData. bindDialogue reads it
     * without a check, so it must be set first.
     */
    private lateinit var lMatchData: ClientPlatformData
    private lateinit var controller: PlayerListController
    private val viewModel by activityViewModels<GameHostCFViewModel> {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    }

    private val tournament by lazy {
        viewModel.tournamentProvider.invoke()
    }

    /**
     * Rebinds everything from lMatchData each time, so every update replaces the earlier one. The
     * player list is touched only when the model is the waiting-to-start kind; otherwise the
     * previous rows stay.
     */
    private fun bindDialogue() {
        binding.apply {
            setTitle(lMatchData.dialogueData?.title)
            val dialogueModel = lMatchData.dialogueData?.getDialogModel()
            if (dialogueModel is BottomSheetData.UgcInviteeWaitingToStartBS) {
                controller.setData(dialogueModel.data.ugcInfo?.playersList, false)
            }
            // An alert shows its text; without one, any message from an earlier update is cleared
            // so that stale text does not linger.
            lMatchData.dialogueData?.alertInfo?.let {
                showMessage(it.text)
            } ?: run {
                clearMessage()
            }
        }
    }

    override fun onMatchData(matchData: ClientPlatformData) {
        this.lMatchData = matchData
        bindDialogue()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without match data the sheet returns no view at all, so neither onViewCreated nor its
        // analytics event runs.
        arguments?.getByteArray("key_match_data")?.let {
            lMatchData = ClientPlatformData.decode(it)
            // The controller is created before bindDialogue because binding a waiting-to-start
            // model writes its players into it.
            controller = PlayerListController()
            binding.recyclerView.run {
                setController(controller)
                setItemSpacingDp(16)
            }
            bindDialogue()
        } ?: run { return null }

        // The content is placed at the top of the base sheet's container
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            val bottomSheetView: ViewGroup? = findViewById(R.id.bottom_sheet)
            bottomSheetView?.addView(
                binding.root, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Logged under a fixed sheet label; extraProps is null when the provider returns no
        // tournament.
        AnalyticsEvents.logWaitingStartViewed(
            "Waiting Start Ugc BS",
            arguments?.getString("key_entry_section"),
            extraProps = tournament?.buildAnalyticsProps()
        )
    }

    companion object {
        private val TAG by lazy { UgcWaitingStartBottomSheet::class.java.simpleName }
        fun newInstance(
            matchData: ClientPlatformData,
            entrySection: String?
        ) =
            UgcWaitingStartBottomSheet().apply {
                // Match data is stored as encoded bytes so that onCreateView can rebuild it with
                // decode after the fragment is recreated.
                arguments = Bundle().apply {
                    putByteArray(
                        "key_match_data",
                        matchData.encode()
                    )
                    putSerializable("key_entry_section", entrySection)
                }
            }
    }
}
