package com.pribenia.app.ui.player.referral

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.widget.Button
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.children
import com.pribenia.app.R
import com.pribenia.app.ui.ugc.refer.ReferAndEarnFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.MainScreenTest

/** F7/F8: the referral screens open from their actions and hand the player's referral link (the stand-in's) to WhatsApp. */
class ReferralSharingTest : MainScreenTest("share-player") {

    private fun withWhatsApp() {
        settle(Duration.ofMillis(50))
        shadowOf(compose.activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
    }

    private fun sharedText(): String? {
        val started = generateSequence { shadowOf(compose.activity).nextStartedActivity }.toList()
        return started.single { it.`package` == "com.whatsapp" }.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun whatsAppReferralScreenSharesTheLink() {
        withWhatsApp()
        compose.activity.navController.navigate(R.id.action_global_whatsAppReferralScreen)
        settle(Duration.ofMillis(50))
        assertEquals(R.id.whatsAppReferralScreen, compose.activity.navController.currentDestination?.id)

        // The server's share package shows the three buttons; the one that reads "Share on WhatsApp" shares there.
        val buttons = listOf("Share on WhatsApp", "Copy link", "Leaderboard").map { text ->
            (compose.activity.window.decorView as ViewGroup).withText(text)!!
        }
        assertEquals(listOf(true, true, true), buttons.map { it.isShown })
        buttons[0].performClick()
        assertEquals("https://pribenia.com/refer-friend?code=share-player", sharedText())

        // "Leaderboard" opens the referral leaderboard's page in the in-app web view
        buttons[2].performClick()
        settle(Duration.ofMillis(50))
        assertEquals(R.id.webViewFragment, compose.activity.navController.currentDestination?.id)
    }

    @Test
    fun referAndEarnScreenSharesTheLink() {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        withWhatsApp()
        compose.activity.navController.navigate(R.id.to_referAndEarnFragment)
        settle(Duration.ofMillis(50))
        assertEquals(R.id.referAndEarnFragment, compose.activity.navController.currentDestination?.id)

        val screen = compose.activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ReferAndEarnFragment>().single()
        (screen.requireView() as ViewGroup).children.filterIsInstance<Button>().single().performClick()
        settle(Duration.ofMillis(50))
        assertEquals("https://pribenia.com/refer-friend?code=share-player", sharedText())
    }

    private fun ViewGroup.withText(text: String): TextView? = children.firstNotNullOfOrNull {
        if (it is TextView && it.text.toString() == text) it else (it as? ViewGroup)?.withText(text)
    }
}
