/*
 * Fills a tournament card's badge container each time Epoxy binds the card, adding one badge view
 * per badge up to a remotely configured count. The badge views themselves are built by the
 * controller's getBadgeView.
 */
package com.pribenia.app.ui.instant

import android.view.ViewGroup
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.OnModelBoundListener
import com.platform.app.TournamentCardModel
import app.config.RemoteConfigProvider
import com.platform.app.data.model.TournamentEntry
import com.platform.app.databinding.EpoxyRowItemTournamentBinding

class BadgeContainerBinder(
    private val entry: Map.Entry<String, TournamentEntry>,
    private val controller: TournamentDetailController
) :
    OnModelBoundListener<TournamentCardModel, DataBindingHolder> {
    override fun onModelBound(model: TournamentCardModel?, view: DataBindingHolder, position: Int) {
        val binding = (view.dataBinding as EpoxyRowItemTournamentBinding)
        val flBadge: ViewGroup = binding.flBadge
        // Bound views are reused across rows, so badges left from the previous binding must be
        // cleared before new ones are added.
        flBadge.removeAllViews()

        // non-empty membership badges replace the tournament's own badges
        val badges = entry.value.membership?.badges?.takeIf { it.isNotEmpty() } ?: entry.value.tournament.badges
        // The limit is read again for every badge; a limit of 0 returns before the first badge is
        // added.
        badges?.forEachIndexed { index, badge ->
            // stop once the remotely configured badge limit is reached
            if (flBadge.childCount == RemoteConfigProvider.getInstance().getLong(
                    "max_tournament_badge_count"
                ).toInt()
            ) return

            flBadge.addView(controller.getBadgeView(flBadge.context, badge))
        }
    }
}
