package com.pribenia.app.ui.prompts

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.StepProgressBinding3
import com.google.gson.JsonParser
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.TaskState
import com.pribenia.app.ui.custom.stepprogress.HorizontalIndicator
import com.pribenia.app.ui.root.FusedLocationShadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import reward.staggered.TaskEntry
import java.time.Duration
import standin.MainScreenTest
import standin.MainShellRoutes
import standin.RestStandIn
import standin.RewardRoutes
import standin.WalletStandIn

/**
 * C18: a deposit under the staggered offer (E6) earns its parts, and the stand-ins send the player their progress as
 * a prompt, whose CTA claims the day's part, and as a sticky nudge on Play, whose button opens the rewards.
 */
@Config(shadows = [FusedLocationShadow::class])
class StaggeredRewardPromptTest : MainScreenTest("prompt-player") {

    private val offer = WalletStandIn.offers.first { it.parts.isNotEmpty() }

    init {
        // A device with location on, so that no location dialog holds the prompts back.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The player's ₹500 deposit under the offer, paid at the gateway.
        val order = JsonParser.parseString(RestStandIn.call("mapi.pb.Deposit/InitiateTransaction",
            JsonParser.parseString("""{"offer_id":"${offer.id}","amount":{"amount":500,"currency":"INR"}}""").asJsonObject, "prompt-player").second)
            .asJsonObject["txn_ref"].asString
        WalletStandIn.markPaid(order)
        RestStandIn.call("mapi.pb.Deposit/ProcessTransactionV2", JsonParser.parseString("""{"txn_ref":"$order"}""").asJsonObject, "prompt-player")
        // The app's clock follows the server's HTTP Date, which counts whole seconds (ClockSyncWorker), so it may run up
        // to a second behind the server's; the prompts are checked once, as the main screen starts: the part opened at
        // the deposit is live on the app's clock once the server's is a second past its opening.
        val opensAt = RewardRoutes.tasks("prompt-player").first { it.staggered == offer.id }.opensAt
        Thread.sleep(maxOf(0, (opensAt + 1) * 1000 + 100 - System.currentTimeMillis()))
    }

    private fun shownPrompt(): StaggeredRewardActivePrompt {
        // the splash holds MainActivity's start (and with it the prompts) for up to 4.2 s
        settle(Duration.ofMillis(500))
        fun shown() = compose.activity.supportFragmentManager.fragments.filterIsInstance<StaggeredRewardActivePrompt>()
        // the prompt's document reaches the app on the Firestore stand-in's own thread, in its own time
        repeat(40) { shown().singleOrNull()?.let { return it } ?: settle() }
        return shown().single()
    }

    /** A finger on [view]'s centre, in the prompt's window. */
    private fun tap(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        assertTrue(view.width > 0 && view.height > 0)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        settle(Duration.ofMillis(50))
    }

    @Test
    fun activePromptClaimsTheActiveStagesReward() {
        val prompt = shownPrompt()
        assertEquals(offer.id, prompt.prompt.id)
        // the active stage's CTA reads the server's words and, touched, claims its reward on the reward service
        val cta = prompt.requireView().allViews.filterIsInstance<MaterialButton>().single()
        assertEquals("Claim ₹${offer.parts.first().first.toInt()}", cta.text.toString())
        tap(cta)
        val parts = RewardRoutes.tasks("prompt-player").filter { it.staggered == offer.id }
        assertEquals(listOf("CLAIMED", "COMPLETED", "COMPLETED"), parts.map { it.state })
        assertEquals(offer.parts.first().first, WalletStandIn.account("prompt-player").winnings, 0.0)
    }

    @Test
    fun theNudgeOfTheOpenPartLeadsToTheRewardsWhereItIsClaimed() {
        // the prompt's close mark, touched, closes it
        val prompt = shownPrompt()
        tap(DataBindingUtil.getBinding<StepProgressBinding3>(prompt.requireView())!!.leadingIconView)
        assertTrue(compose.activity.supportFragmentManager.fragments.none { it is StaggeredRewardActivePrompt })

        // the nudges load 5 s after the start; the day's part's nudge shows on Play and its button opens the rewards
        settle(Duration.ofMillis(600))
        compose.onNodeWithText("Your ₹${offer.parts.first().first.toInt()} reward is ready").assertExists()
        compose.onNodeWithText("Open rewards").performClick()
        settle(Duration.ofMillis(50))
        assertEquals(R.id.rewardScreen, compose.activity.navController.currentDestination?.id)
        val part = RewardRoutes.tasks("prompt-player").first { it.staggered == offer.id }
        assertEquals(listOf(part.id to "AVAIL"), MainShellRoutes.nudgeActions("prompt-player"))
    }

    @Test
    fun theStepsRedrawAShorterListBeforeTheirNextResize() {
        // a list shorter than the one the steps were laid out for (as a reused row rebinds) draws with no resize between
        val steps = DataBindingUtil.getBinding<StepProgressBinding3>(shownPrompt().requireView())!!.stepView
        val indicator = steps.findViewById<HorizontalIndicator>(R.id.steps_indicator)!!
        assertTrue(indicator.circleCenters.size > 1)
        steps.setBeanList(listOf(TaskEntry("Day 1", TaskState.ACTIVE)))
        indicator.draw(Canvas(Bitmap.createBitmap(indicator.width, maxOf(indicator.height, 1), Bitmap.Config.ARGB_8888)))
    }
}
