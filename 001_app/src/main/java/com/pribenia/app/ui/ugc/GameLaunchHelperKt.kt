/*
 * Launches the game host screen from a fragment. launchGameFromMatch checks the match identifiers,
 * builds GameHostArgs and passes them to navigateToGame. navigateToGame runs a location check
 * first and navigates through the global game launcher action only when that check succeeds. A
 * missing identifier, a failed location check or a navigation that does not happen is reported to
 * analytics or the invalid-match handler instead of being thrown.
 */
package com.pribenia.app.ui.ugc

import app.analytics.AnalyticsTracker
import app.analytics4.AnalyticsEvents2
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.ugc.AVCommunication
import com.pribenia.app.ktextensions.getCurrentDestinationName
import com.pribenia.app.ktextensions.handleInvalidMatch
import com.pribenia.app.ktextensions.navigateSafelyToDestination
import app.dialogs.checkLocationForFragment
import app.extensions.containsNull
import app.game.host.GameHostArgs
import logging.Logger

fun Fragment.navigateToGame(@IdRes currentDestinationId: Int, args: GameHostArgs, navOptions: NavOptions? = null) {
    // The destination name is read before the location check, so both error messages name the
    // screen the launch was started from.
    val currentDestination = getCurrentDestinationName()
    // Navigation happens only in the success callback. On error nothing is navigated and only a
    // client error is logged.
    checkLocationForFragment(onSuccess = {
        if (!navigateSafelyToDestination(
                currentDestinationId,
                R.id.action_global_game_launcher_cf,
                args.toBundle(),
                navOptions
            )
        ) {
            // This runs when navigateSafelyToDestination returns false, meaning the navigation to
            // the game launcher did not go through.
            AnalyticsTracker.instance.logError(
                "GameLaunchHelper Game launch - $currentDestination - ${args.entrySection} - ${args.entryPoint}",
                "Failed navigation to GameHostCF",
                ErrorType.CLIENT_ERROR
            )
        }
    }, onError = {
        AnalyticsTracker.instance.logError(
            "GameLaunchHelper - $currentDestination - ${args.entrySection} - ${args.entryPoint}",
            "location null or empty",
            ErrorType.CLIENT_ERROR
        )
    })
}

fun Fragment.launchGameFromMatch(
    @IdRes currentDestinationId: Int,
    matchId: String?,
    tourId: String?,
    tableId: String?,
    houseId: String?,
    avCommunication: AVCommunication?,
    skipInviteFlow: Boolean,
    privacyType: String?,
    inviteUsingHandleEnabled: Boolean,
    entrySection: String,
    isFtue: Boolean,
    navOptions: NavOptions?,
) {
    Logger.d(
        "GameLaunchHelper",
        "setMatchInfoAndLaunchGame: $matchId, $tourId, $tableId, $houseId, $avCommunication, $skipInviteFlow"
    )
    // If any of the four ids is null, the bad table data is logged, the invalid-match handler runs
    // and the function returns without navigating.
    if (listOf(matchId, tourId, tableId, houseId).containsNull()) {
        AnalyticsEvents2.logInvalidTableData(matchId, tourId, tableId, houseId)
        handleInvalidMatch()
        return
    }
    // A null or blank privacy type falls back to PUBLIC. For example, "  " becomes "PUBLIC", while
    // "PRIVATE" is kept as is.
    val effectivePrivacy: String = privacyType?.takeIf { it.isNotBlank() } ?: "PUBLIC"
    // The non-null assertions below depend on the null check above having returned early for any
    // missing id.
    navigateToGame(
        currentDestinationId,
        GameHostArgs(
            tableId = tableId!!,
            tournamentId = tourId!!,
            isFtue = isFtue,
            matchId = matchId!!,
            avCommunication = avCommunication,
            houseId = houseId,
            skipInviteFlow = skipInviteFlow,
            privacyType = effectivePrivacy,
            inviteUsingHandleEnabled = inviteUsingHandleEnabled,
            entrySection = entrySection
        ),
        navOptions
    )
}
