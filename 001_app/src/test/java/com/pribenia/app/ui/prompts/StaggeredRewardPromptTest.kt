package com.pribenia.app.ui.prompts

import android.Manifest
import android.app.Application
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import com.pribenia.app.ui.root.FusedLocationShadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.clock.ClockSync
import com.google.android.material.button.MaterialButton
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration
import standin.MainScreenTest
import standin.RewardRoutes
import standin.WalletStandIn

/** C18: the main screen shows the player's staggered-reward prompt; its CTA claims the active stage's reward. */
@Config(shadows = [FusedLocationShadow::class])
class StaggeredRewardPromptTest : MainScreenTest("prompt-player") {

    init {
        // A device with location on, so that no location dialog holds the prompts back.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        RewardRoutes.complete("prompt-player", "first-game")
        val now = ClockSync.correctedTimeMillis / 1000
        val stage = mapOf(
            "status" to "ACTIVE", "startTime" to Timestamp(now - 100, 0), "endTime" to Timestamp(now + 3600, 0),
            "title" to "Day 1", "ctaInfo" to mapOf("text" to "Claim", "canBeClaimed" to true),
            "rewardInfo" to mapOf("rewardRef" to "rewards/first-game", "amount" to 10.0),
        )
        FirebaseFirestore.getInstance().document("players/prompt-player/prompts/daily").set(
            mapOf(
                "activeTime" to Timestamp(now - 100, 0), "expiryTime" to Timestamp(now + 3600, 0),
                "orderKey" to 0, "source" to "", "type" to "STAGGERED_ACTIVE", "state" to "ACTIVE",
                "screenList" to listOf("PLAY_FRAGMENT"), "promptFilter" to emptyMap<String, String>(),
                "promptUi" to mapOf("BC" to mapOf("title" to "Daily rewards", "subTaskDetails" to listOf(stage))),
                "isCoolOffApplicable" to false, "referenceKey" to "tasks/first-game",
            )
        )
    }

    @Test
    fun activePromptClaimsTheActiveStagesReward() {
        // the splash holds MainActivity's start (and with it the prompts) for up to 4.2 s
        settle(Duration.ofMillis(500))
        val prompt = compose.activity.supportFragmentManager.fragments.filterIsInstance<StaggeredRewardActivePrompt>().single()
        assertEquals("daily", prompt.prompt.id)
        // the active stage's CTA claims its reward on the reward service
        prompt.requireView().allViews.filterIsInstance<MaterialButton>().single().performClick()
        settle(Duration.ofMillis(50))
        assertEquals("CLAIMED", RewardRoutes.tasks("prompt-player").first { it.id == "first-game" }.state)
        assertEquals(10.0, WalletStandIn.account("prompt-player").winnings, 0.0)
    }
}
