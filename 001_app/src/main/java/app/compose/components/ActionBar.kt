/*
 * Defines two Compose top app bars that share one layout: a 56dp-high `TopAppBar` row with a
 * leading back button or spacer, weighted middle content, and a trailing action button or spacer.
 * Both use the shared `minHeightModifier` for whichever side button is hidden, so the middle slot
 * keeps the same width whether or not the buttons show. Colours come from `ThemeState`. Both
 * callers must supply `onBackClick`, which also drives the action button whenever no other handler
 * is wired.
 */
package app.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.image.NetworkImage

/**
 * A 48dp square that stands in for a hidden `IconButton`, which is 48dp in Material, so each side
 * slot stays the same width.
 */
val minHeightModifier = Modifier.size(48.dp)

@Composable
fun ActionBarWithRightSideCTA(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    backgroundColor: Color = ThemeState.colors.actionBarBackground,
    showBackButton : Boolean = true,
    showActionButton : Boolean = false,
    imageUrl: String? = null,
    backIconRes: Int = R.drawable.ic_arrow_back_white,
    actionIconRes: Int = R.drawable.ic_close_white_24dp,
    titleStyle: TextStyle = Typography.valueMedium,
    subtitleStyle: TextStyle = Typography.codeMedium,
    onActionClick: (() -> Unit)? = null,
    onBackClick: () -> Unit,
) {
    // The content lambda of `TopAppBar` runs in a `RowScope`, which is what makes
    // `Modifier.weight` available below. `fillMaxWidth` and the 56dp height are chained after the
    // caller's `modifier`.
    TopAppBar(
            modifier = modifier.fillMaxWidth().height(56.dp),
            backgroundColor = backgroundColor,
            contentColor = ThemeState.colors.actionBarContent,
            elevation = elevation
    ) {
        if(showBackButton) {
            IconButton(
                    onClick = onBackClick,
            ) {
                Icon(
                        painter = painterResource(backIconRes),
                        contentDescription = "Back",
                        tint = ThemeState.colors.textPrimary
                )
            }
        }
        else{
            // Without this spacer the image and title would shift left by 48dp when the back
            // button is hidden.
            Spacer(minHeightModifier)
        }
        // Circular image loaded from the given URL
        imageUrl?.let {
            // Only composed when `imageUrl` is non-null. `aspectRatio(1f)` keeps it square, sized
            // from the row height minus the 4dp vertical padding, and it is clipped to a circle.
            NetworkImage(
                url = it,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .aspectRatio(1f)
                    .clip(CircleShape)
            )
        }

        // Title and subtitle
        Column(
            modifier = Modifier
                .weight(1f)// Allow this to take remaining space
                .padding(start = 8.dp),  // Add some spacing before the title
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `maxLines = 1` keeps a long title from growing the fixed-height bar.
            Text(
                text = title,
                color = ThemeState.colors.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = titleStyle  // Use the provided title style
            )
            // With a null `subtitle` the column holds only the title, still top-aligned.
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp),  // Small spacing between title and subtitle
                    color = ThemeState.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = subtitleStyle  // Use the provided subtitle style
                )
            }
        }
        if(showActionButton) {
            IconButton(
                    onClick = onActionClick ?: onBackClick
            ) {
                Icon(
                        painter = painterResource(actionIconRes),
                        contentDescription = "Action",
                        tint = ThemeState.colors.textPrimary
                )
            }
        }
        else {
            // Balances the leading slot so the weighted column keeps the same width when no action
            // button shows.
            Spacer(minHeightModifier)
        }
        }
    }

/**
 * Centred-title variant with no image, subtitle or separate action callback. Its title is one
 * weighted `Text` between two 48dp slots.
 */
@Composable
fun actionBarWithTitleAtCenter(
    title: String,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    backgroundColor: Color = ThemeState.colors.actionBarBackground,
    showBackButton : Boolean = true,
    showActionButton : Boolean = false,
    backIconRes: Int = R.drawable.ic_arrow_back_white,
    actionIconRes: Int = R.drawable.ic_close_white_24dp,
    titleStyle: TextStyle = Typography.valueMedium,
    onBackClick: () -> Unit
){

    TopAppBar(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
            backgroundColor = backgroundColor,
            contentColor = ThemeState.colors.actionBarContent,
            elevation = elevation
    ) {

        if(showBackButton) {
            // Back button or spacer
            IconButton(
                onClick = onBackClick,
            ) {
                Icon(
                    painter = painterResource(backIconRes),
                    contentDescription = "Back",
                    tint = ThemeState.colors.textPrimary
                )
            }
        }else{
            // Keeps the left slot at 48dp so the centred title does not drift when the back button
            // is hidden.
            Spacer(minHeightModifier)
        }

        // Title
        Text(
            text = title,
            modifier = Modifier
                .weight(1f),  // Allow this to take remaining space,
            color = ThemeState.colors.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = titleStyle  // Use the provided title style
        )

        // When `showActionButton` is false, the matching spacer keeps both sides equal, so the
        // title stays centred in the bar.
        if(showActionButton) {
            // This variant has no action callback parameter, so the action icon always invokes
            // `onBackClick`.
            IconButton(
                onClick = onBackClick,
            ) {
                Icon(
                    painter = painterResource(actionIconRes),
                    contentDescription = "Action",
                    tint = ThemeState.colors.textPrimary
                )
            }
        }
        else {
            Spacer(minHeightModifier)
        }

    }

    }
