/*
 * Records in the default shared preferences that the rounds info has been viewed, then opens the
 * given tournament on the home screen.
 */
package com.pribenia.app.ui.home

import android.content.Context
import android.preference.PreferenceManager

import com.pribenia.app.datalayer.model.Tournament

class MarkRoundsInfoViewedAction(
    private val context: Context,
    private val screen: HomeScreen,
    private val tournament: Tournament,
) : () -> Unit {
    override fun invoke() {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        with(sharedPref.edit()) {
            putBoolean("mega_identity_rounds_info_viewed", true)
            // apply writes to disk asynchronously, so the tournament opens without waiting for the
            // write to finish.
            apply()
        }
        HomeScreen.openTournamentOf(screen, tournament)
    }
}
