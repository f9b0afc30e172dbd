package app.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clickable.singleClickable
import app.compose.utils.AutoSizedNetworkImage
import app.compose.utils.placeholder

/** The gap between the sections of a tile, across and down. */
@Composable
fun SectionSpacer() = Spacer(Modifier.size(12.dp))

/** The gap between a tile's icon and its title. */
@Composable
fun IconSpacer() = Spacer(Modifier.size(8.dp))

/** The gap between a title and its subtitle. */
@Composable
fun TextSpacer() = Spacer(Modifier.size(2.dp))

@Composable
fun SubtitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    style: TextStyle = TextStyle.Default,
) = Text(text = text, modifier = modifier, color = color, textAlign = textAlign, overflow = overflow, maxLines = maxLines, style = style)

/**
 * Two players' avatars overlapping inside the box that [modifier] sizes: the first at the top
 * start, the second at the bottom end, each two thirds of the box and each with its own click.
 */
@Composable
fun PlayerIcons(
    modifier: Modifier = Modifier,
    isPlaceHolder: Boolean = false,
    image0Url: String?,
    image1Url: String?,
    onPlayerImage0Click: () -> Unit,
    onPlayerImage1Click: () -> Unit,
) {
    Box(modifier = modifier) {
        listOf(
            Triple(image0Url, Alignment.TopStart, onPlayerImage0Click),
            Triple(image1Url, Alignment.BottomEnd, onPlayerImage1Click),
        ).forEach { (url, alignment, onClick) ->
            AutoSizedNetworkImage(
                url = url,
                modifier = Modifier
                    .align(alignment)
                    .size(28.dp)
                    .clip(CircleShape)
                    .placeholder(isPlaceHolder, CircleShape)
                    .singleClickable(onClick = onClick),
            )
        }
    }
}
