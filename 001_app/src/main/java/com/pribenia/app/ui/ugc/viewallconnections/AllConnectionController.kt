package com.pribenia.app.ui.ugc.viewallconnections

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.mapi.social.PlayerConnection
import com.pribenia.app.ui.ugc.colorForState
import models.header12
import models.ugcRowConnectionItem

/**
 * Each item pairs a connection with a flag that drives the row's enabled state, not its
 * visibility.
 */
class AllConnectionController(private val onPlayerClick: (playerId: String) -> Unit) : TypedEpoxyController<List<Pair<PlayerConnection, Boolean>>>() {

    override fun buildModels(players: List<Pair<PlayerConnection, Boolean>>) {
        // An empty list shows only this header, because the loop below then adds nothing.
        if (players.isEmpty()) {
            header12 {
                id("header12")
                text("Empty List")
            }
        }
        players.forEachIndexed { index, connection ->
            ugcRowConnectionItem {
                // IDs are keyed by position, so reordering the list rebinds rows rather than
                // moving them.
                id("buildModels__ugcRowConnectionItem__$index")
                imageUrl(connection.first.player.avatarUrl)
                iconRes(connection.first.player.colorForState())
                titleRes(null)
                subtitle(null)
                description(connection.first.player.displayName)
                caption(connection.first.description)
                onClickListener { _ ->
                    onPlayerClick.invoke(connection.first.player.playerId)
                }
                enabled(connection.second)
            }
        }
    }
}
