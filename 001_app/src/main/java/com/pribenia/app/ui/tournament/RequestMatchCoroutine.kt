/*
 * Runs a match request for the lobby. It resets and reopens the multiplayer session, then, if a
 * matchmaking config exists, runs matchmaking requests in the background while a countdown ticks
 * on the lobby's view lifecycle. Once the deadline passes, the background requests are cancelled
 * and awaited, all tickets are removed, and the lobby shows a processing state. After a configured
 * wait, the session is dropped and the lobby's not-found path runs. A failed connection refreshes
 * coins, may show a retry dialog, and also ends in the not-found path.
 */
package com.pribenia.app.ui.tournament

import androidx.lifecycle.lifecycleScope
import com.pribenia.app.R
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager
import core.shared.common.analytics.Analytics
import app.config.RemoteConfigProvider
import core.shared.common.dialog.showInfoDialog
import core.shared.common.extensions.livedata.observeOnLifecycle
import com.pribenia.app.extensions.lifecycleOwner
import logging.Logger
import core.shared.common.time.AppClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class RequestMatchCoroutine(private val lobby: ContestLobby) {
    suspend fun CoroutineScope.invoke() {
        // Drops any earlier session first, so the connect below starts from a disconnected state.
        MultiplayerSessionManager.disconnect()

        val mmConfig = lobby.callGetArgs().mmConfig
        Logger.log(
            ContestLobby.TAG, "Match Maker Config found: $mmConfig"
        )
        // Uses the tournament's own server connection config when present, otherwise the default
        // connection; the Boolean result picks the branch below.
        val nakamaConnected = lobby.tournament.gameServerConnectionConfig?.let {
            MultiplayerSessionManager.connect(
                it
            )
        } ?: MultiplayerSessionManager.connect()
        if (nakamaConnected) {
            Logger.log(
                ContestLobby.TAG, "Nakama socket connection"
            )
            Analytics.trackSocketConnected(lobby.tournament.id, lobby.source)
            // Without a matchmaking config the socket stays connected, but no requests, countdown
            // or not-found handling start.
            if (mmConfig != null) {
                // Launched as a child of the receiver scope on Dispatchers.Default so requests run
                // alongside the countdown; the Job is kept so it can be cancelled at the deadline.
                val matchMakerRequestScheduler = launch(Dispatchers.Default) {
                    MultiplayerSessionManager.scheduleMatchMakerRequests(
                        lobby.callGetArgs().matchMakingKey,
                        lobby.callGetArgs().scheduleType,
                        lobby.callGetArgs().minMaxTimeMaps,
                        mmConfig, lobby.source
                    )
                }
                Logger.log(
                    ContestLobby.TAG, "Countdown: Start"
                )
                Analytics.trackCountdownStarted(
                    lobby.tournament.id,
                    lobby.source
                )
                lobby.callRefreshCoins()
                // The deadline is in epoch seconds: a clock of 1,000,000 ms and a
                // countdownDuration of 30 give 1000 + 30 = 1030.
                val epochTimestampOfCountDownCompletion =
                    AppClock.currentTimeMillis() / 1000 + lobby.callGetArgs().countdownDuration
                // The countdown is observed only while the lobby has a view; otherwise neither the
                // countdown nor its cleanup runs.
                if (lobby.view != null) {
                    var countdownCompleted = false
                    // Each tick re-reads the clock instead of using the emitted value
                    observeOnLifecycle(AppClock.tickLiveData(), lobby.lifecycleOwner()) {
                        val remainingSeconds =
                            epochTimestampOfCountDownCompletion - AppClock.currentTimeMillis() / 1000
                        // The test is strictly below zero, so at 1030 s the countdown still shows
                        // 0, and cleanup starts on the first tick after 1030.
                        if (remainingSeconds < 0) {
                            // Ticks keep arriving after the deadline, and this flag makes the
                            // cleanup launch only once.
                            if (countdownCompleted) return@observeOnLifecycle
                            countdownCompleted = true
                            lobby.lifecycleScope.launch {
                                lobby.callRefreshCoins()
                                Logger.log(
                                    ContestLobby.TAG, "Countdown: Stop"
                                )

                                Logger.log(
                                    ContestLobby.TAG,
                                    "Waiting for Match-maker requests to complete..."
                                )

                                // Cancels the scheduler and waits for it to finish, so no new
                                // tickets are sent after removeAllTickets runs.
                                matchMakerRequestScheduler.cancelAndJoin()
                                Logger.log(
                                    ContestLobby.TAG,
                                    "Match-maker requests completed. Sending cancel ticket requests."
                                )

                                MultiplayerSessionManager.removeAllTickets()
                                lobby.getLobbyState().update(ContestLobby.LobbyState.PROCESSING_REQUEST)
                                // The remote value is in seconds and is multiplied by 1000 for
                                // delay; the disconnect waits until this delay ends.
                                val delayMillis =
                                    RemoteConfigProvider.getInstance()
                                        .getLong("temp_wait_time_after_nakama_ticket_cancel")
                                kotlinx.coroutines.delay(delayMillis * 1000)
                                MultiplayerSessionManager.disconnect()
                                lobby.callOnNotFound()
                            }
                        } else {
                            lobby.callUpdateCountdown(remainingSeconds)
                        }
                    }
                }
            }
        } else {
            // On a failed connection, coins are refreshed, and when the network is on a retry info
            // dialog replaces any current one.
            lobby.callRefreshCoins()
            if (lobby.isNetworkOn) {
                lobby.context?.let {
                    // The earlier dialog is dismissed only while the fragment is added, but the
                    // new one is assigned either way.
                    if (lobby.isAdded) {
                        lobby.dialog?.dismiss()
                    }
                    lobby.dialog = it.showInfoDialog(
                        lobby.getString(R.string.frozen_server),
                        positiveButtonText = lobby.resources.getString(
                            R.string.btn_try_again
                        ),
                        cancelable = true,
                        canceledOnTouchOutside = true
                    )
                }
            }
            // The not-found path runs on failure whether or not a dialog was shown.
            lobby.callOnNotFound()
        }
    }
}
