/*
 * When invoked on a screen that is still added, logs a join for the argument tournament id and
 * adds the tournament as a calendar event.
 */
package com.pribenia.app.ui.instant

import com.pribenia.app.datalayer.model.Tournament
import core.lib.app.analytics.Analytics

internal class TournamentJoinAction(
  private val tournament: Tournament,
  private val screen: TournamentDetailScreen,
) :  () -> Unit {
  override fun invoke() {
    if (screen.isAdded) {
      Analytics.trackJoin(
        screen.argsOf().tournamentId,
        "TournamentDetail"
      )
      screen.calendarEventManagerOf().addEvent(tournament)
    }
  }
}
