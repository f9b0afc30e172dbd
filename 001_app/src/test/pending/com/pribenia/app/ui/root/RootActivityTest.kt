package com.pribenia.app.ui.root

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class RootActivityTest {

    private fun launch(): RootActivity =
        Robolectric.buildActivity(RootActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** A2: the launcher's splash sends a new user to the phone-number screen. */
    @Test
    fun newUserGoesFromSplashToPhoneNumber() {
        PlayServicesShadow.result = ConnectionResult.SUCCESS
        assertEquals(R.id.enterPhoneNumberFragment, launch().navController.currentDestination?.id)
    }

    /** A5: a failed Play services check inside a host app (Robolectric's instrumentation) blocks the device. */
    @Test
    fun failedDeviceCheckInAVirtualAppShowsTheAbuseScreen() {
        PlayServicesShadow.result = ConnectionResult.SERVICE_INVALID
        val activity = launch()
        PlayServicesShadow.result = ConnectionResult.SUCCESS
        assertEquals(R.id.abuse_detected, activity.navController.currentDestination?.id)
    }

    /** A11: losing the network shows the retry dialog; getting it back hides it. */
    @Test
    fun lostNetworkShowsTheDialogUntilItComesBack() {
        val activity = launch()
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val network = activity.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        connectivity.setActiveNetworkInfo(network)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
