/*
 * Builds the Epoxy list for a room's detail page from a Room and a paged list of result entries.
 * addModels adds at most one status row chosen by room state. It then adds either the
 * prize-distribution table, for an open room the user hasn't joined, or headers and the paged
 * leaderboard rows made by buildItemModel, once the user has joined and results are declared. Row
 * colors alternate through the shared showBlackBackground flag. Callers must set room, roomType
 * and hasCurrentUserJoined before a build, since a null room adds nothing.
 */
package com.pribenia.app.ui.game.room

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Room
import shared.app.core.RowItemLeaderboardBindingModel_
import shared.app.core.data.leaderboard.RoomResultsEntry
import shared.app.core.leaderboardHeader
import shared.app.core.roomCancel
import shared.app.core.roomComputingResults
import shared.app.core.roomHeader
import shared.app.core.rowViewLeaderBoard
import shared.app.core.winningDistribution

internal class RoomDetailsController(
    val profileId: String,
    private val joinNewRoomClickListener: (() -> Unit)?,
    private val viewLeaderboardClickListener: ((Room) -> Unit)?,
    val walletClick: (() -> Unit)?,
    val playerClick: (String) -> Unit,
    val onVisibilityStateChangedListener: (position: Int) -> Unit
) : PagedListEpoxyController<RoomResultsEntry>() {
    var room: Room? = null
    var roomType: String? = null
    /**
     * Flipped once per distribution row and once per leaderboard item, and its value carries over
     * between builds.
     */
    private var showBlackBackground = true
    var hasCurrentUserJoined = false

    var roomResultsEntry: RoomResultsEntry? = null

    init {
        // Turns off Epoxy's per-build debug logging for this controller.
        isDebugLoggingEnabled = false
    }

    private class JoinNewRoomClickListener(
        room: Room,
        val controller: RoomDetailsController,
        models: List<EpoxyModel<*>>
    ) : View.OnClickListener {
        /**
         * Does nothing when no join-new-room callback was supplied.
         */
        override fun onClick(v: View?) {
            controller.joinNewRoomClickListener?.invoke()
        }
    }

    private class WalletClickListener(
        room: Room,
        val controller: RoomDetailsController,
        models: List<EpoxyModel<*>>
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            controller.walletClick?.invoke()
        }
    }


    private class ViewLeaderboardClickListener(
        private val room: Room,
        private val controller: RoomDetailsController,
        models: List<EpoxyModel<*>>
    ) : View.OnClickListener {
        /**
         * Passes the room captured at build time, not the controller's current room.
         */
        override fun onClick(v: View?) {
            controller.viewLeaderboardClickListener?.invoke(room)
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        val r = room ?: return
        // The checks run in this order, so a joined user allowed to view the leaderboard gets that
        // row even if the room is cancelled or still computing.
        if (hasCurrentUserJoined && r.canJoinedPlayerViewLeaderboard()) {
            rowViewLeaderBoard {
                id("rowViewLeaderBoard")
                clickListener(ViewLeaderboardClickListener(r, this@RoomDetailsController, models))
            }
        } else if (r.isCancelled) {
            roomCancel {
                id("r_" + r.id + "_cancel")
                clickListener(WalletClickListener(r, this@RoomDetailsController, models))
            }
        } else if (r.isComputingResults) {
            roomComputingResults {
                id("r_" + r.id + "_computing_results")
                this@roomComputingResults.clickListener(
                    JoinNewRoomClickListener(
                        r,
                        this@RoomDetailsController,
                        models
                    )
                )
            }
        }

        // For example, an open room the user hasn't joined shows the distribution table, while a
        // declared room shows nothing here.
        if (!r.isResultDeclared && !r.isComputingResults && !r.isCancelled && !hasCurrentUserJoined) {
            // With no distribution, no room header is added either.
            r.currentWinningsDistribution?.apply {
                roomHeader {
                    id("h_${r.id}")
                    text(roomType)
                }
                // Reset so the first distribution row is black; for three tiers the colors run
                // black, alternate, black.
                showBlackBackground = true
                // Percent rooms list the stored tiers, and winner-take-all rooms build their own
                // tiers. Any other type gets only the header.
                if (r.isPercentDistribution) {
                    forEach {
                        winningDistribution {
                            id(it.startRank)
                            info(it)
                            bgColor(if (showBlackBackground) R.color.black else R.color.leaderboard_entry_alternate_bg)
                        }
                        showBlackBackground = !showBlackBackground
                    }
                } else if (r.isWinnerTakeAll) {
                    r.buildWinningDistributionForWinnerTakeAll().forEach {
                        winningDistribution {
                            id(it.startRank)
                            info(it)
                            bgColor(if (showBlackBackground) R.color.black else R.color.leaderboard_entry_alternate_bg)
                        }
                        showBlackBackground = !showBlackBackground
                    }
                }
            }
        }
        if (hasCurrentUserJoined && r.isResultDeclared) {
            // An empty paged list shows neither headers nor rows.
            if (models.isNotEmpty()) {
                roomHeader {
                    id("h_${r.id}")
                    text(roomType)
                }
                leaderboardHeader {
                    id("leaderboardHeader")
                    title("Winnings")
                }
                // Adds the item models that buildItemModel made for the loaded page.
                super.addModels(models)
            }
        }
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: RoomResultsEntry?
    ): EpoxyModel<*> {
        // Placeholder for a position not yet loaded; its id is derived from the position so
        // placeholders stay distinct.
        if (item == null) {
            return RowItemLeaderboardBindingModel_()
                .id(-currentPosition)
        }

        // Matches on item.playerId, the same id the click handler passes.
        val currentPlayer = item.playerId == profileId

        // Flipped before the color is picked, so after a reset to true the first item gets the
        // alternate background.
        showBlackBackground = !showBlackBackground

        val model = RowItemLeaderboardBindingModel_()
            .id(item.id)
            .infoStat2(item)
            .name("${item.firstName} ${item.lastName}")
            .score("${"<money>" + item.currency + "</money>"}${item.winnings}")
            .bgColor(
                if (currentPlayer)
                    R.color.error_text_color
                else
                    if (showBlackBackground)
                        R.color.black
                    else
                        R.color.leaderboard_entry_alternate_bg
            )
            .clickListener { model, parentView, clickedView, position ->
                playerClick.invoke(item.playerId)
            }
        // Only the current player's row reports visibility changes, passing Epoxy's visibility
        // state as an Int.
        if (currentPlayer) {
            model.onVisibilityStateChanged { model, view, visibilityState ->
                onVisibilityStateChangedListener.invoke(visibilityState)
            }
        }
        return model
    }
}
