/*
 * Builds one Epoxy grid tile for each public profile found by handle search. Each tile shows the
 * photo and display name, marks selected entries and reports taps through onPlayerClick.
 */
package com.pribenia.app.ui.game.ugc.connections

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.ugc.PlayerPublicProfile
import app.epoxy.models.RowUgcPlayerGridIconBindingModel

class PlayerHandleGridController(
    private val onPlayerClick: (playerId: String?) -> Unit,
) : TypedEpoxyController<List<Pair<PlayerPublicProfile, Boolean>>?>() {
    override fun buildModels(data: List<Pair<PlayerPublicProfile, Boolean>>?) {

        // A null list builds no models, so the grid stays empty.
        data?.forEachIndexed { _, partialPlayerInfo ->
            RowUgcPlayerGridIconBindingModel().apply {
                id("player_icon_${partialPlayerInfo.first.playerId}")
                setLabel(partialPlayerInfo.first.photoUrl)
                setCaption(partialPlayerInfo.first.displayName)
                setCount(R.color.transparent)
                // A missing playerId is passed on as an empty string, so the callback never
                // receives null.
                setClickListener { _ ->
                    onPlayerClick(partialPlayerInfo.first.playerId ?: "")
                }
                setSelected(partialPlayerInfo.second)
            }.also { add(it) }
        }
    }
}
