package com.pribenia.app.ui.reward

import com.pribenia.app.ktextensions.tryNavigateDeeplink
import androidx.core.view.allViews
import android.widget.TextView
import android.view.MotionEvent
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import app.databinding.RewardTaskItemBinding3
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import standin.MainScreenTest
import standin.RewardRoutes
import standin.WalletStandIn

/** The Rewards tab lists the player's tasks; claiming a completed one through its button credits the wallet and marks it claimed, and an open one's "Go" opens its link. */
class RewardScreenTest : MainScreenTest("reward-player") {

    init {
        RewardRoutes.complete("reward-player", "first-game")
    }

    /** The Rewards tab's task cards, opened as the bottom bar's Rewards tab opens its deep link (MainActivity's bars do). */
    private fun openTaskCards(): List<RewardTaskItemBinding3> {
        settle(Duration.ofMillis(50))
        compose.activity.tryNavigateDeeplink(compose.activity.navController, "exampleapp://rewards.example/rewards")
        settle(Duration.ofMillis(50))
        assertEquals(R.id.rewardScreen, compose.activity.navController.currentDestination?.id)
        val list = compose.activity.window.decorView.allViews
            .filterIsInstance<EpoxyRecyclerView>().first { it.isShown }
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).tag as? RewardTaskItemBinding3 }
    }

    /** A finger on the card's button, reading [text] (the controller's listener is the button's own). */
    private fun tapButtonOf(card: RewardTaskItemBinding3, text: String) {
        val button = card.actionButton
        assertEquals(text, button.text.toString())
        val (root, at) = IntArray(2).also(card.root::getLocationInWindow) to IntArray(2).also(button::getLocationInWindow)
        val (x, y) = (at[0] - root[0] + button.width / 2f) to (at[1] - root[1] + button.height / 2f)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { card.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        settle(Duration.ofMillis(50))
    }

    // A tall screen, so that the task cards are laid out below the referral card, whichever loads first.
    @Test
    @Config(qualifiers = "h1200dp")
    fun rewardsTabListsTasksAndClaimsACompletedOne() {
        val cards = openTaskCards()
        assertEquals(listOf("first-game", "refer-a-friend"), cards.map { it.karmaInfo?.id })

        // the completed task's "Claim" claims its reward
        tapButtonOf(cards.first(), "Claim")
        assertEquals("CLAIMED", RewardRoutes.tasks("reward-player").first { it.id == "first-game" }.state)
        assertEquals(10.0, WalletStandIn.account("reward-player").winnings, 0.0)
        // the claim dialog shows the amount, its money tag rendered
        val shown = ShadowDialog.getLatestDialog().window!!.decorView.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(shown.toString(), shown.any { "₹" in it } && shown.none { "<money>" in it })

        // nobody has referred yet: the referral card's carousel has no list to scroll, and the page stays
        settle(Duration.ofSeconds(1))
        assertEquals(R.id.rewardScreen, compose.activity.navController.currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun goOnAnOpenTaskOpensWhatTheTaskIsAbout() {
        // refer a friend: the Friends tab, where friends are found and invited
        tapButtonOf(openTaskCards().single { it.karmaInfo?.id == "refer-a-friend" }, "Go")
        assertEquals(R.id.connectScreen, compose.activity.navController.currentDestination?.id)
    }

    /** The player's task-sync record, as the main screen's sync reads it. */
    private fun record() = FirebaseFirestore.getInstance().document("players/reward-player/karma/profile").get().result

    @Test
    @Config(qualifiers = "h1200dp")
    fun aTaskAddedToTheListReachesThePlayerBySyncOnceAChange() {
        // once the main screen has started, and a second on from the player's last sync (the sync compares whole
        // seconds), a task is added to the list that every player gets
        settle(Duration.ofSeconds(1))
        Thread.sleep(1000)
        RewardRoutes.addToList(RewardRoutes.Task("daily-login", "Log in today", "Open the app", 5.0, "exampleapp://app.example/play"))
        settle(Duration.ofMillis(50))
        assertEquals(listOf("first-game", "refer-a-friend", "daily-login"), openTaskCards().map { it.karmaInfo?.id })
        val synced = record().getTimestamp("LastSyncTime")!!
        val listChanged = FirebaseFirestore.getInstance().document("clientNotifications/taskRewards").get().result.getTimestamp("TaskLastUpdatedAt")!!
        assertTrue(synced >= listChanged && record().getBoolean("ForceSync") == false)

        // a second start of the main screen, a second later and with no change, doesn't sync again
        Thread.sleep(1000)
        compose.activityRule.scenario.recreate()
        settle(Duration.ofSeconds(1))
        assertEquals(synced, record().getTimestamp("LastSyncTime"))
    }

    @Test
    fun claimedRewardsScreenListsTheClaimedTask() {
        RewardRoutes.tasks("reward-player").first { it.id == "first-game" }.state = "CLAIMED"
        settle(Duration.ofMillis(50))
        compose.activity.tryNavigateDeeplink(compose.activity.navController, "exampleapp://rewards.example/rewards")
        settle(Duration.ofMillis(50))
        compose.activity.navController.navigate(R.id.action_rewardScreen_to_allClaimedRewards)
        settle(Duration.ofMillis(50))
        assertEquals(R.id.all_claimed_rewards_screen, compose.activity.navController.currentDestination?.id)
        // the list's last row is the claimed reward (after the totals and the history's header)
        val list = compose.activity.window.decorView.allViews.filterIsInstance<EpoxyRecyclerView>().first { it.isShown }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle(Duration.ofMillis(50))
        val texts = list.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertEquals(true, "Play your first game" in texts)
        assertEquals(false, "Refer a friend" in texts)
    }
}
