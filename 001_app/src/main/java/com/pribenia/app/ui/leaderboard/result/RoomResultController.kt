/*
 * Maps each position of a paged list of RoomResult items to a leaderboard row. It highlights the
 * row whose id equals the profileId given to the constructor with the highlight background and
 * white text. Items that are not loaded yet get a placeholder model.
 */
package com.pribenia.app.ui.leaderboard.result

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.pribenia.app.R
import com.pribenia.app.RowLeaderboardModel
import com.pribenia.app.RowResultItemLeaderboardModel
import com.pribenia.app.datalayer.model.RoomResult
import com.pribenia.app.ui.leaderboard.LeaderboardStyles

class RoomResultController(private val profileId : String) : PagedListEpoxyController<RoomResult>() {
    init {
        isDebugLoggingEnabled = false
    }

    override fun buildItemModel(currentPosition: Int, item: RoomResult?): EpoxyModel<*> {
        if (item == null) {
            // A negative position keeps the placeholder ids distinct from one another; for
            // example, position 3 gets id -3.
            return RowLeaderboardModel().id(-currentPosition)
        }
        // This is the only check that decides highlight versus standard styling and text colour.
        val isCurrentPlayer = item.id == profileId
        return RowResultItemLeaderboardModel()
            .id(item.id)
            .item(item)
            .background(if (isCurrentPlayer) LeaderboardStyles.highlight() else LeaderboardStyles.standard())
            .textColor(if(isCurrentPlayer) R.color.white else R.color.game_card_text)
    }
}
