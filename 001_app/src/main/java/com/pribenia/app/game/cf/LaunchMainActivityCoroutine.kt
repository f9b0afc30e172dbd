/*
 * Leaves the game host for MainActivity. It detaches the game callbacks and assembles
 * MainActivityArgs from the tournament, an optional tournament deeplink, the reward and the exit
 * details. It then starts MainActivity in a cleared task.
 */
package com.pribenia.app.game.cf

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ui.main.MainActivity
import app.main.MainActivityArgs

internal suspend fun GameHostCF.LaunchMainActivityCoroutine(
    sendGameExitEvent: Boolean,
    showSuggestion: Boolean,
    gameHost: GameHostCF,
    deeplink: String?,
    rewardAmount: Double,
    suggestionWithTemplate: Boolean
) {
    MultiPlayerSessionManager.instance.setGameCallbacks(null)
    // The tournament is passed only when both flags are true, and a failure from the provider
    // yields null instead of aborting the exit.
    val tournament = runCatching {
        if (sendGameExitEvent && showSuggestion) gameHost.tournamentProvider()
        else null
    }.getOrElse {
        null
    }
    val activity: Activity = gameHost
    val intent = Intent(gameHost, MainActivity::class.java)

    // A null or blank house id becomes "mega".
    val houseId =
        gameHost.sessionViewModel.houseId
            ?.takeUnless { it.isBlank() }
            ?: "mega"
    // A deeplink passed in by the caller wins. Otherwise one is built only when showSuggestion is
    // set, and any exception while building it gives null.
    val deepLink = deeplink ?: if (showSuggestion) runCatching {
        val tournament = gameHost.tournamentProvider()
        val tableId = gameHost.sessionViewModel.tableId
        // The template id is added only when a template was requested and the host is not loaded.
        if (suggestionWithTemplate && !gameHost.isLoaded()) {
            "exampleapp://app.example/brireDor?tournamentId=${tournament.id}&templateId=${tournament.tournamentTemplateId}&tableId=${tableId}&houseId=${houseId}"
        } else {
            "exampleapp://app.example/brireDor?tournamentId=${tournament.id}&tableId=${tableId}&houseId=${houseId}"
        }
    }.getOrNull() else {
        null
    }
    val mainActivityArgs = MainActivityArgs(
        tournament = tournament,
        sendGameExitEvent = sendGameExitEvent,
        deeplink = deepLink,
        isUgc = gameHost.getPlatformData().ugcInfo?.isUgcContest?.equals(true)
            ?: false,
        entrySection = gameHost.sessionViewModel.entrySection,
        rewardAmount = rewardAmount.toFloat(),
        gameRoomId = AnalyticsTracker.instance.outgoingRoomId
    )
    intent.putExtras(mainActivityArgs.toBundle())
    // CLEAR_TASK together with NEW_TASK clears the existing task, so MainActivity starts as its
    // root and Back does not return to the game.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    activity.startActivity(intent)
    AnalyticsTracker.instance.setCurrentSource(null)
}
