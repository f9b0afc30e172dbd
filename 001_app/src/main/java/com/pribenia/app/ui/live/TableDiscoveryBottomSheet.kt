/*
 * Shows a bottom sheet listing a tournament's live tables, and when a row is picked, watches that
 * table's document until it carries a match id, then navigates into the game. The arguments
 * written by newInstance are the sheet's only input: onCreateView reads the tournament and request
 * id, and onViewCreated reads the table list and hands it to a TableListController. The
 * controller's row callback starts the join flow, which either launches the game or shows a toast
 * and dismisses. Every dismissal, whatever its cause, ends by calling the optional dismiss
 * listener.
 */
package com.pribenia.app.ui.live

import app.analytics.AnalyticsTracker
import app.analytics.MapUtils
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ui.game.livetables.TableListController
import com.pribenia.app.ui.ugc.navigateToGame
import app.databinding.LiveTablesBinding
import app.dialogue.GameBottomSheet
import app.game.TableJoinInfo
import app.game.host.GameHostArgs
import kotlinx.coroutines.launch
import livedata.observe
import livedata.removeObservers
import logging.Logger
import app.remote.GameRequestRepository

/**
 * Table Discovery BottomSheet
 */
class TableDiscoveryBottomSheet : GameBottomSheet() {
    private val binding by dataBindingLazy<LiveTablesBinding>(R.layout.bottom_sheet_live_tables)

    /**
     * Set in onCreateView, which runs before onViewCreated and before any click handler reads it.
     */
    private lateinit var tournament: Tournament
    /**
     * Falls back to an empty string when the argument is absent, so analytics calls always get a
     * non-null value.
     */
    private lateinit var requestId: String
    /**
     * Stays null unless the arguments hold a table list; onJoinClicked looks rows up here by
     * adapter position.
     */
    private var tables: List<TableJoinInfo>? = null

    private lateinit var controller: TableListController
    private var dismissListener: (() -> Unit)? = null

    companion object {
        private val TAG = javaClass.canonicalName

        /**
         * Construct an instance of [TableDiscoveryBottomSheet] with state
         */
        fun newInstance(tournament: Tournament, tables: ArrayList<TableJoinInfo>, matchMakingTimeoutInSec: Int = 0, showCouldNotDecideText: Boolean = false, requestId: String) = TableDiscoveryBottomSheet().apply {
            // These keys must match the ones read in onCreateView and onViewCreated; the list is
            // passed as an ArrayList so it can be stored as a Serializable.
            arguments = Bundle().apply {
                putSerializable("tables", tables)
                putSerializable("tournament", tournament)
                putInt("match_making_timeout_in_sec", matchMakingTimeoutInSec)
                putBoolean("show_could_not_decide_text", showCouldNotDecideText)
                putString("request_id", requestId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the tournament argument is missing, so instances are expected to come
        // from newInstance.
        tournament = arguments?.getSerializable("tournament") as Tournament
        requestId = arguments?.getString("request_id") ?: ""
        binding.apply {
            // For example, a game whose displayName() returns "Poker" gives the title "Live Poker
            // Tables".
            title = "Live ${tournament.game.displayName()} Tables"
            loading = false
            isTablesVisible = true
            // Logs the dismiss event before dismissing, so the event is recorded even though the
            // sheet then closes.
            onCloseClick = View.OnClickListener {
                AnalyticsTracker.logDismissClicked(
                    requestId = requestId,
                    properties = this@TableDiscoveryBottomSheet.tournament.buildAnalyticsProps()
                )
                dismissSafely()
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the platform dismissal, so the listener fires for the close button, the back
        // key and the error paths alike.
        dismissListener?.invoke()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.logDiscoveryOpened(
            requestId = requestId,
            properties = tournament.buildAnalyticsProps()
        )
        // The controller reports the clicked row's zero-based position to onJoinClicked.
        controller = TableListController(this::onJoinClicked)
        with(binding.recyclerView) {
            setController(controller)
        }
        // Dismiss when the back key is released
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the release is consumed; the press event and every other key return false
                // and fall through to default handling.
                if (event.action == KeyEvent.ACTION_UP) {
                    dismissSafely()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // This bottom sheet can only be initialised with tables list
        (arguments?.getSerializable("tables") as? ArrayList<TableJoinInfo>)?.let {
            tables = it
            binding.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_slide_from_bottom
            )
            // onJoinClicked later calls this again with an empty list and true.
            controller.setData(it, false)
            // Scheduled after the data is set so the slide-in animation runs over the new rows.
            binding.recyclerView.scheduleLayoutAnimation()
            // The matchmaking timeout is sent only when the could-not-decide flag is true and is
            // null otherwise; the table ids are also chunked four per entry under the
            // table_id_list prefix and merged with the tournament properties.
            AnalyticsTracker.logTableListViewed(
                source = "TableDiscoveryBottomSheet",
                couldNotDecideTimeTriggered = false,
                showCouldNotDecideText = requireArguments().getBoolean("show_could_not_decide_text"),
                matchmakingTimerSeconds = if (requireArguments().getBoolean("show_could_not_decide_text")) requireArguments().getInt("match_making_timeout_in_sec") else null,
                tableIdList = it.map { entry -> entry.tableIdFromTablePath },
                tableCount = it.size,
                requestId = requestId,
                properties = MapUtils.mergeMaps(
                    MapUtils.chunkToMap(
                        stringList = it.map { entry -> entry.tableIdFromTablePath },
                        prefix = "table_id_list",
                        subListSize = 4
                    ),
                    tournament.buildAnalyticsProps()
                )
            )
        }
    }

    /**
     * Launch game.
     */
    private fun launchGame(tableId: String, tablePath: String, matchId: String, tournament: Tournament, position: Int) {
        Logger.debug(getFragmentTag(), "launchGame $matchId")
        // With no current destination, nothing is navigated and no error is reported.
        findNavController().currentDestination?.let { currentDestination ->
            navigateToGame(
                currentDestination.id, GameHostArgs(
                    tableId = tableId,
                    tablePath = tablePath,
                    tournament = tournament,
                    tableSelectionRank = position,
                    entryPoint = "FindTables",
                    matchId = matchId,
                    requestId = requestId
                )
            )
        }
    }

    private fun onJoinClicked(position: Int) {
        // Clears the list as soon as a row is tapped, before the join result is known.
        controller.setData(emptyList(), true)
        AnalyticsTracker.logTableItemClicked(
            source = "TableDiscoveryBottomSheet",
            requestId = requestId,
            tablePath = tables?.get(position)?.tablePath,
            position = position + 1,
            assetType = tournament.safeSubType,
            properties = tournament.buildAnalyticsProps()
        )
        // If tables is null or the row has no table path, nothing is observed and the list stays
        // cleared.
        tables?.get(position)?.tablePath?.let {
            val newTablePoolResponse = GameRequestRepository.observeDocument(tablePath = it)
            newTablePoolResponse.observe(getViewLifecycleOwnerOrNull()) { response ->
                if (response.isSuccess) {
                    // A success response is assumed to carry data; this throws if data is null.
                    val matchId = response.data!!.tableIdentifiers.matchId
                    if (matchId.isNotEmpty()) {
                        AnalyticsTracker.logTableJoinResult(
                            source = "TableDiscoveryBottomSheet",
                            result = true,
                            properties = tournament.buildAnalyticsProps()
                        )
                        // Observers are removed before navigating so that a later emission of the
                        // same document does not launch the game a second time.
                        newTablePoolResponse.removeObservers(getViewLifecycleOwnerOrNull())
                        // If the view lifecycle scope is null, no navigation happens.
                        getViewLifecycleScope()?.launch {
                            launchGame(
                                tableId = response.data!!.id,
                                tablePath = tables!![position].tablePath,
                                matchId = response.data!!.tableIdentifiers.matchId,
                                tournament = tournament,
                                position = position + 1
                            )
                        }
                    } else {
                        // A successful response with an empty match id counts as a failed join and
                        // closes the sheet with a generic error toast.
                        AnalyticsTracker.logTableJoinResult(
                            source = "TableDiscoveryBottomSheet",
                            result = false,
                            errorSource = "JoinTable",
                            errorMessage = "tableIdentifiers.matchId is empty",
                            properties = tournament.buildAnalyticsProps()
                        )
                        Toast.makeText(
                            context,
                            getString(R.string.error_generic),
                            Toast.LENGTH_SHORT
                        ).show()
                        dismissSafely()
                    }
                } else if (response.isError) {
                    // Responses that are neither success nor error are ignored, and the observer
                    // stays attached until a later emission.
                    AnalyticsTracker.logTableJoinResult(
                        source = "TableDiscoveryBottomSheet",
                        result = false,
                        errorSource = "JoinTable",
                        errorMessage = response.message,
                        properties = tournament.buildAnalyticsProps()
                    )
                    Toast.makeText(
                        context,
                        getString(R.string.error_generic),
                        Toast.LENGTH_SHORT
                    ).show()
                    dismissSafely()
                    // Removed after dismissing so that further error emissions do not repeat the
                    // toast.
                    newTablePoolResponse.removeObservers(getViewLifecycleOwnerOrNull())
                    Logger.error(getFragmentTag(), "Failed to fetch matchId")
                }
            }
        }

    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setDismissListener(dismissListener: () -> Unit) {
        this.dismissListener = dismissListener
    }
}
