/*
 * Builds three card composables for a game list: a large game card, a rejoin banner and a
 * promotional banner. GameCard stacks a network image over an info bar holding player icons, a
 * tappable title and an optional arrow. The two banner cards share one layout: a gradient strip
 * with a small image, two text lines and an action button. The banners differ only in gradient
 * colours, which text line is emphasised and which button composable they call.
 */
package app.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.pribenia.app.R
import androidx.compose.foundation.layout.size
import app.compose.colors.BrandColors
import app.compose.utils.AutoSizedNetworkImage
import app.compose.colors.ThemeState
import app.compose.colors.Typography

/**
 * The card has several tap targets: the whole card fires onClick, each player icon has its own
 * callback, and the title passes the tapped character offset to onClickableTextClick.
 */
@Composable
fun GameCard(
    modifier: Modifier,
    aspectRatio: Float,
    gameImageUrl: String,
    annotatedTitle: AnnotatedString,
    player1ImageUrl: String?,
    player2ImageUrl: String?,
    toClickText: Boolean = false,
    onPlayerImage0Click: () -> Unit,
    onPlayerImage1Click: () -> Unit,
    onClickableTextClick: (Int) -> Unit,
    onClick: () -> Unit,
) {
    // The card's height comes from its width, so a 320dp-wide card with aspectRatio 1.6 is 200dp
    // tall. The image and info bar split that height. Clip comes before clickable so the ripple
    // stays inside the rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
    ) {
        // The game image takes all height left over by the info bar below it
        AutoSizedNetworkImage(gameImageUrl, Modifier.fillMaxWidth().weight(1f))
        Surface(
            modifier = Modifier.fillMaxWidth(), color = ThemeState.colors.cardBackground
        ) {
            Row(
                modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 42dp width keeps the title's start position the same whether one or
                // two player images are present.
                PlayerIcons(
                    modifier = Modifier.width(42.dp),
                    image0Url = player1ImageUrl,
                    image1Url = player2ImageUrl,
                    onPlayerImage0Click = { onPlayerImage0Click() },
                    onPlayerImage1Click = { onPlayerImage1Click() }
                )
                spacer10()
                // weight(1f) gives the title whatever row width is left after the icons, spacers
                // and optional arrow. maxLines caps it at two lines, so long titles cannot push
                // the info bar taller.
                ClickableText(
                    text = annotatedTitle,
                    modifier = Modifier.weight(1f),
                    style = Typography.bodyLarge,
                    maxLines = 2,
                    onClick = onClickableTextClick
                )
                spacer10()
                // When toClickText is true, the row gains an arrow and an extra spacer after it.
                // Otherwise the title is followed only by the spacer above. The arrow's null
                // contentDescription leaves it out of accessibility announcements.
                if (toClickText) {
                    Icon(
                        painterResource(id = R.drawable.ic_next_cta),
                        contentDescription = null,
                        tint = BrandColors.swatch25
                    )
                    spacer10()
                }
            }
        }
    }
}

/**
 * Shows a rejoin banner whose button calls onClick. The rest of the banner is not clickable.
 */
@Composable
fun GameRejoinCard(
    modifier: Modifier = Modifier, imageUrl: String, title: String, subtitle: String, buttonText: String, onClick: () -> Unit
) {
    // The Surface is transparent and only supplies the rounded shape. Surface clips its content to
    // that shape, which rounds the corners of the gradient drawn by the Box.
    Surface(
        modifier = modifier, shape = RoundedCornerShape(8.dp), color = Color.Transparent
    ) {
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFF0D4A41), Color(0xFF198475)
                        ),
                    )
                )
        ) {
            Row(
                modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                AutoSizedNetworkImage(imageUrl, Modifier.size(40.dp))
                spacer10()
                // weight(1f) lets the text column fill the space between the 40dp image and the
                // button. A long title therefore wraps instead of pushing the button off the row.
                Column(
                    modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center
                ) {
                    // On this card, the title is the prominent line (headline style, primary
                    // colour) and the subtitle is secondary.
                    Text(
                        text = title, color = ThemeState.colors.textPrimary, style = Typography.headlineLarge
                    )
                    StyledText(
                        text = subtitle, color = ThemeState.colors.textSecondary, style = Typography.bodyLarge
                    )
                }
                spacer10()
                buttonPrimary(text = buttonText, onClick = onClick)
                trailingSpacer()
            }
        }
    }
}

/**
 * Same structure as GameRejoinCard, but with a different gradient, reversed text emphasis and
 * buttonGreen instead of buttonPrimary.
 */
@Composable
fun GetRummyCard(
    modifier: Modifier = Modifier, imageUrl: String, title: String, subtitle: String, buttonText: String, onClick: () -> Unit
) {
    Surface(
        modifier = modifier, shape = RoundedCornerShape(8.dp), color = Color.Transparent
    ) {
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFF4E4376), Color(0xFF2B5876)
                        ),
                    )
                )
        ) {
            Row(
                modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                AutoSizedNetworkImage(imageUrl, Modifier.size(40.dp))
                spacer10()
                Column(
                    modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center
                ) {
                    // Here the emphasis is reversed: the title is the small secondary line and the
                    // subtitle carries the headline style in primary colour.
                    Text(
                        text = title, color = ThemeState.colors.textSecondary, style = Typography.bodyLarge
                    )
                    StyledText(
                        text = subtitle, color = ThemeState.colors.textPrimary, style = Typography.headlineLarge
                    )
                }
                spacer10()
                // Only the button responds to taps. The Surface and Box have no click handler.
                buttonGreen(text = buttonText, onClick = onClick)
                trailingSpacer()
            }
        }
    }
}
