/*
 * Shows a capped list of friend suggestions under the heading and description of the layout's
 * people-suggestions section. ChatFriendsSuggestions reads suggestions and dismissed ids from
 * ConnectViewModel as LiveData and drops dismissed entries. It renders nothing when no entries
 * remain or when the section's heading or description is missing or blank. Otherwise it caps the
 * list with takeValidSuggestions, reports the shown count through onChatFriendSuggestionsLoaded,
 * and passes the result to ChatFriendsSuggestionsContent, which draws the list and, when entries
 * were left out, a View all button.
 */
package app.chatter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.components.FriendSuggestionsList
import app.compose.components.ViewAllButton
import app.compose.components.layoutSectionHeader
import app.compose.components.spacer16
import app.compose.components.spacer8
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse
import com.pribenia.app.datalayer.model.connect.SuggestionsResponse.SuggestionEntry
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.ui.connect.ConnectViewModel

@Composable
fun ChatFriendsSuggestionsContent(
    connectViewModel: ConnectViewModel,
    height: Int,
    heading:String,
    description:String,
    isExpanded: Boolean,
    friendSuggestionEntries: List<SuggestionEntry>,
    onSendFriendReqClicked: (SuggestionEntry, FriendRequestEntrySection) -> Unit,
    onRejectFriendSuggestionClicked: (Int, SuggestionEntry) -> Unit,
    onViewAllClicked: () -> Unit,
    onPlayerIconClicked: (SuggestionEntry) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        layoutSectionHeader(
            modifier = Modifier.padding(horizontal = 16.dp),
            heading = heading,
            description = description
        )
        // The height is read as dp; ChatFriendsSuggestions passes 80 per entry, so 3 entries give
        // 240.
        LazyColumn(
            modifier = Modifier.height(height.dp)
        ) {
            FriendSuggestionsList(
                connectViewModel = connectViewModel,
                entries = friendSuggestionEntries,
                onSendFriendReqClicked = onSendFriendReqClicked,
                onRejectFriendSuggestionClicked = onRejectFriendSuggestionClicked,
                onPlayerIconClicked = onPlayerIconClicked
            )
        }
        // The View all button appears only when the caller reports that more entries existed than
        // are shown.
        if(isExpanded) {
            spacer8()
            ViewAllButton(height = 36.dp, onClick = onViewAllClicked)
        }
        spacer16()
    }
}

@Composable
fun ChatFriendsSuggestions(
    connectViewModel: ConnectViewModel,
    chatterViewModel: ChatterViewModel,
    onSendFriendReqClicked: (SuggestionEntry, FriendRequestEntrySection) -> Unit,
    onRejectFriendSuggestionClicked: (Int, SuggestionEntry) -> Unit,
    onViewAllClicked: () -> Unit,
    onPlayerIconClicked: (SuggestionEntry) -> Unit,
    onChatFriendSuggestionsLoaded: (Int) -> Unit
) {
    val friendSuggestions by connectViewModel.suggestions.observeAsState()
    val dismissedIds by connectViewModel.rejectedSuggestionIds.observeAsState()
    val layoutSection = chatterViewModel.findLayoutSection(GroupsLayoutResponse.LayoutSection.Type.PEOPLE_SUGGESTIONS)
    var allSuggestions = friendSuggestions?.entries ?: emptyList()
    // An entry is kept unless dismissedIds contains its entryId; the != true check treats a null
    // dismissedIds as no dismissals.
    allSuggestions = allSuggestions.filter { dismissedIds?.contains(it.entryId) != true }

    // Each early return makes the composable emit nothing, and onChatFriendSuggestionsLoaded is
    // not called in those cases.
    if(allSuggestions.isEmpty()) return
    val heading = layoutSection?.heading ?: return
    if(heading.isBlank()) return
    val description = layoutSection?.description ?: return
    if(description.isBlank()) return
    // A section without maxMemberLimit shows at most 3 entries.
    val maxCount = layoutSection?.maxMemberLimit ?: 3
    val suggestions = takeValidSuggestions(allSuggestions, maxCount)
    // This runs on every recomposition that reaches this point, with the count after filtering.
    // The count can be 0 when every capped entry lacks a name or an image.
    onChatFriendSuggestionsLoaded(suggestions.size)
    // isExpanded compares all non-dismissed entries with the shown ones. For example, 5 entries
    // with a limit of 3 give true, and entries dropped for a missing name or image also count as
    // left out.
    ChatFriendsSuggestionsContent(
        connectViewModel = connectViewModel,
        height = suggestions.size * 80,
        heading = heading,
        description = description,
        isExpanded = allSuggestions.size > suggestions.size,
        friendSuggestionEntries = suggestions,
        onSendFriendReqClicked = onSendFriendReqClicked,
        onRejectFriendSuggestionClicked = onRejectFriendSuggestionClicked,
        onViewAllClicked = onViewAllClicked,
        onPlayerIconClicked = onPlayerIconClicked
    )
}

/**
 * Takes the first maxCount entries, or all of them when there are fewer, and only then drops
 * entries whose displayName or imageUrl is null or blank. The result can therefore be shorter than
 * maxCount even when valid entries follow. For example, 5 entries with maxCount 3, where the
 * second has no image, give 2.
 */
fun takeValidSuggestions(suggestionEntries: List<SuggestionEntry>, maxCount: Int): List<SuggestionEntry> {
    val requiredSuggestions =
        if(suggestionEntries.size < maxCount) suggestionEntries.take(suggestionEntries.size)
        else suggestionEntries.take(maxCount)
    return requiredSuggestions.filter { it.displayName.isNullOrBlank().not() && it.imageUrl.isNullOrBlank().not() }
}
