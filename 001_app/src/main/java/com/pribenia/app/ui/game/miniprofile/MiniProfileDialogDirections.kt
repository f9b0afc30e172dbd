/*
 * Wraps the shared navigation graph action that opens the player report bottom sheet, exposing it
 * as a call on the companion object.
 */
package com.pribenia.app.ui.game.miniprofile

import androidx.navigation.NavDirections
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.collusion.ReportedPlayerProfile
import app.epoxy.models.NavGraphDirections

class MiniProfileDialogDirections {
    companion object {
      /**
       * Passes every argument through unchanged and in the same order; otherPlayers, tournament
       * and relationship may be null.
       */
      fun actionToMiniProfile(reportedPlayer: ReportedPlayerProfile, otherPlayers: Array<ReportedPlayerProfile>?, entryPoint: String, tournament: Tournament?, relationship: String?, matchId: String, matchData: String): NavDirections =
                NavGraphDirections.actionGlobalToPlayerReportBottomSheet(reportedPlayer, otherPlayers, entryPoint, tournament, relationship, matchId, matchData)
    }
}
