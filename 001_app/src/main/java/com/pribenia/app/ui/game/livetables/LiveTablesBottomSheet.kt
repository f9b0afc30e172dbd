/*
 * Shows a bottom sheet that lists live tables for the current tournament, optionally with filter
 * chips, and turns a table pick into a join or switch event posted to the activity-scoped host
 * view model. onCreateView reads the arguments and the tournament and wires the click handlers.
 * onViewCreated builds the list controller, then observes the table fetch, which feeds
 * LiveTablesViewModel; that view model's tablesData in turn drives the controller. onJoinClicked
 * records the picked table in lTable and selectedPosition, and the switch-table click reads them
 * later, so switching does nothing until a row has been picked. One sessionId per sheet instance
 * ties together all analytics, the fetch and the join requests.
 */
package com.pribenia.app.ui.game.livetables

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogue.GameBottomSheet
import app.game.TableJoinInfo
import app.databinding.ChoiceChipBinding
import app.databinding.LiveTablesBinding
import livedata.observe
import app.format3.CurrencyFormatter
import app.game.host.GameHostCFViewModel
import app.analytics.AnalyticsTracker
import app.analytics.MapUtils
import app.remote.GameRequestRepository
import logging.Logger
import viewutils.gone
import viewutils.visible
import com.google.android.material.chip.Chip
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.request.FindTableListRequest
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ui.live.LiveTablesViewModel
import com.pribenia.app.utils.AnimationUtils
import java.util.UUID
import kotlinx.coroutines.launch

class LiveTablesBottomSheet : GameBottomSheet() {

    private val liveTablesBinding: LiveTablesBinding by dataBindingLazy(R.layout.bottom_sheet_live_tables)

    /**
     * Created in onViewCreated; the fetch observer and onJoinClicked use it, so neither may run
     * before then.
     */
    private lateinit var lController: TableListController
    /**
     * Chosen in onViewCreated from the game orientation, and attached to the list only when a
     * fetch succeeds.
     */
    private lateinit var lAnimationController: LayoutAnimationController
    private lateinit var lNakamaGameLabel: String
    private lateinit var lGameId: String
    /**
     * Set only by onJoinClicked, so onSwitchTableClick checks isInitialized before reading it.
     */
    private lateinit var lTable: TableJoinInfo
    private lateinit var lPrevTourId: String
    private lateinit var lPrevTableId: String
    private lateinit var lTournament: Tournament
    private lateinit var lFindTableIntentType: FindTableListRequest.IntentType
    /**
     * Read from the arguments; in the MTG join path it decides between the tournamentUpdates and
     * gameStateChannel events.
     */
    private var leaveActiveTable = false
    /**
     * Generated on first access and then kept for this instance, so every analytics call, the
     * fetch and each join request from one sheet share the same id.
     */
    private val sessionId by lazy {
        UUID.randomUUID().toString()
    }

    /**
     * Fragment-scoped, so the table list and filter state belong to this sheet, while the host
     * view model is shared with the activity and built through its factory from resources.
     */
    private val tableListViewModel : LiveTablesViewModel by viewModels()
    private val viewModel: GameHostCFViewModel by activityViewModels(
        factoryProducer = { GameHostCFViewModel.GameHostCFViewModelFactory(resources) }
    )

    private var entryPoint = ""

    /**
     * One-based index of the picked row (adapter position + 1); stays -1 until a row is clicked.
     */
    private var selectedPosition: Int = -1

    /**
     * Slides the root down by its own height over 300 ms, then hands off to animateThen, which
     * swaps content and slides back. For example, a 600 px root moves to translationY 600 and then
     * returns to 0.
     */
    private fun animateOutThen(operation: () -> Unit) {
        liveTablesBinding.root.animate()
            .withEndAction {
                animateThen(operation)
            }
            .translationY(liveTablesBinding.root.height.toFloat())
            .setDuration(300)
            .start()
    }

    private fun animateThen(operation: () -> Unit) {
        // If no view lifecycle scope is returned, neither the operation nor the slide-back runs.
        getViewLifecycleScope()?.launch {
            operation()
            liveTablesBinding.root.animate().translationY(0f).start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws IllegalArgumentException if no tournament is available, so the host must provide
        // one before showing the sheet.
        lTournament = requireNotNull(viewModel.tournamentProvider())
        val bundle = requireArguments()
        // The cast needs the key to be present as a Boolean, which newInstance always writes;
        // building the fragment any other way fails here.
        leaveActiveTable = bundle.getSerializable("leaveActiveTable") as Boolean
        lNakamaGameLabel = lTournament.game.nakamaGameLabel ?: ""
        lGameId = lTournament.game.id
        lPrevTableId = bundle.getString("tableId","")
        // Looks up the mega game controller by the active match id; when none is found, the
        // previous tournament id falls back to an empty string.
        val megaGameController =
            viewModel.services.megaGameControllerMap[MultiPlayerSessionManager.instance.getActiveMatchId()]
        lPrevTourId = megaGameController?.tournamentId ?: ""
        entryPoint = bundle.getString("entryPoint","")
        // Like leaveActiveTable, this needs the serializable that newInstance stores.
        lFindTableIntentType = bundle.getSerializable("findTableIntentType") as FindTableListRequest.IntentType
        AnalyticsTracker.instance.logTableDetailsViewed(
            arguments?.getString("tableId"),
            lTournament.safeSubType,
            entryPoint, sessionId,
            lTournament.buildAnalyticsProps()
        )
        liveTablesBinding.apply {
            title = "Choose Table"
            subtitle = getString(R.string.label_switch_table_content)
            isLeaveTableVisible = false
            isTablesVisible = true
            // Close and back both log with the tableId argument and then dismiss; only the close
            // event also carries entryPoint and sessionId.
            onCloseClick = View.OnClickListener { v ->
                val tableId = arguments?.getString("tableId")
                AnalyticsTracker.instance.logCloseTableClicked(tableId, entryPoint, sessionId, lTournament.buildAnalyticsProps())
                dismissSafely()
            }

            onBackClick = View.OnClickListener { v ->
                val tableId = arguments?.getString("tableId")
                AnalyticsTracker.instance.logTableListBackClicked(tableId, lTournament.buildAnalyticsProps())
                dismissSafely()
            }

            // Starts a 500 ms transition on clRoot, slides the sheet out, and while it is hidden
            // shows the leave-table layout and clears both visibility flags before sliding back.
            onStayClick = View.OnClickListener { v ->
                AnimationUtils.beginTransition(liveTablesBinding.clRoot, 500L)
                animateOutThen {
                    liveTablesBinding.layoutLeaveTable.root.visible()
                    liveTablesBinding.isLeaveTableVisible = false
                    liveTablesBinding.isTablesVisible = false
                }
            }

            onLeaveClick = View.OnClickListener { v ->
                dismissSafely()
            }

            onLeaveTableClick = View.OnClickListener { v ->
                dismissSafely()
            }

            // Sets the loading flag and posts a join request on sessionChannel with the one-based
            // position, the current active match id and the "switch_table" intent; it does nothing
            // if no row has been picked yet.
            onSwitchTableClick = View.OnClickListener { v ->
                if (::lTable.isInitialized) {
                    val tableId = arguments?.getString("tableId")
                    AnalyticsTracker.instance.logSwitchTableClicked(
                        sourceScreen = "LiveTablesBottomSheet",
                        clickedTableId = tableId,
                        activeTableId = lTable.tablePath,
                        activeMatchId = lTable.matchId,
                        assetType = lTournament.safeSubType,
                        value0 = lTournament.buildAnalyticsProps()
                    )
                    switchLoading = true
                    viewModel.sessionChannel.postEvent(
                        lTable.getJoinTable(
                            selectedPosition,
                            MultiPlayerSessionManager.instance.getActiveMatchId(),
                            "switch_table",
                            sessionId
                        )
                    )
                }
            }

        }
        return liveTablesBinding.root
    }

    companion object {
        /**
         * javaClass here is the companion object's class, so the name ends in Companion.
         */
        private val TAG: String? = javaClass.canonicalName

        /**
         * Packs every value that onCreateView reads back; the tableId here becomes lPrevTableId
         * and the id sent in analytics.
         */
        fun newInstance(
            tableId: String,
            leaveActiveTable: Boolean = false,
            entryPoint: String = "",
            findTableIntentType: FindTableListRequest.IntentType = FindTableListRequest.IntentType.SWITCH_TABLE
        ): LiveTablesBottomSheet {
            val fragment = LiveTablesBottomSheet()
            val args = Bundle()
            args.putString("tableId", tableId)
            args.putBoolean("leaveActiveTable", leaveActiveTable)
            args.putString("entryPoint", entryPoint)
            args.putSerializable("findTableIntentType", findTableIntentType)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller calls onJoinClicked with the zero-based adapter position of the tapped
        // row.
        lController = TableListController(::onJoinClicked)

        liveTablesBinding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(context)

            // Only the exact string "PORTRAIT" gives a vertical list that slides in from the
            // bottom; any other value gives a horizontal list that slides in from the right.
            if (lTournament.game.orientation == "PORTRAIT") {
                lAnimationController =
                    android.view.animation.AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_from_bottom)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
            } else {
                lAnimationController =
                    android.view.animation.AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_from_right)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            }

            setLayoutManager(layoutManager)
            setController(lController)
        }
        // Dismisses when the back key is released and returns true to consume it; the press-down
        // and all other keys return false and are left to default handling.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissSafely()
                return@OnKeyListener true
            }
            false
        })

        val tag = getFragmentTag()
        Logger.d(tag, "Game: $lGameId TourId: $lPrevTourId TableID: $lPrevTableId")
        // The request carries the previous table, the previous tournament and the intent type, so
        // the server side can judge the list against the table the user is leaving.
        GameRequestRepository.fetchTableList(
            lNakamaGameLabel, lGameId, lPrevTableId, lPrevTourId, lFindTableIntentType, sessionId)
            .observe(getViewLifecycleOwnerOrNull()) { state ->
                when (state.state) {
                    ResultState.IN_PROGRESS -> {
                        // While loading, the controller gets an empty list with its loading flag
                        // set.
                        lController.setData(emptyList(), true)

                    }
                    ResultState.SUCCESS -> {
                        // The layout animation is attached before the tables are stored, so the
                        // scheduleLayoutAnimation call in the tablesData observer plays it.
                        liveTablesBinding.recyclerView.layoutAnimation = lAnimationController
                        // Despite the name, these are table ids taken from each table path.
                        val entryPoints = state.data?.tables?.map {
                            it.tableIdFromTablePath
                        }
                        // The ids are chunked under "table_id_list" with size 4 and merged with
                        // the tournament props; with no table list, or a null merge result, only
                        // the tournament props are sent.
                        var finalAnalyticProps = if (entryPoints != null) {
                            MapUtils.mergeMaps(
                                MapUtils.chunkToMap(
                                    entryPoints,
                                    "table_id_list",
                                    4
                                ),
                                lTournament.buildAnalyticsProps()
                            )
                        } else {
                            null
                        } ?: lTournament.buildAnalyticsProps()
                        AnalyticsTracker.instance.logTableListLoaded(
                            "LiveTablesBottomSheet",
                            success = true,
                            showGameCTA = false,
                            tableId = arguments?.getString("tableId"),
                            tableIds = entryPoints,
                            tableCount = entryPoints?.size ?: 0,
                            entryPoint = entryPoint,
                            sessionId = sessionId,
                            analyticsProps = finalAnalyticProps
                        )
                        // With a non-null table list, the list is stored and the chips are built;
                        // otherwise an empty list is stored. also returns the non-null data, so
                        // the elvis branch does not run after a successful set.
                        state.data?.takeIf { state ->
                            state.tables != null
                        }?.also {
                            tableListViewModel.setTables(it.tables!!)
                            updateFilterChips()
                        } ?: tableListViewModel.setTables(emptyList())

                    }
                    // A failed fetch is logged with zero tables, shown as a toast, and the sheet
                    // is then dismissed.
                    ResultState.ERROR -> {
                        val errorMsg = "Error in fetching table list for nakamaGameLabel: $lNakamaGameLabel"
                        val tableId = arguments?.getString("tableId")
                        AnalyticsTracker.instance.logTableListLoaded(
                            "LiveTablesBottomSheet",
                            success = false,
                            showGameCTA = false,
                            tableId = tableId,
                            tableCount = 0,
                            error = errorMsg,
                            entryPoint = entryPoint,
                            sessionId = sessionId,
                            analyticsProps = lTournament.buildAnalyticsProps()
                        )
                        Logger.e(getFragmentTag(), errorMsg + " ${state.message}")
                        Toast.makeText(context, getString(R.string.error_loading_live_tables), Toast.LENGTH_SHORT).show()
                        dismissSafely()

                    }
                    else -> {}
                }
            }

        // A non-null list is shown with loading off and replays the slide-in; null clears the
        // list.
        tableListViewModel.tablesData.observe(getViewLifecycleOwnerOrNull()) {
            if(it != null) {
                lController.setData(it, false)
                liveTablesBinding.recyclerView.scheduleLayoutAnimation()
            } else {
                lController.setData(emptyList(), false)
            }
        }
    }

    /**
     * position is zero-based; analytics and join requests use position + 1. The filter sent with
     * the click is the tag of the first checked chip, or null when none is checked.
     */
    private fun onJoinClicked(position: Int) {
        val tableId = arguments?.getString("tableId")
        val clickedTableId = tableListViewModel.tablesData.value?.get(position)?.tablePath
        val clickedMatchId = tableListViewModel.tablesData.value?.get(position)?.matchId
        val activeMatchId = MultiPlayerSessionManager.instance.getActiveMatchId()
        val selectedIndex = position + 1
        val assetType = lTournament.safeSubType
        val selectedChip = liveTablesBinding.cgFilter.children.firstOrNull {(it as Chip).isChecked} as? Chip
        val selectedFilterTag = selectedChip?.tag as? String

        AnalyticsTracker.instance.logTableListClicked(
            sourceScreen = "LiveTablesBottomSheet",
            activeTableId = tableId,
            activeMatchId = activeMatchId,
            clickedTableId = clickedTableId,
            clickedMatchId = clickedMatchId,
            selectedIndex = selectedIndex,
            assetType = assetType,
            filter = selectedFilterTag,
            entryPoint = entryPoint, sessionId = sessionId, value2 = lTournament.buildAnalyticsProps()
        )
        // MTG path: joins at once and dismisses, without the leave-table step. Without leaving the
        // active table, it posts an "mtg" join on tournamentUpdates; otherwise it posts a
        // "switch_table" join with the active match id on gameStateChannel.
        if (MultiPlayerSessionManager.instance.isMtgEnabledFor(lTournament.game.id, lTournament.tournamentConfig)) {
            // Returns early, with no join, when the list or the row is null.
            lTable = tableListViewModel.tablesData.value?.get(position) ?: return
            selectedPosition = position + 1
            if (!leaveActiveTable) {
                viewModel.tournamentUpdates.postEvent(
                    lTable.getJoinTable(
                        selectedPosition, joinIntent = "mtg", requestId = sessionId
                    )
                )
            } else {
                viewModel.gameStateChannel.postEvent(
                    lTable.getJoinTable(
                        selectedPosition,
                        MultiPlayerSessionManager.instance.getActiveMatchId(),
                        "switch_table",sessionId
                    )
                )
            }
            dismissSafely()
            return
        }
        // Non-MTG path: stores the pick and slides to the leave-table state, with the tables shown
        // and layoutLeaveTable hidden; the user then confirms through onSwitchTableClick.
        AnalyticsTracker.instance.logFindTableOptionSwitched(
            lPrevTableId,
            lTournament.buildAnalyticsProps()
        )
        lTable = tableListViewModel.tablesData.value?.get(position) ?: return
        selectedPosition = position + 1
        animateOutThen {
            liveTablesBinding.isLeaveTableVisible = true
            liveTablesBinding.isTablesVisible = true
            liveTablesBinding.layoutLeaveTable.root.gone()
        }
    }

    /**
     * Builds one chip per key of the view model's table map, with each chip tagged and labelled by
     * that key, then re-checks the chip at the saved tab index. Returns early when the view model
     * reports no table map.
     */
    private fun updateFilterChips() {
        if(!tableListViewModel.hasTableMap())
            return
        val map = tableListViewModel.lTableMap
        val filterIndex = tableListViewModel.selectedTabIndex

        if(!map.isNullOrEmpty()) {
            liveTablesBinding.isTablesVisible = false
            liveTablesBinding.filterKey = tableListViewModel.tablesData.value?.firstOrNull()?.tableUi?.filterKey
            map.keys.forEach {
                val chipBinding = ChoiceChipBinding.inflate(layoutInflater)
                chipBinding.root.tag = it
                chipBinding.label = it
                if(chipBinding.root is Chip) {
                    // Captured before any check change so that unchecking can restore the chip's
                    // original stroke.
                    val strokeWidth: Float = (chipBinding.root as Chip).chipStrokeWidth
                    // On Chip Selected Listener
                    (chipBinding.root as Chip).setOnCheckedChangeListener { button, isChecked ->
                        val tag = button.tag
                        val filterValue = tag as? String
                        // Checking a chip filters the tables by its tag and logs the tag parsed as
                        // an INR amount; a tag that cannot be read as a String gives a null
                        // amount.
                        if (isChecked) {
                            // Selected
                            (chipBinding.root as Chip).chipStrokeWidth = 0f
                            Logger.d(chipBinding.getObjectTag(), "Selected filter: $filterValue")
                            tableListViewModel.filterTables(filterValue.toString())
                            val amount =
                                filterValue?.let {
                                    CurrencyFormatter.parseAmount(
                                        it,
                                        "INR"
                                    )
                                }
                            AnalyticsTracker.instance.logFilterSelected(
                                amount?.toDouble(), isChecked, entryPoint, sessionId, lTournament.analyticsPropsMap
                            )
                        } else {
                            // unselected
                            (chipBinding.root as Chip).chipStrokeWidth = strokeWidth
                        }
                        // If all are unchecked, then reset filter
                        val selectedChip = liveTablesBinding.cgFilter.children.firstOrNull {(it as Chip).isChecked} as? Chip
                        val selectedFilterTag = selectedChip?.tag as? String
                        // Resets the filter only when no chip in the group is left checked.
                        // Unchecking one chip while another is checked keeps the newer filter.
                        if (selectedFilterTag == null) {
                            Logger.d(chipBinding.getObjectTag(), "Unselected filter: $selectedFilterTag")
                            tableListViewModel.filterTables(null)
                            val amount =
                                filterValue?.let {
                                    CurrencyFormatter.parseAmount(
                                        it,
                                        "INR"
                                    )
                                }
                            AnalyticsTracker.instance.logFilterSelected(
                                amount?.toDouble(), isChecked, entryPoint, sessionId, lTournament.analyticsPropsMap
                            )
                        }
                    }
                }
                liveTablesBinding.cgFilter.addView(chipBinding.root)
            }
        }
        // elementAtOrNull returns null for an index outside the chips, so nothing is checked in
        // that case. Otherwise setting isChecked fires the listener above, which applies the
        // filter.
        val selectedChip = liveTablesBinding.cgFilter.children.elementAtOrNull(filterIndex) as? Chip
        selectedChip?.let {
            it.isChecked = true
            // Posted so that the scroll runs after layout, when the chip has its final position.
            liveTablesBinding.filterScroll.post {
                scrollToChip(it)
            }
        }
    }

    /**
     * Scrolls so that the chip's left edge, less its left padding, sits at the start of the filter
     * row.
     */
    private fun scrollToChip(chip: Chip) {
        val chipLeft = chip.left - chip.paddingLeft
        val chipTop = chip.top
        liveTablesBinding.filterScroll.smoothScrollTo(chipLeft, chipTop)
    }
}
