/*
 * Builds the arena and play-action tiles: circular avatar items with a chip or a bonus strip, a
 * wider expanded tile, and a play-action circle drawn from a HomeFeed.CardItem. ArenaItem uses
 * showGift to choose between ArenaBonusIcon, which wraps InnerBonusCircle, and ArenaPlayerIcon,
 * then stacks a one-line title and subtitle beneath. Apart from ForYouPlayAction, each composable
 * takes an isPlaceHolder flag and passes it down to the placeholder modifier on its network images
 * and texts, so one flag turns a whole tile into a loading skeleton. No state is kept here: taps
 * leave only through the lambdas passed in, and colors come from ThemeState or, for the play
 * action, from the card's own color strings.
 */
package app.compose.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clickable.singleClickable
import app.compose.ThemeSurface
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.utils.AutoSizedNetworkImage
import app.compose.utils.NetworkImage
import app.compose.utils.placeholder
import app.home.feed.HomeFeed
import com.pribenia.app.R
import com.pribenia.app.ui.ugc.parseColorLongOr

/**
 * Circular bonus tile: the image URL comes from imageUrl, the chip text from bonusChip, and a star
 * marker sits in the top end corner.
 */
@Composable
private fun ArenaBonusIcon(
    imageUrl: String?,
    isPlaceHolder: Boolean = false,
    bonusChip: String = "",
    showGiftProgress: (() -> Unit)? = null,
    clicks: () -> Unit
) {
    // The outer Box takes the 72dp size of the circle, so the 20dp star aligned TopEnd sits in the
    // top right corner of that square and overlaps the ring.
    ThemeSurface {
        Box {
            // The 2dp gradient border is drawn inside the 72dp bounds and the 4dp padding follows
            // it, so the clipped content circle is 72 - 2*4 = 64dp across; the clip here also cuts
            // the strip that InnerBonusCircle draws.
            InnerBonusCircle(
                modifier = Modifier
                    .size(72.dp)
                    .border(
                        width = 2.dp,
                        brush = Brush.horizontalGradient(
                            colors = listOf(Color(0xFFFFF138), Color(0xFFFFA800))
                        ),
                        shape = CircleShape
                    )
                    .padding(4.dp)
                    .clip(CircleShape),
                value = bonusChip,
                imageUrl = imageUrl,
                isPlaceHolder = isPlaceHolder,
                showGiftProgress = showGiftProgress,
                clicks = clicks
            )

            // Star marker in the top end corner of the circle
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .border(2.dp, ThemeState.colors.iconBorder, CircleShape)
                    .padding(2.dp)
                    .clip(CircleShape)
            ) {
                // After the 2dp border and 2dp padding, the star fills the remaining 16dp circle
                // and is drawn over the same two-color gradient as the ring.
                Image(
                    painter = painterResource(id = R.drawable.ic_star),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(Color(0xFFFFF138), Color(0xFFFFA800))
                            )
                        )
                )
            }
        }
    }

}

/**
 * Expanded tile with a header row (game image, title, subtitle) and, below a divider, two player
 * icons beside an annotated title. A tap anywhere on the surface calls onClick.
 * onClickableTextClick receives the character offset that ClickableText reports, so the caller
 * must map that offset back to annotations in annotatedTitle.
 */
@Composable
fun ArenaExpandedTiles(
    modifier: Modifier = Modifier,
    isPlaceHolder: Boolean = false,
    imageUrl: String?,
    gameTitle: String,
    gameSubtitle: String,
    player0ImageUrl: String?,
    player1ImageUrl: String?,
    onPlayerImage0Click: () -> Unit,
    onPlayerImage1Click: () -> Unit,
    annotatedTitle: AnnotatedString,
    onClickableTextClick: (Int) -> Unit,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        color = ThemeState.colors.tileBackground
    ) {
        Column {
            SectionSpacer()

            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .height(42.dp)
            ) {
                // The image is as tall as the 42dp row and has rounded corners; placeholder comes
                // after clip, so the skeleton keeps the rounded shape.
                AutoSizedNetworkImage(
                    url = imageUrl,
                    modifier = Modifier
                        .size(42.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .placeholder(isPlaceHolder)
                )
                SectionSpacer()

                // fillMaxHeight takes the row's 42dp, and SpaceBetween pushes the title to the top
                // and the subtitle to the bottom, in line with the image edges.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // RoundedCornerShape(50) means a 50 percent corner radius, so the text
                    // placeholder is drawn as a pill.
                    Text(
                        text = gameTitle,
                        modifier = Modifier.placeholder(isPlaceHolder, RoundedCornerShape(50)),
                        color = ThemeState.colors.primary,
                        fontWeight = FontWeight.Bold,
                        style = Typography.titleLarge
                    )
                    SubtitleText(
                        text = gameSubtitle,
                        modifier = Modifier.placeholder(isPlaceHolder, RoundedCornerShape(50)),
                        color = ThemeState.colors.onSurface,
                        style = Typography.bodyMedium
                    )
                }
            }

            SectionSpacer()
            // The divider spans the full surface width because it sits outside the horizontally
            // padded rows.
            Divider(color = ThemeState.colors.divider)
            SectionSpacer()

            // The 42dp player icons and the title text are centered vertically against each other.
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .height(42.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PlayerIcons(
                    modifier = Modifier.size(42.dp),
                    isPlaceHolder = isPlaceHolder,
                    image0Url = player0ImageUrl,
                    image1Url = player1ImageUrl,
                    onPlayerImage0Click = onPlayerImage0Click,
                    onPlayerImage1Click = onPlayerImage1Click
                )
                SectionSpacer()
                // maxLines = 2 inside a row fixed at 42dp; onClick passes the tapped character
                // offset in annotatedTitle to onClickableTextClick.
                ClickableText(
                    text = annotatedTitle,
                    modifier = Modifier.placeholder(isPlaceHolder, RoundedCornerShape(50)),
                    style = Typography.bodyMedium,
                    maxLines = 2,
                    onClick = onClickableTextClick
                )
            }

            SectionSpacer()
        }
    }
}

/**
 * An 80dp-wide column: an icon chosen by showGift, then a centered, ellipsized one-line title and
 * subtitle. onClick is set on the column and also passed to the icon, so taps on the icon and on
 * the text lead to the same callback; giftAction reaches the icon only as its long-press handler.
 */
@Composable
fun ArenaItem(
    modifier: Modifier = Modifier,
    isPlaceHolder: Boolean = false,
    title: String,
    subtitle: String,
    avatarUrl: String?,
    imageUrl: String?,
    isFreePlayAction: Boolean,
    showGift: Boolean = false,
    giftAction: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .width(80.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // In this branch isFreePlayAction and imageUrl are not passed on, so neither the live
        // framing nor a chip image applies.
        if (showGift) {
            // Arguments are positional. avatarUrl is the image URL, "Free" is
            // the chip text, and giftAction handles long press.
            ArenaBonusIcon(avatarUrl, isPlaceHolder, "Free", giftAction, onClick)
        } else {
            // The avatar comes from avatarUrl, while the item's imageUrl becomes the small chip;
            // isFreePlayAction decides whether the avatar is framed as live.
            ArenaPlayerIcon(
                isPlaceHolder = isPlaceHolder,
                isLive = isFreePlayAction,
                imageUrl = avatarUrl,
                chip = imageUrl,
                showGiftProgress = giftAction,
                onClick = onClick
            )
        }

        IconSpacer()

        Text(
            modifier = Modifier.placeholder(isPlaceHolder, RoundedCornerShape(50)),
            text = title,
            color = ThemeState.colors.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.labelLarge
        )
        TextSpacer()
        SubtitleText(
            modifier = Modifier.placeholder(isPlaceHolder, RoundedCornerShape(50)),
            text = subtitle,
            color = ThemeState.colors.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.labelSmall
        )
    }
}

/**
 * Avatar in an 80x72dp box with an optional 40dp chip. Worked case: when not live, the 72dp avatar
 * sits TopStart, and the two 2dp borders with their 2dp paddings leave a 72 - 8 = 64dp picture,
 * while the chip at BottomEnd overlaps its lower right. When live, the avatar is centered at the
 * full 72dp and no chip is drawn.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ArenaPlayerIcon(
    modifier: Modifier = Modifier,
    isPlaceHolder: Boolean = false,
    isLive: Boolean = false,
    imageUrl: String?,
    chip: String?,
    showGiftProgress: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.size(80.dp, 72.dp)
    ) {
        // Live players get a plain circle, others a double ring
        val frame = if (isLive) {
            Modifier
                .align(Alignment.Center)
                .clip(CircleShape)
        } else {
            Modifier
                .align(Alignment.TopStart)
                .border(2.dp, Color(0xFFACE995), CircleShape)
                .padding(2.dp)
                .border(2.dp, Color.White, CircleShape)
                .padding(2.dp)
                .clip(CircleShape)
        }

        // size(72dp) comes before the frame, so the borders and padding take up space inside those
        // 72dp. When showGiftProgress is null, combinedClickable registers taps only.
        AutoSizedNetworkImage(
            url = imageUrl,
            modifier = Modifier
                .size(72.dp)
                .then(frame)
                .placeholder(isPlaceHolder)
                .combinedClickable(onLongClick = showGiftProgress, onClick = onClick)
        )
        if (!isLive) {
            // The chip has its own 2dp border and 2dp padding, leaving a 36dp image, and sends
            // taps to the same onClick as the avatar.
            AutoSizedNetworkImage(
                url = chip,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.BottomEnd)
                    .border(2.dp, ThemeState.colors.iconBorder, CircleShape)
                    .padding(2.dp)
                    .clip(CircleShape)
                    .placeholder(isPlaceHolder)
                    .clickable(onClick = onClick)
            )
        }

    }

}

/**
 * Play-action tile drawn from a HomeFeed.CardItem: a 72dp circle filled with the card's gradient
 * and ringed with its border color, the card image inset inside it, a 24dp badge, then a title and
 * subtitle. The column and the circle both use singleClickable with the same onClick.
 */
@Composable
fun ForYouPlayAction(playActionCta: HomeFeed.CardItem, onClick: () -> Unit, modifier: Modifier = Modifier)
{

    Column(
        modifier = modifier
            .width(80.dp)
            .singleClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box is the same 80x72dp as in ArenaPlayerIcon, and the column is the same 80dp wide
        // as ArenaItem, so these tiles line up with arena items in a row.
        Box(modifier = Modifier.size(80.dp, 72.dp)) {
            // width and height are 0.dp here; the visible size comes from size(72dp) in the
            // modifier. The 12dp padding comes after the border and background, so the image is
            // fitted into a 72 - 2*12 = 48dp square inside the colored circle.
            NetworkImage(
                url = playActionCta.imageUrl,
                width = 0.dp,
                height = 0.dp,
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .singleClickable(onClick = onClick)
                    .border(3.dp, Color(playActionCta.uiColors.boarderColor.parseColorLongOr().toULong()), CircleShape)
                    .background(brush = Brush.horizontalGradient(playActionCta.uiColors.gradient.map {
                        // Each gradient string goes through parseColorLongOr and toULong into the
                        // Color(ULong) constructor, the same conversion used for the border color.
                        Color(it.parseColorLongOr().toULong())
                    }), shape = CircleShape)
                    .padding(12.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
            // The badge is 24dp at the BottomEnd of the 80x72dp box, over the lower right of the
            // colored circle.
            AutoSizedNetworkImage(
                url = playActionCta.badgeUrl,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .align(Alignment.BottomEnd)
            )
        }

        IconSpacer()

        // Unlike the texts in ArenaItem, this title and subtitle set no textAlign.
        Text(
            text = playActionCta.title,
            color = ThemeState.colors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.labelLarge
        )
        TextSpacer()
        SubtitleText(
            text = playActionCta.subTitle,
            color = ThemeState.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.labelSmall
        )
    }
}

/**
 * Image that fills the circle, with a gradient strip holding value; the Box's size and clip come
 * from the caller's modifier. Inside ArenaBonusIcon's 64dp clipped circle, padding(top = 50dp)
 * leaves a 64 - 50 = 14dp strip whose ends are cut by the clip.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun InnerBonusCircle(
    modifier: Modifier,
    value: String = "",
    imageUrl: String?,
    isPlaceHolder: Boolean = false,
    showGiftProgress: (() -> Unit)? = null,
    clicks: () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // The image takes both the tap and the long press; the strip drawn over it has no click
        // handler.
        AutoSizedNetworkImage(
            url = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .placeholder(isPlaceHolder)
                .combinedClickable(onLongClick = showGiftProgress, onClick = clicks)
        )

        // Gradient strip over the lower part of the circle holding the value
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 50.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color(0xFFFFF138), Color(0xFFFFA800))
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The text is black and centered in the strip; when value is empty, only the bare
            // strip shows.
            Text(text = value, color = Color.Black, style = Typography.labelLarge)
        }
    }
}
