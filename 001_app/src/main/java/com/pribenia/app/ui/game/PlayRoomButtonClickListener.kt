/*
 * Passes a tap on an active entry card's button to onBtnClick with the room and true; the entry,
 * index, title and label arguments are not stored.
 */
package com.pribenia.app.ui.game

import android.view.View
import com.pribenia.app.datalayer.model.Room
import main.app.core.data.contest.ContestEntry

class PlayRoomButtonClickListener(
        val room: Room, entry: ContestEntry, i: Int,
        val controller: GameScreenController, title: String,
        texts: Map<String, List<String>>,
) : View.OnClickListener {
    override fun onClick(view: View?) = controller.onBtnClick(room, true)
}
