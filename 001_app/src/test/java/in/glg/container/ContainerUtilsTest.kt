package `in`.glg.container

import android.app.Application
import android.util.Base64
import `in`.glg.container.utils.PrefManager
import `in`.glg.container.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The container's session and money rules (Utils). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerUtilsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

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
