/*
 * Draws one contact row: spacing, a PlayerTile with photo, display name and number, and an Invite
 * or Invited button, then a themed divider. The button's state comes from the contact's invite
 * flags. The tile is disabled when the contact's number equals the currently selected number.
 */
package app.referearn.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.compose.colors.ThemeState
import app.compose.components.PlayerTile
import app.compose.components.spacer10
import app.compose.emptyAction
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.ugc.Contact

@Composable

 fun LazyItemScope.ContactListItem(
    contacts: List<Contact>,
    selectedNumber: State<String>,
    onInvite: (String, String, String, () -> Unit, Int) -> Unit,
    pos: Int
) {
    val user = contacts[pos]
    spacer10()
    val profileName = user?.photoUri ?: ""
    val defaultValue = user?.name ?: ""
    // Shows the name when it is non-empty and falls back to the number otherwise. The name must be
    // non-null here, because !! throws on null.
    val nameForEdt = if (user?.name?.length!! > 0) defaultValue else user.number ?: ""
    val profileNumber = user.number ?: ""
    // A contact can be invited only when it is neither invited nor mid-invite. Either flag
    // switches both the label and the icon to the invited state.
    val invitableStatus = !user.inviteInProgress && !user.invited
    val buttonString = if (invitableStatus) "Invite" else "Invited"
    val iconId = if (invitableStatus) R.drawable.ic_add_friend else R.drawable.check_green
    val disable = selectedNumber.value == user.number
    val emptyAction = emptyAction()
    // A click passes photo, name, number, a no-op callback and this row's index to onInvite.
    PlayerTile(
        profileName = profileName,
        profileAlias = nameForEdt,
        profileNumber = profileNumber,
        highlighted = false,
        popButtonString = buttonString,
        popIconId = iconId,
        invitableStatus = invitableStatus,
        disable = disable,
        onProfileClick = emptyAction,
        onClickAction = {
            onInvite.invoke(user.photoUri ?: "", user.name, user.number ?: "", {}, pos)
        }
    )

    spacer10()
    Divider(color = ThemeState.getColors().swatch27)
}
