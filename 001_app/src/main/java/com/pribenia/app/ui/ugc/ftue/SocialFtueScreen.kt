/*
 * Runs a first-time social flow screen that walks a single call-to-action card through timed
 * phases: find a table, searching, then table found or not found. The view model's start response
 * fills the card and starts the find-a-table phase, and the social-game response picks between the
 * found and not-found phases. startStatusAnimation owns one cancellable job per phase; it sets the
 * button background, waits the phase's duration, then acts on its status: search, finish, or join
 * a table. Taps cancel that job and act at once. Every exit path ends in navigateToPlay or in
 * launching the joined match.
 */
package com.pribenia.app.ui.ugc.ftue

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navOptions
import app.analytics4.AnalyticsEvents2
import app.config.RemoteConfigProvider
import app.databinding.CardItemBinding
import livedata.observe
import app.grpc.social.FtueSocialGame
import app.grpc.social.FtueStart
import app.logging.Logger
import app.prefs.UserPrefs
import app.util.AppSettings
import app.util.Injector
import app.util.ViewModelFactory
import com.pribenia.app.R
import com.pribenia.app.datalayer.mapi.social.SuggestionsSvc.FTUEStatus
import com.pribenia.app.datalayer.model.ugc.EntrySection
import com.pribenia.app.datalayer.model.ugc.JoinGameRequest
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getLogTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.secondsSince
import com.pribenia.app.ktextensions.setAnimatedVectorBackground
import com.pribenia.app.ktextensions.showErrorSnackBar
import com.pribenia.app.ktextensions.stopAnimatedVector
import com.pribenia.app.ktextensions.toMillis
import com.pribenia.app.ui.ugc.UgcGameViewModel
import com.pribenia.app.ui.ugc.launchGameFromMatch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewutils.gone

class SocialFtueScreen : Fragment() {

    /**
     * Resolved lazily because requireContext throws before the fragment is attached; both
     * view-model delegates read it on first use.
     */
    private val gameComponent: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }
    private val socialFtueBinding: CardItemBinding by dataBindingLazy(R.layout.fragment_social_ftue)

    /**
     * Scoped to this fragment and holds the start and social-game responses that drive each phase.
     */
    private val viewModel: FtueViewModel by viewModels {
        gameComponent.getFtueViewModelFactory()
    }

    /**
     * Shared at activity scope and used only for joinGame once a table is found.
     */
    private val ugcViewModel by activityViewModels<UgcGameViewModel> {
        gameComponent.ugcViewModelFactory()
    }

    /**
     * The running phase coroutine; each new phase, tap or finish cancels it so only one timer can
     * fire its status action.
     */
    private var searchJob: Job? = null
    /**
     * Latest phase config from buildState; it is set before the phase coroutine launches, which
     * reads it when it starts.
     */
    private var currentState: FtueConfig? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument is logged as an empty entry point, as in every other analytics call
        // here.
        AnalyticsEvents2.logFtueScreenCreated(
            entryPoint = arguments?.getString("arg_entry_point").orEmpty()
        )
        socialFtueBinding.apply {
            // Cleared here and set true only when a table join begins.
            checked = false
        }
        return socialFtueBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered inside the view lifecycle scope, which may be absent, so nothing loads or
        // observes without a live view.
        getViewLifecycleScope()?.launch {

            // Loading is requested before the observers are added; the view model's data then
            // reaches them.
            viewModel.loadFtueStart()
            // Each non-null start response resets the card to the find-a-table phase.
            viewModel.ftueStart.observe(getViewLifecycleOwnerOrNull()) { response ->
                response?.let {
                    applyFindTableState(response)
                }
            }

            viewModel.loading.observe(getViewLifecycleOwnerOrNull()) { isLoading ->
                if (isLoading == true) {
                    AnalyticsEvents2.logFtueJoinCompleted("Social FTUE Join")
                    navigateToPlay()
                }
            }
        }
    }


    private fun applyFindTableState(suggestionsFTUEStartResponse: FtueStart) {
        val entryPoint = arguments?.getString("arg_entry_point").orEmpty()


        // The queue count doubles as availability (count > 0) and as the phase length in seconds
        // below.
        AnalyticsEvents2.logFtueStartScreenViewed(
            entryPoint = entryPoint,
            socialFtueAvailable = suggestionsFTUEStartResponse.count > 0,
            queuePosition = suggestionsFTUEStartResponse.count,
            waitTimeSec = 0,
            isFlipCoinEnabled = false,
            pointsUsed = suggestionsFTUEStartResponse.game.analyticsProps
        )
        socialFtueBinding.description = suggestionsFTUEStartResponse.title
        socialFtueBinding.buttonText = suggestionsFTUEStartResponse.game.buttonText
        socialFtueBinding.subtitle = null
        socialFtueBinding.selected = true
        socialFtueBinding.label = suggestionsFTUEStartResponse.game.label
        socialFtueBinding.badgeText = suggestionsFTUEStartResponse.game.title
        // Blank entries are dropped before joining, so infos ["A", " ", "B"] show as "A  •  B".
        socialFtueBinding.hint = suggestionsFTUEStartResponse.game.infoListList.filter { it.isNotBlank() }
            .joinToString("  •  ")
        socialFtueBinding.title = suggestionsFTUEStartResponse.tableTitle
        // A manual tap runs the same search step that the phase timer triggers automatically.
        socialFtueBinding.primaryClickListener = safeClickListener {
            onStartClicked(it)
        }

        socialFtueBinding.animationView.gone()
        // The response count sets both the countdown length and which progress drawable buildState
        // picks.
        startStatusAnimation(
            animationTimeInSec = suggestionsFTUEStartResponse.count,
            status = FTUEStatus.FIND_A_TABLE,
        )
    }

    private fun applySearchingState(suggestionsFTUEStartResponse: FtueStart?) {
        val entryPoint = arguments?.getString("arg_entry_point").orEmpty()

        // Logged on every entry into searching, whether from a tap or from the timer.
        AnalyticsEvents2.logFtueSearchClicked(
            entryPoint = entryPoint,
            pointsUsed = viewModel.ftueStart.value?.game?.analyticsProps
        )
        getViewLifecycleScope()?.launch {

            // With a null response the card is left as it was and no searching phase starts, but
            // the social game is still observed and loaded.
            suggestionsFTUEStartResponse?.let { response ->
                Logger.d(getLogTag(), "applySearchingState")

                socialFtueBinding.subtitle =
                    RemoteConfigProvider.getInstance().getString("opponent_animation_url")
                socialFtueBinding.selected = false
                socialFtueBinding.badgeText = response.game.searchingTitle
                socialFtueBinding.title = response.searchingTableTitle
                // Removing the listener makes the card inert while searching.
                socialFtueBinding.primaryClickListener = null
                // SEARCHING has no status action, so this phase only shows the disabled background
                // until a social-game result replaces it.
                startStatusAnimation(
                    animationTimeInSec = response.count,
                    status = FTUEStatus.SEARCHING
                )

            }
            // The observer is added before loadFtueSocialGame so the response it triggers reaches
            // this branch.
            viewModel.ftueSocialGame.observe(getViewLifecycleOwnerOrNull()) { socialFtueGame ->
                socialFtueGame?.let {
                    // Any status other than TABLE_FOUND is treated as not found.
                    if (it.status == FTUEStatus.TABLE_FOUND) {
                        applyTableFoundState(it)
                    } else {
                        applyTableNotFoundState(it)
                    }
                }
            }
            viewModel.loadFtueSocialGame()
        }

    }

    private fun applyTableFoundState(suggestionsFTUEGameResponse: FtueSocialGame) {
        Logger.d(getFragmentTag(), "applyTableFound")
        val entryPoint = arguments?.getString("arg_entry_point").orEmpty()
        val tableInfo = suggestionsFTUEGameResponse.game.tableInfo

        val houseId = tableInfo.houseId
        val tourId = tableInfo.tourId
        val tableId = tableInfo.tableId
        AnalyticsEvents2.logFtueTableFoundCta(
            entryPoint = entryPoint,
            tourId = tourId,
            tableId = tableId,
            houseId = houseId,
            socialFtueAvailable = (viewModel.ftueSocialGame.value?.count ?: 0) > 0,
            queuePosition = viewModel.ftueSocialGame.value?.count ?: 0,
            pointsUsed = suggestionsFTUEGameResponse.game.analyticsProps
        )

        socialFtueBinding.apply {
            subtitle = suggestionsFTUEGameResponse.game.subtitle
            selected = false
            badgeText = suggestionsFTUEGameResponse.game.title
            title = suggestionsFTUEGameResponse.title
            primaryClickListener = null
            // Its timer later joins the table from the stored social game.
            startStatusAnimation(
                animationTimeInSec = suggestionsFTUEGameResponse.count,
                status = FTUEStatus.TABLE_FOUND
            )
        }
    }

    private fun startStatusAnimation(
        animationTimeInSec: Int,
        status: FTUEStatus
    ) {
        // Cancelling first stops a previous phase from firing its action after this one begins.
        searchJob?.cancel()
        currentState = buildState(animationTimeInSec, status)

        searchJob = getViewLifecycleScope()?.launch {
            val state = currentState ?: return@launch

            // Clears any vector left running from the prior phase before the new background goes
            // on.
            socialFtueBinding.tvCta.stopAnimatedVector()

            // Priority is animated drawable, then static background, then transparent;
            // FIND_A_TABLE and TABLE_NOT_FOUND take the first branch, SEARCHING the second,
            // TABLE_FOUND the third.
            when {
                state.avdDrawableRes != null -> {
                    socialFtueBinding.tvCta.setAnimatedVectorBackground(state.avdDrawableRes!!)
                    // Only phases with an animated drawable record a start time, which
                    // handleCtaClick and onFlowFinished use to compute elapsed seconds.
                    recordShownTime(SystemClock.elapsedRealtime())
                }

                state.backgroundRes != null -> {
                    socialFtueBinding.tvCta.setBackgroundResource(state.backgroundRes!!)
                }

                else -> {
                    context?.let {
                        socialFtueBinding.tvCta.setBackgroundColor((ContextCompat.getColor(it, android.R.color.transparent)))
                    }
                }
            }

            // Hold this phase for its duration, then act on its status.
            delay(state.durationInSec.toMillis())
            when (state.status) {
                // The countdown running out counts as an automatic search start.
                FTUEStatus.FIND_A_TABLE -> handleCtaClick(animationCompleted = true)
                // The countdown running out ends the flow without a new search.
                FTUEStatus.TABLE_NOT_FOUND -> onFlowFinished(animationCompleted = true)
                FTUEStatus.TABLE_FOUND -> {
                    getViewLifecycleScope()?.launch {
                        // Without a stored social game there is nothing to join, so the screen
                        // falls back to play.
                        val socialFtueGameResponse = viewModel.ftueSocialGame.value ?: run {
                            navigateToPlay()
                            return@launch
                        }
                        val tableInfo = JoinGameRequest.TableInfo(
                            tourId = socialFtueGameResponse.game.tableInfo.tourId,
                            houseId = socialFtueGameResponse.game.tableInfo.houseId,
                            tableId = socialFtueGameResponse.game.tableInfo.tableId,
                        )
                        // Runs in a fresh coroutine so the join continues even if searchJob is
                        // cancelled afterwards.
                        joinGameWithTableInfo(tableInfo)
                    }
                }

                else -> Unit
            }
        }
    }

    private fun applyTableNotFoundState(suggestionsFTUEGameResponse: FtueSocialGame) {
        Logger.d(getFragmentTag(), "applyTableNotFoundState")
        val entryPoint = arguments?.getString("arg_entry_point").orEmpty()

        AnalyticsEvents2.logFtueTableNotFoundViewed(
            entryPoint = entryPoint,
            socialFtueAvailable = suggestionsFTUEGameResponse.count > 0,
            queuePosition = suggestionsFTUEGameResponse.count,
            pointsUsed = suggestionsFTUEGameResponse.game.analyticsProps
        )
        socialFtueBinding.apply {
            subtitle = suggestionsFTUEGameResponse.game.subtitle
            selected = false
            badgeText = suggestionsFTUEGameResponse.game.title
            title = suggestionsFTUEGameResponse.title
            // The retry tap ends the flow through onFlowFinished rather than searching again.
            primaryClickListener = safeClickListener { onRetryClicked(it) }

            startStatusAnimation(
                animationTimeInSec = suggestionsFTUEGameResponse.count,
                status = FTUEStatus.TABLE_NOT_FOUND
            )
        }
    }

    /**
     * Suspends on the join call; a successful result with data launches the match, and an
     * unhandled failure shows an error and then goes to play.
     */
    private suspend fun joinGameWithTableInfo(tableInfo: JoinGameRequest.TableInfo) {
        socialFtueBinding.checked = true
        // The enum name is used both as the join entry point and as the tab title for the launch.
        val entryPoint = EntrySection.SOCIAL_FTUE.name
        AnalyticsEvents2.logJoinTableClicked(
            tourTitle = "Social FTUE Join",
            tabTitle = entryPoint,
            pointsUsed = tableInfo.analyticsPropsMap
        )
        val result = ugcViewModel.joinGame(
            entryPoint = entryPoint,
            tableInfo = tableInfo
        )

        // Both success and a non-null payload are required before launching.
        if (result.isSuccess && result.data != null) {
            result.data?.let { response ->
                getViewLifecycleScope()?.launch {
                    val navOpts = navOptions {
                        popUpTo(R.id.play_fragment) {
                            // The popUpTo block runs while the options are built, so the flag is
                            // cleared before launchGameFromMatch is called.
                            UserPrefs.hasSocialFtueFlow = false
                        }
                    }
                    launchGameFromMatch(
                        fragment = this@SocialFtueScreen,
                        viewId = R.id.socialFtueScreen,
                        matchId = response.matchId,
                        tourId = response.tourId,
                        tableId = response.tableId,
                        houseId = response.houseId,
                        audioVideoInfo = response.avCommunication,
                        isMatchOptimizationEnabled = true,
                        privacy = response.privacyType,
                        inviteUsingHandleEnabled = response.inviteUsingHandleEnabled,
                        tabTitle = EntrySection.SOCIAL_FTUE.name,
                        isFromSocialFtue = true,
                        navOpts = navOpts
                    )
                }
            }
        } else if (result.handled != true) {
            Logger.e(getFragmentTag(), "joinGameUsingTableInfo: JOIN, ${result.message}", result.error)
            // No message is passed, so the snackbar gets null.
            showToastThenNavigate()
        }
    }


    private fun onRetryClicked(view: View) {
        // The view is unused; the tap counts as a manual finish.
        onFlowFinished(animationCompleted = false)
    }

    private fun onStartClicked(view: View) {
        handleCtaClick(animationCompleted = false)
    }

    /**
     * Reached from a tap (MANUAL) or from the find-a-table timer (AUTO); both stop the current
     * phase and move to searching.
     */
    private fun handleCtaClick(animationCompleted: Boolean) {
        val entryPoint = arguments?.getString("arg_entry_point").orEmpty()

        val ftueStart = viewModel.ftueStart.value

        val game = ftueStart?.game

        AnalyticsEvents2.logFtueFindTableClicked(
            entryPoint = entryPoint,
            socialFtueAvailable = (ftueStart?.count ?: 0) > 0,
            queuePosition = ftueStart?.count ?: 0,
            waitTimeSec = 0,
            totalTimerUsedSec = secondsSince(lastShownTime),
            ctaType = if (animationCompleted) "AUTO" else "MANUAL",
            pointsUsed = game?.analyticsProps
        )
        // On the AUTO path this cancels the job that called here; searching starts in its own
        // coroutine, so it continues.
        searchJob?.cancel()
        socialFtueBinding.tvCta.stopAnimatedVector()
        applySearchingState(viewModel.ftueStart.value)
    }

    /**
     * Ends the flow by going to play; AUTO comes from the not-found timer, MANUAL from the retry
     * tap.
     */
    private fun onFlowFinished(animationCompleted: Boolean) {
        val entryPoint = arguments?.getString("arg_entry_point").orEmpty()

        // Availability and queue position fall back to 0 when no social game was stored.
        val socialGame = viewModel.ftueSocialGame.value

        val game = socialGame?.game

        AnalyticsEvents2.logFtueFlowFinished(
            entryPoint = entryPoint,
            socialFtueAvailable = (socialGame?.count ?: 0) > 0,
            queuePosition = socialGame?.count ?: 0,
            waitTimeSec = secondsSince(lastShownTime),
            ctaType = if (animationCompleted) "AUTO" else "MANUAL",
            pointsUsed = game?.analyticsProps
        )
        searchJob?.cancel()
        socialFtueBinding.tvCta.stopAnimatedVector()
        navigateToPlay()
    }

    private fun showToastThenNavigate(message: String? = null) {

        showErrorSnackBar(message)
        // Waits three seconds so the snackbar is visible before leaving the screen.
        getViewLifecycleScope()?.launch {
            delay(3000)
            navigateToPlay()
        }
    }

    private fun navigateToPlay() {
        // Set on every exit to play, including the loading, fallback and error paths.
        AppSettings.setIsFirstSpin(false)
        navigateSafelyWithDirections(
            fragmentResId = R.id.socialFtueScreen,
            actionId = TableNavigator.buildTableRoute()
        )
    }


    /**
     * Maps a status and a duration to the phase visuals; statuses without a branch get no
     * background resources and fall to transparent in startStatusAnimation.
     */
    private fun buildState(
        durationInSec: Int,
        status: FTUEStatus
    ): FtueConfig {
        return when (status) {
            FTUEStatus.SEARCHING -> {
                FtueConfig(
                    durationInSec = durationInSec,
                    avdDrawableRes = null,
                    backgroundRes = R.drawable.button_disabled,
                    status = status
                )
            }

            FTUEStatus.TABLE_FOUND -> {
                FtueConfig(
                    durationInSec = durationInSec,
                    status = status,
                    backgroundRes = null,
                    avdDrawableRes = null
                )
            }

            FTUEStatus.FIND_A_TABLE -> {
                // Only 1, 2, 3 and 6 seconds have matching drawables; any other count, such as 4
                // or 0, selects the 8-second variant while the delay still uses the given count.
                val progressDrawable = when (durationInSec) {
                    1 -> R.drawable.avd_overlay_progress_5_ratio_1_1_sec
                    2 -> R.drawable.avd_overlay_progress_5_ratio_1_2_sec
                    3 -> R.drawable.avd_overlay_progress_5_ratio_1_3_sec
                    6 -> R.drawable.avd_overlay_progress_5_ratio_1_6_sec
                    else -> R.drawable.avd_overlay_progress_5_ratio_1_8_sec
                }
                FtueConfig(
                    backgroundRes = R.drawable.button_primary,
                    durationInSec = durationInSec,
                    status = status,
                    avdDrawableRes = progressDrawable
                )
            }

            FTUEStatus.TABLE_NOT_FOUND -> {
                // Same duration mapping as the find-a-table phase, using the negative drawables.
                val progressDrawable = when (durationInSec) {
                    1 -> R.drawable.avd_overlay_progress_5_ratio_1_1_sec_negative
                    2 -> R.drawable.avd_overlay_progress_5_ratio_1_2_sec_negative
                    3 -> R.drawable.avd_overlay_progress_5_ratio_1_3_sec_negative
                    6 -> R.drawable.avd_overlay_progress_5_ratio_1_6_sec_negative
                    else -> R.drawable.avd_overlay_progress_5_ratio_1_8_sec_negative
                }
                FtueConfig(
                    backgroundRes = R.drawable.button_primary_negative,
                    durationInSec = durationInSec,
                    status = status,
                    avdDrawableRes = progressDrawable
                )
            }

            else -> {
                FtueConfig(
                    status = status,
                    durationInSec = durationInSec,
                    backgroundRes = null,
                    avdDrawableRes = null
                )
            }
        }
    }

    companion object {
        /**
         * A lazy class name for the companion.
         */
        private val TAG: String by lazy { javaClass.canonicalName }

        // Elapsed realtime at which the current CTA progress animation started.
        private var lastShownTime: Long = 0
        /**
         * Stores the timestamp in the companion, so one value is shared by every instance of the
         * screen until the next animated phase overwrites it.
         */
        fun recordShownTime(elapsed: Long) {
            lastShownTime = elapsed
        }

    }


}
