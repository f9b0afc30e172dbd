package app.arena.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.ArenaPlayerIcon
import com.pribenia.app.datalayer.mapi.components.ComponentsV2
import com.pribenia.app.datalayer.mapi.garbezo.UnifiedArenaSvc.ArenaEntry

/**
 * One entry of the arena row: the first player's avatar with the game's icon as its chip (a live
 * game shows the avatar alone), the player's name and the game's name. A tap on the avatar opens
 * the player; a tap elsewhere opens the entry.
 */
@Composable
fun ArenaItem(entry: ArenaEntry, onFirstPlayer: () -> Unit, onClick: () -> Unit) {
    val player = entry.game.match.team.playersList.firstOrNull()
    ArenaTile(
        title = player?.displayName?.takeIf { it.isNotBlank() } ?: entry.game.name,
        subtitle = entry.game.name,
        onClick = onClick,
    ) {
        ArenaPlayerIcon(
            isLive = entry.subType == ArenaEntry.SubType.LIVE_GAME,
            imageUrl = player?.avatarUrl,
            chip = entry.game.iconUrl,
            onClick = onFirstPlayer,
        )
    }
}

/** The join and see-all buttons at the ends of the arena row. */
@Composable
fun ArenaItemButton(componentV2: ComponentsV2.ButtonInfo, onBtnClick: () -> Unit) {
    ArenaTile(title = componentV2.title, subtitle = componentV2.subtitle, onClick = onBtnClick) {
        ArenaPlayerIcon(isLive = true, imageUrl = componentV2.imageUrl, chip = null, onClick = onBtnClick)
    }
}

@Composable
private fun ArenaTile(title: String, subtitle: String, onClick: () -> Unit, icon: @Composable () -> Unit) {
    Column(
        modifier = Modifier.width(80.dp).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        icon()
        Text(
            text = title,
            color = ThemeState.colors.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.labelLarge,
        )
        Text(
            text = subtitle,
            color = ThemeState.colors.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.labelSmall,
        )
    }
}
