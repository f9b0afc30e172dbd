/*
 * Turns a paged list of contests into list rows: each loaded contest becomes a game tile showing
 * its name and poster, and each entry not yet loaded becomes an empty placeholder row.
 */
package com.pribenia.app.ui.home.viewall

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.pribenia.app.datalayer.model.Room
import core.client.app.GameItemModel
import core.client.app.common.EmptyItemModel
import core.client.app.data.model.Contest
import core.client.app.data.model.Section

class ViewAllGameController(
    private val onGameClick: (Contest, Int) -> Unit
) : PagedListEpoxyController<Contest>() {

    val exploreRooms: MutableList<Room> = mutableListOf()

    lateinit var section: Section

    init {
        setDebugLoggingEnabled(false)
    }

    private var joinedRoomIds: List<String> = mutableListOf()

    lateinit var motivations: Map<String, List<String>>

    override fun buildItemModel(position: Int, item: Contest?): EpoxyModel<*> {

        item?.let {
            return GameItemModel().apply {
                id("game${position}")
                this.name(it.name)
                this.poster(it.posterImage())
                // Reports the position Epoxy passes when the click happens, not the position
                // captured when the model was built.
                clickListener { _, _, _, clickPosition ->
                    onGameClick.invoke(item, clickPosition)
                }
            }
        }
        // Reached when the item is null, as for an entry whose page has not loaded yet.
        return EmptyItemModel().apply {
            id("empty_item${position}")
        }
    }
}
