/*
 * Builds the Epoxy model list for a contest's game screen from a GameControllerModel and a map of
 * button label lists. Each build first records the room ids of active entries. It then adds a
 * description row and an optional skills block, followed by one of three things: a loading row, an
 * empty-contest notice, or up to three sections of room cards (active entries, inactive entries,
 * and featured plus open rooms not yet joined). renderRoom reads joinedRoomIds, so that list must
 * be filled before it runs. Taps on cards and buttons go through per-card listener objects to the
 * constructor's onBtnClick and onCardClick callbacks.
 */
package com.pribenia.app.ui.game

import android.text.SpannableString
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Room
import main.app.core.GameDescriptionModel
import main.app.core.HeaderModel
import main.app.core.LoadingModel
import main.app.core.RoomCardModel
import main.app.core.SkillsListModel
import main.app.core.ZeroContestModel
import main.app.core.data.contest.Skill
import main.app.core.game.state.GameControllerModel
import main.app.core.game.state.room.RoomInfoModel
import main.app.core.util.RoomInfoFactory

/**
 * onBtnClick receives the room and a flag that is true from active and inactive entry cards and
 * false from explore cards; onCardClick receives the room id with the same flag.
 */
class GameScreenController(
    val onBtnClick: (Room, Boolean) -> Unit,
    val onCardClick: (String, Boolean) -> Unit,
    val tipsNTricksText: SpannableString,
) : Typed2EpoxyController<GameControllerModel, Map<String, List<String>>>() {

    /**
     * Rebuilt by renderRoom on every build: featured rooms, then open rooms, each without rooms
     * listed in joinedRoomIds.
     */
    var exploreRooms = mutableListOf<Room>()
    /**
     * Holds room ids of active entries only, so rooms of inactive entries are not filtered out of
     * Explore.
     */
    var joinedRoomIds = mutableListOf<String>()

    public override fun buildModels(gameControllerModel: GameControllerModel, motivations: Map<String, List<String>>) {
        // Clearing first stops ids from an earlier build from hiding rooms that are no longer
        // joined.
        joinedRoomIds.clear()
        gameControllerModel.activeEntries?.map { joinedRoomIds.add(it.roster.roomId) }
        renderGameDetail(gameControllerModel)
        renderGameSkills(gameControllerModel.contest?.skillSetList)
        when {
            gameControllerModel.activeEntries.isNullOrEmpty() &&
                gameControllerModel.inactiveEntries.isNullOrEmpty() &&
                gameControllerModel.featuredRooms.isNullOrEmpty() &&
                gameControllerModel.openRooms.isNullOrEmpty() -> {
                // Null lists count as empty in the outer check, so this splits no-content from
                // loading: only when all four lists are present and empty is the empty-contest
                // notice shown. For example, activeEntries = [] with openRooms = null shows the
                // loading row.
                if (gameControllerModel.activeEntries != null && gameControllerModel.activeEntries!!.isEmpty() &&
                    gameControllerModel.inactiveEntries != null && gameControllerModel.inactiveEntries!!.isEmpty() &&
                    gameControllerModel.featuredRooms != null && gameControllerModel.featuredRooms!!.isEmpty() &&
                    gameControllerModel.openRooms != null && gameControllerModel.openRooms!!.isEmpty()
                ) {
                    // Contest has nothing to display
                    renderZeroContest(gameControllerModel)
                } else {
                    // Loading
                    renderContestLoading()
                }
            }
            else -> {
                // The title string goes to RoomInfoFactory and the listeners, while the visible
                // headers use their own fixed text.
                renderCurrentlyPlaying(gameControllerModel, "Currently Playing", motivations)
                renderPlaySoon(gameControllerModel, "Play Soon", motivations)
                // Render rooms in Explore
                renderRoom(gameControllerModel, "Explore", motivations)
            }
        }
    }

    /**
     * Adds a header and one PLAY card per active entry whose live room data is present; entries
     * without loaded data are skipped but still advance i.
     */
    private fun renderCurrentlyPlaying(
        data: GameControllerModel,
        title: String,
        texts: Map<String, List<String>>,
    ) {
        if (data.activeEntries.isNullOrEmpty()) {
            return
        }
        HeaderModel()
            .id("active_room_header")
            .text("Playing Now")
            .addTo(this)
        data.activeEntries?.mapIndexed { i, entry ->
            entry.liveRoom?.value?.data?.let {
                // The active_ prefix keeps this id distinct from the same room's ids in other
                // sections. The label cycles through texts["Play"] by index: with three labels, i
                // = 4 gives 4 rem 3 = 1, the second label. A missing or empty list gives "".
                RoomCardModel()
                    .id("active_${it.id}")
                    .headerCenterColor(R.color.header_center_color)
                    .room(it)
                    .roomInfo(
                        RoomInfoFactory.create(
                            it,
                            title,
                            RoomInfoModel.RoomAction.PLAY
                        ).apply { text("Your Highest Score: ${entry.roster.score}") }
                    )
                    .onButtonClick(
                        PlayRoomButtonClickListener(it, entry, i, this, title, texts)
                    )
                    .onCardClick(
                        PlayRoomCardClickListener(it, entry, i, this, title, texts)
                    )
                    .buttonText(
                        if (!texts["Play"].isNullOrEmpty())
                            texts["Play"]?.get(i.rem(texts["Play"]!!.size)) ?: ""
                        else
                            ""
                    )
                    .addTo(this)
            }
        }
    }

    /**
     * Same layout as the active section but for inactive entries, with the JOINED action,
     * inactive_ ids, and listeners that report taps with the flag true.
     */
    private fun renderPlaySoon(
        data: GameControllerModel,
        title: String,
        texts: Map<String, List<String>>,
    ) {
        if (data.inactiveEntries.isNullOrEmpty()) {
            return
        }
        HeaderModel()
            .id("inactive_room_header")
            .text("Playing Soon")
            .addTo(this)
        data.inactiveEntries?.mapIndexed { i, entry ->
            entry.liveRoom?.value?.data?.let {
                // Room Card
                RoomCardModel()
                    .id("inactive_${it.id}")
                    .headerCenterColor(R.color.header_center_color)
                    .room(it)
                    .roomInfo(
                        RoomInfoFactory.create(
                            it,
                            title,
                            RoomInfoModel.RoomAction.JOINED
                        ).apply { text("Your Highest Score: ${entry.roster.score}") }
                    )
                    .onButtonClick(
                        PlaySoonButtonClickListener(it, entry, i, this, title, texts)
                    )
                    .onCardClick(
                        PlaySoonCardClickListener(it, entry, i, this, title, texts)
                    )
                    .buttonText(
                        if (!texts["Play"].isNullOrEmpty())
                            texts["Play"]?.get(i.rem(texts["Play"]!!.size)) ?: ""
                        else
                            ""
                    )
                    .addTo(this)
            }
        }
    }

    private fun renderRoom(
        data: GameControllerModel,
        title: String,
        texts: Map<String, List<String>>,
    ) {
        // Featured rooms are added before open rooms, so they take the lower indexes and the first
        // Join labels.
        exploreRooms.clear()
        data.featuredRooms?.let { exploreRooms.addAll(it.filter { !joinedRoomIds.contains(it.id) }) }
        data.openRooms?.let { exploreRooms.addAll(it.filter { !joinedRoomIds.contains(it.id) }) }
        // If every room is already joined, or there are no rooms, the Explore header is left out
        // too.
        if (exploreRooms.isEmpty()) {
            return
        }
        // Header
        HeaderModel()
            .id("explore_room_header")
            .text("Explore ${data.contest?.name} Contests")
            .addTo(this)
        // i counts positions in exploreRooms, so with two Join labels the cards alternate: 0 and 2
        // get the first, 1 gets the second.
        exploreRooms.mapIndexed { i, room ->
            if (!joinedRoomIds.contains(room.id)) {
                RoomCardModel()
                    .id("explore_" + room.id)
                    .headerCenterColor(R.color.header_center_color)
                    .room(room)
                    .roomInfo(
                        RoomInfoFactory.create(
                            room,
                            title,
                            RoomInfoModel.RoomAction.JOIN
                        )
                    )
                    .onButtonClick(JoinRoomButtonClickListener(room, i, this, title, texts))
                    .onCardClick(JoinRoomCardClickListener(room, i, this, title, texts))
                    .buttonText(
                        if (!texts["Join"].isNullOrEmpty())
                            texts["Join"]?.get(
                                i.rem(texts["Join"]!!.size)
                            ) ?: ""
                        else
                            ""
                    )
                    .addTo(this)
            }
        }
    }

    /**
     * Reached when at least one of the four lists is still null.
     */
    private fun renderContestLoading() {
        LoadingModel()
            .id("rowGameRoomsLoading")
            .addTo(this)
    }

    /**
     * Shares the Explore header id, but only one of the two runs per build, so ids stay unique.
     * Nothing is added when contest is null.
     */
    private fun renderZeroContest(data: GameControllerModel) {
        data.contest?.let { contest ->
            HeaderModel()
                .id("explore_room_header")
                .text("Explore ${contest.name} Contests")
                .addTo(this)
            ZeroContestModel()
                .id("rowGameZeroContest")
                .message("Don't worry, we've got loads of others.")
                .addTo(this)
        }
    }

    /**
     * Added on every build, even when contest or its description is null.
     */
    private fun renderGameDetail(data: GameControllerModel) {
        GameDescriptionModel()
            .id("gameDetail")
            .text(data.contest?.description)
            .addTo(this)
    }

    /**
     * Shows at most the first three skills; later ones are not displayed.
     */
    private fun renderGameSkills(skills: List<Skill>?) {
        if (skills.isNullOrEmpty()) {
            return
        }
        HeaderModel()
            .id("skills_header")
            .text("Skills you need")
            .addTo(this)
        SkillsListModel()
            .id("skills_list")
            .skill1(skills[0])
            .apply {
                // getOrNull guards the index, so with one or two skills the later slots stay
                // unset.
                if (skills.getOrNull(1) != null) {
                    skill2(skills[1])
                }
            }
            .apply {
                if (skills.getOrNull(2) != null) {
                    skill3(skills[2])
                }
            }
            .addTo(this)
    }

}
