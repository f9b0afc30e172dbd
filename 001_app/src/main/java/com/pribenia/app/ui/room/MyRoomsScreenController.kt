/*
 * Turns a room list and a map of results keyed by room id into Epoxy models: first the logo, then
 * one card per room. For a room whose result is declared but absent from the map, it asks the
 * owner to fetch it, and it binds the result once the map holds it.
 */
package com.pribenia.app.ui.room

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.LogoModel
import com.pribenia.app.R
import com.pribenia.app.RoomCardModel_
import com.pribenia.app.datalayer.model.Room
import com.pribenia.app.datalayer.model.RoomResult
import com.pribenia.app.log.AppLogger

class MyRoomsScreenController(
    val onBtnClick: (Room) -> Unit, val onCardClick: (Room, Int) -> Unit,
    private val getRoomResult: (String) -> Unit
) :
    Typed2EpoxyController<List<Room>, Map<String, RoomResult>>() {

    init {
        setDebugLoggingEnabled(false)
    }

    lateinit var logo: LogoModel

    /**
     * A null room list yields only the logo.
     */
    override fun buildModels(list: List<Room>?, results: Map<String, RoomResult>) {

        logo
            .addTo(this)

        list?.map { room ->
            AppLogger.log("controller", "room=$room")

            // Example: room "r1" is declared and results lacks "r1", so getRoomResult("r1") is
            // called and the card gets null; on a build whose map holds "r1", the card binds it
            // with no new request.
            if (room.isResultDeclared() && !results.containsKey(room.id)) {
                AppLogger.log("MyRoomsScreenController", "isResultDeclared()")
                getRoomResult(room.id)
            }
            RoomCardModel_().apply {
                // The room id is the model id, so Epoxy diffs cards by room across rebuilds.
                id(room.id)
                cardColor(R.color.header_center_color)
                room(room)
                // Both listeners get the room, this controller and the results map of this build.
                onCardClick(RoomCardClickListener(room, this@MyRoomsScreenController, results))
                onBtnClick(RoomBtnClickListener(room, this@MyRoomsScreenController, results))
                if (room.isResultDeclared()) {
                    roomResult(results[room.id])
                }
            }.addTo(this)
        }
    }
}
