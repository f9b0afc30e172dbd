/*
 * Routes a player from a tournament entry to a table. onArenaEntryClicked logs the click and calls
 * findAndJoinTable for discovery entries. findAndJoinTable first checks funds through
 * hasSufficientBalance and sends short-funded players to the low-balance screen. Otherwise it asks
 * CreateGameViewModel for a join result: a matchmaking ticket leads to the find-table screen once
 * the tournament loads, and no ticket opens the game host directly. One requestId travels through
 * the join call and into both destinations' arguments.
 */
package app.tournament.create

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.arena.ui.toAnalyticsMap
import app.config.RemoteConfigProvider
import livedata.observe
import app.game.host.GameHostArgs
import app.logging.Logger
import app.lowbalance.LowBalanceScreenArgs
import app.matchmaking.FindTableScreenArgs
import app.ui3.TournamentViewModel
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.mapi.components.Components
import com.pribenia.app.datalayer.mapi.garbezo.UnifiedArenaSvc
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.navigateSafelyToDestination
import com.pribenia.app.ktextensions.showGenericError
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ui.ugc.navigateToGame
import java.util.UUID

/**
 * Suspends on the balance and join calls, then navigates relative to currentDestinationId;
 * navOptions is used only on the direct game route, where it replaces the default popUpTo.
 */
suspend fun Fragment.findAndJoinTable(
    currentDestinationId: Int,
    viewModel: CreateGameViewModel,
    tournamentId: String,
    entrySection: String,
    navOptions: NavOptions? = null,
    requestId: String,
) {
    if (!hasSufficientBalance(tournamentId, viewModel)) {
        val tournament = viewModel.tournament
        // A missing tournament or config gives 0, and toInt drops any fraction of the buy-in.
        val minBuyIn = tournament?.tournamentConfig?.minBuyIn?.toInt() ?: 0
        val isBonus = tournament?.isBonus() == true
        navigateSafelyToDestination(
            currentDestinationId,
            R.id.action_global_to_low_balance_screen,
            LowBalanceScreenArgs(entrySection, minBuyIn, isBonus, )
                .toBundle()
        )
        // Returning here means no join request is sent when the balance check fails.
        return
    }
    val resource = viewModel.fetchTourSuspend(
        tournamentId, true, requestId
    )

    if (resource.isSuccess) {
        val joinRequestResult = resource.data!!
        val matchMakingTicketId = joinRequestResult.matchmakingTicketId
        when {
            // A ticket means there is no table yet, so the full tournament is loaded through a
            // TournamentViewModel before the find-table screen opens.
            matchMakingTicketId != null -> {
                val viewModel by viewModels<TournamentViewModel> {
                    Injector.getInjector(requireContext())
                        .viewModelFactory()
                }
                // Navigation waits for this LiveData to reach SUCCESS; a success with null data
                // does nothing, and IN_PROGRESS is ignored.
                observe(
                    viewModel.getTournamentLiveData(
                        tournamentId = tournamentId,
                    ), getViewLifecycleOwnerOrNull()
                ) { tournamentResource ->
                    when (tournamentResource.state) {
                        ResultState.IN_PROGRESS -> {
                        }

                        ResultState.SUCCESS -> {
                            val tournament1 = tournamentResource.data
                            if (tournament1 != null) {
                                // The server timeout wins; only when it is null does
                                // cf_matchmaking_timeout_in_sec from remote config apply, e.g.
                                // null with a config of 60 gives 60.
                                val ticketMaxTimeoutInSec =
                                    joinRequestResult.matchmakingTimeoutInSec
                                        ?: RemoteConfigProvider.getInstance()
                                            .getLong("cf_matchmaking_timeout_in_sec")
                                            .toInt()
                                navigateSafelyToDestination(
                                    currentDestinationId,
                                    R.id.action_global_findTableScreen,
                                    FindTableScreenArgs(
                                        tournament = tournament1,
                                        matchMakingTicketId = matchMakingTicketId,
                                        matchMakingTimeoutInSec = ticketMaxTimeoutInSec,
                                        requestId = requestId
                                    ).toBundle()
                                )
                            }
                        }

                        // Logs and toasts without navigating, so the user stays on the current
                        // screen.
                        ResultState.ERROR -> {
                            Logger.e(
                                joinRequestResult.getObjectTag(),
                                "getTournamentByID() API failed with error ${tournamentResource.message}"
                            )
                            val errorMessage = tournamentResource.message
                                ?: getString(R.string.error_generic)
                            showToast(errorMessage)
                        }
                    }
                }
            }

            else -> {
                // With no ticket, the table and house ids come from the join result's table path
                // and the game opens at once.
                val shouldAutoJoin = joinRequestResult.shouldAutoJoin
                navigateToGame(
                    currentDestinationId, GameHostArgs(
                        tableId = joinRequestResult.getTableIdFromTablePath(),
                        tournamentId = tournamentId,
                        entryPoint = "FindTables",
                        requestId = requestId,
                        matchId = joinRequestResult.matchId,
                        houseId = joinRequestResult.getHouseIdFromTablePath(),
                        entrySection = entrySection
                    ), navOptions ?: navOptions {
                        // By default the back stack is popped up to the current destination, which
                        // stays, before the game is pushed.
                        popUpTo(currentDestinationId) {
                        }
                    })
            }
        }
    } else {
        // Failures flagged isHandled are skipped; null or false are logged with the throwable and
        // shown as a generic error.
        if (resource.isHandled != true) {
            Logger.e(getFragmentTag(), "storyActionClicked: JOIN, ${resource.message}", resource.throwable)
            showGenericError()
        }
    }

}

/**
 * Returns true when the lock is off globally or the tournament config sets it to false; a null
 * flag or a missing tournament still runs the check. Bonus tournaments compare bonus cash and
 * others total cash against minBalanceToUnLock, then minBuyIn, then 0. Example: total cash 40, no
 * unlock value and a buy-in of 50 gives false. With no wallet data the balance is 0, so only a
 * zero minimum passes.
 */
suspend fun hasSufficientBalance(
    tournamentId: String,
    viewModel: CreateGameViewModel,
): Boolean {
    val rc = RemoteConfigProvider.getInstance()
    val isGloballyEnabled = rc.getBoolean("enable_low_balance_lock")
    if (!isGloballyEnabled) return true
    val tournament = viewModel.fetchTournament(tournamentId)
    val isLocalEnabled = tournament?.tournamentConfig?.isLowBalanceLockEnabled
    if (isLocalEnabled == false) return true
    val isBonus = tournament?.isBonus() == true
    val walletSummary2 = viewModel.fetchWalletSummary().data
    val availableBalance = walletSummary2?.let { if (isBonus) it.bonusCash else it.totalCash() } ?: 0.0
    val minimumBal = tournament?.tournamentConfig?.minBalanceToUnLock
        ?: tournament?.tournamentConfig?.minBuyIn
        ?: 0.0
    return availableBalance >= minimumBal.toDouble()
}

/**
 * Only DISCOVERY actions do anything: the click is logged with section, index and entry metadata,
 * then a fresh random requestId starts the join.
 */
suspend fun Fragment.onArenaEntryClicked(
    currentDestinationId: Int,
    hostJoinViewModel: CreateGameViewModel,
    arenaEntry: UnifiedArenaSvc.ArenaEntry,
    entrySection: String,
    index: Int
) {
    val clickAction = arenaEntry.clickAction
    when (clickAction.type) {
        Components.ClickAction.Type.DISCOVERY -> {
            AnalyticsTracker.createEvent("ArenaEntryClicked")
                .put("entry_section", entrySection)
                .put("index", index)
                .withMeta(arenaEntry.toAnalyticsMap())
                .send()
            val tournamentId = clickAction.discovery.tournament.tourId
            findAndJoinTable(
                currentDestinationId, hostJoinViewModel,
                tournamentId, entrySection, requestId = UUID.randomUUID().toString()
            )
        }

        else -> {
        }
    }
}
