package com.pribenia.app.ui.reward

import com.pribenia.app.ktextensions.tryNavigateDeeplink
import androidx.core.view.allViews
import android.widget.TextView
import app.databinding.RewardTaskItemBinding3
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration
import standin.MainScreenTest
import standin.RewardRoutes
import standin.WalletStandIn

/** G1: the Rewards tab lists the player's tasks; claiming a completed one credits the wallet and marks it claimed. */
class RewardScreenTest : MainScreenTest("reward-player") {

    init {
        RewardRoutes.complete("reward-player", "first-game")
    }

    @Test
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

        // a tap on the completed task's card (its badge, progress and duration take the card's
        // listener, as the controller sets it) claims its reward
        cards.first().badgeView.performClick()
        settle(Duration.ofMillis(50))
        assertEquals("CLAIMED", RewardRoutes.tasks("reward-player").first { it.id == "first-game" }.state)
        assertEquals(10.0, WalletStandIn.account("reward-player").winnings, 0.0)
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
