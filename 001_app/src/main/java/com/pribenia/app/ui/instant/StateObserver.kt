/*
 * Reacts to each tournament resource update for the detail screen: while loading it shows the
 * animation, and on success it stores the tournament on the screen, handles a closed contest,
 * binds the summary texts and rebinds the game. The first success also starts the ticket, wallet,
 * clock and game-tag observers, each of which receives this instance.
 */
package com.pribenia.app.ui.instant

import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import core.lib.app.ViewIds
import core.lib.app.analytics.Analytics
import core.lib.app.clock.AppClock
import core.lib.app.data.live.LiveDataUtils
import core.lib.app.lifecycle.LifecycleScopes
import app.data.Resource
import core.lib.app.ui.DialogUtils

internal class StateObserver(private val f: TournamentDetailScreen) :
  Observer<Resource<Tournament>> {
  /**
   * Set on the first successful update and never cleared, so later updates skip observer
   * registration.
   */
  private var observersStarted = false

  override fun onChanged(it: Resource<Tournament>) {
    if (it.isLoading()) {
      f.bindingOf().setLoading(true)
      f.requireView().findViewById<LottieAnimationView>(ViewIds.animation_view).visibility =
        View.VISIBLE
    } else {
      // Any state that is not loading, including an error, hides the animation and resets the
      // binding's loading flag.
      f.bindingOf().setLoading(false)
      f.requireView().findViewById<LottieAnimationView>(ViewIds.animation_view).visibility =
        View.GONE
    }
    if (it.isSuccess()) {
      f.tournament = it.data
      f.source = f.tournamentOf()?.gameCategory.orEmpty()
      // A null distribution gives 0; three prizes give index 2, and an empty list gives -1.
      f.prizeIndex = f.tournamentOf()?.prizeDistribution?.lastIndex ?: 0

      // For a closed contest, a visible buy-gems dialog is handled first, and the contest-ended
      // dialog is shown only if the screen holds none, so repeated updates do not stack dialogs.
      if (f.tournamentOf()?.state == "Closed") {
        Analytics.trackContestClosed(f.tournamentOf()?.id ?: "", f.sourceOf())
        if (f.isAdded) {
          if (f.buyGemsDialogOf()?.isVisible == true) {
            f.buyGemsDialogOf()?.d()
          }
        }
        if (f.dialogOf() == null) {
          f.dialog = DialogUtils.showDialog(
            f.context!!,
            f.getString(R.string.contest_ended),
            f.getString(R.string.contest_ended_msg),
            f.getString(R.string.btn_explore_other_contests),
            R.drawable.ic_timeup_mascot,
            { f.navigateToGameCategory() },
            false,
            { f.coord().startGamesHome(true) },
            false
          )
        }
      }

      // Rounds info appears only when no dialog is held, so a closed contest that stored its
      // dialog above skips it.
      if (f.dialogOf() == null && f.tournamentOf()?.hasRounds() == true) {
        f.context?.let { f.showRoundsInfo(it) }
      }

      val extra = f.tournamentOf()

      if (extra != null) {
        // An open contest counts down to its start; otherwise the timer counts down to its end.
        f.bindingOf().setTitle(if (extra.isOpen()) "Contest Starts in" else "Entry Closes in")
        f.bindingOf()
          .setTimer(if (extra.isOpen()) extra.timeToStartFormatted() else extra.timeToEndFormatted())
        f.bindingOf()
          .setPlayers(if (extra.hasFixedCapacity()) "${extra.minPlayers}" else "${extra.minPlayers}-${extra.maxPlayers}")
        f.bindingOf().setPlayersLabel("Players")
        f.bindingOf().setPlaytime(extra.playTimeFormatted())
        f.bindingOf().setPlaytimeLabel("Playtime")
        f.bindingOf().setPrize("<money>INR${extra.maxWinningPool}</money>")
        f.bindingOf().setPrizeLabel("Total Prize")
      }

      if (f.tournamentOf() != null) {
        f.tournamentOf()?.let {
          f.bindGame(it)
          f.updateController()
        }
      }

      // These observers are registered on the first successful update only.
      if (observersStarted) return
      observersStarted = true
      LiveDataUtils.observe(
        f.viewModelOf().tickets(f.argsOf().tournamentId),
        LifecycleScopes.ownerOf(f),
        TicketStateObserver(this)
      )
      f.observeWallet()
      LiveDataUtils.observe(
        AppClock.MetricsHub.updates(),
        LifecycleScopes.ownerOf(f),
        CountdownObserver(this)
      )
      LiveDataUtils.observe(
        f.profileViewModelOf().gameTags(),
        LifecycleScopes.ownerOf(f),
        GameTagsObserver(this)
      )
    }
  }
}
