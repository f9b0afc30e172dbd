/*
 * Draws a card for one game section: a wide banner image with an optional tag chip, then one tile
 * per tournament with dividers between them, and for non-bonus sections an optional striker row at
 * the bottom. GameSectionCard lays out the card and calls TournamentTile for each tournament and
 * the private TournamentStriker for the banner. Taps go back through callbacks: the image reports
 * the card position and section, each tile reports its own list index and tournament, and the
 * striker passes its deeplink string. The isBonus flag is passed down to every tile, where it
 * picks the icon and currency code. It also hides the striker. No state is held; colors are read
 * from ThemeState and BrandColors on each composition.
 */
package play

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pribenia.app.R
import app.compose.components.inlineSpacer
import app.compose.colors.BrandColors
import app.compose.components.HtmlText
import app.compose.components.Spacer8
import app.compose.components.StyledText
import app.home.feed.BannerInfo
import app.home.feed.TournamentSection
import app.home.feed.TournamentSummary
import app.format.formatMoney
import app.ui7.ImageFromUrlHelper
import app.compose.colors.AppTypography
import theme.NextCtaTint
import theme.TagGradientEnd
import theme.TagGradientStart
import theme.TagTextColor
import app.compose.colors.ThemeState

/**
 * The modifier parameter is applied to the inner Column, not the Surface, which builds its own
 * padding, clip and size animation. The position parameter reaches only onGameClick; tiles get
 * their index from forEachIndexed.
 */
@Composable
fun GameSectionCard(
    isBonus: Boolean,
    modifier: Modifier = Modifier,
    gameCard: TournamentSection,
    tournaments : List<TournamentSummary>,
    position: Int,
    onTileClick : (Int, TournamentSummary) -> Unit,
    onGameClick : (Int, TournamentSection) -> Unit,
    handleDeeplink: (String) -> Unit
) {
    val theme = ThemeState.colors
    // animateContentSize lets the card's height change smoothly when the number of tiles or the
    // presence of the striker changes between compositions.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 0.dp).clip(RoundedCornerShape(8.dp)).animateContentSize(),
        color = BrandColors.swatch27
    ) {
        Column(modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))) {

            Box {
                // The 2.5 aspect ratio fixes the height from the width, e.g. a 350dp wide card
                // gets a 140dp tall image.
                ImageFromUrlHelper.imageFromUrl(
                    url = gameCard.gameDetail.iconUrlInfo.rectangleImageUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.5f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onGameClick(position, gameCard) }
                )
                // Only the first tag is shown, and a null or empty tag list shows no chip.
                gameCard.gameDetail.tag?.firstOrNull()?.let {
                    Text(
                        text = it.label,
                        modifier = Modifier
                            .padding(start = 8.dp, top = 7.dp)
                            .background(Brush.linearGradient(listOf(TagGradientStart, TagGradientEnd)), CircleShape)
                            .padding(horizontal = 5.dp, vertical = 3.dp),
                        color = TagTextColor,
                        style = AppTypography.tag
                    )
                }
            }

            tournaments.forEachIndexed { index , tournament->
                TournamentTile(
                    isBonus,
                    index,
                    tournament,
                    onClick = onTileClick
                )
                // Dividers go only between tiles, so 3 tournaments give 2 dividers, and an empty
                // list gives no tiles and no dividers.
                if (index < tournaments.size - 1) {
                    Divider(color = ThemeState.colors.divider)
                }
            }
            // Bonus sections never show the striker, even when gameStriker is set.
            if (!isBonus) {
                gameCard.gameStriker?.let { banner ->
                    TournamentStriker(
                        banner,
                        onClick = {
                            handleDeeplink(banner.actionButton.deeplink)
                        }
                    )
                }
            }
        }
    }
}

    /**
     * The leading divider separates the striker from the last tournament tile above it, and the
     * whole row is one tap target.
     */
    @Composable
private fun TournamentStriker(
    bannerInfo: BannerInfo,
    onClick: () -> Unit
) {
    Divider(color = ThemeState.colors.divider)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .background(BrandColors.swatch27)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_rupee_green),
            contentDescription = "",
            modifier = Modifier
                .background(Color.Black, RoundedCornerShape(12.dp))
                .padding(12.dp)
                .size(28.dp),
            tint = Color.Unspecified
        )
        // weight(1f) gives the text column all the width left after the icon.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
        ) {
            Row {
                // The title is rendered as HTML so markup in it shows as formatting, while the
                // subtitle goes through StyledText.
                HtmlText(
                    html = bannerInfo.title,
                    color = ThemeState.colors.textPrimary,
                    style = AppTypography.bodyBold
                )
            }
            Spacer8()
            StyledText(
                text = bannerInfo.subTitle,
                color = ThemeState.colors.textSecondary,
                style = AppTypography.subtitle
            )
        }
    }
}



/**
 * Draws one tappable tournament row with an amount badge and icon on the left, the buy-in text, an
 * optional tag and activity info in the middle, and a chevron on the right.
 */
@Composable
fun TournamentTile(
    isBonus: Boolean,
    index: Int,
    tournament: TournamentSummary,
    onClick: (Int, TournamentSummary) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(index, tournament) }
            .clip(RoundedCornerShape(8.dp))
            .background(BrandColors.swatch27)
            .padding(horizontal = 4.dp, vertical = 8.dp)
    ) {
        // The fixed 56dp height sets the size of the square amount badge below.
        ConstraintLayout(
            modifier = Modifier
                .height(56.dp)
                .wrapContentWidth(Alignment.CenterHorizontally)
        ) {
            val (amount, icon) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(amount) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The badge starts 12dp after the icon's start. The icon is 24dp wide and
                        // starts at the parent's start, so it overlaps the left 12dp of the badge.
                        // Because the icon is declared later, it is drawn on top.
                        start.linkTo(icon.start, margin = 12.dp)
                    }
                    .aspectRatio(1f)
                    .background(Color.Black, RoundedCornerShape(12.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first detail is shown split at its last space into two lines
                Text(
                    text = tournament.details[0].substringBeforeLast(' ').trim(),
                    color = ThemeState.colors.textSecondary,
                    style = AppTypography.bodyRegular
                )
                // details must hold at least one entry, because index 0 is read directly. With
                // "Win 500" the lines read "Win" and "500". With no space, both substring calls
                // return the whole string, so the same text shows twice.
                Text(
                    text = tournament.details[0].substringAfterLast(' ').trim(),
                    color = ThemeState.colors.textPrimary,
                    style = AppTypography.bodyBold
                )
            }
            // Bonus tiles show the bonus icon and all others show the rupee icon, matching the
            // currency code chosen for the buy-in text.
            Icon(
                painter = painterResource(if (isBonus) R.drawable.ic_bonus_small else R.drawable.ic_rupee_green),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                tint = Color.Unspecified
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .padding(start = 12.dp)
        ) {
            Row {
                // The currency code passed to formatMoney is "BONUS" for bonus tiles and "INR"
                // otherwise. The amount is converted to Double first, and the bold tags make only
                // the formatted amount bold.
                HtmlText(
                    html = "Min Buy-in <b>" + formatMoney(if (isBonus) "BONUS" else "INR", tournament.minBuyInAmount.toDouble()) + "</b>",
                    color = ThemeState.colors.textPrimary,
                    style = AppTypography.bodyRegular
                )
                // As with the card image, only the first tag is shown, after an inline spacer, and
                // nothing is added when tagList is null or empty.
                tournament.tagList?.firstOrNull()?.let { tag ->
                    inlineSpacer()
                    Text(
                        text = tag.label,
                        modifier = Modifier
                            .background(Brush.linearGradient(listOf(TagGradientStart, TagGradientEnd)), CircleShape)
                            .padding(horizontal = 5.dp, vertical = 3.dp),
                        color = TagTextColor,
                        style = AppTypography.tag
                    )
                }
            }
            Spacer8()
            Text(
                text = tournament.activityInfo,
                color = ThemeState.colors.textSecondary,
                style = AppTypography.caption
            )
        }
        // A null contentDescription marks the chevron as decorative. CenterEnd alignment keeps it
        // at the right edge beside the weighted text column.
        Icon(
            painter = painterResource(R.drawable.ic_next_cta),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize(Alignment.CenterEnd)
                .align(Alignment.CenterVertically),
            tint = NextCtaTint
        )
    }
}
