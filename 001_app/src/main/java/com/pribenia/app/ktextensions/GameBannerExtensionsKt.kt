/*
 * Builds an Epoxy banner model for a game and adds it to the given controller. Clicks pass the
 * tournament and the caller's `gameBannerClicked` flag to the optional handler. Each time the
 * model is bound, the icon view gets an outline with rounded corners and is clipped to it.
 */
package com.pribenia.app.ktextensions

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.databinding.EpoxyGameBannerBinding
import app.epoxy.models.GameBannerEpoxyModel_
import com.airbnb.epoxy.EpoxyController
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.Tournament

fun Game.bindGameBanner(
    controller: EpoxyController,
    tournament: Tournament,
    gameBannerClicked: Boolean,
    livePlayersCount:Int?=null,
    clickHandler: ((Tournament, Boolean) -> Unit)? = null
) {
    // The model id comes from the game id, so each game maps to one model id in the controller.
    GameBannerEpoxyModel_()
        .id("game banner ${id}")
        .label(cfBannerImage())
        .badgeColor(livePlayersCount)
        .onClickListener { view ->
            clickHandler?.invoke(tournament, gameBannerClicked)
        }
        .onBoundListener { epoxyModel, viewManager, position ->
            val gameBannerBinding = viewManager.dataBinding as EpoxyGameBannerBinding
            gameBannerBinding.iconView.apply {
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        // The rectangle is 8dp taller than the view, so the rounded bottom corners
                        // fall outside the view and only the top corners look rounded. For
                        // example, a 100px view at density 2 gives a 116px-tall rectangle with a
                        // 16px radius.
                        outline?.setRoundRect(
                            0,
                            0,
                            view!!.width,
                            view.height + 8.dpToPx(context!!),
                            8.dpToPx(context!!).toFloat()
                        )
                    }
                }
                // Without this the outline would only affect the shadow and would not clip what
                // the view draws.
                clipToOutline = true
            }
        }.also(controller::add)
}
