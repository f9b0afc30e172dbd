/*
 * Builds a navigation drawer from a list of nav entries. The first entry that passes isProfileItem
 * becomes a header at the top. Every other entry becomes a tile in a scrollable middle list, and
 * wallet entries get a cash badge. A fixed footer of text links sits below the list. All state
 * comes in as parameters and all clicks go back out through callbacks, so the drawer stores
 * nothing itself. The isEnabled flag is passed to placeholderDefaultShape on each image and text
 * it draws.
 */
package app.ui.navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.colors.AppTheme
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.emptyAction
import com.pribenia.app.R
import home.nav.HomeNav
import app.ui7.ImageFromUrlHelper
import app.ui7.placeholderDefaultShape
import app.compose.components.AppDivider as appDivider
import app.compose.components.AppText as appText
import app.compose.components.defaultSpacer
import app.compose.components.imageSpacer
import app.compose.components.lineSpacer
import app.compose.components.rowFillSpacer
import app.compose.components.sectionSpacer
import app.compose.components.AppText as simpleText

/**
 * The caller owns what each click does. onTileClick receives the tapped entry itself, and
 * onContactUsClick receives the contactUsChecked value that was passed in. isEnabled defaults to
 * false, so callers that should draw the normal content must pass true.
 */
@Composable
fun navDrawer(
    navItems: List<HomeNav.NavEntry>,
    showAddCash: Boolean,
    totalCashString: String,
    contactUsChecked: Boolean,
    versionText: String,
    onProfileClick: () -> Unit,
    onAddCashClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onSettingsAndPrivacyClick: () -> Unit,
    onVersionClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onContactUsClick: (Boolean) -> Unit,
    onTileClick: (HomeNav.NavEntry) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
) {
    // Children stack in this order: header, divider, tile list, then the footer links and logout.
    Column(
        modifier = modifier,
    ) {
        // clickable comes before both paddings, so the whole 108dp row responds to taps. The
        // vertical padding leaves 108 - 2 × 30 = 48dp of height, which matches the 48dp avatar. If
        // no entry is a profile item, the row is still drawn empty and still clickable.
        Row(
            modifier = Modifier
                .height(108.dp)
                .fillMaxWidth()
                .clickable(onClick = onProfileClick)
                .padding(start = 16.dp)
                .padding(vertical = 30.dp),
        ) {
            // Only the first matching entry is used as the header. Any further profile entries are
            // skipped both here and in the list below.
            navItems.firstOrNull { it.isProfileItem() }?.let { navEntry ->
                ImageFromUrlHelper.imageFromUrl(
                    url = navEntry.iconUrl,
                    modifier = Modifier.size(48.dp).clip(CircleShape).placeholderDefaultShape(isEnabled),
                )
                imageSpacer()
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = navEntry.title,
                        modifier = Modifier.placeholderDefaultShape(isEnabled),
                        color = ThemeState.colors.textPrimary,
                        style = Typography.titleMedium,
                    )
                }
            }
        }
        appDivider()
        defaultSpacer()
        // weight(1f) gives the list all the height the header and footer leave over, so the footer
        // stays at the bottom. verticalScroll lets a long list scroll inside that space.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
        ) {
            // Profile entries are filtered out here so the header entry is not shown a second time
            // as a tile.
            navItems.forEach { navEntry ->
                if (!navEntry.isProfileItem()) {
                    // A null subtitle becomes an empty string, so the subtitle line and its
                    // spacing are still laid out.
                    menuTile(
                        iconUrl = navEntry.iconUrl,
                        title = navEntry.title,
                        subtitle = navEntry.subtitle ?: "",
                        icon = {
                            if (navEntry.isWalletItem()) {
                                // When showAddCash is true, the badge shows the add-cash label in
                                // the accent color and calls onAddCashClick. When it is false, the
                                // badge shows totalCashString in the primary text color and its
                                // clickable is disabled.
                                appText(
                                    text = if (showAddCash) stringResource(R.string.label_plus_add_cash) else totalCashString,
                                    modifier = Modifier
                                        .placeholderDefaultShape(isEnabled)
                                        .clickable(
                                            enabled = showAddCash,
                                            onClick = onAddCashClick,
                                        )
                                        .background(Color(0x73333333), CircleShape)
                                        .padding(horizontal = 8.dp, vertical = 2.dp),
                                    color = if (showAddCash) ThemeState.colors.accent else ThemeState.colors.textPrimary,
                                    style = Typography.subtitleLarge,
                                )
                            }
                        },
                        enabled = isEnabled,
                        onClick = { onTileClick.invoke(navEntry) },
                    )
                }
            }
        }
        appDivider()
        sectionSpacer()
        // The lambda captures contactUsChecked as it was at this composition and passes that value
        // to the callback on each tap.
        footerText(
            text = stringResource(R.string.label_contact_us),
            modifier = Modifier.fillMaxWidth().clickable {
                onContactUsClick(contactUsChecked)
            }.padding(horizontal = 16.dp, vertical = 8.dp),
            enabled = isEnabled,
        )
        // rowFillSpacer between the two labels pushes terms of use to the start and the version
        // text to the end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            footerText(
                text = stringResource(R.string.label_terms_of_use),
                modifier = Modifier.clickable(onClick = onTermsOfUseClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                enabled = isEnabled,
            )
            // remember keeps the same MutableInteractionSource across recompositions, so a new one
            // is not made on each pass.
            rowFillSpacer()
            // The version label reacts to clicks without showing a ripple.
            footerText(
                text = versionText,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onVersionClick,
                ).padding(horizontal = 16.dp, vertical = 8.dp),
                enabled = isEnabled,
            )
        }
        footerText(
            text = stringResource(R.string.label_settings_and_privacy),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onSettingsAndPrivacyClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            enabled = isEnabled,
        )
        sectionSpacer()
        appDivider()
        // Logout uses 20dp of vertical padding instead of the 8dp used by the other footer links,
        // which gives it a taller tap area.
        footerText(
            text = stringResource(R.string.label_logout),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onLogoutClick)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            enabled = isEnabled,
        )
    }
}

/**
 * All footer links share this styling: secondary text color, one line only, and an ellipsis when
 * the text does not fit.
 */
@Composable
private fun footerText(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
) {
    Text(
        text = text,
        modifier = modifier.placeholderDefaultShape(enabled),
        color = ThemeState.colors.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Typography.hintLarge,
    )
}

/**
 * Draws one list row: a 20dp icon, then the title with the icon slot beside it, then the subtitle
 * underneath. The whole padded row calls onClick when tapped.
 */
@Composable
private fun menuTile(
    iconUrl: String,
    title: String,
    subtitle: String,
    icon: @Composable () -> Unit,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 15.dp),
    ) {
        ImageFromUrlHelper.imageFromUrl(
            url = iconUrl,
            modifier = Modifier.size(20.dp).placeholderDefaultShape(enabled),
        )
        defaultSpacer()
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.placeholderDefaultShape(enabled),
                    color = ThemeState.colors.textPrimary,
                    style = Typography.subtitleLarge,
                )
                sectionSpacer()
                // The icon slot is drawn right after the title on the same centered row. For
                // wallet entries this slot holds the cash badge; for other entries the lambda
                // draws nothing.
                icon()
            }
            lineSpacer()
            // The subtitle uses a fixed gray color, not a theme color, so it does not follow
            // ThemeState.
            simpleText(
                text = subtitle,
                modifier = Modifier.placeholderDefaultShape(enabled),
                color = Color(0xFF999999),
                style = Typography.hintLarge,
            )
        }
    }
}

/**
 * Wraps the drawer in AppTheme and a themed Surface with fixed sample data and no-op callbacks.
 * The enabled argument is passed through as isEnabled.
 */
@Composable
fun navDrawerPreview(
    enabled: Boolean = false,
) {
    val profile = HomeNav.NavEntry("PROFILE", "", "Jane Player", "@JANEPLAYS", null, null)
    val wallet = HomeNav.NavEntry("WALLET", "", "WALLET", "100% CASH BACK", null, null)
    AppTheme {
        Surface(color = ThemeState.colors.background) {
            // The list holds five entries, and the last four are the same wallet object, which
            // fills the middle section with repeated tiles. Because showAddCash is false, any
            // wallet badge shows the sample total and not the add-cash label.
            navDrawer(
                navItems = listOf(profile, wallet, wallet, wallet, wallet),
                showAddCash = false,
                totalCashString = "\u20b9800.95",
                contactUsChecked = false,
                versionText = "Version 1.1.3",
                onProfileClick = emptyAction,
                onAddCashClick = emptyAction,
                onTermsOfUseClick = emptyAction,
                onSettingsAndPrivacyClick = emptyAction,
                onVersionClick = emptyAction,
                onLogoutClick = emptyAction,
                onContactUsClick = {},
                onTileClick = {},
                isEnabled = enabled,
            )
        }
    }
}
