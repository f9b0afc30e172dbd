/*
 * Draws the main screen's top bar: a leading menu button, a cash chip and a bonus chip each
 * followed by a help or lock icon, a support button, and one icon button per remaining nav tab
 * with an optional badge. TopAppBar holds no state; it derives everything from its parameters on
 * each recomposition and sends every click to a caller-supplied callback. When showLock is true,
 * the chips and both trailing icons send their clicks to onWalletLockClick instead of their own
 * handlers. BonusWalletChip reuses WalletChip with add-cash off and a different icon.
 */
package app.ui.navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.size.Scale
import home.nav.NavTab
import app.compose.CoilIcon
import app.compose.enabledState
import app.compose.tag
import app.compose.colors.ThemeState
import app.compose.colors.walletChipBackground
import app.compose.colors.AppTypography as ComposeTextStyles
import app.compose.components.AppText
import app.compose.components.spacer12
import app.compose.components.spacer4
import app.compose.components.spacer8
import app.compose.components.rowFillSpacer
import app.compose.emptyAction as emptyLambda
import com.pribenia.app.R

/**
 * Selection is by navId, not by position. onClick receives (-1, hamburger tab) for the menu button
 * and (index in navItems, tab) for the other tabs. The index still counts the skipped navId 1
 * entry, so for ids [1, 2, 4] tab 2 reports index 1 and the profile tab reports index 2.
 * navItemBadgeMap is keyed by navId.
 */
@Composable
fun TopAppBar(
    selectedNavId: Int,
    navItems: List<NavTab>,
    enabled: Boolean,
    showLock: Boolean,
    showAddCash: Boolean,
    totalCashString: String,
    bonusCashString: String,
    onWalletPillClick: () -> Unit,
    onAddCashClick: () -> Unit,
    onBonusWalletPillClick: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    onClick: (Int, NavTab?) -> Unit,
    onWalletInfoClick: () -> Unit,
    onBonusInfoClick: () -> Unit,
    onWalletLockClick: () -> Unit,
    navItemBadgeMap: Map<Int, CounterState> = emptyMap(),
) {
    TopAppBar(
        modifier = Modifier,
        backgroundColor = ThemeState.colors.topBarBackground,
        contentColor = ThemeState.colors.topBarContent,
        elevation = AppBarDefaults.TopAppBarElevation,
    ) {
        // Nav id 1 is the hamburger entry, shown as the leading menu button
        val hamburgerNavItem = navItems.firstOrNull { it.navId == 1 }
        // If no tab has navId 1, the button is still drawn with a null icon url, and clicking it
        // calls onClick(-1, null).
        IconButton(
            onClick = { onClick(-1, hamburgerNavItem) },
            modifier = Modifier.tag("TOP_APP_BAR_HAMBURGER_MENU")
        ) {
            CoilIcon(
                url = hamburgerNavItem?.defaultIconUrl,
                size = 48.dp,
            ) {
                placeholder(R.drawable.ic_hamburger_icon)
                scale(Scale.FIT)
            }
        }
        // With showLock set, both the pill path and the add-cash path go to the lock handler, so a
        // locked wallet opens neither.
        WalletChip(
            showAddCash = showAddCash,
            cashString = totalCashString,
            onWalletClick = if (showLock) onWalletLockClick else onWalletPillClick,
            onAddCashClick = if (showLock) onWalletLockClick else onAddCashClick,
            enabled = enabled
        )
        spacer4()
        // The drawable and the click target switch on the same flag, so a lock icon always leads
        // to the lock handler and a help icon to the info handler.
        Icon(
            painter = painterResource(id = if (showLock) R.drawable.ic_lock else R.drawable.ic_help),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = if (showLock) onWalletLockClick else onWalletInfoClick),
            tint = ThemeState.colors.infoIconTint
        )
        spacer12()
        BonusWalletChip(
            label = bonusCashString,
            onClick = if (showLock) onWalletLockClick else onBonusWalletPillClick,
            enabled = enabled
        )
        spacer4()
        Icon(
            painter = painterResource(id = if (showLock) R.drawable.ic_lock else R.drawable.ic_help),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = if (showLock) onWalletLockClick else onBonusInfoClick),
            tint = ThemeState.colors.infoIconTint
        )
        rowFillSpacer()
        IconButton(onClick = onCustomerSupportClick) {
            Icon(
                painter = painterResource(R.drawable.ic_support),
                contentDescription = null,
            )
        }
        // navId 1 is skipped here because it is already drawn as the hamburger button.
        // forEachIndexed supplies the index that onClick reports.
        navItems.forEachIndexed { index, navModel ->
            if (navModel.navId != 1) {
                val isSelected = selectedNavId == navModel.navId
                // Nav id 4 is the profile entry, drawn as a circular avatar with a ring when selected
                val modifier =
                    if (navModel.navId == 4) {
                        Modifier
                            .clip(CircleShape)
                            .size(32.dp)
                            .then(
                                if (isSelected) {
                                    // The border, padding, border, padding chain draws a white 1dp
                                    // ring at the edge with a profileBorder ring just inside it.
                                    // The image then shrinks from 32dp to 32 - 2 × (1 + 1) = 28dp.
                                    Modifier
                                        .border(1.dp, Color(0xFFFFFFFF), CircleShape)
                                        .padding(1.dp)
                                        .border(1.dp, ThemeState.colors.profileBorder, CircleShape)
                                        .padding(1.dp)
                                } else {
                                    Modifier
                                }
                            )
                            .tag("TOP_APP_BAR__PROFILE")
                    } else {
                        Modifier
                    }
                IconButton(
                    onClick = { onClick(index, navModel) }
                ) {
                    // A tab takes its badge as the bottom bar's tabs do: with its dot flag, a dot or the count.
                    BadgedBox(badge = {
                        when (val counter = navItemBadgeMap[navModel.navId]?.takeIf { navModel.dotEnabled }) {
                            // When dotEnabled is false, takeIf yields null. A tab with no map
                            // entry also yields null. Either way the else branch runs and no badge
                            // is drawn.
                            CounterState.EmptyCounter -> DotBadge()
                            is CounterState.Count -> CounterBadge(counter.count)
                            else -> {}
                        }
                    }) {
                        // The profile tab keeps the image's own colours (Unspecified tint). Other
                        // tabs are tinted with the ambient content colour at the ambient alpha. A
                        // placeholder is set only in inspection mode.
                        CoilIcon(
                            url = if (isSelected) navModel.mSelectedIconUrl else navModel.defaultIconUrl,
                            size = 48.dp,
                            modifier = modifier,
                            builder = {
                                if (LocalInspectionMode.current) {
                                    placeholder(R.drawable.ic_search)
                                }
                                scale(Scale.FIT)
                            },
                            tint = if (navModel.navId == 4) Color.Unspecified
                            else LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                        )
                    }
                }
            }
        }
    }
}

/**
 * In add-cash mode the chip shows the label_plus_add string in swatch25 and a click calls
 * onAddCashClick. Otherwise it shows cashString in light grey and a click calls onWalletClick.
 * Only one of the two callbacks is ever wired to the click.
 */
@Composable
private fun WalletChip(
    showAddCash: Boolean,
    cashString: String,
    onWalletClick: () -> Unit,
    onAddCashClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconRes: Int = R.drawable.ic_rupee_new_balance,
    enabled: Boolean = false
) {
    val label = if (showAddCash) stringResource(R.string.label_plus_add) else cashString
    val color = if (showAddCash) ThemeState.colors.swatch25 else Color(0xFFDADADA)

    // clip comes before background and clickable, so the translucent fill (45% alpha) and the
    // click ripple both stay inside the pill shape.
    Row(
        modifier = modifier
            .enabledState(enabled)
            .clip(CircleShape)
            .background(walletChipBackground.copy(alpha = 0.45f))
            .clickable(onClick = if (showAddCash) onAddCashClick else onWalletClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shadow is applied before the padding, so it covers the full 24dp circle while the
        // glyph is drawn in 24 - 2 × 4.5 = 15dp. The Unspecified tint keeps the drawable's own
        // colours.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .shadow(4.dp, CircleShape)
                .padding(4.5.dp),
            tint = Color.Unspecified
        )
        spacer4()
        AppText(text = label, color = color, style = ComposeTextStyles.walletChipText)
        spacer8()
    }
}

/**
 * showAddCash is fixed to false, so WalletChip always wires the click to onWalletClick. The empty
 * add-cash lambda is never invoked, and the label is always drawn in the grey balance style.
 */
@Composable
private fun BonusWalletChip(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    WalletChip(
        showAddCash = false,
        cashString = label,
        onWalletClick = onClick,
        onAddCashClick = emptyLambda,
        modifier = modifier,
        iconRes = R.drawable.ic_bonus_large,
        enabled = enabled
    )
}
