package com.pribenia.app.ui.game.ugc

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.ktextensions.getProgress
import com.pribenia.app.ktextensions.getStateColor
import com.pribenia.app.ktextensions.getStateIcon
import com.pribenia.app.ktextensions.isSuccess
import com.pribenia.games.support.multiplay.cf.bottomsheets.UgcPlayerInfoCF
import models.RowUgcPlayerIconModel_
import models.UgcInvitePlayerModel_

/**
 * Without a handle, tapping the invite tile does nothing.
 */
class PlayerListController(private val inviteMoreHandle: ((id: String, label: String?) -> Unit)? = null) :
    Typed2EpoxyController<List<UgcPlayerInfoCF>?, Boolean>() {

    override fun buildModels(players: List<UgcPlayerInfoCF>?, showInvite: Boolean) {

       // Null players adds no rows, and the invite tile still follows when showInvite is true.
       players?.forEach {
           // Ids come from playerId, so each player needs a unique one. Progress becomes a
           // truncated percent, so 0.429 becomes 42.
           RowUgcPlayerIconModel_()
               .identify("player_icon_${it.playerId}")
               .setLabelA(it.picUrl)
               .setLabelB(it.name)
               .setShowPlaceholder(it.uIState?.isSuccess() != true)
               .setPlayerState(it.uIState)
               .setSizeC(it.uIState?.getProgress()?.times(100)?.toInt())
               .setSizeB(it.uIState?.getStateColor() ?: R.color.transparent)
               .setSizeA(it.uIState?.getStateIcon())
               .addTo(this)
       }

       if(showInvite) {
           UgcInvitePlayerModel_()
               .withStringId("invitePlus")
               .setOnClickListener {
                   inviteMoreHandle?.invoke("InvitePlayerBtn","Invite")
               }
               .addTo(this)
       }

    }
}
