/*
 * Renders friend suggestions as a single lazy-list item: a rounded card of suggestion tiles
 * separated by dividers, ending with a view-all button. addFriendSuggestions is the public entry
 * point and right-aligns the card at 80% of the list width. Sent and loading flags come from the
 * SuggestionEntry objects the caller passes in, and the UI only reads them. Each tap goes back to
 * the caller with the entry it belongs to.
 */
package app.notification.friendsuggestions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.components.GenericPlayerTileActions
import app.compose.components.Spacer16
import app.compose.components.buttonDark
import app.compose.components.buttonPrimary
import app.notifications2.SuggestionEntry
import app.compose.colors.BrandColors.swatch12
import app.compose.colors.BrandColors.swatch27
import com.pribenia.app.R

/**
 * Wraps each entry's clicks in closures that capture that entry, so the caller learns which
 * suggestion was tapped without tracking indices.
 */
@Composable
private fun ChainedFriendsSuggestionsUi(
    suggestions: List<SuggestionEntry>,
    onAddFriendClick: (SuggestionEntry) -> Unit,
    onPlayerIconClick: (SuggestionEntry) -> Unit,
    onViewAllClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the swatch12 fill follows the 8dp corners; the vertical
    // padding then sits inside the fill.
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(8.dp))
                .background(swatch12)
                .padding(horizontal = 0.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every entry, including the last, gets a spacer-divider-spacer run, so a divider also
        // sits just above the button; an empty list leaves only the button.
        suggestions.forEachIndexed { _, suggestion ->
            SuggestionTile(
                modifier = Modifier.padding(horizontal = 12.dp),
                title = suggestion.title,
                subtitle = suggestion.subtitle,
                description = suggestion.description,
                avatarUrl = suggestion.avatarUrl,
                isSent = suggestion.isSent,
                isLoading = suggestion.isLoading,
                onAddFriendClick = { onAddFriendClick(suggestion) },
                onPlayerIconClick = { onPlayerIconClick(suggestion) }
            )
            Spacer16()

            Divider(
                modifier = Modifier.padding(horizontal = 14.dp),
                color = swatch27
            )
            Spacer16()
        }

        // The 8dp side inset is narrower than the tiles' 12dp, so the button spans nearly the full
        // card.
        buttonDark(
            text = stringResource(R.string.view_all),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
            onClick = onViewAllClick
        )
    }
}

/**
 * Maps one entry's fields onto GenericPlayerTileActions with fixed settings: avatar shown at 40dp,
 * no badge, never selected.
 */
@Composable
private fun SuggestionTile(
    title: String,
    subtitle: String,
    description: String,
    avatarUrl: String,
    isSent: Boolean,
    isLoading: Boolean,
    onAddFriendClick: () -> Unit,
    onPlayerIconClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The action button has no text and is 32dp wide; once isSent is true it is disabled and its
    // icon switches from add-friend to is-friend.
    GenericPlayerTileActions(
        modifier = modifier,
        avatarUrl = avatarUrl,
        showAvatar = true,
        isSelected = false,
        title = title,
        subtitle = subtitle,
        description = description,
        showBadge = false,
        imageSize = 40.dp,
        horizontalArrangement = Arrangement.Center,
        actionContent = {
            buttonPrimary(
                text = "",
                modifier = Modifier.width(32.dp),
                isLoading = isLoading,
                enabled = !isSent,
                contentPadding = PaddingValues(8.dp),
                leadingIconRes = if (isSent) R.drawable.ic_is_friend else R.drawable.ic_add_friend,
                onClick = onAddFriendClick
            )
        },
        onIconCustomButton = onPlayerIconClick
    )
}

/**
 * Adds exactly one item whatever the suggestion count; the opt-in covers animateItemPlacement.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.addFriendSuggestions(
    suggestions: List<SuggestionEntry>,
    onAddFriendClick: (SuggestionEntry) -> Unit,
    onPlayerIconClick: (SuggestionEntry) -> Unit,
    onViewAllClick: () -> Unit
) {
    item {
        // fillParentMaxWidth sizes the Box to the list's width, not to its content.
        Box(
            modifier =
                Modifier
                    .fillParentMaxWidth()
                    .animateItemPlacement()
        ) {
            // In a 360dp list the card gets 288dp, and the end padding leaves 272dp of visible
            // card with a 16dp gap from the right edge.
            ChainedFriendsSuggestionsUi(
                suggestions = suggestions,
                onAddFriendClick = onAddFriendClick,
                onPlayerIconClick = onPlayerIconClick,
                onViewAllClick = onViewAllClick,
                modifier =
                    Modifier
                        .fillMaxWidth(0.80f)
                        .padding(end = 16.dp)
                        .align(Alignment.CenterEnd)
            )
        }
    }
}
