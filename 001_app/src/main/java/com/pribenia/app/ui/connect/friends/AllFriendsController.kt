/*
 * Turns a paged stream of friend entries into Epoxy row models, one per position, with a blank
 * placeholder for positions whose page is not loaded yet. The row's click listeners pass the
 * model's stored id to the injected profile or chat callbacks and tag each profile call with the
 * section name and the part clicked. The third click only shows a toast naming the disabled
 * action.
 */
package com.pribenia.app.ui.connect.friends

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.ugc.getButtonText
import com.pribenia.app.ui.ugc.isNotActionable
import app.connect.FriendEntry
import kj.BlankSpaceModel_
import app.epoxy.models.RowFriendBindingModel

/**
 * Builds one row per paged friend entry. A row shows its loading state only when
 * loadingFriendEntryId, read at each build, gives that row's first player's playerId.
 */
class AllFriendsController(
    private val onProfileClick: (playerId: String, eventName: String, eventMetrics: String) -> Unit,
    private val onChatClick: (friendId: String, eventName: String) -> Unit,
    private val loadingFriendEntryId: () -> String?
) : PagingDataEpoxyController<FriendEntry>() {

    /**
     * Called by the paging controller for each position. The item is null until its page arrives,
     * and a blank model is returned for that position.
     */
    override fun buildItemModel(currentPosition: Int, item: FriendEntry?): EpoxyModel<*> {
        return if (item != null) {
            // Only the entry's first player is shown. When players is null or empty, player is
            // null, so the photo and header get null and the selected flag is false.
            val player = item.entry.players?.firstOrNull()

            // The id joins the entry id and the position, so the same entry at another position
            // gets a different model id. Selected is true only for the states "ONLINE" or
            // "PLAYING"; "OFFLINE" or a null state gives false.
            RowFriendBindingModel()
                .id("rowFriend" + item.id + "_" + currentPosition)
                .setFooter(player?.photoUrl)
                .setSelected(player?.uiInfo?.state == "ONLINE" || player?.uiInfo?.state == "PLAYING")
                .setHeader(player?.playerId)
                .setSubtitle(item.entry.shortView?.title)
                .setDescription(item.entry.shortView?.description)
                .setLabel(item.entry.clickAction.getButtonText())
                .setExpanded(item.entry.clickAction.isNotActionable())
                .setVisible(loadingFriendEntryId() == player?.playerId)
                .setOnFirstClick { model, _, _, _ ->
                    onProfileClick.invoke(
                        model.storedId,
                        ConnectLayoutResponse.LayoutSection.Type.ALL_FRIENDS.name,
                        "PLAYER_NAME"
                    )
                }.setOnSecondClick { model, _, _, _ ->
                    onProfileClick.invoke(
                        model.storedId,
                        ConnectLayoutResponse.LayoutSection.Type.ALL_FRIENDS.name,
                        "AVATAR"
                    )
                }.setOnFourthClick { model, itemView, _, _ ->
                    onChatClick.invoke(
                        model.storedId,
                        "FriendsChat"
                    )

                }.setOnThirdClick { _, _, v, _ ->
                    v.context.showShortToast(
                        getStringRes(R.string.disabled_operation, item.entry.clickAction.getButtonText())
                    )
                }
        } else {
            // Placeholder while the page item is not loaded yet
            BlankSpaceModel_().id("blanc__space_$currentPosition")
        }
    }
}
