package `in`.glg.container

import android.util.Base64
import `in`.glg.container.ContainerStart.app
import `in`.glg.container.ContainerStart.click
import `in`.glg.container.ContainerStart.screen
import `in`.glg.container.ContainerStart.shown
import `in`.glg.container.ContainerStart.type
import `in`.glg.container.utils.PrefManager
import `in`.glg.container.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.ContainerStandIn
import standin.RestStandIn

/** The container's rules that its jobs rest on: session expiry, the version check, amounts, promo codes, money formats. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContainerRulesTest {

    @After
    fun stop() = RestStandIn.stop()

    private fun jwt(claims: String): String {
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        return Base64.encodeToString("{}".toByteArray(), flags) + "." + Base64.encodeToString(claims.toByteArray(), flags) + "."
    }

    @Test
    fun sessionExpiresWithItsTokensExpClaim() {
        val now = System.currentTimeMillis() / 1000
        assertTrue(Utils.isPlayerSessionExpired(app))

        PrefManager.saveString(app, "AUTH_TOKEN", jwt("""{"user_id":"p1","exp":${now + 600}}"""))
        assertFalse(Utils.isPlayerSessionExpired(app))
        assertEquals("p1", Utils.getUserIdFromAuthToken(app))

        PrefManager.saveString(app, "AUTH_TOKEN", jwt("""{"user_id":"p1","exp":${now - 1}}"""))
        assertTrue(Utils.isPlayerSessionExpired(app))

        PrefManager.saveString(app, "DEVICE_TOKEN", "not a token")
        assertTrue(Utils.isDeviceTokenExpired(app))
    }

    /** A version below the oldest one served must update: the splash's dialog has no way past it. */
    @Test
    fun aVersionNoLongerServedMustUpdate() {
        RestStandIn.start()
        ContainerStandIn.latestVersionCode = Utils.getVersionCode(app).toInt() + 1
        ContainerStandIn.minimumVersionCode = ContainerStandIn.latestVersionCode
        ContainerStart.launch(until = { shown(R.id.update_btn) != null })
        assertNull(shown(R.id.no_btn))
    }

    /** Add cash takes amounts within the platform's deposit limits, and only a code that applies. */
    @Test
    fun depositAmountAndPromoCodeAreChecked() {
        RestStandIn.start()
        ContainerStandIn.promotions += ContainerStandIn.Promotion(3, "Big deposit", "50% above ₹1000", "BIG50", 50, 1000.0, minimumDeposit = 1000.0)
        ContainerStart.launch(ContainerStandIn.Player("r1", "Rules", "9000000099"))
        ContainerStart.closeUsernamePrompt()
        click(R.id.ll_add_cash_header_lobby_tourney)

        type(R.id.etAmount, "5")
        click(R.id.btAdd)
        assertEquals("Please Enter Amount between 10 and 100000", ShadowToast.getTextOfLatestToast())

        type(R.id.etAmount, "500")
        click(R.id.tvApplyPromoCode)
        type(R.id.etCode, "BIG50")
        click(R.id.tvApply)
        assertTrue(screen(), screen().contains("Invalid Promotion Applied"))
    }

    /** One of the container's dialogs shows at a time: each that closes, one refused before or one shown again, lets the next show. */
    @Test
    fun aClosedDialogLetsTheNextShow() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        com.gl.platformmodule.core.Utils.isCommonErrorDialogShowing = false
        val first = `in`.glg.container.views.dialogs.BaseDialog(activity)
        val second = `in`.glg.container.views.dialogs.BaseDialog(activity)
        fun close(dialog: android.app.Dialog) = dialog.dismiss().also { shadowOf(android.os.Looper.getMainLooper()).idle() }
        first.show()
        second.show()
        assertFalse(second.isShowing)
        close(first)
        second.show()
        assertTrue(second.isShowing)
        close(second)
        first.show()
        assertTrue(first.isShowing)
        // Shown again while on screen, it closes.
        first.show()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(first.isShowing)
        second.show()
        assertTrue(second.isShowing)
    }

    /** An age counts whole years by month and day, so a birthday in March reads the same in leap and common years. */
    @Test
    fun ageCountsWholeYearsOnTheBirthday() {
        fun date(year: Int, month: Int, day: Int) = java.util.GregorianCalendar(year, month, day).time
        assertEquals(18, Utils.getDiffYears(date(2004, java.util.Calendar.MARCH, 1), date(2022, java.util.Calendar.MARCH, 1)))
        assertEquals(17, Utils.getDiffYears(date(2004, java.util.Calendar.MARCH, 2), date(2022, java.util.Calendar.MARCH, 1)))
    }

    @Test
    fun balancesUseIndianDigitGrouping() {
        assertEquals("1,23,45,678.50", Utils.formatBlalanceInDecimeal(12345678.5))
        assertEquals("999.00", Utils.formatBlalanceInDecimeal(999.0))
        assertEquals("1,00,000", Utils.formatBlalanceInlac(100000.9))
        assertEquals("1,234.50", Utils.formatBlalanceInlacDecimal(1234.5))
        assertEquals("1,234", Utils.formatBlalanceInlacDecimal(1234.0))
        assertEquals("1.5L", Utils.getBalanceinLac(150000.0))
        assertEquals("XXXXXX7890", Utils.maskLastFour("1234567890"))
    }
}
