/*
 * Maps a player's state string to an icon, a color and a success flag, and computes the
 * remaining-time fraction. Unknown states get no icon but a transparent color.
 */
package com.pribenia.app.ktextensions

import com.pribenia.app.R
import com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerUiStateInfoCF
import logging.Logger

fun PlayerUiStateInfoCF.getStateIcon(): Int? {
    // Logs the state on every call.
    Logger.d("PlayerUiStateInfo", "newtest: state: $state")
    return when (state) {
        "SUCCESS" -> R.drawable.ic_accepted
        "TIMEOUT" -> R.drawable.ic_alert_circle_yellow
        "ERROR" -> R.drawable.ic_declined
        else -> null
    }
}

fun PlayerUiStateInfoCF.getStateColor(): Int {
    return when (state) {
        "SUCCESS" -> R.color.light_green
        "TIMEOUT" -> R.color.kournikova
        "ERROR" -> R.color.error_red
        else -> R.color.transparent
    }
}

fun PlayerUiStateInfoCF.getProgress(): Double? {
    // For example 15 remaining of 60 total gives 0.25.
    return timeRemaining.toDouble() / totalTime
}

fun PlayerUiStateInfoCF.isSuccess(): Boolean {
    return state == "SUCCESS"
}
