package com.pribenia.app.ui.root

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.pribenia.app.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class RootActivityTest {

    /** Frames run as the clock moves, so a spinner that never stops (every button holds one) lets the looper idle. */
    private fun launch(): RootActivity {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(RootActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The launcher's splash sends a new user to the phone-number screen. */
    @Test
    fun newUserGoesFromSplashToPhoneNumber() {
        PlayServicesShadow.result = ConnectionResult.SUCCESS
        assertEquals(R.id.enterPhoneNumberFragment, launch().navController.currentDestination?.id)
    }

    /**
     * A failed Play services check that the user can't resolve (an invalid Play services app is
     * resolvable: it gets Google's dialog), inside a host app (Robolectric's instrumentation), blocks the device:
     * back leaves the app from there, and the phone-number screen under it is not reached.
     */
    @Test
    fun failedDeviceCheckInAVirtualAppShowsTheAbuseScreenThatBackDoesNotPass() {
        PlayServicesShadow.result = ConnectionResult.SERVICE_MISSING_PERMISSION
        val activity = launch()
        PlayServicesShadow.result = ConnectionResult.SUCCESS
        assertEquals(R.id.abuse_detected, activity.navController.currentDestination?.id)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.abuse_detected, activity.navController.currentDestination?.id)
        assertTrue(activity.isFinishing)
    }

    /**
     * Losing the network shows the retry dialog; getting it back hides it. The broadcast waits on the main looper
     * behind the pending frame's barrier (frames are paused), so the clock moves past a frame for it to arrive.
     */
    @Test
    fun lostNetworkShowsTheDialogUntilItComesBack() {
        val activity = launch()
        // Each context, down to the one under the wrappers that the receiver is registered with, may hold its own
        // connectivity service: the network goes for all of them.
        val managers = listOf(activity, activity.application).flatMap { generateSequence<Context>(it) { c -> (c as? ContextWrapper)?.baseContext } }
            .map { it.getSystemService(ConnectivityManager::class.java)!! }.distinct()
        val network = managers[0].activeNetworkInfo
        managers.forEach { shadowOf(it).setActiveNetworkInfo(null) }
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        managers.forEach { shadowOf(it).setActiveNetworkInfo(network) }
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(dialog.isShowing)
    }
}
