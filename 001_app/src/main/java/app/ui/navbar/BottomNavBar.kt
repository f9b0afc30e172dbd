/*
 * Renders a Material bottom navigation bar with one item per tab, in list order. An item is marked
 * selected when its navId equals selectedNavId. Each icon is loaded from a URL inside a BadgedBox,
 * and its badge is read from the shared snapshot map keyed by navId, so writes to that map
 * recompose the badges. Clicks report both the list index and the tab to the caller. The bar keeps
 * no selection state, so the caller must pass a new selectedNavId to move the highlight.
 */
package app.ui.navbar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.size.Scale
import com.pribenia.app.R
import app.compose.CoilIcon
import home.nav.NavTab
import app.compose.colors.AppTypography
import app.compose.colors.ThemeState

/**
 * Selection is matched by navId, not by position; if no tab carries selectedNavId, every item
 * renders unselected.
 */
@Composable
fun BottomNavBar(selectedNavId: Int, navItems: List<NavTab>, navItemBadgeMap: SnapshotStateMap<Int, CounterState>, onClick: (index: Int, navItem: NavTab) -> Unit) {
    BottomNavigation(
        modifier = Modifier,
        backgroundColor = ThemeState.colors.navBarBackground,
        contentColor = ThemeState.colors.textPrimary,
        elevation = BottomNavigationDefaults.Elevation,
    ) {
        navItems.forEachIndexed { index: Int, navItem: NavTab ->
            val selected = selectedNavId == navItem.navId
            // Item 4 is drawn as a circle, with a double ring when selected
            val modifier =
                if (navItem.navId == 4) Modifier.clip(CircleShape).size(32.dp).then(
                    if (selected) {
                        // The modifiers apply outward to inward: a white 1dp ring, 1dp padding, an
                        // accent 1dp ring, then 1dp padding, leaving the icon inset inside two
                        // concentric rings.
                        Modifier.border(1.dp, Color(0xFFFFFFFF), CircleShape).padding(1.dp)
                            .border(1.dp, ThemeState.colors.accentBorder, CircleShape).padding(1.dp)
                    } else {
                        Modifier
                    },
                )
                else Modifier
            val activeColor = ThemeState.colors.textPrimary
            // Unselected items use the primary text colour at 90% alpha, the same alpha the label
            // uses below.
            val inactiveColor = ThemeState.colors.textPrimary.copy(alpha = 0.9f)
            BottomNavigationItem(
                selected = selected,
                onClick = { onClick(index, navItem) },
                icon = {
                    BadgedBox(
                        badge = {
                            if (navItem.dotEnabled) {
                                // A badge appears only when the tab enables dots and the map holds
                                // an entry for its navId; a missing entry draws nothing.
                                val counterState = navItemBadgeMap[navItem.navId]
                                if (counterState != null) {
                                    // EmptyCounter yields a plain dot and Count yields a number;
                                    // any other CounterState leaves the badge slot empty.
                                    if (counterState == CounterState.EmptyCounter) {
                                        DotBadge()
                                    } else if (counterState is CounterState.Count) {
                                        CounterBadge(count = counterState.count)
                                    }
                                }
                            }
                        },
                    ) {
                        // Each state gets its own URL, so a tab can swap to a different image when
                        // it is selected.
                        val selectedIcon = if (selected) navItem.mSelectedIconUrl else navItem.defaultIconUrl
                        val tint =
                            when (navItem.navId) {
                                // Item 4 gets Color.Unspecified. Other items take the current
                                // content colour at the current content alpha, which follow the
                                // item's selected or unselected content colour.
                                4 -> Color.Unspecified
                                else -> LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                            }

                        CoilIcon(
                            url = selectedIcon,
                            size = 48.dp,
                            modifier = modifier,
                            tint = tint,
                        ) {
                            // Previews get the bundled home icon on the request
                            if (LocalInspectionMode.current) {
                                placeholder(R.drawable.ic_home)
                            }
                            // FIT sizes the image to lie within the requested bounds, keeping its
                            // aspect ratio.
                            scale(Scale.FIT)
                        }
                    }
                },
                enabled = true,
                label = {
                    Text(
                        text = navItem.label,
                        modifier = Modifier.width(IntrinsicSize.Max),
                        color = ThemeState.colors.textPrimary.copy(alpha = if (selected) 1f else 0.9f),
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.navLabel,
                    )
                },
                alwaysShowLabel = true,
                selectedContentColor = activeColor,
                unselectedContentColor = inactiveColor,
            )
        }
    }
}

@Composable
internal fun CounterBadge(count: Int) {
    // Counts above 9 collapse to a fixed label, so 12 shows "9+" while 9 shows "9"; zero and
    // negative counts print unchanged.
    val countString = if (count > 9) "9+" else count.toString()
    Badge(
        backgroundColor = ThemeState.colors.badgeBackground,
        contentColor = ThemeState.colors.badgeContent,
    ) {
        Text(text = countString, color = ThemeState.colors.badgeContent, style = AppTypography.badgeLabel)
    }
}

@Composable
internal fun DotBadge() {
    // With no content lambda, the Badge draws as a small dot in the badge background colour.
    Badge(backgroundColor = ThemeState.colors.badgeBackground)
}
