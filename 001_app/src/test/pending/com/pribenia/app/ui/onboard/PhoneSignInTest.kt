package com.pribenia.app.ui.onboard

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ui.root.PlayServicesShadow
import com.pribenia.app.ui.root.RootActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RegisterStandIn
import standin.RestStandIn

/** B1 → B2: from the start, a new user sends an OTP to a phone number and signs in with it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class PhoneSignInTest {

    @get:Rule
    val compose = createAndroidComposeRule<RootActivity>()

    private val phone = "9876543210"

    init {
        RestStandIn.start()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            Thread.sleep(50)
        }
    }

    private fun destination() = compose.activity.navController.currentDestination?.id

    /** Types the number, gives consent and continues: the stand-in sends an OTP and the OTP screen opens. */
    private fun sendOtp() {
        settle()
        assertEquals(R.id.enterPhoneNumberFragment, destination())
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(phone)
        compose.onNodeWithText(compose.activity.getString(R.string.label_age_consent)).performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.action_continue)).performClick()
        settle()
        assertEquals(R.id.verifyOtpFragment, destination())
    }

    private fun enterOtp(otp: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        otp.forEachIndexed { i, digit -> fields[i].performTextInput(digit.toString()) }
        compose.onNodeWithText(compose.activity.getString(R.string.verify)).performClick()
        settle()
    }

    @Test
    fun theIssuedOtpSignsInAndGoesOnToTheSocialLinkStep() {
        sendOtp()
        val otp = RegisterStandIn.sentOtp(phone)
        assertNotNull(otp)
        enterOtp(otp!!)
        assertEquals("+91$phone", FirebaseAuth.getInstance().currentUser?.phoneNumber)
        assertEquals(R.id.linkSocialAccountFragment, destination())
    }

    @Test
    fun aWrongOtpShowsTheErrorAndStaysOnTheOtpScreen() {
        sendOtp()
        val wrong = RegisterStandIn.sentOtp(phone)!!.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        enterOtp(wrong)
        compose.onAllNodesWithText("Incorrect OTP, please try again").fetchSemanticsNodes().let { assertEquals(1, it.size) }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        assertEquals(R.id.verifyOtpFragment, destination())
    }

    /** B7: the phone screen's help link opens login help. */
    @Test
    fun theHelpLinkOpensLoginHelp() {
        settle()
        compose.onNodeWithText(compose.activity.getString(R.string.label_click_here), substring = true)
            .performTouchInput { click(Offset(width - 4f, height / 2f)) }
        settle()
        assertEquals(R.id.loginHelpFragment, destination())
        compose.onNodeWithText(compose.activity.getString(R.string.label_recover_account)).assertExists()
    }
}
