/*
 * Lays out one avatar row per UGC player, driven by that player's UI state, then an optional
 * invite tile whose clicks go to the constructor callback.
 */
package com.pribenia.app.ui.game.ugc

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.ktextensions.getProgress
import com.pribenia.app.ktextensions.getStateColor
import com.pribenia.app.ktextensions.getStateIcon
import com.pribenia.app.ktextensions.isSuccess
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcPlayerInfoCF
import app.epoxy.models.RowUgcPlayerIconModel
import app.epoxy.models.UgcInvitePlayerModel

class PlayerListController(private val inviteMoreHandle: ((id: String, label: String?) -> Unit)? = null) :
    Typed2EpoxyController<List<UgcPlayerInfoCF>?, Boolean>() {

    override fun buildModels(players: List<UgcPlayerInfoCF>?, showInvite: Boolean) {

       // A null list adds no rows, and row ids come from playerId.
       players?.forEach {
           // Progress shows unless the state reports success, including when the state is null.
           // timeLeft scales progress by 100 and truncates it, so 0.425 becomes 42.
           RowUgcPlayerIconModel()
               .id("player_icon_${it.playerId}")
               .avatarUrl(it.picUrl)
               .playerName(it.name)
               .showProgress(it.uIState?.isSuccess() != true)
               .uiState(it.uIState)
               .timeLeft(it.uIState?.getProgress()?.times(100)?.toInt())
               .player1BorderColor(it.uIState?.getStateColor() ?: R.color.transparent)
               .playerStateIcon(it.uIState?.getStateIcon())
               .addTo(this)
       }

       if(showInvite) {
           UgcInvitePlayerModel()
               .id("invitePlus")
               .setOnClickListener {
                   // Sends the fixed "InvitePlayerBtn" id and "Invite" label; without a handler
                   // the click does nothing.
                   inviteMoreHandle?.invoke("InvitePlayerBtn","Invite")
               }
               .addTo(this)
       }

    }
}
