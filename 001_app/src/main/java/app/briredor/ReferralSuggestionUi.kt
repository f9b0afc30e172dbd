/*
 * Builds a Compose screen for referral suggestions from one ReferralSuggestion value: a gradient
 * header, a scrollable sheet of contacts, and an invite-all button pinned to the bottom.
 * ReferralSuggestionUi places the three parts in a ConstraintLayout and passes the caller's click
 * lambdas straight down. None of these composables keep list or click state of their own. Labels,
 * loading flags and sent status come from the data passed in, so they change only when the caller
 * recomposes with new state. Sheet shows the optional carousel as a sticky header and then one
 * PlayerTile per suggestion, each with its own invite button.
 */
package app.briredor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.briredor.ExitSuggestionState.ReferralSuggestion
import app.briredor.ExitSuggestionState.ReferralSuggestion.Suggestion as ReferralContact
import com.pribenia.app.R
import com.pribenia.app.ui.ugc.parseColor
import androidx.compose.foundation.clickable
import app.compose.components.EmptyComposable
import app.compose.components.HtmlText
import app.compose.components.ReferAndEarnCarousel
import app.compose.components.baseButton
import app.compose.components.buttonPrimary
import app.compose.components.horizontalSpacer
import app.compose.components.verticalSpacer
import app.compose.image.NetworkImage
import components.InitialsAvatar
import components.PlayerInfo
import components.UrlAvatar
import app.compose.colors.AppTheme
import app.compose.colors.BrandColors
import app.compose.colors.Typography
import app.compose.emptyAction as noOpClick

@Composable
fun ReferralSuggestionUi(
    isVisible: Boolean,
    data: ReferralSuggestion,
    onInviteClick: (ReferralContact) -> Unit,
    onInviteAllClick: () -> Unit,
    onPlayerClick: (String, String) -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The header is tied to the top and the button to the bottom. The sheet is tied to both, so
    // its height depends on how tall those two neighbours turn out to be.
    ConstraintLayout(modifier) {
        val (
            header, sheet, inviteAllButton,
        ) = createRefs()

        Header(
            skipTextResource = data.skipTextResource,
            isSkippable = data.skippable,
            title = data.title,
            subtitle = data.subtitle,
            iconImageUrl = data.iconImageUrl,
            onSkipClick = onSkipClick,
            modifier = Modifier
                .background(
                    Brush.linearGradient(
                        listOf(BrandColors.gradientStart, BrandColors.gradientEnd)
                    )
                )
                .constrainAs(header) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    height = Dimension.wrapContent
                }
        )

        Sheet(
            state = data,
            onInviteClick = onInviteClick,
            onPlayerClick = onPlayerClick,
            modifier = Modifier.constrainAs(sheet) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The sheet overlaps the bottom of the header.
                top.linkTo(header.bottom, margin = (-16).dp)
                bottom.linkTo(inviteAllButton.top)
                // fillToConstraints gives the sheet exactly the space from 16dp above the header's
                // bottom down to the button's top. This bounded height lets the LazyColumn scroll
                // inside it instead of pushing the button off screen.
                height = Dimension.fillToConstraints
            }
        )

        InviteAllButton(
            state = data,
            onInviteAllClick = onInviteAllClick,
            modifier = Modifier
                .constrainAs(inviteAllButton) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        )
    }
}

@Composable
private fun Header(
    skipTextResource: Int,
    isSkippable: Boolean,
    title: String,
    subtitle: String,
    iconImageUrl: String?,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(start = 16.dp)) {
        verticalSpacer()
        // The skip text appears and takes clicks only when the state is skippable. The spacers on
        // either side run in both cases, so the title keeps the same offset from the top.
        if (isSkippable) {
            Text(
                text = stringResource(skipTextResource).toUpperCase(LocaleList.current),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 24.dp)
                    .clickable(onClick = onSkipClick),
                color = BrandColors.swatch32,
                style = Typography.instance.tooltipSmall
            )
        } else {
            EmptyComposable.render()
        }
        verticalSpacer()
        HtmlText(
            html = title,
            modifier = Modifier.padding(end = 24.dp),
            color = BrandColors.swatch20,
            style = Typography.instance.valueLarge.copy(fontSize = 32.sp, lineHeight = 36.sp)
        )
        // The subtitle's end links to the icon's start with a 16dp gap, and its width fills that
        // span. A long subtitle therefore wraps beside the icon instead of running under it. The
        // icon sits at the bottom end with a fixed 150dp height.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (subtitleText, iconImage) = createRefs()

            Text(
                text = subtitle,
                modifier = Modifier.constrainAs(subtitleText) {
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(iconImage.start, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
                color = BrandColors.swatch20,
                style = Typography.instance.metricLarge
            )
            NetworkImage(
                url = iconImageUrl.orEmpty(),
                modifier = Modifier
                    .height(150.dp)
                    .padding(top = 16.dp)
                    .constrainAs(iconImage) {
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.wrapContent
                    }
            )
        }
    }
}

@Composable
private fun InviteAllButton(
    state: ReferralSuggestion,
    onInviteAllClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no keys, so the colour is parsed once on first composition. If a later state
    // carries a different btnColor, the button keeps the first colour. The content colour below
    // behaves the same way.
    val containerColor = remember { Color(parseColor(state.allActionCtaInfo.btnColor)) }
    val disabledContainerColor = AppTheme.colors.disabledButtonBackground
    val contentColor = remember { Color(parseColor(state.allActionCtaInfo.textColor)) }
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = containerColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledContainerColor,
        disabledContentColor = AppTheme.colors.disabledButtonContent,
    )
    // loading is compared with true, so a null value counts as not loading. For example, null
    // gives false, and the button is not shown in progress.
    val isCtaLoading = state.allActionCtaInfo.loading == true
    baseButton(
        text = state.allActionCtaInfo.label.orEmpty(),
        colors = colors,
        modifier = modifier
            .fillMaxWidth()
            .background(BrandColors.swatch20)
            .padding(16.dp)
            .height(40.dp),
        inProgress = isCtaLoading,
        onClick = onInviteAllClick,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Sheet(
    state: ReferralSuggestion,
    onInviteClick: (ReferralContact) -> Unit,
    onPlayerClick: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(BrandColors.swatch20)
    ) {
        // stickyHeader keeps the carousel pinned at the top while suggestions scroll under it.
        // When carousel is null, the header emits nothing and its divider is skipped too.
        stickyHeader {
            state.carousel?.let {
                ReferAndEarnCarousel(
                    items = it,
                    onPlayerClick = onPlayerClick,
                    modifier = Modifier.background(BrandColors.swatch20)
                )
                Divider(color = BrandColors.swatch27)
            }
        }
        val suggestions = state.suggestions
        items(suggestions) { item ->
            val itemCtaTitle = when (item.inviteSent) {
                true -> stringResource(R.string.label_sent)
                else -> state.singleActionCtaInfo.label
            }
            // Each tile returns its own suggestion to onInviteClick, so the caller knows which
            // contact was tapped. The spinner is driven by that item's isBtnLoading, not by the
            // shared CTA info, so one row can load while the others stay idle.
            PlayerTile(
                avatar = item.avatar,
                avatarAltText = item.avatarAltText,
                title = item.title,
                subtitle = item.subtitle,
                ctaLabel = itemCtaTitle,
                isLoading = item.isBtnLoading,
                isEnabled = !item.inviteSent,
                onClick = { onInviteClick(item) },
                modifier = Modifier.padding(vertical = 12.dp),
            )
            Divider(
                modifier = Modifier.padding(horizontal = 8.dp),
                color = BrandColors.swatch19
            )
        }
    }
}

@Composable
private fun PlayerTile(
    avatar: String?,
    avatarAltText: String?,
    title: String?,
    subtitle: String?,
    ctaLabel: String?,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        horizontalSpacer()
        // A null or blank avatar URL, such as "" or "  ", falls back to initials built from the
        // alt text. Only a non-blank URL is loaded as an image.
        if (avatar.isNullOrBlank()) {
            InitialsAvatar(
                name = avatarAltText,
                size = 40.dp,
            )
        } else {
            UrlAvatar(
                size = 40.dp,
                url = avatar,
                onClick = noOpClick,
            )
        }
        horizontalSpacer()
        // weight(1f) gives the player info all the width the avatar, spacers and button leave
        // over. The button keeps its natural size at the row's end, and long names wrap or cut off
        // inside this column.
        Column(modifier = Modifier.weight(1f)) {
            PlayerInfo(title, subtitle, "", 2, noOpClick, verticalArrangement = Arrangement.Center)
        }
        horizontalSpacer()
        // The button's disabled state comes from isEnabled and its spinner from isLoading. The two
        // are set independently, so a row can be disabled and loading at the same time if the
        // state says so.
        buttonPrimary(
            text = ctaLabel.orEmpty(),
            enabled = isEnabled,
            inProgress = isLoading,
            onClick = onClick
        )
        horizontalSpacer()
    }
}
