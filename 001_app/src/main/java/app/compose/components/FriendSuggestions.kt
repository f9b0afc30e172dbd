/*
 * Builds friend-suggestion rows for a lazy list. FriendSuggestionsList walks the entries and skips
 * any without a name or image. For each remaining entry it reads the view model's sent-request IDs
 * and its in-progress request ID to set the tile's state, and it sends clicks on to the caller's
 * callbacks. ChatFriendSuggestionsPlayerTile turns that state into GenericPlayerTileActions
 * content. Its add button becomes a disabled success label once a request is sent. Its close
 * button appears only while sending is still possible.
 */
package app.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.connect.SuggestionsResponse.SuggestionEntry
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ui.connect.ConnectViewModel

@Composable
fun ChatFriendSuggestionsPlayerTile(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    subtitle: String,
    metaText: String,
    successText: String,
    addIcon: Int? = null,
    closeIcon: Int? = null,
    canSendRequest: Boolean = true,
    canReject: Boolean = true,
    isRequestInProgress: Boolean = false,
    isLoading: Boolean = false,
    onAvatarClick: () -> Unit,
    onPositiveBtnClick: () -> Unit,
    onNegativeBtnClick: () -> Unit,
) {
    // The unnamed arguments follow GenericPlayerTileActions' own parameter order. While
    // canSendRequest is true, the primary button is a 28dp add button with an icon and no text.
    // Once it is false, the button shows successText at its natural width and is disabled.
    GenericPlayerTileActions(
        modifier = modifier.wrapContentHeight(),
        avatarUrl = imageUrl,
        true,
        false,
        title = title,
        subtitle = subtitle,
        description = metaText,
        1,
        false,
        40.dp,
        Arrangement.SpaceBetween,
        actionContent = {
            buttonPrimary(
                text = if (canSendRequest) "" else successText,
                modifier = if (canSendRequest) Modifier.width(28.dp) else Modifier,
                enabled = canSendRequest,
                inProgress = isRequestInProgress,
                contentPadding = PaddingValues(0.dp),
                leadingIconRes = if (canSendRequest) addIcon else null,
                onClick = onPositiveBtnClick
            )
            spacer12()

            if (canSendRequest) {
                // This button is drawn only while a request can still be sent, so a sent
                // suggestion shows just its success label. Whether it is enabled comes from
                // canReject, separately.
                buttonDark(
                    text = "",
                    modifier = Modifier.width(28.dp),
                    enabled = canReject,
                    isLoading = isLoading,
                    contentPadding = PaddingValues(8.dp),
                    leadingIconRes = closeIcon,
                    onClick = onNegativeBtnClick
                )
            }
        },
        onIconCustomButton = onAvatarClick
    )
}

/**
 * Adds one lazy item per entry. The index given to the reject callback is the entry's position in
 * the full entries list.
 */
fun LazyListScope.FriendSuggestionsList(
    connectViewModel: ConnectViewModel,
    entries: List<SuggestionEntry>,
    onSendFriendReqClicked: (SuggestionEntry, FriendRequestEntrySection) -> Unit,
    onRejectFriendSuggestionClicked: (Int, SuggestionEntry) -> Unit,
    onPlayerIconClicked: (SuggestionEntry) -> Unit
) {
    itemsIndexed(entries) { index, entry ->
        val playerName = entry.displayName.orEmpty()
        // Null names and URLs become empty strings, so the blank check below also covers null.
        val imageUrl = entry.imageUrl.orEmpty()

        // An entry with a blank name or image still takes up a lazy item but draws nothing, so
        // later indices still match positions in entries.
        if (playerName.isNotBlank() && imageUrl.isNotBlank()) {
            spacer6()

            // Both flags are true exactly when entryId is not in sentFriendRequestIds. For
            // example, if ID 7 is in that set, its tile shows the sent label and no close button.
            // The request counts as in progress only when the in-progress ID's current value
            // equals this entryId.
            ChatFriendSuggestionsPlayerTile(
                modifier = Modifier.padding(vertical = 6.dp),
                imageUrl = imageUrl,
                title = playerName,
                subtitle = entry.shortView.label_1,
                metaText = entry.shortView.label_2,
                successText = formatString(R.string.label_sent),
                addIcon = R.drawable.ic_add_member,
                closeIcon = R.drawable.ic_close,
                canSendRequest = connectViewModel.sentFriendRequestIds().contains(entry.entryId).not(),
                canReject = connectViewModel.sentFriendRequestIds().contains(entry.entryId).not(),
                isRequestInProgress = connectViewModel.friendRequestInProgressId().value == entry.entryId,
                onAvatarClick = {
                    onPlayerIconClicked(entry)
                },
                onPositiveBtnClick = {
                    onSendFriendReqClicked(entry, FriendRequestEntrySection.CHAT_FRIEND_SUGGESTIONS)
                },
                onNegativeBtnClick = {
                    onRejectFriendSuggestionClicked(index, entry)
                }
            )

            // With a single entry, only the 6dp spacer above the tile is added. With more entries,
            // each shown tile has 6dp above and below it before its divider.
            if (entries.size != 1) {
                spacer6()
            }

            Divider(
                modifier = Modifier.padding(horizontal = 12.dp),
                color = ThemeState.colors.divider
            )
        }
    }
}
