/*
 * Passes a tap on an explore room card to the controller's onCardClick with the room id and false.
 */
package com.pribenia.app.ui.game

import android.view.View
import com.pribenia.app.datalayer.model.Room

class JoinRoomCardClickListener(
        val room: Room, i: Int, val controller: GameScreenController, title: String, texts: Map<String, List<String>>,
) : View.OnClickListener {
    override fun onClick(view: View?) = controller.onCardClick(room.id, false)
}
