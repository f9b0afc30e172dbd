/*
 * Lets Robolectric start the manifest's MegaApplication, then checks what its `onCreate` left
 * behind: the logger level, the notification channels and the player's presence. The presence test
 * signs a player in and starts an Activity. It then watches `status/p7` in the Realtime Database
 * at a local address, first for "online" and then for "offline" after the connection is dropped.
 * Firebase state is shared between tests, so sign-out and `goOnline` run after each use.
 */
package com.pribenia.app

import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import app.notify2.NotificationHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.pribenia.app.log.LogLevel
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.signInPlayer

/** What MegaApplication.onCreate sets up as Robolectric starts the manifest's application, and the player's presence. */
@RunWith(RobolectricTestRunner::class)
class MegaApplicationTest {

    /**
     * Signs out after every test so that the player signed in by the presence test does not carry
     * over into later tests.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun loggerLevelComesFromRemoteConfig() {
        assertTrue(RuntimeEnvironment.getApplication() is MegaApplication)
        // remote_config_defaults.xml: log_level DEBUG (the logger starts at VERBOSE).
        assertEquals(LogLevel.DEBUG, Logger.level)
    }

    @Test
    fun notificationChannelsAreCreatedInTheirGroup() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        val names = with(NotificationHelper) { listOf(alertsName, promotionsName, generalName, defaultName, socialName, messagingName, appBadgeName) }
        // CleverTap creates the channels on its own background executor.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms for up to 5 s and stops as soon as all seven ids are present. The
        // assertion below reports any that are still missing.
        while (!manager.notificationChannels.map { it.id }.containsAll(names) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val channels = manager.notificationChannels.associateBy { it.id }
        assertTrue(channels.keys.containsAll(names))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.getValue(NotificationHelper.alertsName).importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channels.getValue(NotificationHelper.appBadgeName).importance)
        // Covers every channel the manager holds, including any beyond the seven named.
        assertTrue(channels.values.all { it.group == NotificationHelper.ctGroupName })
    }

    @Test
    fun signedInPlayerIsMarkedOnlineAsTheAppComesAndOfflineAsItsConnectionEnds() {
        signInPlayer("p7", registered = null)
        shadowOf(Looper.getMainLooper()).idle()
        // Starts a plain Activity after sign-in so the app has a screen in front; the idle that
        // follows runs any main-thread work this queues.
        Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val database = FirebaseDatabase.getInstance("http://127.0.0.1:9000/")
        var status: Any? = null
        database.getReference("status/p7").addValueEventListener(object : ValueEventListener {
            // Keeps only the latest value of `state`. Callbacks arrive on the main looper, which
            // is why each check is preceded by an idle.
            override fun onDataChange(snapshot: DataSnapshot) { status = snapshot.child("state").value }
            override fun onCancelled(error: DatabaseError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("online", status)

        // the app goes away and its connection with it: the server marks the player offline
        database.goOffline()
        // `goOnline` in `finally` reconnects the shared database instance even when the assertion
        // fails, so later tests are not left offline.
        try {
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("offline", status)
        } finally {
            database.goOnline()
        }
    }
}
