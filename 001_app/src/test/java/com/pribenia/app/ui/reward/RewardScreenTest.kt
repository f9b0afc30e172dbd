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
import java.time.Duration
import standin.MainScreenTest
import standin.RewardRoutes
import standin.WalletStandIn

/** G1: the Rewards tab lists the player's tasks; claiming a completed one through its button credits the wallet and marks it claimed. */
class RewardScreenTest : MainScreenTest("reward-player") {

    init {
        RewardRoutes.complete("reward-player", "first-game")
    }

    // A tall screen, so that the task cards are laid out below the referral card, whichever loads first.
    @Test
    @Config(qualifiers = "h1200dp")
    fun rewardsTabListsTasksAndClaimsACompletedOne() {
        settle(Duration.ofMillis(50))
        // the bottom bar's Rewards tab opens its deep link, as MainActivity's bars do
        compose.activity.tryNavigateDeeplink(compose.activity.navController, "exampleapp://rewards.example/rewards")
        settle(Duration.ofMillis(50))
        assertEquals(R.id.rewardScreen, compose.activity.navController.currentDestination?.id)
        val list = compose.activity.window.decorView.allViews
            .filterIsInstance<EpoxyRecyclerView>().first { it.isShown }
        val cards = (0 until list.childCount).mapNotNull { list.getChildAt(it).tag as? RewardTaskItemBinding3 }
        assertEquals(listOf("first-game", "refer-a-friend"), cards.map { it.karmaInfo?.id })

        // a finger on the completed task's "Claim" button claims its reward (the controller's claim listener
        // is the button's own)
        val claim = cards.first().actionButton
        assertEquals("Claim", claim.text.toString())
        val (root, button) = IntArray(2).also(cards.first().root::getLocationInWindow) to IntArray(2).also(claim::getLocationInWindow)
        val (x, y) = (button[0] - root[0] + claim.width / 2f) to (button[1] - root[1] + claim.height / 2f)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { cards.first().root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        settle(Duration.ofMillis(50))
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
