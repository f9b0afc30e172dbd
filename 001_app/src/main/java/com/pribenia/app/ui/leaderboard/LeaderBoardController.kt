/*
 * Turns leaderboard entries into Epoxy models: an optional podium for the top three, a header that
 * is always added, and one striped row per remaining entry. The current player's row is
 * highlighted and reports its visibility, and clicks on a row or podium slot pass the player to
 * the callback.
 */
package com.pribenia.app.ui.leaderboard

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import core.lib.app.LeaderboardEntryModel
import core.lib.app.LeaderboardHeaderModel
import core.lib.app.LeadersModel
import core.lib.app.data.model.LeaderboardEntry
import core.lib.app.data.model.Player
import logging.Logger
import core.lib.app.ui.leaderboard.LeaderBoardViewModel
import kotlin.jvm.functions.Function1

class LeaderBoardController(
  val profileId: String,
  val leaderBoardViewModel: LeaderBoardViewModel,
  val onPlayerClick: Function1<Player, Unit>,
  val onVisibilityStateChangedListener: (Int) -> Unit
) : TypedEpoxyController<List<LeaderboardEntry>>() {
  
  init {
    setDebugLoggingEnabled(false)
  }

  override fun buildModels(data: List<LeaderboardEntry>?) {
    // Counts ranked entries skipped because the podium already shows them, up to three.
    var count = 0

    // The podium reads topEntries indices 0 to 2, so it needs at least three entries when shown.
    if (leaderBoardViewModel.showLeaders()) {
      LeadersModel().apply {
        id("leaders")
        viewModel(leaderBoardViewModel)
        // The leader view maps to first place, the left view to second and any other view to
        // third.
        clickListener { model, holder, view, position ->
          when (view.id) {
            R.id.leader -> onPlayerClick.invoke((leaderBoardViewModel.topEntries()[0] as LeaderboardEntry).player)
            R.id.leader_left -> onPlayerClick.invoke((leaderBoardViewModel.topEntries()[1] as LeaderboardEntry).player)
            else -> onPlayerClick.invoke((leaderBoardViewModel.topEntries()[2] as LeaderboardEntry).player)
          }
        }
        // The currency is wrapped in money tags and the amount appended, e.g. INR and 500 give
        // <money>INR</money>500.
        firstWinnings("<money>" + (leaderBoardViewModel.topEntries()[0] as LeaderboardEntry).currency + "</money>" + (leaderBoardViewModel.topEntries()[0] as LeaderboardEntry).winnings)
        secondWinnings("<money>" + (leaderBoardViewModel.topEntries()[1] as LeaderboardEntry).currency + "</money>" + (leaderBoardViewModel.topEntries()[1] as LeaderboardEntry).winnings)
        thirdWinnings("<money>" + (leaderBoardViewModel.topEntries()[2] as LeaderboardEntry).currency + "</money>" + (leaderBoardViewModel.topEntries()[2] as LeaderboardEntry).winnings)
        profileId(profileId)
        addTo(this@LeaderBoardController)
      }
    }

    LeaderboardHeaderModel().apply {
      id("leaderboardHeader")
      winningsLabel("Winnings*")
      addTo(this@LeaderBoardController)
    }
    data?.let { entries ->
      var alternate = true
      loop@ for (entry in entries) {
        Logger.appLogger.log("LeaderBoardController", "LiveLeaderboardEntry= $entry")
        // The first three ranked entries are already shown in the leaders model
        if (leaderBoardViewModel.showLeaders() && entry.rank <= 3 && count < 3) {
          // At most three entries ranked 1 to 3 are skipped, so a fourth entry with a top-three
          // rank is still listed as a row.
          ++count
          continue@loop
        }
        val currentProfile = entry.player.id == profileId
        // Flipped before each listed row, starting from true, so the first row gets the alternate
        // background and the second gets black.
        alternate = !alternate
        LeaderboardEntryModel().apply {
          id(entry.player.id)
          leaderboardEntry(entry)
          name(entry.player.firstName + " " + entry.player.lastName)
          winnings("<money>" + entry.currency + "</money>" + entry.winnings)
          // The current player's color overrides the stripe, but the stripe still advances for
          // that row.
          bgColor(if (currentProfile) R.color.error_text_color else if (alternate) R.color.black else R.color.leaderboard_entry_alternate_bg)
          clickListener { _, _, _, _ ->
            onPlayerClick.invoke(entry.player)
          }
          // Only the current player's row reports visibility changes, passing the raw state to the
          // listener.
          if (currentProfile) {
            onVisibilityStateChanged { model, view, visibilityState ->
              onVisibilityStateChangedListener.invoke(visibilityState)
            }
          }
          addTo(this@LeaderBoardController)
        }
      }
    }
  }

}
