/*
 * Shows a sheet whose title and subtitle come from its arguments, logs one analytics event each
 * time its view is built, and hands both header buttons' clicks to a view model shared with the
 * host activity. The values are set once through newInstance and read back from the arguments
 * bundle. The card binding is added at the top of the layout the base sheet creates.
 */
package sollevio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsTracker
import app.analytics.BundleUtils
import app.databinding.ButtonCardBinding
import app.dialogue.GameBottomSheet
import app.dialogue.MatchDataListener
import app.game.host.GameHostCFViewModel
import app.game.host.GameHostCFViewModel.GameHostCFViewModelFactory
import app.remote.FindTableOptions
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData

class TableDisbursedBottomSheet : GameBottomSheet(), MatchDataListener {
    companion object {
        private const val TITLE = "title"
        private const val SUBTITLE = "subtitle"
        private const val TABLE_ID = "table_id"
        private const val ROOM_ID = "room_id"
        private const val TABLE_INFO_MAP = "table_info_map"
        private const val TOTAL_PLAYER_COUNT = "total_player_count"
        private const val PLAYER_USER_IDS = "player_user_ids"

        /**
         * All values go into the arguments bundle rather than fields, so the fragment framework
         * restores them if the sheet is recreated. The values are read back under the same private
         * keys.
         */
        fun newInstance(
            title: String,
            subTitle: String,
            tableId: String,
            roomId: String,
            tableInfoMap: Bundle,
            totalPlayerCount: Int,
            playerUserIds: String
        ): TableDisbursedBottomSheet {
            return TableDisbursedBottomSheet().apply {
                arguments =
                    bundleOf(
                        TITLE to title,
                        SUBTITLE to subTitle,
                        TABLE_ID to tableId,
                        ROOM_ID to roomId,
                        TABLE_INFO_MAP to tableInfoMap,
                        TOTAL_PLAYER_COUNT to totalPlayerCount,
                        PLAYER_USER_IDS to playerUserIds
                    )
            }
        }
    }

    private val sheetView: ButtonCardBinding by dataBindingLazy(R.layout.bottom_sheet_table_disbursed)
    /**
     * Scoped to the activity, so this sheet shares one instance with the host and its other
     * fragments. The factory is only used if no instance exists yet.
     */
    private val viewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModelFactory(
            resources
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws if the provider returns anything other than a Tournament.
        val tournament = viewModel.tournamentProvider() as Tournament
        // If arguments is null, each value here is null. If only the count key is missing, getInt
        // gives 0.
        AnalyticsTracker.instance.trackTableDisbursed(
            "TableDisbursedBottomSheet",
            tournament.game?.name,
            arguments?.getString(TABLE_ID),
            arguments?.getString(ROOM_ID),
            tournament.id,
            arguments?.getInt(TOTAL_PLAYER_COUNT),
            arguments?.getString(PLAYER_USER_IDS),
            BundleUtils.bundleToMap(arguments?.getBundle(TABLE_INFO_MAP))
        )
        // The base sheet's view must exist before the card can be inserted into its container.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setupHeader()
        // Put the sheet content first inside the bottom sheet container
        view?.findViewById<ViewGroup>(R.id.bottom_sheet)?.apply {
            // Index 0 places the card before any children the base layout already holds.
            addView(sheetView.root, 0, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
        return view
    }

    override fun onMatchData(matchData: ClientPlatformData) {

    }

    private fun setupHeader() {
        sheetView.apply {
            setTitle(arguments?.getString(TITLE))
            setSubtitle(arguments?.getString(SUBTITLE))
            setOnRightClick {
                AnalyticsTracker.instance.trackAction(
                    "SUSPICIOUS_ACTIVITY_FIND_TABLES",
                    "TableDisbursedBottomSheet"
                )
                // Setting the value hands a find-table request to whoever observes
                // tournamentRequests. Its leaveActiveTable flag is true.
                viewModel.tournamentRequests.value =
                    FindTableOptions(leaveActiveTable = true)
            }
            setOnLeftClick {
                AnalyticsTracker.instance.trackCloseClick("TableDisbursedBottomSheet")
                // Closing only logs and sets the loading flag. This method does not dismiss the
                // sheet.
                viewModel.loadingChannel.value = true
            }
        }
    }
}
