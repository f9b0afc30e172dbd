/*
 * Builds the Epoxy model list for a tournament section from a list of tournaments and a section
 * title. Each build adds, in order: top spacing, an optional header, a game banner taken from the
 * first tournament, one bar per tournament, and bottom spacing. Card clicks go to the lambda
 * supplied at construction through bindTournamentBar.
 */
package com.pribenia.app.ui.tournamentdl

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.ktextensions.TournamentBarCornerConfig
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.bindGameBanner
import com.pribenia.app.ktextensions.bindTournamentBar
import app.epoxy.models.Header14Model

/**
 * onCardClick is only forwarded to bindTournamentBar; this class never calls it itself.
 */
class TournamentFilterController(private val onCardClick: (Tournament, Boolean, Int) -> Unit) :
    Typed2EpoxyController<List<Tournament>, String>() {

    /**
     * Only the last bar gets rounded bottom corners. With three tournaments, indices 0 and 1 are
     * square and index 2 is rounded; a single tournament gets one rounded bar.
     */
    private fun addLiveContests(tournaments: List<Tournament>) =
        tournaments.forEachIndexed { index, tournament ->
            bindTournamentBar(
                tournament,
                onCardClick,
                this,
                index,
                if (index == tournaments.lastIndex) TournamentBarCornerConfig.BOTTOM_ROUNDED
                else TournamentBarCornerConfig.NO_ROUNDED_CORNER
            )
        }


    override fun buildModels(tournaments: List<Tournament>, sectionTitle: String) {
        addBlankSpace(
            id = "titleTopBlankSpace",
            heightRes = R.dimen.margin_normal
        )
        // A blank or whitespace-only title skips both the header and the spacing below it.
        if (sectionTitle.isNotBlank()) {
            add(Header14Model().apply {
                // The header and spacer ids are constant strings, so they stay distinct from each
                // other and stable across rebuilds.
                id("header16")
                text(sectionTitle)
            })
            addBlankSpace(
                id = "header_below_vertical_space_14",
                heightRes = R.dimen.margin_small
            )
        }
        // An empty list adds no banner and no bars, leaving only the spacers and any header.
        tournaments.firstOrNull()?.also {
            it.game.bindGameBanner(this, it, true)
        }
        addLiveContests(tournaments)

        addBlankSpace(
            id = "bottomVerticalBlankSpace",
            heightRes = R.dimen.margin_normal
        )
    }
}
