package `in`.glg.container

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.hypertrack.hyperlog.HyperLog
import `in`.glg.container.ContainerStart.app
import `in`.glg.container.ContainerStart.click
import `in`.glg.container.ContainerStart.screen
import `in`.glg.container.ContainerStart.settle
import `in`.glg.container.ContainerStart.shown
import `in`.glg.container.ContainerStart.top
import `in`.glg.container.ContainerStart.type
import `in`.glg.container.notifications.MyFirebaseMessagingService
import `in`.glg.container.services.ContainerFileUploadService
import `in`.glg.container.utils.Constants
import `in`.glg.container.utils.PrefManager
import `in`.glg.container.utils.TLog
import `in`.glg.container.utils.Utils
import `in`.glg.container.views.activities.HomeActivity
import `in`.glg.container.views.activities.LoginActivity
import `in`.glg.container.views.activities.RegistrationSuccessActivity
import `in`.glg.container.views.activities.SplashActivity
import `in`.glg.container.views.activities.WebViewGamePlayActivity
import `in`.glg.container.views.fragments.AddCashFragment
import `in`.glg.poker.controllers.fragments.PlayerInternalAuthExchangeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import standin.ContainerStandIn
import standin.RestStandIn

/** The container app's own jobs around its session, each from its start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContainerSessionTest {

    @After
    fun stop() = RestStandIn.stop()

    /** The splash takes a device token, checks the version and offers a newer one, which can wait. */
    @Test
    fun splashOffersTheNewerVersion() {
        RestStandIn.start()
        ContainerStandIn.latestVersionCode = Utils.getVersionCode(app).toInt() + 1
        ContainerStart.launch(until = { shown(R.id.update_btn) != null })

        assertFalse(Utils.isDeviceTokenExpired(app))
        assertTrue(screen(), screen().contains("A new version is available\nWhat's new"))
        assertEquals("Later", (shown(R.id.no_btn) as android.widget.TextView).text.toString())
        click(R.id.no_btn)
        settle(300) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** A new number signs up with the code that the SMS brought; a wrong code is refused first. */
    @Test
    fun signUpTakesOnlyTheCodeSent() {
        val login = ContainerStart.launch()
        assertTrue(login is LoginActivity)
        assertNull(shown(R.id.txtOtp1))
        // The age and terms box starts ticked.
        type(R.id.txtPhoneNumber, "9876543210")
        click(R.id.sendOtpBtn)
        val code = ContainerStandIn.sentOtp("9876543210")!!
        // The code's step alone, with the number that the code went to.
        assertNull(shown(R.id.txtPhoneNumber))
        assertTrue(screen(), screen().contains("OTP sent to 98765 43210"))

        enterCode(if (code == "000000") "111111" else "000000")
        // Refused on the code's step, which takes another try.
        assertTrue(screen(), shown(R.id.invalid_otp_layout) != null && screen().contains("Invalid OTP"))
        assertTrue(Utils.isPlayerSessionExpired(app))

        enterCode(code)
        assertTrue(ContainerStart.follow() is RegistrationSuccessActivity)
        assertTrue(screen(), screen().contains("Registration successful"))
        assertEquals("9876543210", ContainerStandIn.players.values.single().mobile)
        assertFalse(Utils.isPlayerSessionExpired(app))
    }

    /** The platform's refusal of a number is told in one message, over the number to correct. */
    @Test
    fun aNumberThePlatformRefusesIsToldOnce() {
        ContainerStart.launch()
        type(R.id.txtPhoneNumber, "1234567890")
        click(R.id.sendOtpBtn)
        assertTrue(screen(), screen().contains("Something went wrong"))
        assertEquals(screen(), 2, ContainerStart.rootViews().size)
        assertNotNull(shown(R.id.txtPhoneNumber))
    }

    /** A referral code that no player holds is refused as invalid, and no player is signed up. */
    @Test
    fun signUpRefusesAnUnknownReferralCode() {
        ContainerStart.launch()
        type(R.id.txtPhoneNumber, "9876500001")
        click(R.id.lblReferralCode)
        type(R.id.txtReferralCode, "NOSUCH")
        click(R.id.sendOtpBtn)
        enterCode(ContainerStandIn.sentOtp("9876500001")!!)
        assertTrue(screen(), screen().contains("Invalid referral code"))
        assertTrue(ContainerStandIn.players.isEmpty())
        assertTrue(Utils.isPlayerSessionExpired(app))
    }

    private fun enterCode(code: String) {
        listOf(R.id.txtOtp1, R.id.txtOtp2, R.id.txtOtp3, R.id.txtOtp4, R.id.txtOtp5, R.id.txtOtp6)
            .forEachIndexed { i, id -> type(id, code[i].toString()) }
    }

    /** A signed-in player's splash goes home: the poker lobby with the promotions and the balance. */
    @Test
    fun homeShowsTheLobbyPromotionsAndBalance() {
        RestStandIn.start()
        ContainerStandIn.promotions += ContainerStandIn.Promotion(1, "Weekend freeroll", "<p>Play free on Sundays</p>")
        val home = ContainerStart.launch(ContainerStandIn.Player("p3", "Asha", "9000000003", cash = 250.0)) as HomeActivity
        ContainerStart.closeUsernamePrompt()

        assertTrue(home.top() is PlayerInternalAuthExchangeFragment)
        assertTrue(screen(), screen().contains("Weekend freeroll"))
        assertTrue(screen(), screen().contains("250"))
        val lobby = home.top()!!.requireView() as android.view.ViewGroup
        ContainerStart.touch((0 until lobby.childCount).map(lobby::getChildAt).filterIsInstance<android.widget.Button>().single())
        assertTrue(home.top() is AddCashFragment)
    }

    /** The side menu's logout signs the player out and opens the login. */
    @Test
    fun logoutOpensTheLogin() {
        ContainerStart.launch(ContainerStandIn.Player("p18", "Tara", "9000000018"))
        ContainerStart.closeUsernamePrompt()
        click(R.id.ll_profile_menu)
        click(R.id.ll_menu_logout)
        assertTrue(ContainerStart.follow() is LoginActivity)
        assertTrue(Utils.isPlayerSessionExpired(app))
    }

    /** The web game page loads the game's address, with the page's bridge to the app. */
    @Test
    fun webGamePageLoadsTheGame() {
        val url = "https://games.standin/table/7"
        val page = Robolectric.buildActivity(WebViewGamePlayActivity::class.java,
            Intent(app, WebViewGamePlayActivity::class.java).putExtra("url", url)).setup().get()
        val web = page.findViewById<android.webkit.WebView>(R.id.web_view_game_play)!!
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertNotNull(shadowOf(web).getJavascriptInterface("android"))
    }

    /** A push is shown by the container's messaging service, and its tap opens the splash. */
    @Test
    fun pushOpensTheSplash() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "PUSH"); putString("title", "Table ready"); putString("content", "Your seat is waiting")
        }))
        settle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Table ready", shown.extras.getString("android.title"))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
    }

    /** Home binds the log upload service, which sends the device logs after an error. */
    @Test
    fun homeUploadsTheLogsAfterAnError() {
        HyperLog.deleteLogs()
        TLog.e("Wallet", "deposit check failed")
        PrefManager.saveBool(app, Constants.LOG_ERROR, true)
        ContainerStart.launch(ContainerStandIn.Player("p16", "Ravi", "9000000016"))
        assertTrue(shadowOf(app).boundServiceConnections.isNotEmpty())

        Robolectric.buildService(ContainerFileUploadService::class.java).create().bind()
        settle(300) { ContainerStandIn.uploadedLogs.isNotEmpty() && !PrefManager.getBool(app, Constants.LOG_ERROR, true) }
        val (name, lines) = ContainerStandIn.uploadedLogs.entries.single()
        assertTrue(name, name.contains("error"))
        assertTrue(lines.toString(), lines.contains("E/Wallet: deposit check failed"))
        assertFalse(HyperLog.hasPendingDeviceLogs())
    }
}
