/*
 * When invoked on a screen that is still added, logs a view event for the tournament id from the
 * screen's arguments.
 */
package com.pribenia.app.ui.instant

import com.pribenia.app.datalayer.model.Tournament
import core.lib.app.analytics.Analytics

internal class TournamentViewLogger(
  tournament: Tournament,
  private val screen: TournamentDetailScreen
) :  () -> Unit {
  override fun invoke() {
    if (screen.isAdded) {
      Analytics.trackView(
        screen.argsOf().tournamentId,
        "TournamentDetail"
      )
    }
  }
}
