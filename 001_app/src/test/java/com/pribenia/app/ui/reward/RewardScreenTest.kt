package com.pribenia.app.ui.reward

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import androidx.core.view.allViews
import app.databinding.RewardTaskItemBinding3
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.PlayServicesShadow
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestStandIn
import standin.RewardRoutes
import standin.WalletStandIn
import standin.signInRegisteredPlayer

/** G1: the Rewards tab lists the player's tasks; claiming a completed one credits the wallet and marks it claimed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class RewardScreenTest {

    init {
        RestStandIn.start()
        RewardRoutes.complete("reward-player", "first-game")
        signInRegisteredPlayer("reward-player")
    }

    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createAndroidComposeRule(MainActivity::class.java, effectContext = Dispatchers.Main)

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); compose.waitForIdle(); Thread.sleep(50) }

    @Test
    fun rewardsTabListsTasksAndClaimsACompletedOne() {
        settle()
        // the bottom bar's Rewards tab opens its deep link, as MainActivity's bars do
        compose.activity.tryNavigateDeeplink(compose.activity.navController, "exampleapp://rewards.example/rewards")
        settle()
        assertEquals(R.id.rewardScreen, compose.activity.navController.currentDestination?.id)
        val list = compose.activity.window.decorView.allViews
            .filterIsInstance<EpoxyRecyclerView>().first { it.isShown }
        val cards = (0 until list.childCount).mapNotNull { list.getChildAt(it).tag as? RewardTaskItemBinding3 }
        assertEquals(listOf("first-game", "refer-a-friend"), cards.map { it.karmaInfo?.id })

        // a tap on the completed task's card (its badge, progress and duration take the card's
        // listener, as the controller sets it) claims its reward
        cards.first().badgeView.performClick()
        settle()
        assertEquals("CLAIMED", RewardRoutes.tasks("reward-player").first { it.id == "first-game" }.state)
        assertEquals(10.0, WalletStandIn.account("reward-player").winnings, 0.0)
    }
}
