/*
 * Passes a tap on an explore room's button to the controller's onBtnClick with the room and false.
 */
package com.pribenia.app.ui.game

import android.view.View
import com.pribenia.app.datalayer.model.Room

class JoinRoomButtonClickListener(
    val room: Room, i: Int, val controller: GameScreenController, title: String, texts: Map<String, List<String>>,
    ) : View.OnClickListener {
    override fun onClick(view: View?) = controller.onBtnClick(room, false)
}
