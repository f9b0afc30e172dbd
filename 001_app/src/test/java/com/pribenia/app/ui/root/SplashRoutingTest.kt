/*
 * Launches RootActivity under Robolectric with different stored login states and checks where the
 * splash sends the player. The four cases are a forced-logout notice followed by the phone-number
 * screen, MainActivity for a registered player, the social-link step for an unregistered one, and
 * a sign-out back to the phone-number screen when a recovery flow was left unfinished. Each case
 * sets UserPrefs flags or signs in through signInWithPhone before launch() builds the activity.
 * The @After hook signs out of FirebaseAuth so the next case starts with no current user.
 */
package com.pribenia.app.ui.root

import android.os.Looper
import app.auth2.FirebaseTokenManager
import app.prefs.UserPrefs
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.signInPlayer

/** The splash's routing rules (SplashScreen.launchMainUI), from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class SplashRoutingTest {

    /** Frames run as the clock moves, so a spinner that never stops (every button holds one) lets the looper idle. */
    private fun launch(): RootActivity {
        // This is set before the activity is built, so the frames scheduled during setup are
        // already tied to the clock.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        // The routing may wait on work off the main thread (the sign-out clears stored data): let it land.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing || activity.navController.currentDestination?.id != R.id.splash_screen) return activity
            Thread.sleep(20)
        }
        return activity
    }

    private fun signInWithPhone(registered: Boolean) {
        val auth = FirebaseAuth.getInstance()
        // Signs in p1 with a phone number; the registered flag decides which route the case
        // checks.
        signInPlayer("p1", registered, phone = "+910000000001")
        // Adds a Google credential to the same user, which is what makes the unregistered case a
        // linked one.
        auth.currentUser!!.linkWithCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential("p1", null))
        shadowOf(Looper.getMainLooper()).idle()
        // Blocks until the token check finishes, so it is done before launch() builds the
        // activity.
        runBlocking { FirebaseTokenManager.getInstance().isTokenValid() }
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun forcedLogoutShowsTheNoticeThenThePhoneNumberScreen() {
        UserPrefs.isForceLogout = true
        val activity = launch()
        assertEquals(R.id.forcedLogoutScreen, activity.navController.currentDestination?.id)
        // Advancing the looper clock by 12 seconds runs the notice's timed move to the
        // phone-number screen without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(12))
        assertEquals(R.id.enterPhoneNumberFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun registeredPlayerGoesToTheMainActivity() {
        signInWithPhone(registered = true)
        val activity = launch()
        // The started activity is read from the application's shadow, because the splash starts
        // MainActivity and then finishes itself.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun linkedButUnregisteredPlayerGoesToTheSocialLinkStep() {
        signInWithPhone(registered = false)
        assertEquals(R.id.linkSocialAccountFragment, launch().navController.currentDestination?.id)
    }

    @Test
    fun recoveryFlowLeftHalfWaySignsOutFirst() {
        signInWithPhone(registered = true)
        // This is set after sign-in, so the launch sees a signed-in user who also has an
        // unfinished recovery flow.
        UserPrefs.isUserLoggedInViaRecoveryFlow = true
        assertEquals(R.id.enterPhoneNumberFragment, launch().navController.currentDestination?.id)
        // The route alone is not enough for this case: the user must also have been signed out.
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }
}
