package `in`.glg.container

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import `in`.glg.container.ContainerStart.click
import `in`.glg.container.ContainerStart.screen
import `in`.glg.container.ContainerStart.settle
import `in`.glg.container.ContainerStart.shown
import `in`.glg.container.ContainerStart.top
import `in`.glg.container.ContainerStart.touch
import `in`.glg.container.ContainerStart.type
import `in`.glg.container.notifications.MyFirebaseMessagingService
import `in`.glg.container.views.activities.HomeActivity
import `in`.glg.container.views.fragments.AboutUsFragment
import `in`.glg.container.views.fragments.LeaderBoardDetailsFragment
import `in`.glg.container.views.fragments.MyAccountFragment
import `in`.glg.container.views.fragments.NotificationFragment
import `in`.glg.container.views.fragments.ReferAFriendFragment
import `in`.glg.container.views.fragments.ViewPromotionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.ContainerStandIn
import standin.RestStandIn

/** The container's account jobs from its start: my account, rewards, referrals, promotions, inbox, support. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContainerAccountTest {

    @After
    fun stop() = RestStandIn.stop()

    /** Home for [player], who picked a username before unless [named] is false (then home asks for one). */
    private fun home(player: ContainerStandIn.Player, named: Boolean = true): HomeActivity {
        player.canEditUsername = !named
        return ContainerStart.launch(player) as HomeActivity
    }

    /** Opens the side menu and touches its item [id]. */
    private fun menu(id: Int) {
        click(R.id.ll_profile_menu)
        click(id)
    }

    /**
     * A new player picks a username when home opens; the side menu's edit mark changes the display
     * name; my account's SMS switch (below the screen) turns SMS off.
     */
    @Test
    fun usernameAndPreferences() {
        val player = ContainerStandIn.Player("p9", "Asha", "9000000009")
        val home = home(player, named = false)
        type(R.id.new_username_tv, "asha_rao")
        click(R.id.update_btn)
        settle(100) { player.username == "asha_rao" }
        assertEquals("asha_rao", player.username)

        click(R.id.ll_profile_menu)
        click(R.id.iv_username_edit)
        type(R.id.new_username_tv, "Asha Rao")
        click(R.id.update_btn)
        settle(100) { player.displayName == "Asha Rao" }
        assertEquals("Asha Rao", player.displayName)

        menu(R.id.ll_menu_my_account)
        assertTrue(home.top() is MyAccountFragment)
        click(R.id.sw_sms)
        settle(100) { player.preferences["smsPreference"] == false }
        assertEquals(false, player.preferences["smsPreference"])
    }

    /** One press of the back key on my account, opened from the wallet's KYC prompt, leads back to the wallet. */
    @Test
    fun backKeyFromMyAccountLeadsToTheWallet() {
        val home = home(ContainerStandIn.Player("p29", "Mira", "9000000029"))
        click(R.id.wallet)
        click(R.id.lblWalletOverviewKYCRequired)
        assertTrue(home.top() is MyAccountFragment)
        home.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        settle()
        assertTrue("${home.top()}", home.top() is `in`.glg.container.views.fragments.WalletFragment)
    }

    /** A username prompt put away with the back key opens again from the side menu's edit mark. */
    @Test
    fun usernamePromptOpensAgainAfterBack() {
        home(ContainerStandIn.Player("p19", "Ravi", "9000000019"), named = false)
        settle(300) { shown(R.id.update_usename_title) != null }
        ShadowDialog.getLatestDialog().onBackPressed()
        settle()
        click(R.id.ll_profile_menu)
        click(R.id.iv_username_edit)
        assertNotNull(shown(R.id.update_usename_title))
    }

    /** The rewards tab of the leaderboard lists the player's unclaimed reward, which is claimed into the bonus. */
    @Test
    fun rewardIsClaimed() {
        val player = ContainerStandIn.Player("p10", "Nila", "9000000010").apply {
            claims += JsonObject().apply {
                addProperty("source", "Rakeback"); addProperty("status", "UNCLAIMED"); addProperty("priority", 1)
                addProperty("reward_id", 41); addProperty("reward_amt", 75.0); addProperty("claim_expiry", "2099-01-01T00:00:00")
            }
        }
        home(player)
        click(R.id.leaderboard)
        click(R.id.ll_reward_top_tab)
        assertTrue(screen(), screen().contains("My Rakeback : ₹75"))
        click(R.id.ll_btn_rakeback_claim)
        settle(100) { player.bonus > 0 }
        assertEquals(75.0, player.bonus, 0.0)
    }

    /** The leaderboard tab lists today's running boards with the player's rank; a board opens on its standings. */
    @Test
    fun leaderboardShowsTheStandings() {
        RestStandIn.start()
        ContainerStandIn.players["p10r"] = ContainerStandIn.Player("p10r", "Rival", "9000000110")
        val now = java.time.Instant.now()
        ContainerStandIn.leaderboards += ContainerStandIn.Leaderboard("LB1", "Daily cash race", now.minusSeconds(3600), now.plusSeconds(3600), listOf(500.0, 200.0))
            .apply { points["p10b"] = 80.0; points["p10r"] = 120.0 }
        ContainerStandIn.leaderboards += ContainerStandIn.Leaderboard("LB2", "Evening sprint", now.minusSeconds(600), now.plusSeconds(7200), listOf(100.0))
        val home = home(ContainerStandIn.Player("p10b", "Nila", "9000000020"))
        click(R.id.leaderboard)
        val boards = ContainerStart.onScreen(R.id.leaderboard_rv) as RecyclerView
        assertEquals(screen(), 2, boards.childCount)
        touch(boards.getChildAt(0)!!.findViewById<android.view.View>(R.id.ll_main_container)!!)
        assertTrue(home.top() is LeaderBoardDetailsFragment)
        assertTrue(screen(), screen().contains("Your rank #2") && screen().contains("Rival") && screen().contains("₹500"))
    }

    /** Refer a friend, on a 360dp phone, shows the player's code and the friends who joined with it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun referAFriendShowsTheCode() {
        RestStandIn.start()
        val player = ContainerStandIn.Player("p11", "Tara", "9000000011")
        ContainerStandIn.session(player)
        ContainerStandIn.players["p11f"] = ContainerStandIn.Player("p11f", "Friend", "9000000111").apply { referredBy = "p11" }
        val home = home(player)
        click(R.id.refer_earn)
        // The third tab's title lies whole inside the window.
        val earnings = ContainerStart.onScreen(R.id.tab3)
        assertTrue("${ContainerStart.bounds(earnings)}", ContainerStart.bounds(earnings).right <= earnings.rootView.width)
        assertTrue(home.top() is ReferAFriendFragment)
        assertTrue(screen(), screen().contains(player.referralCode))
        sharedText(home).let { assertTrue(it, it.contains("code=${player.referralCode}")) }
        click(R.id.tab2)
        assertTrue(screen(), screen().contains("1\nRegistered") && screen().contains("Friend"))
    }

    /** The operator's referral link, which comes after the player's code, is shared with the code. */
    @Test
    fun referralLinkSharedWithTheCode() {
        RestStandIn.start()
        ContainerStandIn.promotions += ContainerStandIn.Promotion(15, "Refer", "<p>Join me: https://app.example/join?code=</p>", menu = "refer_earn")
        val player = ContainerStandIn.Player("p15", "Uma", "9000000015")
        val home = home(player)
        click(R.id.refer_earn)
        sharedText(home).let { assertTrue(it, it.contains("join?code=${player.referralCode}")) }
    }

    /** The text that the share button beside the code in "How it works" hands to the chooser. */
    private fun sharedText(home: HomeActivity): String {
        touch(home.top()!!.requireView().findViewById<android.view.View>(R.id.ref_layout_howitwork)!!.findViewById<android.view.View>(R.id.ref_share)!!)
        val chooser = shadowOf(ContainerStart.app).nextStartedActivity
        return chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
    }

    /** The promotions page lists the operator's promotions and opens one. */
    @Test
    fun promotionsListAndOpen() {
        RestStandIn.start()
        ContainerStandIn.promotions += ContainerStandIn.Promotion(12, "Diwali cashback", "<p>10% back on deposits</p>")
        ContainerStandIn.promotions += ContainerStandIn.Promotion(13, "Weekend freeroll", "<p>Free entry on Sundays</p>")
        val home = home(ContainerStandIn.Player("p12", "Anu", "9000000012"))
        menu(R.id.ll_menu_promotion)
        val list = ContainerStart.onScreen(R.id.rv_promotion_list) as RecyclerView
        assertEquals(screen(), 2, list.childCount)
        assertTrue(screen(), screen().contains("10% back on deposits") && !screen().contains("<p>"))
        touch(list.getChildAt(1)!!)
        assertTrue(home.top() is ViewPromotionsFragment)
    }

    /** An in-app push is kept in the inbox, which the header's bell opens. */
    @Test
    fun inboxListsTheInAppPush() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "IN_APP"); putString("title", "Bonus credited"); putString("content", "₹50 bonus is yours")
        }))
        val home = home(ContainerStandIn.Player("p13", "Sam", "9000000013"))
        click(R.id.iv_notification_header)
        assertTrue(home.top() is NotificationFragment)
        assertTrue(screen(), screen().contains("₹50 bonus is yours") && !screen().contains("No notifications yet"))
    }

    /** Support raises the player's request as a ticket and opens the FAQ's categories; about us shows the operator's page. */
    @Test
    fun supportRaisesATicketAndAboutOpens() {
        RestStandIn.start()
        ContainerStandIn.contents["about_us"] = "<p>Cards since 2010</p>"
        val player = ContainerStandIn.Player("p14", "Lee", "9000000014")
        val home = home(player)
        menu(R.id.ll_menu_support)
        assertTrue(screen(), !screen().contains("UNASSIGNED"))
        click(R.id.tab2)
        type(R.id.et_detail_description, "My deposit is pending")
        click(R.id.submit_btn)
        assertEquals("My deposit is pending", player.tickets.single()["message"].asString)
        click(R.id.tab3)
        assertTrue(screen(), screen().contains("#T100 | Open\nMy deposit is pending"))
        click(R.id.tab1)
        click(R.id.help_faq_btn_layout)
        assertTrue(home.top() is `in`.glg.container.views.fragments.FaqCategoryFragment)
        // The Withdrawals category opens its page.
        val categories = ContainerStart.onScreen(R.id.list_category_faq) as android.widget.ListView
        touch((0 until categories.childCount).map(categories::getChildAt).single { ContainerStart.texts(it) == listOf("Withdrawals") })
        assertTrue(home.top() is `in`.glg.container.views.fragments.FaqFragement)
        val page = ContainerStart.onScreen(R.id.club_info_webview) as android.webkit.WebView
        assertTrue(screen(), screen().contains("Withdrawals") && shadowOf(page).lastLoadDataWithBaseURL.data.contains("How do I withdraw my winnings?"))

        // The FAQ's back arrow leads back to the lobby.
        touch(home.top()!!.requireView().findViewById<android.view.View>(R.id.top_back_image)!!)
        menu(R.id.ll_menu_about_us)
        assertTrue(home.top() is AboutUsFragment)
        // About us is opaque over the lobby and takes the touches on it.
        assertEquals(android.graphics.PixelFormat.OPAQUE, home.top()!!.requireView().background?.opacity)
        touch(home.top()!!.requireView())
    }
}
