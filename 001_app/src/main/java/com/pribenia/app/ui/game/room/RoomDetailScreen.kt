/*
 * Shows the details of one room, driven by LiveData from two fragment-scoped view models built
 * from the room id in the navigation arguments. onCreateView inflates the binding and stores the
 * nav controller, then onActivityCreated builds the Epoxy controller and subscribes to room, join
 * state, room info and results; each callback feeds the binding or controller and then calls
 * updateRoomInfo to redraw the three info rows and the bottom button. Room and join state arrive
 * separately, so both observers re-check the pair to choose a server-clock countdown and to decide
 * on the room-ended dialog. Countdowns and the self-result observer are replaced by removing
 * earlier observers before adding new ones.
 */
package com.pribenia.app.ui.game.room

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.bindings.adapters.ButtonBindings
import com.pribenia.app.common.views.hide
import livedata.observe
import livedata.removeObservers
import com.pribenia.app.data.model.ContestType
import com.pribenia.app.data.model.RoomResultEntry
import com.pribenia.app.databinding.FragmentRoomDetailScreenBinding
import com.pribenia.app.datalayer.model.Room
import com.pribenia.app.injection.InjectorUtils
import com.pribenia.app.logging.Logger
import com.pribenia.app.time.AppClock
import com.pribenia.app.ui.createRoomEndedDialog
import com.pribenia.app.ui.leaderboard.result.RoomResultsViewModel
import com.pribenia.app.ui.showEmptyRoomDialog
import com.pribenia.app.ui.showMessageDialog
import com.pribenia.app.utils.FragmentHelper
import com.pribenia.app.utils.handleRoomClick
import com.pribenia.app.utils.navigate
import com.pribenia.app.utils.viewOwner
import io.intercom.android.sdk.Intercom
import kotlinx.android.synthetic.main.fragment_room_detail_screen.*
import java.util.concurrent.TimeUnit

class RoomDetailScreen : Fragment() {

    /**
     * Lazily read navigation arguments; roomId and joinState feed both view model factories.
     */
    private val args by navArgs<RoomDetailScreenArgs>()

    /**
     * The factory receives the room id, the initial join state from the arguments and the injected
     * gameServices; viewModels scopes the instance to this fragment.
     */
    private val viewModel: RoomDetailsViewModel by viewModels {
        RoomDetailsViewModel.Factory(
            args.roomId,
            args.joinState,
            InjectorUtils.provide(requireContext()).gameServices
        )
    }

    private val resultsViewModel: RoomResultsViewModel by viewModels {
        InjectorUtils.provide(requireContext()).resultsFactory(args.roomId)
    }

    private lateinit var binding: FragmentRoomDetailScreenBinding
    private lateinit var mNavController: NavController
    private lateinit var controller: RoomDetailsController
    /**
     * Last room from a successful roomResource emission, null until then; updateRoomInfo, the
     * isJoined observer and showRoomEndedDialog all read it.
     */
    private var room: Room? = null
    /**
     * Latest RoomInfoModel from viewModel.roomInfo; while null, updateRoomInfo leaves the bottom
     * button untouched.
     */
    private var buttonState: RoomInfoModel? = null
    /**
     * The room-ended dialog currently held, kept so a second one is not stacked on top and so it
     * can be dismissed later.
     */
    private var dialog: Dialog? = null
    /**
     * Index of the current user's entry in the results list, set by bindCurrentUserEntry; until
     * then NO_POSITION (-1) gives a scroll threshold of 2.
     */
    private var selectedIndex: Int = RecyclerView.NO_POSITION
    private val toolbarVisibility = MutableLiveData<Boolean>(false)

    fun showHome() {
        navigate(
            this, R.id.roomDetailScreen,
            RoomDetailScreenDirections.actionHome()
        )
    }

    fun goToWallet() {
        navigate(
            this, R.id.roomDetailScreen,
            RoomDetailScreenDirections.actionToWallet()
        )
    }

    fun joinNewRoom() {
        navigate(
            this, R.id.roomDetailScreen,
            RoomDetailScreenDirections.actionJoinContest(ContestType.EXPLORE_CONTEST.name)
        )
    }

    private fun openIntercomMessenger() {
        Intercom.client().displayMessenger()
    }

    /**
     * Removes every observer this view owner has on the server clock, so at most one countdown
     * runs at a time.
     */
    private fun stopTimer() {
        removeObservers(AppClock.serverTime(), viewOwner(this))
    }

    /**
     * Example: the user's entry at index 5 gives threshold 8.
     */
    private fun getScrollThreshold() = selectedIndex + 3

    /**
     * Example with the user at index 5: last visible item 6 is below 8, so the flag becomes true;
     * after scrolling until item 8 is visible it becomes false. The layout manager must be a
     * LinearLayoutManager for the cast.
     */
    private fun updateToolbarVisibility() {
        val lm = recycler_view.layoutManager as LinearLayoutManager
        if (lm.findLastVisibleItemPosition() >= getScrollThreshold()) {
            toolbarVisibility.value = false
        } else {
            toolbarVisibility.value = true
        }
    }


    /**
     * Setup happens here rather than in onCreateView because it touches synthetic view references
     * and the binding created there.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        nav_icon.setOnClickListener {
            mNavController.navigateUp()
        }

        // The controller gets the player state plus callbacks for joining another room, the
        // leaderboard, the wallet, profile taps and item visibility changes.
        controller = RoomDetailsController(
            viewModel.playerState,
            ::joinNewRoom,
            ::showLeaderboardIfApplicable,
            ::goToWallet,
            ::onPlayerProfileClick,
            ::onVisibilityStateChangedListener
        )

        recycler_view?.apply {
            setController(controller)
            EpoxyVisibilityTracker().attach(this)
        }
        // A refresh is requested only when results already hold a value.
        if (resultsViewModel.results.value != null) {
            resultsViewModel.refresh()
        }
        // Only successful emissions are handled; the field is set first because updateRoomInfo and
        // showRoomEndedDialog read it rather than the local copy.
        observe(viewModel.roomResource, viewOwner(this), Observer {
            if (it.isSuccess) {
                room = it.data
                Logger.appLogger.info("RoomDetails", "loaded room=${it.data}")
                val room = it.data!!
                binding.room = room
                binding.bannerImage = room.game.bannerImage()
                binding.onResultsClickListener = View.OnClickListener {
                    navigateToResults(
                        room
                    )
                }

                binding.onHelpClickListener = View.OnClickListener {
                    openIntercomMessenger()
                }
                // Joined and open starts the countdown to start; joined and leaderboard-viewable
                // starts the play countdown; every other case stops any running countdown.
                if (viewModel.isJoined.value == true) {
                    if (room.isOpen) {
                        startOpenTimer(room)
                    } else {
                        if (room.canJoinedPlayerViewLeaderboard()) {
                            startPlayTimer(room)
                        } else {
                            stopTimer()
                        }
                    }
                } else {
                    stopTimer()
                }
                controller.room = room
                controller.requestModelBuild()
                // Runs on every successful emission, so an open room with zero players prompts
                // again each time it reloads.
                showInviteDialog(room)
                animation_view?.hide()
                Analytics.logRoomScreen(
                    roomId = room.id,
                    roomName = room.name,
                    gameName = room.game?.name,
                    roomState = room.state
                )
                updateRoomInfo()
                showRoomEndedDialog(room, viewModel.isJoined.value)
            }
        })

        // Join state can change after the room has loaded, so the dialog and countdown choices are
        // made again here; unlike the room observer, this one never stops a running countdown.
        observe(viewModel.isJoined, viewOwner(this), Observer {
            controller.hasCurrentUserJoined = it
            controller.requestModelBuild()
            updateRoomInfo()
            showRoomEndedDialog(room, it)
            val loadedRoom = room
            if (it == true && loadedRoom != null) {
                if (loadedRoom.isOpen) {
                    startOpenTimer(loadedRoom)
                } else if (loadedRoom.canJoinedPlayerViewLeaderboard()) {
                    startPlayTimer(loadedRoom)
                }
            }
        })

        // The info is kept in buttonState so updateRoomInfo can redraw the button whenever other
        // data changes.
        observe(viewModel.roomInfo, viewOwner(this), Observer { info ->
            binding.roomInfo = info
            controller.roomType = info.roomType()
            buttonState = info
            updateRoomInfo()
        })

        // Only the first result entry is used for the info rows; failed or empty results keep the
        // previous entry.
        observe(viewModel.roomResults, viewOwner(this), Observer { res ->
            if (res.isSuccess) {
                if (!res.data.isNullOrEmpty()) {
                    controller.roomResultsEntry = res.data!![0]
                    // The list comes from resultsViewModel, so it may be null if those results
                    // have not loaded.
                    controller.submitList(resultsViewModel.results.value)
                    updateRoomInfo()
                }
            }
        })

        observe(resultsViewModel.results, viewOwner(this), Observer {
            controller.submitList(it)
            // Each new list is searched for the signed-in user's id, which is force-unwrapped.
            bindCurrentUserEntry(it, MegaIdentity.instance.currentUser?.id!!)
        })

        observe(toolbarVisibility, viewOwner(this), Observer { })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The nav controller is stored here for the back icon and navigateToResults.
        FragmentHelper.prepare(this)
        mNavController = findNavController()
        binding = FragmentRoomDetailScreenBinding.inflate(inflater, container, false)
        // With a lifecycle owner set, binding expressions can observe LiveData.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.bgColor = R.color.error_text_color
        binding.collapsingToolbar.setContentScrimResource(R.color.black)
        return binding.root
    }

    /**
     * Recomputes the info rows and the bottom button from room, isJoined,
     * controller.roomResultsEntry and buttonState, reading only current values so any observer can
     * call it.
     */
    private fun updateRoomInfo() {
        val room = this.room
        if (room != null) {
            binding.joined = viewModel.isJoined.value
            // Without a join (false or null) the start time is shown; once joined, the fee is
            // wrapped in money tags, e.g. currency X and amount 50 give "<money>X</money>50".
            binding.startTimeOrEntryFee = if (!(viewModel.isJoined.value ?: false)) {
                room.startTimeFormatted()
            } else {
                "<money>${room.entryFeeCurrency()}</money>${room.entryFeeAmount()}"
            }
            // While a joined room is in play, closed or computing, the rows come from the live
            // self result instead of the values below.
            if (viewModel.isJoined.value == true && (room.isPlayOrClosed || room.isComputingResults)) {
                observeSelfResult(room)
            } else {
                binding.apply {
                    // Joined and not open shows result rows; otherwise the rows show last entry
                    // time, players joined and prize pool.
                    firstInfoLabel = if ((viewModel.isJoined.value ?: false) && !room.isOpen) {
                        if (!room.isPlayOrClosed && !room.isComputingResults) {
                            getString(R.string.label_final_rank)
                        } else {
                            getString(R.string.label_current_rank)
                        }
                    } else {
                        getString(R.string.label_last_entry)
                    }
                    firstInfoValue = if ((viewModel.isJoined.value ?: false) && !room.isOpen) {
                        if (room.isResultDeclared) {
                            // Rank is shown as rank over total, e.g. rank 3 of 40 players gives
                            // "3/40"; without an entry the empty text is used.
                            controller.roomResultsEntry?.rank?.let {
                                "${controller.roomResultsEntry?.rank}/${room.totalPlayersCount}"
                            } ?: getString(R.string.txt_empty)
                        } else {
                            getString(R.string.txt_empty)
                        }
                    } else {
                        room.lastEntryTimeFormatted()
                    }
                    secondInfoLabel = if ((viewModel.isJoined.value ?: false) && !room.isOpen) {
                        getString(R.string.label_best_score)
                    } else {
                        getString(R.string.label_players_joined)
                    }
                    secondInfoValue = if ((viewModel.isJoined.value ?: false) && !room.isOpen) {
                        if (room.isResultDeclared) {
                            controller.roomResultsEntry?.score?.let {
                                controller.roomResultsEntry?.score.toString()
                            } ?: getString(R.string.txt_empty)
                        } else {
                            getString(R.string.txt_empty)
                        }
                    } else {
                        room.totalPlayersCountString()
                    }
                    thirdInfoLabel = if ((viewModel.isJoined.value ?: false) && !room.isOpen) {
                        getString(R.string.label_final_winnings)
                    } else {
                        getString(R.string.label_prize_pool)
                    }
                    thirdInfoValue = if ((viewModel.isJoined.value ?: false) && !room.isOpen) {
                        if (room.isResultDeclared) {
                            // Winnings are shown only when a results entry exists, in the same
                            // money-tag format as the fee.
                            controller.roomResultsEntry?.let {
                                "<money>${controller.roomResultsEntry?.currency}</money>${controller.roomResultsEntry?.winnings}"
                            } ?: getString(R.string.txt_empty)
                        } else {
                            getString(R.string.txt_empty)
                        }
                    } else {
                        "<money>${room.winningsCurrency}</money>${room.winningsAmount}"
                    }
                }
            }
        }
        // The button is driven by buttonState alone, so it is updated even when no room has loaded
        // yet.
        buttonState?.let { info ->
            when (info.actionState()) {
                RoomInfoModel.ActionState.JOIN -> {
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.btnRoomAction.visibility = View.VISIBLE
                    binding.btnRoomAction.setBackgroundResource(info.buttonBackground())
                    // The join text needs the entry fee, so it is set only once a room is loaded.
                    this.room?.let {
                        ButtonBindings.bindJoinButtonText(binding.btnRoomAction, it.entryFeeAmount())
                    }
                }
                RoomInfoModel.ActionState.JOINED, RoomInfoModel.ActionState.PLAY -> {
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.btnRoomAction.visibility = View.VISIBLE
                    binding.btnRoomAction.setText(info.buttonText())
                    binding.btnRoomAction.setBackgroundResource(info.buttonBackground())
                }
                // Results keep the bottom bar visible but hide the action button.
                RoomInfoModel.ActionState.RESULTS -> {
                    binding.bottomLayout.visibility = View.VISIBLE
                    binding.btnRoomAction.visibility = View.GONE
                }
                RoomInfoModel.ActionState.HIDDEN -> {
                    binding.bottomLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each time updateRoomInfo reaches this branch, the previous observer is replaced. It removes
     * itself once the current room is neither in play nor computing results.
     */
    private fun observeSelfResult(room: Room) {
        removeObservers(viewModel.selfResult, viewOwner(this))
        observe(viewModel.selfResult, viewOwner(this), Observer {
            // The room is re-read from the field on every emission, so a later room update that
            // leaves play or computing stops these updates; the passed room is only a fallback.
            val current = this.room ?: room
            if (!current.isPlayOrClosed && !current.isComputingResults) {
                removeObservers(viewModel.selfResult, viewOwner(this))
            } else if (it.isSuccess) {
                it.data?.let { result ->
                    binding.apply {
                        firstInfoLabel = getString(R.string.label_current_rank)
                        firstInfoValue = "${result.self.rank}/${current.totalPlayersCount}"
                        secondInfoLabel = getString(R.string.label_best_score)
                        secondInfoValue = result.self.score.toString()
                        // During play the third row shows expected rather than final winnings.
                        thirdInfoLabel = getString(R.string.label_expected_winnings)
                        thirdInfoValue = "<money>${result.self.currency}</money>${result.self.winnings}"
                    }
                }
            }
        })
    }

    /**
     * On every server-time tick, remaining play time is recomputed from the room passed in and
     * shown; the countdown removes itself once it reaches zero or less.
     */
    private fun startPlayTimer(room: Room) {
        stopTimer()
        observe(AppClock.serverTime(), viewOwner(this), Observer {
            if (viewModel.isJoined.value == true && room.canJoinedPlayerViewLeaderboard()) {
                if (room.playTimeLeftMillis() <= 0L) {
                    stopTimer()
                } else {
                    binding.playTimeLeft = formatTimeLeft(room.playTimeLeftMillis())
                }
            }
        })
    }

    /**
     * Same pattern as startPlayTimer, counting down to the room's start while the room is open.
     */
    private fun startOpenTimer(room: Room) {
        stopTimer()
        observe(AppClock.serverTime(), viewOwner(this), Observer {
            if (viewModel.isJoined.value == true && room.isOpen) {
                if (room.timeLeftToStartMillis() <= 0L) {
                    stopTimer()
                } else {
                    binding.timeLeftToStart = formatTimeLeft(room.timeLeftToStartMillis())
                }
            }
        })
    }

    /**
     * Prompts only for an open room with zero players; the fragment must be attached for the
     * context.
     */
    private fun showInviteDialog(room: Room) {
        if (room.isOpen && room.totalPlayersCount == 0L) {
            showEmptyRoomDialog(context!!)
        }
    }

    /**
     * Navigates to the leaderboard only if the room allows it and the controller knows the user
     * has joined; otherwise the click does nothing.
     */
    private fun showLeaderboardIfApplicable(room: Room) {
        if (room.canJoinedPlayerViewLeaderboard() && controller.hasCurrentUserJoined) {
            navigate(
                this, R.id.roomDetailScreen,
                RoomDetailScreenDirections.actionToLeaderboard(room.id, room.game.name, room.name, room.game.id)
            )
        }
    }

    /**
     * For state 4 the toolbar flag is cleared; for any other state it is recomputed from scroll
     * position once a layout manager is attached.
     */
    private fun onVisibilityStateChangedListener(visibilityState: Int) {
        if (visibilityState == 4) {
            toolbarVisibility.value = false
        } else if (recycler_view?.layoutManager != null) {
            updateToolbarVisibility()
        }
    }

    /**
     * Example: 3,725,000 ms is 1 h, 2 min, 5 s, giving "01:02:05"; hours are not wrapped, so 30
     * hours show as "30:…".
     */
    private fun formatTimeLeft(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Scans all entries for the user's id, binding that row and recording its index before
     * updating the toolbar. The method returns after the scan whether or not a match was found;
     * only when the user has not joined or results are not declared is the toolbar flag cleared.
     */
    private fun bindCurrentUserEntry(entries: List<RoomResultEntry>, userId: String) {
        if (viewModel.isJoined.value == true) {
            val room = this.room
            if (room != null && room.isResultDeclared) {
                for (entry in entries) {
                    if (entry.playerId == userId) {
                        binding.selfEntry = entry
                        binding.selfName = entry.firstName + " " + entry.lastName
                        binding.selfWinnings = "<money>" + entry.currency + "</money>" + entry.winnings
                        binding.clickListener = View.OnClickListener {
                            onPlayerProfileClick(entry.playerId)
                        }
                        selectedIndex = entries.indexOf(entry)
                        updateToolbarVisibility()
                    }
                }
                return
            }
        }
        toolbarVisibility.value = false
    }

    /**
     * Shown only when join state is exactly false and the room has closed, is computing or has
     * declared results; a null join state or any other case dismisses an existing dialog, and an
     * already showing dialog is not created again.
     */
    private fun showRoomEndedDialog(room: Room?, isJoined: Boolean?) {
        if (isJoined == false && room != null &&
            (room.isClosed || room.isComputingResults || room.isResultDeclared)
        ) {
            if (dialog != null && dialog!!.isShowing) {
                return
            }
            dialog = createRoomEndedDialog(context!!, ::showHome, ::joinNewRoom)
        } else {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Does nothing while join state is null; otherwise the state and the screen tag are passed to
     * handleRoomClick.
     */
    private fun navigateToResults(room: Room) {
        viewModel.isJoined.value?.let {
            handleRoomClick(
                room, R.id.roomDetailScreen, "ROOM_DETAIL_SCREEN", null,
                mNavController, childFragmentManager, it
            )
        }
    }

    /**
     * Shows a message dialog built from string resources; the fragment must be attached for the
     * context.
     */
    private fun onPlayerProfileClick(playerId: String) {
        showMessageDialog(
            context!!,
            context!!.resources.getString(R.string.dialog_stop_stalking_title),
            context!!.resources.getString(R.string.dialog_stop_stalking_message)
        )
    }

    /**
     * Dismissed and cleared with the view so the dialog never outlives it; showRoomEndedDialog
     * creates a new one for the next view.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
