package com.pribenia.app.ui.onboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.webkit.WebView
import `in`.glg.container.ContainerStart
import java.net.URL
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import android.app.Application
import android.location.Location
import androidx.lifecycle.ViewModelProvider
import app.location2.LocationHelper
import app.onboard.otp2.OnboardViewModel
import standin.RestStandIn
import androidx.test.core.app.ApplicationProvider
import app.json.GsonProvider
import app.prefs.UserPrefs
import com.pribenia.app.datalayer.location.LocationState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthProvider
import com.pribenia.app.ui.main.MainActivity
import fairplay.deviceinfo.AndroidIdShadow
import fairplay.deviceinfo.DeviceInfo
import org.robolectric.shadows.ShadowToast
import com.pribenia.app.R
import com.pribenia.app.ui.root.FusedLocationShadow
import com.pribenia.app.ui.root.PlayServicesShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import app.remote.WalletRepository2
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.RegisterStandIn
import standin.RootScreenTest
import standin.signInPlayer

/** From the start, a new user sends an OTP to a phone number and signs in with it. */
@Config(shadows = [PlayServicesShadow::class, FusedLocationShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so that a tap lands on a word
class PhoneSignInTest : RootScreenTest(Dispatchers.Main) {

    /** Before the activity starts, in the test's own application: the device's last fix. */
    init {
        // The device's last fix, as LocationHelper keeps it. The phone screen asks for a fresh fix before the OTP
        // goes out (a failed request replaces the cached one), so the device's location service answers too.
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserPrefs.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        UserPrefs.cachedLocation = GsonProvider.retrofitGson.toJson(
            LocationState.LocationResult.SuccessResult.LocationData(19.07, 72.87, 10.0, 5f, false, System.currentTimeMillis())
        )
    }

    private val phone = "9876543210"

    /** Types the number, gives consent and continues: the stand-in sends an OTP and the OTP screen opens. */
    private fun sendOtp(number: String = phone) {
        settle()
        assertEquals(R.id.enterPhoneNumberFragment, destination())
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(number)
        compose.onNodeWithText(compose.activity.getString(R.string.label_age_consent)).performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.action_continue)).performClick()
        // The OTP goes out once the location is read and the stand-in answers.
        repeat(5) { if (destination() != R.id.verifyOtpFragment) settle() }
        assertEquals(R.id.verifyOtpFragment, destination())
    }

    /** A submit sends one OTP, though the location updates after it: the code that the player got stays the one that signs in. */
    @Test
    fun aSubmitSendsOneOtpWhileTheLocationUpdates() {
        val path = "mapi.pb.register.v1.Register/InitiateOTP"
        val initiate = RestStandIn.handler(path)!!
        var sent = 0
        RestStandIn.route(path) { body, uid -> sent++; initiate.handle(body, uid) }
        sendOtp()
        settle()
        assertEquals(1, sent)
    }

    /** A mock location sends no OTP, and the Continue button stops loading, so that the player can try again. */
    @Test
    fun aMockLocationSendsNoOtpAndStopsLoading() {
        val fix = FusedLocationShadow.fix
        FusedLocationShadow.fix = Location(fix).apply { isMock = true }
        try {
            settle()
            LocationHelper.instance.refreshLocation()
            settle()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(phone)
            compose.onNodeWithText(compose.activity.getString(R.string.label_age_consent)).performClick()
            compose.onNodeWithText(compose.activity.getString(R.string.action_continue)).performClick()
            settle()
            assertEquals(null, RegisterStandIn.sentOtp(phone))
            val entry = compose.activity.navController.getBackStackEntry(R.id.enterPhoneNumberFragment)
            assertEquals(false, ViewModelProvider(entry)[OnboardViewModel::class.java].state.value.isBtnLoading)
        } finally {
            FusedLocationShadow.fix = fix
        }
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

    /** The digits of [otp], each one off. */
    private fun wrong(otp: String) = otp.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

    @Test
    fun aWrongOtpShowsTheErrorAndStaysOnTheOtpScreen() {
        sendOtp()
        enterOtp(wrong(RegisterStandIn.sentOtp(phone)!!))
        compose.onAllNodesWithText("Incorrect OTP, please try again").fetchSemanticsNodes().let { assertEquals(1, it.size) }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        assertEquals(R.id.verifyOtpFragment, destination())
    }

    /** A test number's OTP goes through Firebase's phone sign-in, which takes only the code it sent to the number. */
    @Test
    fun aTestNumberSignsInWithTheCodeFirebaseSent() {
        sendOtp("5555555555")
        val code = PhoneAuthProvider.sentCode("+915555555555")!!
        enterOtp(wrong(code))
        compose.onAllNodesWithText("The entered code is incorrect").fetchSemanticsNodes().let { assertEquals(1, it.size) }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        enterOtp(code)
        assertEquals("+915555555555", FirebaseAuth.getInstance().currentUser?.phoneNumber)
        assertEquals(R.id.linkSocialAccountFragment, destination())
    }

    /** Google's account picker hands back the account [id], with the ID token that names it. */
    private fun pickGoogle(id: String) {
        compose.onNodeWithText("Continue with Google").performClick()
        settle()
        val account = GoogleSignInAccount.zaa(id, "$id-token", "$id@example.com", "New Player", "New", "Player", null, Long.MAX_VALUE / 1000, id, emptySet<Scope>())
        val host = compose.activity.supportFragmentManager.findFragmentById(R.id.loading_navhost_fragment)!!
        host.childFragmentManager.primaryNavigationFragment!!.onActivityResult(990, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        settle()
    }

    /** A registered player who signed up on this phone with the Google account [google] linked: the sign-in service and the server know it. */
    private fun registeredWithGoogle(uid: String, phoneNumber: String, google: String): RegisterStandIn.Player {
        val player = RegisterStandIn.Player(uid, phoneNumber, registered = true).apply {
            socialIds["GOOGLE"] = "$google-token"
            devices += AndroidIdShadow.ANDROID_ID
        }
        onPhone(AndroidIdShadow.ANDROID_ID)
        RegisterStandIn.accounts.playersByPhone[phoneNumber] = player
        signInPlayer(uid, registered = null, phone = phoneNumber)
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("$google-token", null))
        FirebaseAuth.getInstance().signOut()
        return player
    }

    /**
     * The app runs on the phone [androidId]: its device info, which is kept between cases, names it once a build that
     * was already running (the screen's own calls) has handed back the phone before.
     */
    private fun onPhone(androidId: String) {
        Settings.Secure.putString(compose.activity.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        generateSequence { DeviceInfo.getDeviceInfo(refresh = true) }.take(5).first { androidId in it }
    }

    private fun mainScreenStarted() =
        MainActivity::class.java.name in generateSequence { shadowOf(compose.activity.application).nextStartedActivity }.map { it.component?.className }.toList()

    /**
     * A new player links a Google account (the sign-in stand-in's account, handed back as Google's picker does)
     * and, signed up, goes on to the main screen.
     */
    @Test
    fun aNewPlayerLinksGoogleAndOpensTheMainScreen() {
        sendOtp()
        enterOtp(RegisterStandIn.sentOtp(phone)!!)
        assertEquals(R.id.linkSocialAccountFragment, destination())
        pickGoogle("new-google")
        assertEquals(true, RegisterStandIn.accounts.playersByPhone["+91$phone"]?.registered)
        assertTrue(mainScreenStarted())
    }

    /**
     * A new player picks a Google account that another player linked at sign-up. The conflict screen, opened a
     * second time with its same-account warning, leads to the owner's sign-in: an OTP to the owner's phone signs in.
     */
    @Test
    fun aGoogleAccountThatAnotherPlayerHoldsLeadsToThatPlayersSignIn() {
        val owner = registeredWithGoogle("owner1", "+919800000003", "owner-google")
        sendOtp()
        enterOtp(RegisterStandIn.sentOtp(phone)!!)
        pickGoogle("owner-google")
        assertEquals(R.id.accountAlreadyLinkedFragment, destination())
        compose.activity.onBackPressedDispatcher.onBackPressed()
        settle()
        pickGoogle("owner-google")
        assertEquals(R.id.accountAlreadyLinkedFragment, destination())
        compose.onNodeWithText(compose.activity.getString(R.string.error_same_facebook_account)).assertExists()

        compose.onNodeWithText(compose.activity.getString(R.string.label_login_to_this_account)).performClick()
        settle()
        compose.onNodeWithText(compose.activity.getString(R.string.action_continue)).performClick()
        settle()
        assertEquals(R.id.verifyOtpFragment, destination())
        compose.onNodeWithText(owner.phone.takeLast(10), substring = true).assertExists()
        enterOtp(RegisterStandIn.sentOtp(owner.phone)!!)
        assertEquals(owner.uid, FirebaseAuth.getInstance().currentUser?.uid)
        assertTrue(mainScreenStarted())
    }

    /** For a returning player (registered, Google linked): the OTP signs in and the main screen opens. */
    @Test
    fun aRegisteredPlayersOtpOpensTheMainScreen() {
        registeredWithGoogle("returning1", "+91$phone", "returning1-google")

        sendOtp()
        enterOtp(RegisterStandIn.sentOtp(phone)!!)
        val started = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started?.component?.className)
    }

    /**
     * After a refused session: the server refused the last session (its main screen logged the player out), and the
     * main screen that the player's new OTP sign-in opens doesn't handle that old refusal again: the player stays signed in.
     */
    @Test
    fun aSignInAfterARefusedSessionStaysSignedIn() {
        registeredWithGoogle("returning2", "+91$phone", "returning2-google")
        runBlocking { WalletRepository2.createPurchase(PurchaseIntent.DEPOSIT_INTENT) }
        settle()
        sendOtp()
        enterOtp(RegisterStandIn.sentOtp(phone)!!)
        val started = shadowOf(compose.activity.application).nextStartedActivity
        Robolectric.buildActivity(MainActivity::class.java, started).setup()
        settle(Duration.ofMillis(500))
        assertEquals("returning2", FirebaseAuth.getInstance().currentUser?.uid)
    }

    /** A text's link, its last words wherever the line wraps: a tap on their first letter. */
    private fun tapLink(link: String) {
        settle()
        val text = compose.onNodeWithText(link, substring = true)
        val layouts = mutableListOf<TextLayoutResult>()
        text.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.text.lastIndexOf(link) + 1)
        text.performTouchInput { click(box.center) }
        settle()
    }

    /** The phone screen's help link. */
    private fun openHelp() = tapLink(compose.activity.getString(R.string.label_click_here))

    /**
     * A player who signed up with Google linked signs in by OTP on another phone and is asked to verify that
     * account. The two-factor screen's terms page and info sheet open; another Google account is refused with the
     * server's words, and the linked one adds the phone and opens the main screen.
     */
    @Test
    fun anOtpSignInOnAnotherPhoneVerifiesTheLinkedGoogleAccount() {
        val player = registeredWithGoogle("twofactor1", "+91$phone", "twofactor-google")
        onPhone("another-phone")
        sendOtp()
        enterOtp(RegisterStandIn.sentOtp(phone)!!)
        assertEquals(R.id.twoFactorAuthFragment, destination())

        tapLink(compose.activity.getString(R.string.label_tnc))
        assertEquals(R.id.webViewFragment, destination())
        val page = URL(shadowOf(ContainerStart.onScreen(R.id.web_view) as WebView).lastLoadedUrl).readText()
        assertTrue(page, page.contains("<h1>Terms and conditions</h1>"))
        ContainerStart.touch(ContainerStart.onScreen(R.id.close_icon))
        assertEquals(R.id.twoFactorAuthFragment, destination())

        val noText = SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        compose.onNodeWithText("2 - Step Verification").onSiblings().filterToOne(hasClickAction() and noText).performClick()
        settle()
        assertEquals(R.id.twoFactorAuthInfoBS, destination())
        compose.onNodeWithText(compose.activity.getString(R.string.two_factor_info_header)).onSiblings().filterToOne(hasClickAction()).performClick()
        settle()
        assertEquals(R.id.twoFactorAuthFragment, destination())

        pickGoogle("stranger-google")
        assertEquals("This isn't the account linked to your profile, please pick that one", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.twoFactorAuthFragment, destination())
        pickGoogle("twofactor-google")
        assertTrue("another-phone" in player.devices)
        assertTrue(mainScreenStarted())
    }

    /** The phone screen's help link opens login help. */
    @Test
    fun theHelpLinkOpensLoginHelp() {
        openHelp()
        assertEquals(R.id.loginHelpFragment, destination())
        compose.onNodeWithText(compose.activity.getString(R.string.label_recover_account)).assertExists()
    }

    /** A signed-out player's help tile opens its page, which the stand-in serves, in the sign-in graph's web view; its back arrow returns to login help. */
    @Test
    fun aHelpTileOpensItsPageAndTheBackArrowReturns() {
        openHelp()
        compose.onNodeWithText(compose.activity.getString(R.string.label_responsible_gaming)).performClick()
        settle()
        assertEquals(R.id.webViewFragment, destination())
        val page = URL(shadowOf(ContainerStart.onScreen(R.id.web_view) as WebView).lastLoadedUrl).readText()
        assertTrue(page, page.contains("<h1>Responsible gaming</h1>"))
        ContainerStart.touch(ContainerStart.onScreen(R.id.close_icon))
        assertEquals(R.id.loginHelpFragment, destination())
    }

    /**
     * Login help's recovery tile opens account recovery; the player's Google account finds the account, and the
     * new number's OTP (a recovery OTP) moves the account to it and signs in.
     */
    @Test
    fun aRecoveryThroughGoogleMovesTheAccountToTheNewNumberAndSignsIn() {
        val owner = registeredWithGoogle("lost1", "+919800000004", "lost-google")
        openHelp()
        compose.onNodeWithText(compose.activity.getString(R.string.label_recover_account)).performClick()
        settle()
        assertEquals(R.id.recoverAccountFragment, destination())
        pickGoogle("lost-google")
        sendOtp()
        enterOtp(RegisterStandIn.sentOtp(phone)!!)
        assertEquals(owner.uid, FirebaseAuth.getInstance().currentUser?.uid)
        assertEquals(listOf(owner.uid), RegisterStandIn.accounts.playersByPhone.values.map { it.uid })
        assertEquals("+91$phone", RegisterStandIn.accounts.playersByPhone.values.single().phone)
        assertTrue(mainScreenStarted())
    }
}
