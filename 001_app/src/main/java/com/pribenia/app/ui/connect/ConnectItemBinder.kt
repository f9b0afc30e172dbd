/*
 * Adds friend rows and received-request rows to an Epoxy controller and sends their taps to
 * callbacks supplied by the caller. Friend rows show the first player of an entry and route four
 * clicks to the profile, a toast or chat. Request rows set accept and decline listeners on their
 * data binding each time they are bound. Each of these listeners highlights the row and then
 * reports the player id, the choice made and the request id. Profile taps pass the model's
 * storedId, a section type name and a tag that tells a name tap from an avatar tap.
 */
package com.pribenia.app.ui.connect

import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.pribenia.app.R
import app.connect.FriendEntry
import app.connect.FriendRequestList
import app.connect.PlayerSummary
import app.connect.SuggestionItem
import app.databinding.PlanSummaryBinding as EpoxyRowRecievedFriendRequestBinding
import com.pribenia.app.datalayer.model.connect.ConnectLayoutResponse
import app.epoxy.models.ReceivedFriendRequestRowModel
import app.epoxy.models.RowFriendBindingModel
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.ugc.getButtonText
import com.pribenia.app.ui.ugc.isNotActionable

fun EpoxyController.addFriendRow(
    friend: FriendEntry,
    index: Int,
    loadingEntryId: String?,
    onProfileClick: (String, String, String) -> Unit,
    onChatClick: (String, String) -> Unit,
) {
    // Only the first player is shown; with no players, the photo, selected state and player id are
    // all built from null.
    val friendPlayer = friend.entry.players?.firstOrNull()

    RowFriendBindingModel().apply {
        // The index keeps ids unique when the same friend id appears twice; for example, friend id
        // 42 at index 3 gives rowFriend42_3.
        id("rowFriend${friend.id}_$index")
        setFooter(friendPlayer?.photoUrl)
        // A null state matches neither string, so a missing player or state is shown as not
        // selected.
        setSelected(friendPlayer?.uiInfo?.state.let { it == "ONLINE" || it == "PLAYING" })
        setHeader(friendPlayer?.playerId)
        setSubtitle(friend.entry.shortView?.title)
        setDescription(friend.entry.shortView?.description)
        setLabel(friend.entry.clickAction.getButtonText())
        setExpanded(friend.entry.clickAction.isNotActionable())
        // True only for the row whose player id equals loadingEntryId; because null equals null, a
        // row with no player id also matches when loadingEntryId is null.
        setVisible(loadingEntryId == friendPlayer?.playerId)

        // The first and second clicks both open the profile and differ only in the tag they send;
        // the third shows a toast for a disabled action, and the fourth opens chat.
        setOnSecondClick { model, holder, view, pos -> onFriendPlayerNameClick(onProfileClick, model, holder, view, pos) }
        setOnFirstClick { model, holder, view, pos -> onFriendAvatarClick(onProfileClick, model, holder, view, pos) }
        setOnThirdClick { model, holder, view, pos -> onFriendDisabledClick(friend.entry, model, holder, view, pos) }
        setOnFourthClick { model, holder, view, pos -> onFriendChatClick(onChatClick, model, holder, view, pos) }
    }.also { add(it) }
}

private fun onFriendPlayerNameClick(onProfileClick: (String, String, String) -> Unit, model: RowFriendBindingModel, holder: DataBindingEpoxyModel.DataBindingHolder, view: View, position: Int) {
    // The first argument comes from the model's storedId rather than the captured friend entry,
    // and the section is always ALL_FRIENDS.
    onProfileClick(model.storedId, ConnectLayoutResponse.LayoutSection.Type.ALL_FRIENDS.name, "PLAYER_NAME")
}

private fun onFriendAvatarClick(onProfileClick: (String, String, String) -> Unit, model: RowFriendBindingModel, holder: DataBindingEpoxyModel.DataBindingHolder, view: View, position: Int) {
    onProfileClick(model.storedId, ConnectLayoutResponse.LayoutSection.Type.ALL_FRIENDS.name, "AVATAR")
}

private fun onFriendDisabledClick(entry: SuggestionItem, model: RowFriendBindingModel, holder: DataBindingEpoxyModel.DataBindingHolder, view: View, position: Int) {
    // The toast fills disabled_operation with the same button text that the row shows as its
    // label.
    view.context.showShortToast(formatString(R.string.disabled_operation, entry.clickAction.getButtonText()))
}

private fun onFriendChatClick(onChatClick: (String, String) -> Unit, model: RowFriendBindingModel, holder: DataBindingEpoxyModel.DataBindingHolder, view: View, position: Int) {
    onChatClick(model.storedId, "FriendsChat")
}

fun EpoxyController.addFriendRequestRow(
    friendRequest: FriendRequestList.FriendRequest,
    index: Int,
    player: PlayerSummary,
    isRequestAccepted: Boolean,
    allRequestsLoading: Boolean = false,
    onFriendRequestActionClicked: (playerId: String, isRequestAccepted: Boolean, id: String?) -> Unit,
    onProfileClick: (String, String, String) -> Unit
) {
    ReceivedFriendRequestRowModel().apply {
        id("rowRecievedFriendRequest${player.playerId}_$index")
        title(player.playerId)
        subtitle(player.photoUrl)
        imageUrl(friendRequest.entry?.shortView?.title)
        buttonText(friendRequest.entry?.shortView?.description)
        description(friendRequest.entry?.shortView?.playerDetail)

        showDivider(isRequestAccepted)
        enabled(allRequestsLoading or false)
        showBadge(player.uiInfo.state == "ONLINE" || player.uiInfo.state == "PLAYING")
        onModelLongClick { model, holder, view, position ->
            onInvitationPlayerNameClick(onProfileClick, model, holder, view, position)
        }
        onModelClick { model, holder, view, position ->
            onInvitationAvatarClick(onProfileClick, model, holder, view, position)
        }
        // Formatted once, when the model is built, using the default locale to fill the player's
        // name into you_are_now_friends.
        String.format(getStringRes(R.string.you_are_now_friends), player.playerName).let { acceptedText(it) }
        // Listeners are set at bind time because the data binding only exists on a bound holder;
        // setting them again replaces the handlers left by whichever request a recycled view
        // showed before.
        onBind { model, holder, position ->
            bindFriendRequestButtons(onFriendRequestActionClicked, player, friendRequest, model, holder, position)
        }
    }.also { add(it) }
}

private fun bindFriendRequestButtons(
    onFriendRequestActionClicked: (String, Boolean, String?) -> Unit,
    player: PlayerSummary,
    friendRequest: FriendRequestList.FriendRequest,
    model: ReceivedFriendRequestRowModel,
    holder: DataBindingEpoxyModel.DataBindingHolder,
    position: Int
) {
    // The cast throws if the holder's binding is of another class, so this model's layout must
    // produce this binding.
    val binding = holder.dataBinding as EpoxyRowRecievedFriendRequestBinding
    binding.setFirstClickListener { view ->
        handleAcceptClick(binding, onFriendRequestActionClicked, player, friendRequest, view)
    }
    binding.setSecondClickListener { view ->
        handleDeclineClick(binding, onFriendRequestActionClicked, player, friendRequest, view)
    }
}

private fun handleAcceptClick(
    binding: EpoxyRowRecievedFriendRequestBinding,
    onFriendRequestActionClicked: (String, Boolean, String?) -> Unit,
    player: PlayerSummary,
    friendRequest: FriendRequestList.FriendRequest,
    view: View
) {
    // The row is highlighted before the callback runs, so it stays marked even if the callback
    // throws; decline sets the same flag.
    binding.setHighlighted(true)
    onFriendRequestActionClicked.invoke(player.playerId, true, friendRequest.id)
}

private fun handleDeclineClick(
    binding: EpoxyRowRecievedFriendRequestBinding,
    onFriendRequestActionClicked: (String, Boolean, String?) -> Unit,
    player: PlayerSummary,
    friendRequest: FriendRequestList.FriendRequest,
    view: View
) {
    binding.setHighlighted(true)
    onFriendRequestActionClicked.invoke(player.playerId, false, friendRequest.id)
}

/**
 * Works like the friend handlers but reports under the INVITATION section type: a long press sends
 * PLAYER_NAME, and a plain click sends AVATAR.
 */
private fun onInvitationPlayerNameClick(onProfileClick: (String, String, String) -> Unit, model: ReceivedFriendRequestRowModel, holder: DataBindingEpoxyModel.DataBindingHolder, view: View, position: Int) {
    onProfileClick(model.storedId, ConnectLayoutResponse.LayoutSection.Type.INVITATION.name, "PLAYER_NAME")
}

private fun onInvitationAvatarClick(onProfileClick: (String, String, String) -> Unit, model: ReceivedFriendRequestRowModel, holder: DataBindingEpoxyModel.DataBindingHolder, view: View, position: Int) {
    onProfileClick(model.storedId, ConnectLayoutResponse.LayoutSection.Type.INVITATION.name, "AVATAR")
}
