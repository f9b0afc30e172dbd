/*
 * Turns a paged list of rooms into room cards that offer a join action, leaving out rooms the user
 * has already joined. A loaded room whose id is not in joinedRoomIds gets a card with a motivation
 * line, entry fee, player count and last entry time. Both its button click and its card click
 * report the build position with false. Joined rooms and entries not yet loaded become empty
 * placeholder rows, and motivations must be assigned before the first card is built.
 */
package com.pribenia.app.ui.home.viewall

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.pribenia.app.datalayer.model.Room
import core.client.app.RoomItemModel
import core.client.app.common.EmptyItemModel
import core.client.app.data.model.RoomResultsEntry
import core.client.app.data.model.Section
import core.client.app.ui.room.info.RoomInfoModel
import core.client.app.ui.room.info.RoomInfoModel.RoomAction

class ViewAllRoomController(
    private val onRoomClick: (Room, RoomResultsEntry?, Int, Boolean) -> Unit,
    private val onRoomBtnClick: (Room, Int, Boolean) -> Unit
) : PagedListEpoxyController<Room>() {

    lateinit var section: Section

    var joinedRoomIds: List<String> = mutableListOf()

    lateinit var motivations: Map<String, List<String>>

    override fun buildItemModel(position: Int, item: Room?): EpoxyModel<*> {

        item?.let {
            if (!joinedRoomIds.contains(it.id)) {
                return RoomItemModel().apply {
                    // Keyed by room id, so a room keeps its model id wherever it appears in the
                    // list.
                    id(item.id)

                    buttonClickListener(
                        View.OnClickListener { onRoomBtnClick.invoke(item, position, false) }
                    )
                    roomClickListener(
                        View.OnClickListener { onRoomClick.invoke(item, null, position, false) }
                    )

                    // Cycle through the motivation lines by position
                    motivation(motivations["Join"]?.let {
                        val map = motivations["Join"]
                        // Cycles through the lines by position: with three Join lines, position 4
                        // takes index 1. The list must not be empty, since the index is taken
                        // modulo its size.
                        it[position % map!!.size] ?: ""
                    } ?: "")

                    this.roomInfo(
                        RoomInfoModel.create(it, RoomAction.JOIN).apply {
                            entryFee("<money>${it.entryFeeCurrency()} ${item.entryFeeAmount()}</money>")
                            playersCount(item.totalPlayersCount.toString())
                            lastEntry(item.lastEntryTimeFormatted())
                            gemsLabel("Gems")
                            playersLabel("Players Joined")
                            lastEntryLabel("Last Entry")
                        }
                    )
                }
            }
        }
        // Reached both for entries not yet loaded and for rooms already in joinedRoomIds.
        return EmptyItemModel().apply {
            id("empty_item${position}")
        }
    }
}
