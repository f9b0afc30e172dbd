package com.pribenia.app.ui.ugc.viewallconnections

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.mapi.social.PlayerConnection
import com.pribenia.app.R
import app.epoxy.models.Header12BindingModel
import app.epoxy.models.UgcRowConnectionItemBindingModel

/**
 * Each item pairs a connection with a flag that drives the row's enabled state, not its
 * visibility.
 */
class AllConnectionController(private val onPlayerClick: (playerId: String) -> Unit) : TypedEpoxyController<List<Pair<PlayerConnection, Boolean>>>() {

    override fun buildModels(players: List<Pair<PlayerConnection, Boolean>>) {
        // An empty list shows only this header, because the loop below then adds nothing.
        if (players.isEmpty()) {
            Header12BindingModel().apply {
                id("header12")
                text("Empty List")
            }.also { add(it) }
        }
        players.forEachIndexed { index, connection ->
            UgcRowConnectionItemBindingModel().apply {
                // IDs are keyed by position, so reordering the list rebinds rows rather than
                // moving them.
                id("buildModels__ugcRowConnectionItem__$index")
                setImageUrl(connection.first.player.photoUrl)
                // The Connections entry carries no online state, so the row's border (setTitleRes)
                // gets no state colour and the row no state icon (setIconRes).
                setIconRes(null)
                setTitleRes(R.color.transparent)
                setSubtitle(null)
                setDescription(connection.first.player.playerName)
                // The entry has no description of its own.
                setCaption(null)
                setOnClickListener { _ ->
                    onPlayerClick.invoke(connection.first.player.playerId)
                }
                setEnabled(connection.second)
            }.also { add(it) }
        }
    }
}
