/*
 * Shows one tournament's detail screen, with its action button, prize slider, game demo, countdown
 * and a short list of related tournaments. In onViewCreated the tournament LiveData gets two
 * observers: one binds the game and a first button state, and the StateObserver starts further
 * chains for entry, countdown and profile. The profile chain leads to game tags, then a tournament
 * list, then per-tournament entry observers that fill gameDetails. Each state change ends in
 * updateController, which passes tournament, prizeIndex, gameDetails and gameLoaded to the
 * controller. The action button goes through a join dialog to joinTournament or
 * joinAndRequestRoom, and request codes 196 (calendar permission) and 131 (demo game) link the
 * outgoing requests to their result callbacks.
 */
package com.pribenia.app.ui.instant

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.common.DateTimeUtil
import com.pribenia.app.config.ConfigRepository
import com.pribenia.app.databinding.FragmentTournamentDetailBinding
import com.pribenia.app.datalayer.TournamentRepository
import com.pribenia.app.datalayer.livedata.observeWith
import com.pribenia.app.datalayer.livedata.removeAllObservers
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.GameDetail
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.ApiError
import app.util.getInjector as appComponent
import com.pribenia.app.game.bundle.TelriRenLoader
import com.pribenia.app.game.demo.DemoGameHost
import com.pribenia.app.game.demo.DemoGameHostArgs
import com.pribenia.app.logging.Logger
import com.pribenia.app.ui.home.TournamentViewModel
import com.pribenia.app.ui.main.APIErrorViewModel
import com.pribenia.app.ui.main.PrivateProfileViewModel
import com.pribenia.app.ui.showMessageDialog
import com.pribenia.app.ui.showPreJoinDialog
import com.pribenia.app.ui.showRoundsInfoDialog
import com.pribenia.app.ui.wallet.recharge.BuyGemsDialog
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.util.observerOwner
import com.pribenia.app.util.setSafeClickListener
import com.pribenia.app.util.setupScreen
import com.pribenia.app.util.showJoinDialog
import com.userexperior.UserExperior
import io.intercom.android.sdk.Intercom
import kotlinx.android.synthetic.main.fragment_tournament_detail.*
import kotlinx.coroutines.launch
import androidx.navigation.navOptions
import app.core.common.data.livedata.LiveDataExtensions
import app.core.common.data.model.Membership
import app.core.common.data.model.PrivateProfile
import app.core.common.data.model.TournamentEntry
import app.core.common.data.status.EntryStatus
import app.data.Resource
import app.core.common.screens.category.GameCategories
import app.core.common.util.LifecycleScopes
import app.core.common.util.navigate

class TournamentDetailScreen : Fragment() {

    /**
     * Built lazily on first use because it reads args.tournamentId, which needs the fragment's
     * arguments; it serves both the permission checks and the adding of the calendar event.
     */
    private val calendarEventManager by lazy {
        CalendarEventManager(this, args.tournamentId)
    }

    companion object {
        /**
         * Used as the log tag; the join request logs append ".kt" to it.
         */
        val TAG by lazy { TournamentDetailScreen::class.java.simpleName }
    }

    private val args: TournamentDetailScreenArgs by navArgs()
    private lateinit var controller: TournamentDetailController
    private var tournament: Tournament? = null
    /**
     * prizeIndex is the slider position handed to the controller; the two -1 values mean "slider
     * not moved yet" for first-change tracking and exit tracking respectively.
     */
    private var prizeIndex: Int = 0
    private var initialPrizeIndex: Int = -1
    private var lastPrizeIndex: Int = -1
    /**
     * Kept in step with binding.joined by setJoined; the action button uses it to choose between
     * opening the join dialog and requesting a room.
     */
    private var joined: Boolean = false
    /**
     * True only while a demo bundle is loading, so the controller can show that state; it is reset
     * on both failure and success.
     */
    private var gameLoaded: Boolean = false

    private lateinit var binding: FragmentTournamentDetailBinding
    private lateinit var navController: NavController
    /**
     * Holds the most recent pre-join or rounds-info dialog, so showMessengerDialog can avoid
     * stacking a second one and onDestroy can dismiss it.
     */
    private var dialog: Dialog? = null
    /**
     * Returned by showJoinDialog; the join request observers set its state and loading flag and
     * close it with d().
     */
    private var buyGemsDialog: BuyGemsDialog? = null

    /**
     * Sent as the source value with every analytics event from this screen.
     */
    private var source: String = ""
    /**
     * Replaced, not mutated, on every change; Kotlin's Map plus builds a LinkedHashMap, so entries
     * keep their first insertion order even when a key is overwritten.
     */
    private var gameDetails: Map<String, GameDetail> = linkedMapOf()

    /**
     * Activity-scoped, so errors posted here reach handlers outside this fragment.
     */
    private val apiErrorViewModel: APIErrorViewModel by activityViewModels()
    private val profileViewModel: PrivateProfileViewModel by activityViewModels()

    /**
     * Fragment-scoped, with the factory taken from the app injector.
     */
    private val viewModel: TournamentViewModel by viewModels {
        appComponent(requireContext()).tournamentViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupScreen(this)
        navController = findNavController()
        // Giving the binding the view lifecycle owner makes its bound LiveData stop updating once
        // the view is destroyed, not only when the fragment is.
        binding = FragmentTournamentDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding.collapsingToolbar.setContentScrimResource(R.color.black)
        return binding.root
    }

    override fun onDestroy() {
        // lastPrizeIndex stays -1 unless the slider moved, so the exit event is only sent after
        // the user picked a prize tier; a missing distribution sends 0 and 0.0.
        if (lastPrizeIndex != -1) {
            Analytics.trackPrizeOnExit(
                "TournamentDetail",
                tournament?.id ?: "",
                tournament?.prizeDistribution?.get(lastPrizeIndex)?.nP ?: 0,
                tournament?.prizeDistribution?.get(lastPrizeIndex)?.totalPrize ?: 0.0,
                source
            )
        }
        // Dismissing here stops a pre-join or rounds dialog from outliving the fragment.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the demo game repeats the action button for a tournament that is still running
        if (requestCode == 131 && resultCode == Activity.RESULT_OK) {
            // A null tournament counts as closed, so no click is repeated before the data has
            // loaded.
            if (!(tournament?.isClosed ?: true)) {
                btn_action?.performClick()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 196 is the code passed to requestPermissions in onJoinClicked.
        if (requestCode == 196) {
            // Once granted, the calendar event is added for the already loaded tournament.
            if (calendarEventManager.hasPermission()) {
                Analytics.trackCalendarPermissionGranted(args.tournamentId)
                tournament?.also {
                    calendarEventManager.addEvent(it)
                }
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR) &&
                shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
            ) {
                // Rationale is shown only when both permissions were denied but can still be asked
                // for again.
                Analytics.trackCalendarPermissionDenied(args.tournamentId)
            } else {
                // Any other denial, for example after "don't ask again", leads to a six-second
                // snackbar whose action opens this app's settings page.
                Analytics.trackCalendarPermissionBlocked()
                view?.also {
                    Snackbar.make(
                        it,
                        resources.getString(R.string.message_no_calendar_permission_snackbar),
                        6000
                    ).apply {
                        setAction(resources.getString(R.string.settings)) {
                            // The snackbar action can fire after the fragment is detached, so it
                            // does nothing without an activity.
                            if (activity == null) return@setAction
                            Analytics.trackSettingsOpened("TournamentDetail")
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                // A "package" URI with this app's package name makes the settings
                                // intent open this app's details page.
                                data = Uri.fromParts("package", activity!!.packageName, null)
                            }.also { intent -> startActivity(intent) }
                        }
                    }.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is tagged again after returning from the demo or
        // from settings.
        UserExperior.startScreen("Instant Detail")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackScreenViewed(args.tournamentId, source)

        nav_icon.setOnClickListener {
            Analytics.trackBackClicked("TournamentDetail", tournament?.id ?: "", source)
            navController.navigateUp()
        }
        share_link.setOnClickListener {
            Analytics.trackShareClicked("TournamentDetail", tournament?.id ?: "", source)
            navigateSafely(
                R.id.tournament_detail_screen,
                TournamentDetailScreenDirections.actionToShare()
            )
        }
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            // verticalOffset becomes negative as the bar collapses and equals the full range only
            // when fully collapsed; with a range of 300, an offset of -300 shows the timer and
            // -299 hides it.
            if (Math.abs(verticalOffset) - scrollRange == 0) {
                // Collapsed state
                val slide_in_bottom =
                    AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
                // The animation runs only on the switch from GONE, so repeated offset callbacks
                // while the bar stays collapsed don't restart it.
                countdownTimer?.apply {
                    if (visibility == View.GONE) {
                        startAnimation(slide_in_bottom)
                    }
                }
                countdownTimer?.visibility = View.VISIBLE
            } else {
                // Expanded state
                val slide_out_bottom =
                    AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
                countdownTimer?.apply {
                    if (visibility == View.VISIBLE) {
                        startAnimation(slide_out_bottom)
                    }
                }
                countdownTimer?.visibility = View.GONE
            }
        })
        // The controller calls back into this fragment for demo clicks, slider moves and
        // related-tournament clicks.
        controller = TournamentDetailController(
            this::onGameDemoClick,
            seekBarListener,
            this::onTournamentClick
        )

        recycler_view.setController(controller)

        btn_action.setSafeClickListener(onButtonClickListener)

        // The same LiveData is observed twice, so each result reaches both the binding code below
        // and StateObserver.
        val tournamentData = viewModel.getTournament(args.tournamentId)
        tournamentData.observeWith(observerOwner(this), Observer { result ->
            if (result.isSuccess()) {
                result.data()?.let { loaded ->
                    tournament = loaded
                    bindGame(loaded)
                    // The button is set from the current joined flag; TicketStateObserver later
                    // corrects it once the entry is known.
                    updateJoinButton(if (loaded.isOpen) "Open" else "Play", joined)
                    updateController()
                }
            }
        })
        // The same results bind the support click and start the entry, countdown and related
        // tournament observers.
        tournamentData.observeWith(observerOwner(this), StateObserver())
    }

    /**
     * Clearing progress hides the spinner, so each call makes the button visible with its new
     * labels and background.
     */
    private fun setButtonState(text: String, subtext: String, backGroundId: Int) {
        binding.apply {
            Logger.log(TAG, "Button made visible")
            progress = false
            btnTitle = text
            subtitle = subtext
            btnBackground = backGroundId
        }
    }

    /**
     * The only place state reaches the list: every change to tournament, prizeIndex, gameDetails
     * or gameLoaded must be followed by a call here.
     */
    private fun updateController() {
        controller.setData(tournament, prizeIndex, gameDetails, gameLoaded)
    }

    private fun removeConfigObservers() {
        ConfigRepository.config().removeAllObservers(observerOwner(this))
    }

    private val onButtonClickListener = View.OnClickListener {
        // The analytics label is "Play" when the tournament can be played now and "Upcoming"
        // otherwise.
        Analytics.trackActionButtonClicked(
            tournament?.id ?: "",
            if (tournament?.canPlay() == true) "Play" else "Upcoming",
            "TournamentDetail",
            source,
            tournament?.passAllowed
        )
        lifecycleScope.launch {
            when {
                // A user who has not joined gets the join dialog, whose callback passes the
                // entered code and fair-play choice to openTournamentFlow.
                !joined -> {
                    buyGemsDialog = tournament?.showJoinDialog(
                        childFragmentManager,
                        { code: String?, fairPlayAccepted: Boolean ->
                            tournament?.let { openTournamentFlow(it, code, fairPlayAccepted) }
                        },
                        "TournamentDetail"
                    )
                }
                // A joined user of a playable tournament goes straight to a room request with no
                // code; a joined user of a tournament that can't be played yet gets no action.
                tournament?.canPlay() == true && joined -> {
                    binding.progress = true
                    joinAndRequestRoom(tournament!!)
                }
            }
        }
    }

    /**
     * Runs after a pre-join succeeds: with calendar permission the event is added at once and a
     * confirmation shown; without it, a prompt offers to request permissions (answered in
     * onRequestPermissionsResult), show rounds info or open Intercom.
     */
    private fun onJoinClicked() {
        tournament?.let { tournament: Tournament ->
            if (calendarEventManager.hasPermission()) {
                calendarEventManager.addEvent(tournament)
                showMessengerDialog(tournament)
            } else {
                context?.also { context ->
                    Analytics.trackCalendarPromptShown(args.tournamentId, "TournamentDetail")
                    showPreJoinDialog(
                        context, buildPreJoinMessage(tournament),
                        {
                            requestPermissions(
                                arrayOf(
                                    Manifest.permission.READ_CALENDAR,
                                    Manifest.permission.WRITE_CALENDAR
                                ),
                                196
                            )
                        },
                        {
                            showRoundsInfo(context)
                        },
                        {
                            Intercom.client().displayMessenger()
                        }
                    )
                }

            }
        }
    }

    private fun showMessengerDialog(tournament: Tournament) {

        // Skips if the fragment is detached or a dialog is already open, so repeated joins don't
        // stack dialogs.
        if (isAdded && (dialog?.isShowing != true)) {

            context?.also { context ->

                dialog = showPreJoinDialog(
                    context,
                    buildPreJoinMessage(tournament),
                    onContactSupport = {
                        if (isAdded) {
                            Intercom.client().displayMessenger()
                        }
                    }
                )
            }
        }
    }

    private fun onTournamentClick(tournament: Tournament) {
        Analytics.trackTournamentClicked(
            tournament.id,
            if (tournament.isOpen) "Upcoming" else "Play",
            "TournamentDetail",
            source,
            tournament.passAllowed
        )
        navigateSafely(
            R.id.tournament_detail_screen,
            TournamentDetailScreenDirections.actionToTournamentDetail(tournament.id)
        )
    }

    /**
     * Setting gameLoaded first lets the list show loading before the bundle request starts.
     */
    private fun onGameDemoClick(game: Game) {
        gameLoaded = true
        updateController()
        Analytics.trackGameDemoClicked(tournament?.id ?: "", source)
        // The custom demo bundle is used only when it is flagged and present; otherwise the
        // instant bundle is loaded.
        val data = if (game.hasCustomDemo && game.demoBundle != null) {
            TelriRenLoader(context!!).load(game.id, game.demoBundle!!, true)
        } else {
            TelriRenLoader(context!!).load(game.id, game.instantBundle)
        }
        data.observeWith(observerOwner(this), Observer { status ->
            if (status.isFailed()) {
                // Observers are removed on the first terminal status, so a later emission cannot
                // show a second toast or start the demo twice.
                data.removeAllObservers(observerOwner(this))
                gameLoaded = false
                updateController()
                Toast.makeText(context, "Could not load game", Toast.LENGTH_SHORT).show()
            } else if (status.isLoaded()) {
                Logger.log(TAG, "bundle loaded. path=${status.path()}")
                data.removeAllObservers(observerOwner(this))
                gameLoaded = false
                updateController()
                val intent = Intent(context, DemoGameHost::class.java)
                intent.putExtras(
                    DemoGameHostArgs(tournament?.id ?: "", status.path(), joined).toBundle()
                )
                // 131 ties the demo's result to onActivityResult, which repeats the action button
                // on RESULT_OK.
                startActivityForResult(intent, 131)
            }
        })
    }

    private fun bindGame(tournament: Tournament) {
        binding.game = tournament.game
        // The spinner stays on until setButtonState replaces it with a real button state.
        binding.progress = true
    }

    private fun showRoundsInfo(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Shown only while the preference flag is false; once the dialog's callback stores true,
        // later calls show nothing.
        if (prefs.getBoolean("mega_identity_rounds_info_viewed", false).not()) {
            dialog = showRoundsInfoDialog(context) {
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("mega_identity_rounds_info_viewed", true)
                    .apply()
            }
        }
    }

    /*
     *    Join button text based on the current state and whether the user has joined:
     *          Open    joined        "Joined"
     *          Open    not joined    "Prejoin now"
     *          Play    joined        "Play now"
     *          Play    not joined    "Join now"
     * */
    private fun updateJoinButton(currentState: String, joined: Boolean) = when (currentState) {
        "Open" -> when (joined) {
            true -> setButtonState(
                getString(R.string.joined_long_text),
                getString(R.string.label_will_notify),
                R.drawable.bg_joined_btn
            )
            false -> setButtonState("Prejoin now", "", R.drawable.bg_join_btn)
        }
        "Play" -> when (joined) {
            true -> setButtonState(
                getString(R.string.label_play_now),
                getString(R.string.label_already_paid),
                R.drawable.button_play
            )
            // Any other state, including the "Draft" fallback used when no tournament is loaded,
            // falls into the else branch and leaves the button unchanged.
            false -> setButtonState("Join now", "", R.drawable.bg_join_btn)
        }
        else -> Unit
    }

    private fun buildPreJoinMessage(tournament: Tournament): String {
        // t2InSeconds is multiplied by 1000 because formatToTodayOrTomorrow takes milliseconds;
        // for example, 1,700,000,000 seconds becomes 1,700,000,000,000 ms.
        return "Woohoo! You've pre-joined ${tournament.game.name} contest for " +
            "${DateTimeUtil.getTimeFormate().format(tournament.t2TimestampInJavaDate)} " +
            "${
                DateTimeUtil.formatToTodayOrTomorrow(
                    tournament.t2InSeconds() * 1000
                )
            }!"
    }

    private fun openTournamentFlow(tournament: Tournament, code: String?, fairPlayAccepted: Boolean) {
        // Open tournaments are pre-joined, and playable ones are joined with a room requested at
        // once; any other tournament gets no request.
        if (tournament.isOpen) {
            joinTournament(tournament, code, fairPlayAccepted)
        } else {
            if (tournament.canPlay()) {
                joinAndRequestRoom(tournament, code, fairPlayAccepted)
            }
        }
    }

    private fun joinTournament(
        tournament: Tournament,
        code: String?,
        fairPlayAccepted: Boolean
    ) {
        // Loading moves the gem dialog to state 1 with a spinner; success resets it to 0, closes
        // it, marks the user joined and starts the calendar flow; any other status closes it and
        // reports the error.
        TournamentRepository.joinTournament(
            tournament.id, tournament.productId(), code, fairPlayAccepted
        ).observeWith(observerOwner(this), Observer {
            when {
                it.isLoading() -> {
                    Logger.log("$TAG.kt", "joinTournament request inProcess\n")
                    buyGemsDialog?.apply {
                        setState(1)
                        setLoading(true)
                    }
                }
                it.isSuccess() -> {
                    Logger.log("$TAG.kt", "joinTournament request success\n")
                    Analytics.trackTournamentJoined(
                        this.tournament!!.id,
                        "TournamentDetail",
                        source,
                        "Upcoming",
                        this.tournament!!.passAllowed,
                        this.tournament!!.t2TimestampInJavaDate,
                        false,
                        code
                    )
                    buyGemsDialog?.apply {
                        setState(0)
                        setLoading(false)
                        d()
                    }
                    setJoined(true)
                    onJoinClicked()
                }
                else -> {
                    buyGemsDialog?.d()
                    // Falls back to the generic network message when the response carries none.
                    val msg = it.errorMessage() ?: getString(R.string.internet_error_generic)
                    val error = it.error()
                    // These API errors are handled app-wide instead of with a message dialog
                    if (error is ApiError && error.meta?.errorType in setOf(
                            "forceUpdate",
                            "kycRequired",
                            "tournamentJoinFailed"
                        )
                    ) {
                        apiErrorViewModel.errorEvent().post(error)
                    } else {
                        context!!.also { context ->
                            showMessageDialog(context, msg, btnTitle = getString(R.string.btn_okay))
                        }
                    }

                    Logger.log("$TAG.kt", "joinTournament request failed\n$msg")
                }
            }
        })
    }

    private fun joinAndRequestRoom(
        tournament: Tournament,
        sku: String? = null,
        fairPlayAccepted: Boolean = false
    ) {
        // Same status handling as joinTournament, but success opens matchmaking with the
        // server-sent config and a wait timeout that defaults to 30 when absent.
        TournamentRepository.joinAndRequestRoom(
            tournament.id, tournament.productId(), sku, fairPlayAccepted
        ).observeWith(observerOwner(this), Observer {
            when {
                it.isLoading() -> {
                    Logger.log("$TAG.kt", "joinAndRequestRoom request inProcess\n")
                    buyGemsDialog?.apply {
                        setState(1)
                        setLoading(true)
                    }
                }
                it.isSuccess() -> {
                    Logger.log("$TAG.kt", "joinAndRequestRoom request success\n")

                    Analytics.trackTournamentJoined(
                        tournament.id,
                        "TournamentDetail",
                        source,
                        "Play",
                        this.tournament?.passAllowed,
                        tournament.t2TimestampInJavaDate,
                        false,
                        sku
                    )

                    buyGemsDialog?.apply {
                        setState(0)
                        setLoading(false)
                        d()
                    }
                    navigateSafely(
                        R.id.tournament_detail_screen,
                        TournamentDetailScreenDirections.actionToMatchmaking(
                            tournament.id,
                            it.data()?.mmConfig,
                            it.data()?.mmWaitTimeoutSecs ?: 30,
                            it.data()?.mmSchedule?.toTypedArray(),
                            it.data()?.mmScheduleType,
                            it.data()?.waitTimeContent
                        )
                    )
                }
                else -> {
                    Logger.log(TAG, "Button made visible")
                    // Clearing progress brings the action button back after a failed room request.
                    binding.progress = false
                    buyGemsDialog?.d()
                    val msg = it.errorMessage() ?: getString(R.string.internet_error_generic)

                    val error = it.error()
                    // These API errors are handled app-wide instead of with a message dialog
                    if (error is ApiError && error.meta?.errorType in setOf(
                            "forceUpdate",
                            "kycRequired",
                            "tournamentJoinFailed"
                        )
                    ) {
                        apiErrorViewModel.errorEvent().post(error)
                    } else {
                        context!!.also { context ->
                            showMessageDialog(
                                context,
                                msg,
                                btnTitle = getString(R.string.btn_okay)
                            )
                        }
                    }

                    Logger.log("$TAG.kt", "joinAndRequestRoom request failed\n$msg")
                }
            }
        })
    }

    /**
     * progress is used directly as an index into prizeDistribution, both for analytics and as
     * prizeIndex for the controller.
     */
    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only the first change of the prize slider is reported
            if (initialPrizeIndex == -1) {
                initialPrizeIndex = progress
                Analytics.trackPrizeChanged(
                    "TournamentDetail",
                    tournament?.id ?: "",
                    tournament?.prizeDistribution?.get(progress)?.nP ?: 0,
                    tournament?.prizeDistribution?.get(progress)?.totalPrize ?: 0.0,
                    source
                )
            }
            // Kept apart from prizeIndex so onDestroy can tell whether the slider was ever moved.
            lastPrizeIndex = progress
            prizeIndex = progress
            updateController()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
    }

    /**
     * Also sets the tournament field; the support click checks isAdded because it can run after
     * detach.
     */
    private fun bindTournament(tournament: Tournament) {
        this.tournament = tournament
        binding.onSupportClick = {
            if (isAdded) {
                Analytics.trackSupportClick(args.tournamentId, "TournamentDetail")
                Intercom.client().displayMessenger()
            }
        }
    }

    private fun setJoined(joined: Boolean) {
        this.joined = joined
        binding.joined = joined
    }

    private fun queryTicket() {
        // Skips the query while the activity is finishing.
        if (!requireActivity().isFinishing) viewModel.queryTicket(args.tournamentId)
    }

    /**
     * On every successful result with data, registers new observers for the entry, the countdown
     * and the profile; a null data payload returns early.
     */
    private inner class StateObserver : Observer<Resource<Tournament>> {

        override fun onChanged(it: Resource<Tournament>) {
            if (it.isSuccess()) {
                bindTournament(it.data ?: return)
                binding.onGameCategoryClick = NavigateToGameCategory()
                binding.onDefaultCategoryClick = NavigateToDefaultCategory()
                val owner = LifecycleScopes.viewOwner(this@TournamentDetailScreen)
                LiveDataExtensions.observe(viewModel.fetchEntry(args.tournamentId), owner, TicketStateObserver())
                LiveDataExtensions.observe(viewModel.countdown(), owner, CountdownObserver())
                LiveDataExtensions.observe(viewModel.profile(), owner, GameTagsObserver())
            }
        }

        inner class CountdownObserver : Observer<Long> {
            override fun onChanged(millis: Long) {
                // Open tournaments count down to their start and all others to their entry close;
                // the same caption and time also feed the HTML description.
                val timeCaption = if (tournament?.isOpen == true) "Contest Starts in" else "Entry Closes in"
                val timeText = if (tournament?.isOpen == true) tournament?.timeToStartFormatted() else tournament?.timeToEndFormatted()
                binding.title = timeCaption
                binding.timeText = timeText
                binding.descriptionHtml = "$timeCaption <b><span style=color:#DF3F57>$timeText</span></b>"
                updateController()
                // While timeLeft is zero or below, every tick queries the ticket again; a missing
                // tournament counts as 0, so it queries too.
                if ((tournament?.timeLeft() ?: 0L) <= 0L) queryTicket()
            }
        }

        /**
         * Rebuilds gameDetails from the list, skipping the current tournament and stopping at
         * count entries; with count 2 and list [current, B, C, D], B and C are added and D is
         * skipped.
         */
        inner class TournamentListObserver(private val count: Long) : Observer<Resource<List<Tournament>>> {

            override fun onChanged(it: Resource<List<Tournament>>) {
                if (it.isSuccess()) {
                    val tournaments = mutableListOf<Tournament>().also { list ->
                        list.addAll(it.data ?: mutableListOf())
                    }
                    gameDetails = LinkedHashMap()
                    for (tournament in tournaments) {
                        if (tournament.id != args.tournamentId) {
                            // Each tournament is added with a null membership first, so it shows
                            // before its entry loads; TournamentEntryObserver fills the membership
                            // in later.
                            gameDetails = gameDetails + (tournament.id to TournamentEntry(tournament, null))
                            updateController()
                            LiveDataExtensions.observe(viewModel.fetchEntry(tournament.id), LifecycleScopes.viewOwner(this@TournamentDetailScreen), TournamentEntryObserver(tournament))
                            if (gameDetails.size == count.toInt()) break
                        }
                    }
                }
            }

            inner class TournamentEntryObserver(private val tournament: Tournament) : Observer<Resource<Membership>> {

                override fun onChanged(it: Resource<Membership>) {
                    if (it.isSuccess()) {
                        // Overwriting an existing key keeps the tournament's original position in
                        // the list.
                        gameDetails = gameDetails + (tournament.id to TournamentEntry(tournament, it.data))
                        updateController()
                    }
                }
            }
        }

        inner class GameTagsObserver : Observer<Resource<PrivateProfile>> {

            override fun onChanged(it: Resource<PrivateProfile>) {
                // A loading status uses an empty tag list, and only error results skip the tag
                // request; the same 2 is given to getGameTags and used as the list cap.
                val tagIds = when {
                    it.isSuccess() -> it.data?.tagIds
                    it.isLoading() -> emptyList()
                    else -> emptyList()
                }
                if (!it.isError()) {
                    val tagsLiveData = viewModel.getGameTags(tagIds, tournament?.game?.id.orEmpty(), 2L)
                    LiveDataExtensions.observe(tagsLiveData, LifecycleScopes.viewOwner(this@TournamentDetailScreen), TournamentListObserver(2L))
                }
            }
        }

        inner class TicketStateObserver : Observer<Resource<Membership>> {

            override fun onChanged(it: Resource<Membership>) {
                // A loading result with OPEN status resets the user to not joined before the real
                // entry arrives.
                if (it.isLoading() && it.status == EntryStatus.OPEN.value) {
                    val tournamentState = tournament?.state ?: "Draft"
                    updateJoinButton(tournamentState, false)
                    setJoined(false)
                }
                if (it.isSuccess()) {
                    val membership = it.data
                    // ticketsLeft decides whether the user counts as joined; a missing membership
                    // means not joined.
                    setJoined(membership?.ticketsLeft ?: false)
                    val state = tournament?.state ?: "Draft"
                    updateJoinButton(state, membership?.ticketsLeft ?: false)
                }
            }
        }

        inner class NavigateToDefaultCategory : () -> Unit {
            /**
             * Opens the category screen with its default destination; the click is tracked even if
             * the fragment is no longer added.
             */
            override fun invoke() {
                val tournamentId = tournament?.id.orEmpty()
                Analytics.trackDefaultCategoryClick(tournamentId, source)
                if (isAdded) {
                    val directions = GameCategories.toDestination()
                    this@TournamentDetailScreen.navigate(R.id.tournament_detail_screen, directions)
                }
            }
        }

        inner class NavigateToGameCategory : () -> Unit {
            override fun invoke() {
                val tournamentId = tournament?.id.orEmpty()
                Analytics.trackGameCategoryClick(tournamentId, source)
                if (isAdded) {
                    // Pops the back stack up to and including home_screen before opening the
                    // game's category, so going back does not return through this screen; a
                    // missing category is passed as an empty string.
                    val navOptions = navOptions { popUpTo(R.id.home_screen) { inclusive = true } }
                    val directions = GameCategories.toDestination(tournament?.gameCategory.orEmpty())
                    this@TournamentDetailScreen.navigate(R.id.tournament_detail_screen, directions, navOptions = navOptions)
                }
            }
        }
    }
}
