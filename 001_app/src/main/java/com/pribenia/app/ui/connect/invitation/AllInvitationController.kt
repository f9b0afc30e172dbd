/*
 * Renders the friend-request section from a ConnectViewModel on each build. It shows either one
 * header saying there are no pending requests, or one request row per entry that has a player.
 */
package com.pribenia.app.ui.connect.invitation

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ui.connect.ConnectViewModel
import com.pribenia.app.ui.connect.addFriendRequestRow
import app.epoxy.models.Header14Model

class AllInvitationController(
    private val onFriendRequestActionClicked: (playerId: String, isAccept: Boolean, eventName: String?) -> Unit,
    private val onProfileClick: (playerId: String, eventName: String, eventMetrics: String) -> Unit
) : TypedEpoxyController<ConnectViewModel>() {

    private fun renderInvitationSection(data: ConnectViewModel) {
        // The choice between the header and the rows is made on getPendingFriendRequests, while
        // the rows themselves are built from getFriendRequestList.
        if (data.getPendingFriendRequests().isNullOrEmpty()){

            Header14Model().id("NoPendingFriendRequestsText").text(formatString(R.string.no_pending_request)).setMaxCount(R.dimen.margin_small_header).addTo(this)
        }
        else {
            // Entries without a first player are skipped, but the index still counts them. For
            // example, if entry 1 has no players, the rows get indices 0 and 2.
            data.getFriendRequestList()?.forEachIndexed { index, requestItem ->
                requestItem.entry?.players?.firstOrNull()?.let { player ->
                    val isInProgress = data.isFriendRequestAccepted(player.playerId)
                    // The accepted flag is looked up per player. allRequestsLoading is shared by
                    // all rows and is true only when isAcceptAllLoading holds true; a null value
                    // counts as false.
                    addFriendRequestRow(
                        friendRequest = requestItem,
                        index = index,
                        player = player,
                        isRequestAccepted = isInProgress,
                        allRequestsLoading = data.isAcceptAllLoading.value == true,
                        onFriendRequestActionClicked = onFriendRequestActionClicked,
                        onProfileClick = onProfileClick
                    )
                }
            }
        }
    }

    override fun buildModels(data: ConnectViewModel) {
        renderInvitationSection(data)
    }
}
