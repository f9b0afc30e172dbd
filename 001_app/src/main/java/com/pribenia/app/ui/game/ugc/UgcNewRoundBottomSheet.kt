/*
 * Shows a bottom sheet for a new round, with a title, subtitle, ETA line and a player list, all
 * filled from match data. The factory packs the encoded match data, table id and entry section
 * into the arguments. onCreateView builds the list controller and decodes those arguments, and
 * onViewCreated then binds the data through onMatchData before logging a view event. Later match
 * updates also arrive through onMatchData, which writes into the controller that onCreateView
 * creates, so it must not run before the view exists.
 */
package com.pribenia.app.ui.game.ugc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.logBottomSheetViewed
import app.databinding.StatsListBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcNewRoundCF
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import codec.decode
import codec.encode

class UgcNewRoundBottomSheet : GameBottomSheet(), MatchDataListener {
    private val binding by dataBindingLazy<StatsListBinding>(R.layout.bottom_sheet_ugc_new_round)
    /**
     * Holds the last match data seen, either decoded from the arguments or pushed through
     * onMatchData. It is null when the arguments carry none, and then nothing is bound when the
     * view is created.
     */
    private var matchData: ClientPlatformData? = null
    private var newRoundData: UgcNewRoundCF? = null
    private val viewModel by activityViewModels<GameHostCFViewModel> {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    }
    private lateinit var lController: PlayerListController
    private var tableId: String? = null
    /**
     * Resolved once, on first use in onViewCreated, from the activity-scoped view model's
     * provider; later reads reuse that first result.
     */
    private val tournament by lazy {
        viewModel.tournamentProvider.invoke()
    }

    override fun onMatchData(matchData: ClientPlatformData) {
        this.matchData = matchData
        // The hard cast means the dialogue data must be present and must hold an UgcNewRoundBS
        // model; a missing or different model throws here instead of leaving the sheet unbound.
        newRoundData = (matchData.dialogueData?.getDialogModel() as BottomSheetData.UgcNewRoundBS).data
        binding.setFirstLine(newRoundData?.title)
        binding.setSecondLine(newRoundData?.subTitle)
        binding.setThirdLine(newRoundData?.eta.toString())
        val participantList = newRoundData?.ugcInfo?.playersList
        lController.setData(participantList, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // lController is lateinit, so any onMatchData call that comes before this assignment
        // throws.
        lController = PlayerListController()
        binding.list.run {
            // A pool of its own: the rows that the dark sheets inflated (light words) are not reused on this white sheet,
            // nor its rows (dark words) on theirs.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            setController(lController)
            setItemSpacingDp(16)
        }
        requireArguments().run {
            // Missing match data is tolerated: matchData stays null and the sheet keeps its empty
            // layout until onMatchData is called.
            getByteArray("key_match_data")?.let {
                this@UgcNewRoundBottomSheet.matchData = ClientPlatformData.decode(it)
            }

            tableId = getString("key_table_id")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until here so that the decoded arguments fill the views only after both
        // the view and the controller exist.
        matchData?.run { onMatchData(this) }
        AnalyticsTracker.logBottomSheetViewed(
            tableId = tableId,
            entrySection = arguments?.getString("key_entry_section"),
            isChallenge = true,
            extraProps = tournament?.buildAnalyticsProps()
        )
    }

    companion object {
        private val TAG by lazy { UgcNewRoundBottomSheet::class.java.simpleName }
        fun newInstance(
            matchData: ClientPlatformData,
            tableId: String,
            privacyType: String?,
            entrySection: String?
        ) =
            UgcNewRoundBottomSheet().apply {
                // Match data travels as encoded bytes and is rebuilt with decode in onCreateView,
                // so the sheet can be recreated from its arguments alone.
                arguments = Bundle().apply {
                    putByteArray(
                        "key_match_data",
                        matchData.encode()
                    )
                    putSerializable("key_table_id", tableId)
                    putString("key_entry_section", entrySection)
                    putSerializable("key_privacy_type", privacyType)
                }
            }
    }
}
