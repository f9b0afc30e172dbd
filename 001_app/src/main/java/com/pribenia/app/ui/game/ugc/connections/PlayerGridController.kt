package com.pribenia.app.ui.game.ugc.connections

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.BuildConfig
import com.pribenia.app.datalayer.mapi.social.PlayerConnection
import com.pribenia.app.R
import app.epoxy.models.RowUgcPlayerGridIconBindingModel
import app.epoxy.models.UgcShowMoreRowModel

class PlayerGridController(
    private val maxCountToShow: Int,
    private val onPlayerClick: (playerId: String) -> Unit,
    private val onShowMoreClick: ((tabType: String) -> Unit)?,
) : TypedEpoxyController<List<Pair<PlayerConnection, Boolean>>>() {
    override fun buildModels(players: List<Pair<PlayerConnection, Boolean>>) {

        // With a show-more tile the preview is limited to 9 players
        val newMaxCountToShow = if (onShowMoreClick != null) 9 else maxCountToShow
        // The cut happens before entries without a player are skipped, so those entries still use
        // up a slot and fewer tiles than the limit can appear.
        val partialPlayers = players.take(newMaxCountToShow)

        partialPlayers.forEach { partialPlayerInfo ->
            partialPlayerInfo.first.player?.let { player ->
                RowUgcPlayerGridIconBindingModel().apply {
                    // Epoxy ids come from playerId, so each player should appear only once in the
                    // list.
                    id("player_icon_${player.playerId}")
                    setLabel(player.photoUrl)
                    setCaption(player.playerName)
                    // The Connections entry carries no online state, so the tile gets no state colour.
                    setCount(R.color.transparent)
                    setClickListener { _ ->
                        onPlayerClick(player.playerId)
                    }

                    // The Boolean in each pair is the selection flag.
                    setSelected(partialPlayerInfo.second)
                }.also { add(it) }
            }
        }

        // In release builds the show-more tile is hidden when there are 9 players or fewer
        // Other builds always show it

        val hideMoreForRelease = BuildConfig.BUILD_TYPE == "release" && players.size <= 9
        // There is never a show-more tile without a click callback.
        if (onShowMoreClick != null && !hideMoreForRelease) {
            UgcShowMoreRowModel().apply {
                id("ugc_show_more")
                setClickListener { _ ->
                    onShowMoreClick("connection_tab")
                }
            }.also { add(it) }
        }
    }
}
