package `in`.glg.container

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.gl.platformmodule.model.ApiResult
import `in`.glg.container.utils.PrefManager
import `in`.glg.container.utils.Utils
import `in`.glg.container.viewmodels.SplashViewModel
import java.net.InetAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ContainerStandIn
import standin.RestStandIn

/** The container's splash session (I1): a device token from the platform, then the version check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashSessionTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val port = 18093

    @Before
    fun startPlatform() {
        RestStandIn.start(port)
        com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS =
            "http://${InetAddress.getLoopbackAddress().hostAddress}:$port/gl/"
    }

    @After
    fun stopPlatform() = RestStandIn.stop()

    /** Runs the main looper until the request's answer (posted from a worker thread) arrives. */
    private fun <T> awaitAnswer(data: LiveData<ApiResult<T>>): ApiResult<T> {
        val answers = mutableListOf<ApiResult<T>>()
        data.observeForever { if (!it.isLoading) answers.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answers.first()
    }

    @Test
    fun deviceTokenIsFetchedAndAnOldVersionIsToldToUpdate() {
        val splash = SplashViewModel()
        assertTrue(Utils.isDeviceTokenExpired(app))

        splash.getDeviceTokenResponse(app)
        assertTrue(awaitAnswer(splash.authLiveData).isSuccess)
        assertFalse(Utils.isDeviceTokenExpired(app))
        assertEquals(PrefManager.getString(app, "DEVICE_TOKEN", ""), splash.authLiveData.value!!.result.accessToken)

        ContainerStandIn.latestVersionCode = 2
        splash.getAppVersion(app, "1")
        val version = awaitAnswer(splash.appVersionLiveData)
        assertTrue(version.isSuccess)
        assertFalse(version.result.isLatest)
        assertEquals("2", version.result.latestVersionCode)
    }
}
