package app.ui.navbar

import android.net.Uri
import android.view.View
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.analytics.FreshchatHelper
import app.auth.AuthSession
import app.compose.setComposeContent
import app.data.Resource
import app.databinding.LoadingStatusBinding
import app.format.wrapMoneyTag
import app.lobby.WalletSummary
import app.prefs.UserPrefs
import app.remote.MigrationRepository
import com.pribenia.app.R
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import com.pribenia.app.ui.main.MainActivity
import home.nav.NavTab

/**
 * The main screen's server-driven bars: the top app bar (hamburger, wallet pills, top tabs) and the
 * bottom navigation, both built from the NavTabs of GetAppLayout. A tab opens its deep link in the
 * main graph and becomes the selected one; the hamburger (nav id 1) opens the drawer.
 */
class WalletNavigator(
    private val activity: MainActivity,
    private val navController: NavController,
    private val drawerLayout: DrawerLayout,
    private val appBar: ComposeView,
    private val bottomNav: ComposeView,
    private val updateCard: LoadingStatusBinding,
    private val authSession: AuthSession,
    private val observeWallet: (LifecycleOwner, Observer<Resource<WalletSummary>>) -> Unit,
) {
    private val topItems = mutableStateListOf<NavTab>()
    private val bottomItems = mutableStateListOf<NavTab>()
    private val selectedNavId = mutableStateOf(-1)
    private val badges = mutableStateMapOf<Int, CounterState>()
    // Blank until the wallet reports, as the drawer shows no balance before then either.
    private val totalCash = mutableStateOf("")
    private val bonusCash = mutableStateOf("")
    private var rendered = false

    fun setTopNavItems(items: List<NavTab>) {
        topItems.clear()
        topItems.addAll(items)
        render()
    }

    fun setBottomNavItems(items: List<NavTab>) {
        bottomItems.clear()
        bottomItems.addAll(items)
        // The first bottom tab is the start destination's tab until another shows.
        if (selectedNavId.value == -1) items.firstOrNull()?.let { selectedNavId.value = it.navId }
        navController.currentDestination?.let(::markTabOf)
        render()
    }

    /** Marks the bottom tab whose deep link opens [destination], so that the bar follows the screen shown, after a turn of the phone too. */
    private fun markTabOf(destination: NavDestination) {
        bottomItems.firstOrNull { tab -> tab.deeplink?.let { destination.hasDeepLink(Uri.parse(it)) } == true }?.let { selectedNavId.value = it.navId }
    }

    /** A count of zero or less with isVisible shows a dot, a positive one the count. */
    fun setBadgeCount(id: Int, isVisible: Boolean, count: Int) {
        if (isVisible) badges[id] = if (count > 0) CounterState.Count(count) else CounterState.EmptyCounter
        else badges.remove(id)
    }

    fun setBadgeVisible(id: Int, isVisible: Boolean) {
        if (isVisible) badges[id] = CounterState.EmptyCounter else badges.remove(id)
    }

    fun setTopAppBarVisible(isVisible: Boolean) {
        appBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The drawer's edge swipe goes with its hamburger on this bar: a screen that hides the bar gets no side menu over it.
        drawerLayout.setDrawerLockMode(if (isVisible) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun setBottomNavVisible(isVisible: Boolean) {
        bottomNav.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setUpdateBannerVisible(isVisible: Boolean) {
        // Shown again, the card shows as MainActivityBinding shows it: only while an update state is bound.
        updateCard.root.visibility = if (isVisible && updateCard.state != null) View.VISIBLE else View.GONE
    }

    private fun onTabClick(navItem: NavTab?) {
        if (navItem == null || navItem.navId == 1) {
            drawerLayout.openDrawer(GravityCompat.START)
            return
        }
        val deeplink = navItem.deeplink
        if (!deeplink.isNullOrBlank() && activity.tryNavigateDeeplink(navController, deeplink)) {
            selectedNavId.value = navItem.navId
        }
        // The badge of a visited tab is cleared.
        badges.remove(navItem.navId)
    }

    private fun render() {
        if (rendered) return
        rendered = true
        navController.addOnDestinationChangedListener { _, destination, _ -> markTabOf(destination) }
        observeWallet(activity, Observer { resource ->
            resource.data?.takeIf { resource.isSuccess }?.let {
                totalCash.value = "INR ${it.totalCash().formatNumber()}".wrapMoneyTag()
                bonusCash.value = "INR ${it.bonusCash.formatNumber()}".wrapMoneyTag()
            }
        })
        appBar.setComposeContent {
            TopAppBar(
                selectedNavId = selectedNavId.value,
                navItems = topItems,
                enabled = authSession.getCurrentUser() != null,
                // The wallet is locked once the player's account moves to the new app (migration started, or the API retired).
                showLock = UserPrefs.hasMigrationStarted || MigrationRepository.isMapiDecommissioned(),
                showAddCash = true,
                totalCashString = totalCash.value,
                bonusCashString = bonusCash.value,
                onWalletPillClick = { navController.navigate(R.id.action_global_to_walletScreen) },
                onAddCashClick = { navController.navigate(R.id.global_to_addCashScreen) },
                onBonusWalletPillClick = { navController.navigate(R.id.action_global_to_walletScreen) },
                onCustomerSupportClick = { FreshchatHelper.showSupport(activity) },
                onClick = { _, item -> onTabClick(item) },
                onWalletInfoClick = { navController.navigate(R.id.action_global_to_aboutWalletBottomSheet) },
                onBonusInfoClick = { navController.navigate(R.id.action_global_to_aboutWalletBottomSheet) },
                onWalletLockClick = { navController.navigate(R.id.action_global_to_lockBS) },
                navItemBadgeMap = badges,
            )
        }
        bottomNav.setComposeContent {
            BottomNavBar(selectedNavId.value, bottomItems, badges) { _, item -> onTabClick(item) }
        }
    }
}
