package `in`.glg.container

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.hypertrack.hyperlog.HyperLog
import `in`.glg.container.services.ContainerFileUploadService
import `in`.glg.container.utils.Constants
import `in`.glg.container.utils.PrefManager
import `in`.glg.container.utils.TLog
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.ContainerStandIn
import standin.RestStandIn

/** The container's log upload (I16): after an error, the service sends the device logs to the platform and clears them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogUploadTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val port = 18094

    @Before
    fun startPlatform() {
        RestStandIn.start(port)
        com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS =
            "http://${InetAddress.getLoopbackAddress().hostAddress}:$port/gl/"
        HyperLog.deleteLogs()
        // The device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    @After
    fun stopPlatform() = RestStandIn.stop()

    @Test
    fun anErrorSendsTheDeviceLogsOnceAndClearsTheFlag() {
        TLog.e("Wallet", "deposit check failed")
        PrefManager.saveBool(app, Constants.LOG_ERROR, true)

        Robolectric.buildService(ContainerFileUploadService::class.java).create()
        val deadline = System.currentTimeMillis() + 10_000
        while ((ContainerStandIn.uploadedLogs.isEmpty() || PrefManager.getBool(app, Constants.LOG_ERROR, false)) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(1, ContainerStandIn.uploadedLogs.size)
        val (name, lines) = ContainerStandIn.uploadedLogs.entries.single()
        assertTrue(name, name.startsWith("guest_error_"))
        assertTrue(lines.toString(), lines.contains("E/Wallet: deposit check failed"))
        assertFalse(HyperLog.hasPendingDeviceLogs())
        assertFalse(PrefManager.getBool(app, Constants.LOG_ERROR, true))
    }
}
