/*
 * Shows one contest's details, loads the tournament through TournamentViewModel and drives the
 * flow for joining a table. Each successful tournament load pushes the tournament and leaderboard
 * into LiveContestScreenController, re-pushes them on every ClockSync.secondPeriod tick, and
 * fetches a fresh leaderboard in the view-lifecycle scope. A join starts in
 * startSessionClickListener, which creates a new sessionId. It then passes through the location
 * dialog to joinTable, and handleJoinState sends the result to a find-table screen, an auto-join
 * that waits for a matchId, a table list sheet or an error toast. The join paths dereference the
 * shared tournament field with !!, so they need a tournament to have loaded first.
 */
package com.pribenia.app.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.clock.ClockSync
import app.config.RemoteConfigProvider
import app.util.Injector
import app.util.LocationDialogHelper
import app.databinding.SummaryBinding
import app.analytics2.InfoCarouselEventLogger
import app.analytics2.LeaderboardEvents
import app.firestore.FirestoreErrors
import app.game.host.GameHostArgs
import app.leaderboard.TournamentRef
import livedata.observeSafely
import livedata.removeObservers
import logging.Logger
import app.remote.GameRequestRepository
import resource.Resource
import com.pribenia.app.datalayer.model.response.ApiError
import app.lobby.TableJoinRequest
import app.ui3.TournamentViewModel
import viewutils.gone
import viewutils.visible
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.analytics.GameFormat
import com.pribenia.app.analytics.GameType
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.Statute
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.Video
import com.pribenia.app.datalayer.model.moonshot.Leaderboard
import com.pribenia.app.datalayer.model.moonshot.LeaderboardResponse
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.logTag
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ui.ugc.navigateToGame
import com.pribenia.app.ktextensions.viewLifecycleScopeOrNull
import com.pribenia.app.ui.collusion.CollusionDetailBottomSheet
import kotlinx.coroutines.launch
import java.util.UUID

class LiveContestScreen : Fragment() {

  /**
   * Navigation arguments supply the contestId used for loading and joining, along with the blocked
   * flag, block text and blockType shown in the header.
   */
  private val liveContestArgs by navArgs<LiveContestScreenArgs>()
  /**
   * This is assigned at the start of onViewCreated, before observeTournament registers anything
   * that calls setData. That order keeps clockObserver and handleTournamentState from reaching it
   * uninitialised.
   */
  private lateinit var controller: LiveContestScreenController
  private val viewModel: TournamentViewModel by viewModels {
    Injector.getInjector(requireContext()).viewModelFactory()
  }
  /**
   * On each clock tick this pushes the current tournament and the view model's cached leaderboard
   * again, so the controller can rebuild any time-dependent rows. It is registered only after the
   * first successful tournament load.
   */
  private val clockObserver = Observer<Long> {
    controller.setData(tournament, viewModel.leaderboard)
  }
  private val binding: SummaryBinding by dataBindingLazy(R.layout.fragment_live_contest_screen)
  /**
   * This stays empty until the join button is clicked. The same id is then passed as the request
   * id to fetchTour, the find-table screen, the table sheet and GameHostArgs, so every step of one
   * join attempt shares it.
   */
  private var sessionId: String = ""
  /**
   * This stays null until the first SUCCESS emission. Its null state is also the test that sends
   * the screen-view analytics event only once.
   */
  private var tournament: Tournament? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The header starts with the share action hidden; it is turned on once the tournament loads.
    // firstFlag starts true here, onViewCreated clears it, and the join flow later sets it true
    // while a request runs and false when the request ends.
    return binding.apply {
      lifecycleOwner = viewLifecycleOwner
      firstClickListener = onBackClick()
      setThirdFlag(false)
      firstFlag = true
      count = R.drawable.ic_share
      setThirdClickListener(safeClickListener { onShareClick() })
      setSecondFlag(liveContestArgs.isContestBlocked)
      // If the arguments carry no custom block text, the generic banned-from-cash-contest string
      // is shown instead.
      title =
        liveContestArgs.contestBlockText ?: getString(R.string.you_are_banned_from_cash_contest)
      fourthClickListener = onCollusionClick()
    }.also {
      // The blocked-contest event fires each time the view is created with a blocked contest, not
      // once per fragment.
      if (liveContestArgs.isContestBlocked) {
        AnalyticsTracker.trackContestBlockedShown()
      }
    }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each lambda sends a controller event (video, rules, leaderboard or info-card action) back to
    // the matching handler in this fragment.
    controller = LiveContestScreenController(
      { videoRef -> playVideo(videoRef) },
      { gameName, videos -> showVideoList(gameName, videos) },
      { title, rules, type -> allRulesClickListener(title, rules, type) },
      { leaderboard -> leaderboardClickListener(leaderboard) },
      { leaderboard -> expandLeaderboardClickListener(leaderboard) },
      { cardIndex, psaSlug -> psaMoreDetailsClickListener(cardIndex, psaSlug) },
      { cardIndex, psaSlug -> psaCardViewed(cardIndex, psaSlug) },
    )

    binding.apply {
      recyclerView.setController(controller)
      setSecondClickListener(startSessionClickListener)
      fifthClickListener = onCloseClick()
      firstFlag = false
    }

    // This must run after the controller is set, because the first emission may go straight to
    // controller.setData.
    observeTournament()
  }

  override fun onResume() {
    super.onResume()
  }

  /**
   * Back and close both pop this destination; they differ only in the analytics event they send.
   */
  private fun onBackClick() = View.OnClickListener {
    AnalyticsTracker.trackBackClicked(
      subType = tournament?.safeSubType,
      props = tournament?.buildAnalyticsProps()
    )
    popBackStackSafely(R.id.live_contest_screen)
  }

  private fun onShareClick() {
    AnalyticsTracker.trackShareClicked(tournament?.buildAnalyticsProps())
    navigateSafelyWithDirections(
      R.id.live_contest_screen,
      LiveContestDirections.deepLinkAction()
    )
  }

  private fun onCollusionClick() = View.OnClickListener {
    AnalyticsTracker.trackCollusionInfoClicked(source = null)
    CollusionDetailBottomSheet.newInstance(blockingType = liveContestArgs.blockType)
      .show(requireActivity().supportFragmentManager, "")
  }

  private fun onCloseClick() = View.OnClickListener {
    AnalyticsTracker.trackCloseClicked(tournament?.buildAnalyticsProps())
    popBackStackSafely(R.id.live_contest_screen)
  }

  /**
   * fetchTour is called with this contest's id, the literal true and the current sessionId. Each
   * call adds a new observer, and the does-not-exist branch in handleJoinState calls it again to
   * retry.
   */
  private fun joinTable() {
    GameRequestRepository.fetchTour(liveContestArgs.contestId, true, sessionId)
      .observeSafely(getViewLifecycleOwnerOrNull()) { result -> handleJoinState(result) }
  }

  private fun observeTournament() {
    viewModel.getTournamentLiveData(liveContestArgs.contestId)
      .observeSafely(getViewLifecycleOwnerOrNull()) { tournamentRes ->
        handleTournamentState(tournamentRes)
      }
  }

  /**
   * IN_PROGRESS shows the loading view and hides share, SUCCESS reverses both and fills the list,
   * and ERROR leaves the screen.
   */
  private fun handleTournamentState(result: Resource<Tournament>) {
    when (result.state) {
      ResultState.IN_PROGRESS -> with(binding) {
        closeView.visible()
        setThirdFlag(false)
      }
      ResultState.SUCCESS -> {
        with(binding) {
          closeView.gone()
          setThirdFlag(true)
        }
        result.data?.let { tournament ->
          // Screen-view analytics are sent only for the first loaded tournament
          if (this.tournament == null) {
            // For example, a null config or a maxBonusPercentage of 50 gives "Cash", while 100 or
            // more gives "Bonus".
            val bonusPossible = (tournament.tournamentConfig?.maxBonusPercentage ?: 0.0) < 100
            val moneyType = if (bonusPossible) "Cash" else "Bonus"
            // Because elvis binds tighter than !=, this reads as (instant ?: cashFormat) != null,
            // which is true when either URL is present.
            val isVideoPresent = result.data?.game?.videoUrls?.instant ?: result.data?.game?.videoUrls?.cashFormat != null
            tournament.buildAnalyticsProps().let {
              AnalyticsTracker.trackContestViewed(moneyType, isVideoPresent, it)
            }
          }
          // The field is assigned only after the first-load check above, so that check still sees
          // the previous value.
          this.tournament = result.data!!
          controller.setData(tournament, viewModel.leaderboard)
          // Removing before observing keeps repeated SUCCESS emissions from stacking clockObserver
          // registrations.
          ClockSync.secondPeriod.removeObservers(getViewLifecycleOwnerOrNull())
          ClockSync.secondPeriod.observeSafely(getViewLifecycleOwnerOrNull(), clockObserver)
          // If the view lifecycle is already gone, the scope is null and the leaderboard fetch is
          // skipped.
          viewLifecycleScopeOrNull()?.launch {
            val leaderboardResponse = viewModel.fetchLeaderboard(TournamentRef(tournament.id))
            controller.setData(tournament, leaderboardResponse)
            // The event fires only when filteredLeaderboards is non-empty, and the ids it reports
            // come from filteredLeaderboards.
            if (!leaderboardResponse?.filteredLeaderboards.isNullOrEmpty()) {
              LeaderboardEvents.logLBDetailsVisible(
                entryPoint = "Live Contest Screen",
                gameName = this@LiveContestScreen.tournament?.game?.displayName(),
                gameCategory = this@LiveContestScreen.tournament?.gameCategory,
                leaderBoardIds = leaderboardResponse?.filteredLeaderboards?.map { it.leaderboardId },
              )
            }
          }
        }
      }
      ResultState.ERROR -> popBackStackSafely(R.id.live_contest_screen)
      else -> Unit
    }
  }

  /**
   * IN_PROGRESS marks the screen busy, and each terminal path clears that busy state, either
   * through showCouldNotFindTable or by setting firstFlag false directly.
   */
  private fun handleJoinState(result: Resource<TableJoinRequest>) {
    when (result.state) {
      ResultState.IN_PROGRESS -> {
        binding.firstFlag = true
        binding.closeView.visible()
      }
      ResultState.SUCCESS -> {
        // This default message is what gets reported when the request succeeds with no data; a
        // non-null result replaces it with one that includes the auto-join flag.
        var text = "Could not find a table. TableRepository.findTable result is null"
        if (result.data != null) {
          text = "Could not find a table. Autojoin: ${result.data?.shouldAutoJoin}"
          // A matchmaking ticket takes priority over the auto-join and table-list paths. Its
          // timeout falls back to the remote-config value, which is a Long narrowed to Int.
          if (result.data?.matchmakingTicketId != null) {
            val timeout = result.data?.matchmakingTimeoutInSec
              ?: RemoteConfigProvider.getInstance().getLong("cf_matchmaking_timeout_in_sec").toInt()
            navigateSafelyWithDirections(
              R.id.live_contest_screen,
              LiveContestDirections.actionLiveContestScreenToFindTableScreen(
                tournament = tournament!!,
                matchMakingTicketId = result.data?.matchmakingTicketId!!,
                matchMakingTimeoutInSec = timeout,
                requestId = sessionId
              )
            )
            // The return stops the auto-join and table-list branches below from also running.
            return
          }
          if (result.data?.shouldAutoJoin == true) {
            // This watches the table document until it carries a matchId, and launchGame is then
            // called with that document's id, the tablePath and the matchId.
            val matchIdResponse = GameRequestRepository.observeDocument(result.data!!.tablePath)
            matchIdResponse.observeSafely(getViewLifecycleOwnerOrNull()) { tableResult ->
              when {
                tableResult.isSuccess -> {
                  // The observer is removed only once a matchId appears, so the game launches
                  // once. While matchId is empty, the observer stays attached and every such
                  // update shows the toast and logs a failure again.
                  if (tableResult.data!!.tableIdentifiers.matchId.isNotEmpty()) {
                    matchIdResponse.removeObservers(getViewLifecycleOwnerOrNull())
                    AnalyticsTracker.trackJoinTable(
                      result = true,
                      props = tournament?.buildAnalyticsProps()
                    )
                    viewLifecycleScopeOrNull()?.launch {
                      launchGame(tableResult.data!!.id, result.data!!.tablePath, tableResult.data!!.tableIdentifiers.matchId)
                    }
                  } else {
                    showCouldNotFindTable()
                    AnalyticsTracker.trackJoinTable(
                      result = false,
                      action = "JoinTable",
                      message = "tableIdentifiers.matchId is empty",
                      props = tournament?.buildAnalyticsProps()
                    )
                  }
                }

                tableResult.isError -> {
                  matchIdResponse.removeObservers(getViewLifecycleOwnerOrNull())
                  // A missing table document is logged with its error type appended, and then the
                  // whole join request is retried with the same sessionId.
                  if (tableResult.error == FirestoreErrors.doesNotExistError) {
                    var msg = tableResult.message
                    msg += " errorType: " + FirestoreErrors.doesNotExistError.message
                    AnalyticsTracker.trackJoinTable(
                      result = false,
                      action = "JoinTable",
                      message = msg,
                      props = tournament?.buildAnalyticsProps()
                    )
                    joinTable()
                  } else {
                    AnalyticsTracker.trackJoinTable(
                      result = false,
                      action = "JoinTable",
                      message = tableResult.message,
                      props = tournament?.buildAnalyticsProps()
                    )
                    Logger.e(logTag, "Failed to fetch matchId")
                    showCouldNotFindTable()
                  }
                }
              }
            }
          } else if (result.data?.tables.isNullOrEmpty().not()) {
            // The tables are copied into an ArrayList before being handed to the sheet. firstFlag
            // is cleared here because the sheet takes over the join from this point.
            val tableSheet = TableDiscoveryBottomSheet.newInstance(
              tournament!!,
              ArrayList(result.data!!.tables),
              requestId = sessionId
            )
            tableSheet.show(childFragmentManager, tableSheet.fragmentTag())
            binding.firstFlag = false
          } else {
            AnalyticsTracker.trackJoinTable(
              result = false,
              action = "JoinTable",
              message = text,
              props = tournament?.buildAnalyticsProps()
            )
            showCouldNotFindTable()
          }
        } else {
          AnalyticsTracker.trackJoinTable(
            result = false,
            action = "JoinTable",
            message = text,
            props = tournament?.buildAnalyticsProps()
          )
          showCouldNotFindTable()
        }
      }
      // For an ApiError whose errorType is forceUpdate, kycRequired or fraudBlock, no toast is
      // shown. Only the busy flag is cleared, and the analytics message gains the type, for
      // example "<text> Meta errorType kycRequired". Every other error shows the toast.
      ResultState.ERROR -> {
        // When the result carries no message, the generic internet error string is used for both
        // analytics and the log.
        val text = result.message ?: getString(R.string.internet_error_generic)
        var message = text
        if (result.error is ApiError) {
          if (setOf("forceUpdate", "kycRequired", "fraudBlock").contains((result.error as ApiError).meta?.errorType).not()) {
            showCouldNotFindTable()
          } else {
            message = "$text Meta errorType ${(result.error as ApiError).meta?.errorType}"
            binding.firstFlag = false
          }
        } else {
          showCouldNotFindTable()
        }
        AnalyticsTracker.trackJoinTable(
          result = false,
          action = "JoinTable",
          message = message,
          props = tournament?.buildAnalyticsProps()
        )
        Logger.d(logTag, "findTable request failed with error: ${text}")
      }
      else -> Unit
    }
  }

  /**
   * Every failed join path that shows this toast also ends the busy state through it.
   */
  private fun showCouldNotFindTable() {
    Toast.makeText(
      context,
      getStringRes(R.string.label_could_not_find_table),
      Toast.LENGTH_SHORT
    ).show()
    binding.firstFlag = false
  }

  /**
   * When no tournament or game orientation is available, "DEFAULT" is passed to the player.
   */
  private fun playVideo(video: Video) {
    navigateSafelyWithDirections(
      R.id.live_contest_screen,
      LiveContestDirections.videoPlayerAction(
        video.id,
        tournament?.game?.orientation ?: "DEFAULT"
      )
    )
    // The position is always reported as 0, because a single video is played from the card.
    AnalyticsTracker.trackVideoClicked(
      referral = "Live Contest Screen",
      position = 0,
      title = video.title,
      subtitle = video.subtitle,
      videoId = video.id,
      thumbnailImageUrl = video.thumbnailImageUrl,
      props = tournament?.buildAnalyticsProps()
    )
  }

  private fun showVideoList(gameName: String, videos: List<Video>) {
    navigateSafelyWithDirections(
      R.id.live_contest_screen,
      LiveContestDirections.toHowToPlayBottomSheet(
        gameName,
        videos.size,
        videos.toTypedArray(),
        tournament?.game?.orientation ?: "DEFAULT"
      )
    )
    AnalyticsTracker.trackVideoListOpened(
      referral = "Live Contest Screen",
      props = tournament?.buildAnalyticsProps()
    )
  }

  /**
   * The join request is sent only from the dialog's callback, never directly from the button
   * click.
   */
  private fun showJoinDialog() {
    LocationDialogHelper.showLocationDialog(requireActivity(), viewLifecycleScopeOrNull(), childFragmentManager, {
      viewLifecycleScopeOrNull()?.launch {
        joinTable()
      }
    })
  }

  /**
   * Only the CASH_FORMAT and GAME rule types send an analytics event, but the rules screen opens
   * for any type.
   */
  private fun allRulesClickListener(
    title: String,
    statutes: List<Statute>,
    rulesType: LiveContestScreenController.RulesType
  ) {
    if (rulesType == LiveContestScreenController.RulesType.CASH_FORMAT) {
      AnalyticsTracker.trackCashFormatRulesShown(
        referral = "Live Contest Screen",
        gameFormat = GameFormat.CASH_FORMAT,
        gameType = GameType.COMPETITIVE,
        props = tournament?.buildAnalyticsProps(),
      )
    } else if (rulesType == LiveContestScreenController.RulesType.GAME) {
      AnalyticsTracker.trackGameRulesShown(
        referral = "Live Contest Screen",
        gameFormat = GameFormat.CASH_FORMAT,
        gameType = GameType.COMPETITIVE,
        props = tournament?.buildAnalyticsProps(),
      )
    }
    Logger.d(logTag, "all rules shown. Statutes: $statutes")
    navigateSafelyWithDirections(
      R.id.live_contest_screen,
      LiveContestDirections.actionAllRulesScreen(
        title,
        statutes.toTypedArray(),
        "all_rules"
      )
    )
  }

  /**
   * This only logs the click, with the ids and count taken from filteredLeaderboards; it does no
   * navigation.
   */
  private fun expandLeaderboardClickListener(leaderboardResponse: LeaderboardResponse?) {
    LeaderboardEvents.logLeaderboardDetailsCardClicked(
      entryPoint = "Live Contest Screen",
      gameName = tournament?.game?.displayName(),
      gameCategory = tournament?.gameCategory,
      leaderBoardIds = leaderboardResponse?.filteredLeaderboards?.map { it.leaderboardId },
      lbCount = leaderboardResponse?.filteredLeaderboards?.size,
    )
  }

  private fun launchGame(tableId: String, tablePath: String, matchId: String) {
    Logger.d(logTag, "setMatchInfoAndLaunchGame $matchId")
    // This bare !! throws before navigation if the tournament never loaded.
    tournament!!
    navigateToGame(
      R.id.live_contest_screen,
      GameHostArgs(
        matchId = matchId,
        tableId = tableId,
        tablePath = tablePath,
        requestId = sessionId,
        tournament = tournament!!
      )
    )
  }

  private fun psaCardViewed(cardIndex: Int, psaSlug: String) {
    InfoCarouselEventLogger.logCarouselCardViewed(
      entryPoint = "Live Contest Screen",
      index = cardIndex,
      type = psaSlug
    )
  }

  private fun psaMoreDetailsClickListener(cardIndex: Int, psaSlug: String) {
    InfoCarouselEventLogger.logCarouselCardClicked(
      entryPoint = "Live Contest Screen",
      index = cardIndex,
      type = psaSlug
    )
    navigateSafelyWithDirections(
      R.id.live_contest_screen,
      LiveContestDirections.actionLiveContestScreenToPsaWidgetWebview(cardIndex, "Live Contest Screen")
    )
  }

  /**
   * The status string looks like "Joined: true, <type>, Rank: 3, Score: 120". When there is no
   * rank, it reads "Joined: false, ..., Rank: null".
   */
  private fun leaderboardClickListener(leaderboard: Leaderboard) {
    LeaderboardEvents.logLBDetailsClickedWithStatus(
      entryPoint = "Live Contest Screen",
      gameName = tournament?.game?.displayName(),
      gameCategory = tournament?.gameCategory,
      leaderBoardId = leaderboard.leaderboardId,
      status = "Joined: ${leaderboard.playerRank != null}, ${leaderboard.type}, Rank: ${leaderboard.playerRank}, Score: ${leaderboard.playerScore}",
    )
    // If the deeplink fails to navigate, the error is logged and tracked as a client error, and
    // the screen stays where it is.
    navigateToDeeplink(
      deeplink = leaderboard.deepLink,
      handleError = {
        Logger.e(logTag, "DynamicLeaderboard deeplink navigation failed: ${leaderboard.deepLink}")
        AnalyticsTracker.trackError(
          logTag,
          "DynamicLeaderboard deeplink navigation failed: ${leaderboard.deepLink}",
          ErrorType.CLIENT_ERROR
        )
      }
    )
  }

  companion object {
    private val TAG by lazy { LiveContestScreen::class.java.canonicalName }
  }

  /**
   * Every click creates a new UUID, so each join attempt gets its own session id. The money type
   * follows the same below-100-percent rule used for the screen-view event.
   */
  private val startSessionClickListener = View.OnClickListener {
    sessionId = UUID.randomUUID().toString()
    val moneyType = if ((tournament?.tournamentConfig?.maxBonusPercentage ?: 0.0) < 100.0) "Cash" else "Bonus"
    AnalyticsTracker.trackJoinClicked(
      moneyType,
      tournament?.safeSubType,
      sessionId,
      tournament?.buildAnalyticsProps()
    )
    AnalyticsTracker.trackPlayClicked(props = tournament?.buildAnalyticsProps())
    showJoinDialog()
  }
}
