package com.pribenia.app.ui.onboard

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.prefs.UserPrefs
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData
import onboard.social.SocialNavDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.RegisterStandIn
import standin.RootScreenTest

/** B6: a social account that another player owns leads to that player's sign-in, an OTP to its phone. */
class AccountLinkConflictTest : RootScreenTest() {

    private val owner = RegisterStandIn.Player("owner1", "+919800000003", registered = true)

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserPrefs.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        RegisterStandIn.accounts.playersByPhone[owner.phone] = owner
    }

    @Test
    fun loggingInToTheLinkedAccountSendsItsPhoneAnOtp() {
        settle()
        val data = GenericErrorScreenData("Ana", "Ana Lopez", "", owner.phone, "google", "GOOGLE", "google-uid-1", owner.uid)
        compose.activity.navController.navigate(SocialNavDirections.toAccountAlreadyLinked(data, "", OtpEntryType.UNKNOWN, 1))
        settle()
        assertEquals(R.id.accountAlreadyLinkedFragment, destination())

        compose.onNodeWithText(compose.activity.getString(R.string.label_login_to_this_account)).performClick()
        settle()
        assertEquals(R.id.loginToExistingAccountFragment, destination())

        compose.onNodeWithText(compose.activity.getString(R.string.action_continue)).performClick()
        settle()
        assertNotNull(RegisterStandIn.sentOtp(owner.phone))
        assertEquals(R.id.verifyOtpFragment, destination())
    }
}
