/*
 * Passes a tap on an inactive entry's card to onCardClick with the room id and true, the same flag
 * used for active entries.
 */
package com.pribenia.app.ui.game

import android.view.View
import com.pribenia.app.datalayer.model.Room
import main.app.core.data.contest.ContestEntry

class PlaySoonCardClickListener(
        val room: Room, entry: ContestEntry, i: Int,
        val controller: GameScreenController, title: String,
        texts: Map<String, List<String>>,
) : View.OnClickListener {
    override fun onClick(view: View?) = controller.onCardClick(room.id, true)
}
