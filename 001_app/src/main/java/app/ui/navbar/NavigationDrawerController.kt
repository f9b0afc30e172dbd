/*
 * Shows a navigation drawer built with Compose inside a DrawerLayout and handles its clicks.
 * render starts the nav-item fetch through refreshAction and the wallet observation. It then sets
 * Compose content that reads navItemsState and totalCashState, so later emissions recompose the
 * drawer. Wallet results feed totalCashState for the balance label and trackingParams for wallet
 * analytics. Each click lambda closes the drawer, logs an event and navigates. Each call to render
 * launches another collection and adds another drawer listener.
 */
package app.ui.navbar

import android.view.View
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.pribenia.app.R
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ktextensions.currentFragmentName
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ktextensions.objectTag
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import com.pribenia.app.ui.home.navigationdrawer.NavigationDrawerItem
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.ugc.refer.ReferAndEarnFragmentArgs
import ui.vipsupport.VipSupportBottomSheetArgs
import app.compose.pageStateHolder
import app.compose.setComposeContent
import app.compose.components.showSectionError
import app.config.RemoteConfigProvider
import app.format.wrapMoneyTag
import app.analytics.AnalyticsTracker
import app.analytics.FreshchatHelper
import app.analytics2.NavigationEvents
import app.lobby.isRetryAbleError
import app.lobby.WalletSummary
import app.prefs.UserPrefs
import app.util.LocationDialogHelper
import app.ui3.LogoutBottomSheet
import app.ui4.WebviewUrlBuilder
import app.data.Resource
import home.nav.HomeNav
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * fetchWalletsCount receives the activity as lifecycle owner and the observer that updates
 * balances. getDrawerLayout supplies the nav flow, which is collected in lifecycleScope.
 */
class NavigationDrawerController(
    private val context: MainActivity,
    private val navController: NavController,
    private val drawerComposeView: ComposeView,
    private val drawerLayout: DrawerLayout,
    private val lifecycleScope:LifecycleCoroutineScope=context.lifecycleScope,
    private val fetchWalletsCount: (LifecycleOwner, Observer<Resource<WalletSummary>>) -> Unit,
    private val getDrawerLayout: () -> Flow<Resource<HomeNav>>,

    ) {
    companion object {
        /**
         * Held in the companion, so it is shared by every instance. Each nav emission overwrites
         * it with the profile item's subtitle, or null when no such item exists. profileClick
         * reads it for analytics.
         */
        var profileSubtitle:String?=null
    }

    /**
     * Set to an empty Resource before each fetch and then to every resource the nav flow emits.
     */
    private val navItemsState: MutableState<Resource<HomeNav>> = pageStateHolder()
    /**
     * -1.0 means no wallet balance has arrived yet. While it holds, the drawer shows the server's
     * totalCash string instead of a locally formatted balance.
     */
    private val totalCashState: MutableState<Double> = mutableStateOf(-1.0)
    /**
     * Empty until the first successful wallet result. It is passed as meta for the wallet-tile and
     * add-cash events.
     */
    private val trackingParams = HashMap<String, Any?>()

    /**
     * refreshAction and observeWallet run before the content is set, so both data sources are
     * already requested when the first composition reads the states.
     */
    fun render() {
        refreshAction()
        observeWallet()
        drawerComposeView.setComposeContent {
            when {
                // Success is checked first. A resource matching none of the three branches, or a
                // success with null data, renders nothing.
                navItemsState.value.isSuccess -> {
                    val navDrawer = navItemsState.value.data
                    navDrawer?.let {
                        navDrawer(
                            navItems = it.navItems,
                            showAddCash = totalCashState.value.let { total -> it.showAddCashButtonThreshold >= total },
                            totalCashString = if (totalCashState.value == -1.0) {
                                it.totalCash
                            } else {
                                formatBalance(totalCashState.value)
                            },
                            contactUsChecked = it.isVip,
                            versionText = "Version 7.7.9",
                            onLogoutClick = helpClick,
                            onContactUsClick = callbackToggle,
                            onProfileClick = profileClick,
                            onAddCashClick = walletClick,
                            onTermsOfUseClick = termsClick,
                            onSettingsAndPrivacyClick = privacyClick,
                            onVersionClick = noOpAction,
                            onTileClick = navItemClick,
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(320.dp)
                        )
                        // This runs inside composition, so the flag is rewritten on every
                        // recomposition of this branch. callbackToggle reads it for analytics.
                        UserPrefs.isUserVIP = it.isVip
                    }
                }

                navItemsState.value.isLoading -> {
                    NavDrawerShimmer(true)
                }

                // Retry reruns refreshAction, which resets the state and starts a new collection.
                navItemsState.value.isRetryAbleError() -> {
                    showSectionError(onRetry = refreshAction)
                }
            }
        }
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            // Before the nav data loads, the VIP flag, item count and item names are logged as
            // null.
            override fun onDrawerOpened(drawerView: View) {
                AnalyticsTracker.logDrawerOpened(
                    source = "hamburger menu",
                    isPrimePlayer = navItemsState.value.data?.isVip,
                    totalNavItems = navItemsState.value.data?.navItems?.size,
                    navItemsNames = navItemsState.value.data?.navItems?.joinToString {
                        // joinToString uses its default ", " separator, so names are logged like
                        // "REWARD, WALLET".
                        it.navId
                    },
                    currentScreen = navController.currentFragmentName
                )
            }
        })
    }


    /**
     * Every resource the supplied function delivers to this observer goes to updateWalletBalances.
     */
    private fun observeWallet() {
        fetchWalletsCount(
            context,
            Observer { resource ->
                updateWalletBalances(resource)
            }
        )
    }

    /**
     * Stores the wallet balances shown in the drawer and sent with wallet events
     */
    private fun updateWalletBalances(resource: Resource<WalletSummary>) {
        // Non-success results are ignored, so the last good balance and tracking values stay in
        // place.
        if (resource.isSuccess) {
            resource.data?.let { wallet ->
                val totalCash = wallet.totalCash()
                totalCashState.value = totalCash
                // The total comes from totalCash(). The other three values are read straight from
                // the resource data.
                trackingParams["total_wallet_balance"] = totalCash
                trackingParams["deposit_balance"] = resource.data?.depositCash
                trackingParams["winnings_balance"] = resource.data?.winningsCash
                trackingParams["total_passes_count"] = resource.data?.totalPassesCount
            }
        }
    }

    /**
     * Action to refresh the nav items
     *
     */
    private val refreshAction: () -> Unit = {
        lifecycleScope.launch {
            // Clears the previous result before collecting, so the drawer does not keep showing
            // stale items while the new flow starts.
            navItemsState.value = Resource()
            getDrawerLayout.invoke()
                .collectLatest { resource ->
                    navItemsState.value = resource
                    // Taken from the first item whose isProfileItem() is true. It becomes null
                    // when the list or that item is absent.
                    profileSubtitle=resource.data?.navItems?.find { it.isProfileItem() }?.subtitle

                }
        }
    }

    /**
     * Action handles the nav item deeplink navigation on click
     * It also handles the nav item click events
     */
    private val navItemClick: (item: HomeNav.NavEntry) -> Unit = navItemClick@{ item ->
        drawerLayout.closeDrawer(GravityCompat.START)
        // Four ids are handled explicitly, and each branch returns. Rewards, wallet and refer
        // navigate by fixed destination and ignore the item's deeplink. Leaderboard uses the
        // deeplink. Any other id falls through to the generic deeplink handling below.
        when (item.navId) {
            "REWARD" -> {
                NavigationEvents.trackGoToRewardsClicked(
                    entryPoint = "hamburger menu",
                    tabName = navController.currentDestination?.label?.toString(),
                    subTitle = NavigationDrawerItem.rewardsItem.subtitle,
                    meta = item.eventingParams
                )
                navController.navigate(R.id.action_global_rewardScreen)
                return@navItemClick
            }

           "WALLET" -> {
                // Unlike the other tiles, this sends the wallet balances from trackingParams as
                // meta rather than the item's eventingParams.
                NavigationEvents.trackGoToWalletClicked(
                    entryPoint = "hamburger menu",
                    tabName = navController.currentDestination?.label?.toString(),
                    subTitle = NavigationDrawerItem.walletItem.subtitle,
                    meta = trackingParams
                )
                navController.navigate(R.id.action_global_to_walletScreen)
                return@navItemClick
            }

            "LEADERBOARD" -> {
                NavigationEvents.trackGoToLeaderboardsClicked(
                    entryPoint = "hamburger menu",
                    tabName = navController.currentDestination?.label?.toString(),
                    subTitle = NavigationDrawerItem.leaderboardItem.subtitle,
                    meta = item.eventingParams,
                )
                // A null deeplink becomes an empty string. If navigation fails, a generic error
                // toast is shown.
                if (!context.tryNavigateDeeplink(
                        navController,
                        item.deeplink.orEmpty()
                    )
                ) context.showShortToast(
                    R.string.label_oops_something_went_wrong.getStringRes()
                )
                return@navItemClick
            }

            "REFER_AND_EARN" -> {
                NavigationEvents.trackReferralButtonClicked(
                    entryPoint = "hamburger menu",
                    tabName = navController.currentDestination?.label?.toString(),
                    subTitle = NavigationDrawerItem.referItem.subtitle
                )
                // Opens the refer screen with "hamburger menu" as its entry point argument.
                navController.navigate(
                    R.id.referAndEarnFragment,
                    ReferAndEarnFragmentArgs(entryPoint = "hamburger menu").toBundle()
                )
                return@navItemClick
            }
        }

        // A null or blank deeplink shows the error toast without attempting navigation. Otherwise
        // the toast appears only if tryNavigateDeeplink returns false.
        if (item.deeplink.isNullOrBlank().not()) {
            if (!context.tryNavigateDeeplink(navController, item.deeplink.orEmpty())) context.showShortToast(
                R.string.label_oops_something_went_wrong.getStringRes()
            )
        } else context.showShortToast(R.string.label_oops_something_went_wrong.getStringRes())
    }

    // Nav Drawer callbacks
    private val profileClick: () -> Unit = {
        AnalyticsTracker.logAddFriendClicked(
            "hamburger menu",
            profileSubtitle,
            navController.currentFragmentName,
        )
        drawerLayout.closeDrawer(GravityCompat.START)
        navController.navigate(R.id.playerProfileFragment)
    }

    /**
     * The analytics event is sent first. Navigation to the add-cash screen happens only through
     * the location dialog's onSuccess callback.
     */
    private val walletClick: () -> Unit = {
        NavigationEvents.trackAddCashClicked(
            entryPoint = "hamburger menu",
            tabName = navController.currentDestination?.label?.toString(),
            subTitle = NavigationDrawerItem.walletItem.subtitle,
            meta = trackingParams
        )
        drawerLayout.closeDrawer(GravityCompat.START)
        LocationDialogHelper.showLocationDialog(
            context,
            context.lifecycleScope,
            context.supportFragmentManager,
            onSuccess = { navController.navigate(R.id.addCashScreen) })
    }

    /**
     * The URL comes from the remote config key "tncUrl", wrapped as an internal webview link
     * titled with the terms string. The navigation result is ignored here, so failure shows no
     * toast.
     */
    private val termsClick: () -> Unit = {
        drawerLayout.closeDrawer(GravityCompat.START)
        AnalyticsTracker.logTermsClicked(
            "hamburger menu",
            navController.currentFragmentName,
        )
        val tncUrl = WebviewUrlBuilder.buildInternalWebviewUrl(
            context.getString(R.string.termsAndCond),
            RemoteConfigProvider.getInstance().getString("tncUrl")
        )
        context.tryNavigateDeeplink(navController, tncUrl)
    }
    /**
     * Same flow as termsClick, but with the "privacyPolicyUrl" key and the privacy title.
     */
    private val privacyClick: () -> Unit = {
        drawerLayout.closeDrawer(GravityCompat.START)
        AnalyticsTracker.logPrivacyClicked(
            "hamburger menu",
            navController.currentFragmentName,
        )
        val privacyUrl = WebviewUrlBuilder.buildInternalWebviewUrl(
            context.getString(R.string.privacyPolicy), RemoteConfigProvider.getInstance().getString("privacyPolicyUrl")
        )
        context.tryNavigateDeeplink(navController, privacyUrl)
    }

    /**
     * Passed as the version-text click handler, so tapping the version does nothing.
     */
    private val noOpAction: () -> Unit = { }
    /**
     * Wired to onLogoutClick. It logs an about-info event and shows LogoutBottomSheet under the
     * sheet's objectTag.
     */
    private val helpClick: () -> Unit = {
        drawerLayout.closeDrawer(GravityCompat.START)
        AnalyticsTracker.logAboutInfoClicked("hamburger menu", navController.currentFragmentName)
        val bottomSheet = LogoutBottomSheet.create()
        bottomSheet.show(
            context.supportFragmentManager,
            bottomSheet.objectTag
        )
    }
    /**
     * The branch follows the Boolean the drawer passes in. The analytics flag is read from
     * UserPrefs, which composition last set from the nav data's isVip. VIP users get the support
     * bottom sheet, and everyone else gets Freshchat support.
     */
    private val callbackToggle: (Boolean) -> Unit = { isVip ->
        AnalyticsTracker.logCallbackToggled("RequestCallbackIconNavigationDrawer",
            isPrimePlayer = UserPrefs.isUserVIP
        )
        drawerLayout.closeDrawer(GravityCompat.START)
        if (isVip) {
            navController.navigate(
                R.id.VIPSupportBottomSheet,
                VipSupportBottomSheetArgs(source = "RequestCallbackIconNavigationDrawer")
                    .toBundle()
            )
        } else {
            FreshchatHelper.showSupport(context)
        }
    }

    /**
     * Prefixes "INR " to the formatNumber output and applies wrapMoneyTag. It is used only once a
     * real wallet total has replaced the -1.0 sentinel.
     */
    private fun formatBalance(balance: Double): String {
        return "INR ${balance.formatNumber()}".wrapMoneyTag()
    }
}
