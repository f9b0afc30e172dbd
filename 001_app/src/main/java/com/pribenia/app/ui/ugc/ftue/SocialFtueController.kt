/*
 * Turns a list of social FTUE games plus one call-to-action label into a single horizontal Epoxy
 * carousel of game cards. The host supplies the wiring: card binds, join taps by item index and
 * carousel binds are forwarded to its callbacks, and its scroll listener is handed to the carousel
 * on every bind.
 */
package com.pribenia.app.ui.ugc.ftue

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.ktextensions.safeClickListener
import app.epoxy.models.SocialFtueGameModel
import app.grpc.social.SocialFtueGame

class SocialFtueController(
    private val onChildScrollListener: RecyclerView.OnScrollListener,
    val onSocialFtueItemBound: (ViewDataBinding, Int) -> Unit,
    val onJoinClickListener: (socialFtueItemIndex: Int) -> Unit,
    val onCarouselBound: (RecyclerView) -> Unit
) : Typed2EpoxyController<List<SocialFtueGame>?, String>() {

    /**
     * A null or empty list adds no models at all, so no carousel appears.
     */
    override fun buildModels(socialFtueItems: List<SocialFtueGame>?, ctaText: String) {
        if (socialFtueItems.isNullOrEmpty()) return

        val socialFtueModels = socialFtueItems.mapIndexed { i, socialFtueGame ->
            SocialFtueGameModel().apply {
                // Ids join the list index with this controller's string form, so cards are matched
                // by position within one controller.
                id("item_social_ftue_game_${i}_${this@SocialFtueController}")
                gameImageUrl(socialFtueGame.gameImageUrl)
                player1ImageUrl(socialFtueGame.player1ImageUrl)
                player2ImageUrl(socialFtueGame.player2ImageUrl)
                titleText(socialFtueGame.title)
                // Blank info entries are dropped before joining, so ["4 players", "", "Ranked"]
                // reads "4 players  •  Ranked".
                subTitleText(socialFtueGame.infoListList
                    .filterNot { it.isBlank() }
                    .joinToString("  •  ")
                )
                ctaText(ctaText)
                // Reports the card's index in socialFtueItems, captured when the models are built,
                // not the adapter position.
                onJoinClickListener(safeClickListener { this@SocialFtueController.onJoinClickListener(i) })
                // Runs after each bind, passing the card's data binding and adapter position to
                // the host.
                postBindCallback { _, view, position ->
                    onSocialFtueItemBound(view.dataBinding, position)
                }
            }
        }

        CarouselModel_()
            .id("social_ftue_items")
            .numViewsToShowOnScreen(1.1f)
            .padding(Carousel.Padding.a(32, 0, 32, 0, 16))
            .models(socialFtueModels)
            .onBind { _, view, _ ->
                view?.l(onChildScrollListener)
                onCarouselBound(view)
            }
            .onUnbind { _, carousel -> carousel?.u() }
            .also { add(it) }
    }
}
