package app.config

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.startFirebase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigProviderTest {

    @Test
    fun readyActionsRunOnceWhenTheConfigIsActivated() {
        val app = RuntimeEnvironment.getApplication()
        startFirebase(app)
        // A source made as RemoteConfigProvider makes its one: the provider's may have activated in an earlier test.
        val config = DelegatingConfigSource(FirebaseConfigSource(RemoteConfigProvider.getFetchInterval()))
        var runs = 0
        // Like AnalyticsTracker's release action: it removes itself when it runs.
        lateinit var action: () -> Unit
        action = { runs++; config.releaseActions.remove(action) }
        config.releaseActions.add(action)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, runs)
        assertTrue(config.isActivated)
        assertTrue(config.releaseActions.isEmpty())
    }
}
