/*
 * Composable row for one suggestion in a lazy list. It looks up the suggestion by index, picks the
 * action label, icon and enabled state from whether its friendship status is "Sent", and draws a
 * PlayerTile between two spacers followed by a divider. The tile is marked selected when
 * selectedId matches the suggestion's id. Tapping the action calls onInvite with a callback that
 * marks the suggestion as sent.
 */
package app.referearn.ui

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.compose.colors.ThemeState
import app.compose.emptyAction
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.compose.components.PlayerTile
import app.compose.components.spacer12
import androidx.compose.foundation.lazy.LazyItemScope

class SuggestionListRow(private val items: List<ReferAndEarnStepResponse.SuggestionCard.Suggestion>, private val selectedId: State<String>, private val onInvite: Function5<String?, String?, String?, Function0<Unit>, Int, Unit>) {
    @Composable
    fun content(item: LazyItemScope, i: Int) {
        val sugg = items[i]

        // Only the exact string "Sent" counts as sent; any other status shows the invite label and
        // icon.
        val suggSent = sugg.friendshipStatus == "Sent"

        val text: String = when {
            suggSent -> {
                stringResource(R.string.invited)
            }
            else -> {
                stringResource(R.string.invite)
            }
        }

        val icon = when {
            suggSent -> {
                R.drawable.check_green
            }
            else -> {
                R.drawable.ic_add_friend
            }
        }
        // A sent suggestion gets a disabled action, so it can't be invited twice from this tile.
        val enabled = !suggSent

        spacer12()
        // The image URL and subtitle fall back to empty strings when absent, and an empty or
        // missing displayName shows phoneNumber instead.
        PlayerTile(
            imageUrl = sugg.imageUrl.orEmpty(),
            title = if (sugg.displayName.isNullOrEmpty() == true) sugg.phoneNumber else sugg.displayName.orEmpty(),
            subtitle = sugg.description.orEmpty(),
            highlighted = false,
            selected = selectedId.value == sugg.id,
            actionLabel = text,
            actionIcon = icon,
            actionEnabled = enabled,
            onSecondaryAction = emptyAction,

            onAction = {
                onInvite.invoke(sugg.phoneNumber, sugg.displayName.orEmpty(), sugg.id, {
                    // This changes the object held in items, so any later read of this suggestion
                    // sees "Sent". onInvite receives the phone number, display name or "", id,
                    // this callback and the row index.
                    sugg.friendshipStatus = "Sent"
                }, i)
            }
        )
        spacer12()

        Divider(
            color = ThemeState.colors.swatch36
        )
    }
}
