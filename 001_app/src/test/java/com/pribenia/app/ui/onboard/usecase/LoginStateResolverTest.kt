package com.pribenia.app.ui.onboard.usecase

import android.app.Application
import android.os.Looper
import app.auth2.FirebaseAuthManager
import app.auth2.FirebaseTokenManager
import app.prefs.UserPrefs
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.pribenia.app.auth.firebase.MegaIdentity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.signInPlayer

/** The sign-in state that the OTP screen and the splash branch on, from the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginStateResolverTest {

    private fun state(): LoginState = runBlocking {
        LoginStateResolver(FirebaseAuthManager.getInstance(), MegaIdentity.getInstance(), RuntimeEnvironment.getApplication())
            .loadLoginState()
    }

    /**
     * Signs in as the server's custom token does after an OTP: a phone number, perhaps a Google account.
     * The sign-in service keeps what a user has linked, so a player with Google linked is another user.
     */
    private fun signIn(registered: Boolean = false, google: Boolean = false) {
        val uid = if (google) "p1-social" else "p1"
        val auth = FirebaseAuth.getInstance()
        signInPlayer(uid, registered, phone = "+919876543210")
        if (google) auth.currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("p1-google", null))
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { FirebaseTokenManager.getInstance().isTokenValid() }
    }

    @Before
    fun setUp() = UserPrefs.initialize(RuntimeEnvironment.getApplication())

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        UserPrefs.isForceLogout = false
    }

    @Test
    fun aForcedLogoutShowsOnlyWhenNothingIsLinked() {
        UserPrefs.isForceLogout = true
        assertEquals(LoginState.ForceLoggedOut, state())
        signIn()
        assertEquals(LoginState.PhoneLinked, state())
    }

    @Test
    fun aRecoveryLeftHalfWaySignsOutOnce() {
        signIn(registered = true, google = true)
        UserPrefs.isUserLoggedInViaRecoveryFlow = true
        assertEquals(LoginState.Nil, state())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(UserPrefs.isUserLoggedInViaRecoveryFlow)
    }
}
