package com.pribenia.app.ui.player.referral

import android.database.MatrixCursor
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.contacts.readPhoneNumber
import com.google.android.material.textfield.TextInputLayout
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.RegisterResponse
import onboard.social.SocialNavDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.RegisterStandIn
import standin.RootScreenTest
import standin.signInPlayer
import java.time.Duration

/**
 * B8: the referrer's phone step after sign-up (ReferrerPhoneScreen on ReferralViewModel) opens, and a typed number
 * names the player who referred the new one, through the REST stand-in; an unknown number is refused.
 */
class ReferralViewModelTest : RootScreenTest() {

    private val referrer = RegisterStandIn.Player("referrer1", "+919800000001", registered = true)
    private val newcomer = RegisterStandIn.Player("newcomer1", "+919800000002")

    init {
        listOf(referrer, newcomer).forEach { RegisterStandIn.accounts.playersByPhone[it.phone] = it }
        signInPlayer("newcomer1", registered = null)
    }

    private fun screen(): View = compose.activity.supportFragmentManager.findFragmentById(R.id.loading_navhost_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper, and lets the stand-in answer, until [done] (a view screen: there is no compose to wait on). */
    private fun until(done: () -> Boolean) = repeat(200) {
        if (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Types a whole number afresh: the field looks the number up once it has ten digits. */
    private fun type(phone: String, answered: () -> Boolean) {
        screen().findViewById<EditText>(R.id.et_phone)!!.apply { setText("") }.setText(phone)
        until(answered)
    }

    private fun error() = screen().findViewById<TextInputLayout>(R.id.tilPhone)!!.error

    @Test
    fun theStepOpensAndATypedNumberNamesTheReferrer() {
        settle()
        compose.activity.navController.navigate(SocialNavDirections.toReferrerPhoneScreen(RegisterResponse()))
        until { destination() == R.id.referrerPhoneScreen }
        assertEquals(R.id.referrerPhoneScreen, destination())

        type("9800000099") { error() != null }
        assertEquals("No player is registered with this number", error())

        val invited = compose.activity.getString(R.string.text_invited_you, referrer.phone)
        type("9800000001") { invited in texts(screen()) }
        assertTrue(texts(screen()).toString(), invited in texts(screen()))
        assertEquals(referrer.uid, newcomer.referrerUid)
    }

    /** The contact picker's result: a number that the platform can't format is kept as it is. */
    @Test
    fun aPickedContactWhoseNumberCannotBeFormattedIsKeptAsItIs() {
        val contact = MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("1")) }
        assertEquals("1", readPhoneNumber(contact))
    }
}
