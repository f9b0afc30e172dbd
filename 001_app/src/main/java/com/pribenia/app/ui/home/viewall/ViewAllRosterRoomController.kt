/*
 * Turns a paged list of contest entries into room cards with day headers. When an entry's room
 * data has loaded, the card is built from the room, its action is picked from the section and the
 * room's state, and both clicks report the room with true. Otherwise the card is built from the
 * roster alone, and both clicks report the roster with no room. Each card gets a winner or loser
 * motivation line cycled by position, and prevTimestamp carries the last header's day from one
 * built item to the next.
 */
package com.pribenia.app.ui.home.viewall

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.pribenia.app.datalayer.model.Room
import core.client.app.RoomItemModel
import app.util2.DateFormatter
import core.client.app.data.model.ContestEntry
import core.client.app.data.model.RoomResultsEntry
import core.client.app.data.model.Section
import core.client.app.ui.room.info.RoomInfoModel
import core.client.app.ui.room.info.RoomInfoModel.RoomAction

class ViewAllRosterRoomController(
    private val onRoomClick: (Room?, RoomResultsEntry?, Int, Boolean) -> Unit,
    private val onRoomBtnClick: (Room, Int, Boolean) -> Unit
) : PagedListEpoxyController<ContestEntry>() {

    lateinit var section: Section

    lateinit var motivations: Map<String, List<String>>

    /**
     * Holds the day label of the last item built since the first position was built. The headers
     * assume items are built in position order.
     */
    var prevTimestamp = ""

    override fun buildItemModel(position: Int, item: ContestEntry?): EpoxyModel<*> {

        // A build of the list starts at the first position, so the day of an earlier build's last
        // item does not hide the first item's header.
        if (position == 0) prevTimestamp = ""

        // Reads the room's current loaded value at build time; if no value is present yet, the
        // roster-only card below is built instead.
        item?.liveRoom?.value?.data?.let { room ->
            return RoomItemModel().apply {
                // Both branches use the same position-based id, so a card keeps its id when it
                // switches from the roster-only form to the room form.
                id("room${position}")

                buttonClickListener(
                    View.OnClickListener { onRoomBtnClick.invoke(room, position, true) }
                )
                roomClickListener(
                    View.OnClickListener { onRoomClick.invoke(room, null, position, true) }
                )

                // Cycle through the winner or loser motivation lines by position
                motivation(motivations[if (item.roster.winnings > 0) "ResultsWinner" else "ResultsLoser"]?.let {
                    // Winnings above zero pick ResultsWinner, and zero or less pick ResultsLoser,
                    // so winnings of 0 give a loser line.
                    val map = if (item.roster.winnings > 0) motivations["ResultsWinner"] else motivations["ResultsLoser"]
                    it[position % map!!.size] ?: ""
                } ?: "")

                val timestamp = DateFormatter.formatToYesterdayOrToday(item.roster.t4Timestamp * 1000)

                // Show the date header only where the day changes
                if (room.isResultDeclared() && prevTimestamp != timestamp) {
                    prevTimestamp = timestamp
                    timestamp(prevTimestamp)
                }
                else {
                    timestamp(null)
                }

                this.roomInfo(
                    when (section) {
                        Section.MY_CONTEST -> {
                            // Declared results are checked first, so a room that is both declared
                            // and play-or-closed shows results.
                            if (room.isResultDeclared()) {
                                RoomInfoModel.create(room, RoomAction.RESULTS, item.roster)
                            } else if (room.isPlayOrClosed()) {
                                RoomInfoModel.create(room, RoomAction.PLAY, item.roster)
                            } else {
                                RoomInfoModel.create(room, RoomAction.JOINED, item.roster)
                            }
                        }
                        else -> {
                            // Any section other than MY_CONTEST shows the join action, and the
                            // roster is not passed.
                            RoomInfoModel.create(room, RoomAction.JOIN)
                        }
                    }
                )
            }
        }
        // For a null entry, this card has only its id: no info, motivation, listeners or header.
        return RoomItemModel().apply {
            id("room${position}")

            item?.roster?.let { roster ->
                roomInfo(RoomInfoModel.create(roster))

                motivation(
                    motivations[if (roster.winnings > 0) "ResultsWinner" else "ResultsLoser"]?.let {
                        val map = if (roster.winnings > 0) motivations["ResultsWinner"] else motivations["ResultsLoser"]
                        it[position % map!!.size] ?: ""
                    } ?: ""
                )

                // Both clicks go to onRoomClick, with no room and the roster passed as the results
                // entry.
                buttonClickListener(
                    View.OnClickListener { onRoomClick.invoke(null, roster, position, true) }
                )
                roomClickListener(
                    View.OnClickListener { onRoomClick.invoke(null, roster, position, true) }
                )

                val timestamp = DateFormatter.formatToYesterdayOrToday(item.roster.t4Timestamp * 1000)

                // Unlike the room form, this header does not wait for declared results.
                if (prevTimestamp != timestamp) {
                    prevTimestamp = timestamp
                    timestamp(prevTimestamp)
                }
                else {
                    timestamp(null)
                }
            }
        }
    }

}
