/*
 * Turns a list of games and a selected game id into Epoxy models for the onboarding page. Each
 * setData call runs buildModels with that id, which looks up the game for the large preview and
 * flags the matching carousel card as selected. The controller does no work on clicks itself and
 * forwards them through the three listener lambdas. OnboardingScreen answers a game click by
 * calling setData again with the new id, and that rebuilds every model.
 */
package com.pribenia.app.ui.onboard

import android.view.View
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.GameBindingModel_
import com.pribenia.app.HeaderBindingModel_
import com.pribenia.app.LinkBindingModel_
import com.pribenia.app.PlayButtonBindingModel_
import com.pribenia.app.R
import com.pribenia.app.SelectedGameBindingModel_
import com.pribenia.app.datalayer.model.Game

class OnboardingScreenController(
    private val games: List<Game>,
    val existingUserLinkClickListener: () -> Unit,
    val playClickListener: (String) -> Unit,
    val gameClickListener: (String, Int) -> Unit

) : TypedEpoxyController<String>() {
    override fun buildModels(selectedGameId: String) {
        // When no game has this id, game is null and the preview gets a null image URL instead of
        // throwing; Play still passes the unmatched id on.
        val game = games.find { game -> game.id.equals(selectedGameId) }
        // The whole onboarding page is laid out as a single model group
        EpoxyModelGroup(R.layout.frag_onboarding_screen,
                SelectedGameBindingModel_().apply {
                    id("selected-game")
                    imageUrl(game?.previewImage())
                },
                PlayButtonBindingModel_().apply {
                    text("Play")
                    isFtue(true)
                    onClick(View.OnClickListener { view ->
                        playClickListener(selectedGameId)
                    })
                },
                LinkBindingModel_().apply {
                    id("link")
                    text("Already a User? Login")
                    onClick(View.OnClickListener { view ->
                        existingUserLinkClickListener()
                    })
                },
                HeaderBindingModel_().apply {
                    id("games")
                    text("Games")
                },
                CarouselModel_().apply {
                    id("game_list")
                    paddingRes(R.dimen.margin_normal)
                    models(games.map {
                        GameBindingModel_().apply {
                            id(it.id)
                            name(it.name)
                            imageUrl(it.thumbImage())
                            // position is the tapped card's place in the carousel; because the
                            // models are mapped from games in order, it matches that card's index
                            // in games.
                            onClick { model, parentView, clickView, position ->
                                gameClickListener(it.id, position)
                            }
                            // Any card whose id equals the selected id is flagged, so two games
                            // sharing an id would both show as selected.
                            selected(it.id.equals(selectedGameId))
                        }
                    })
                }
        ).addTo(this)
    }

    init {
        // Turns off Epoxy's debug logging for this controller from the moment it is built.
        setDebugLoggingEnabled(false)
    }
}
