package app.repository

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.json.GsonProvider
import app.util.getModelTypes
import fairplay.deviceinfo.DeviceInfo
import app.prefs.UserPrefs
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestStandIn
import standin.signInPlayer
import standin.startFirebase
import java.util.concurrent.ConcurrentHashMap

/** MainActivity's UTM upload: the stored attribution goes to the server and is cleared only once it is taken. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtmRepositoryTest {

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserPrefs.initialize(app)
        // As MegaApplication.onCreate and its AppInitializer do before the first call.
        GsonProvider.factoryProvider = { getModelTypes() }
        DeviceInfo.init(app)
        startFirebase(app)
        RestStandIn.start()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    @Test
    fun storedUtmInfoIsKeptWhenTheUploadFailsAndClearedWhenItSucceeds() {
        UserPrefs.utmInfo = """{"utm_source":"ads","utm_campaign":"winter"}"""

        // Signed out, the server refuses the upload: the attribution stays for the next try.
        runBlocking { UtmRepository.uploadUtmInfo() }
        assertEquals("""{"utm_source":"ads","utm_campaign":"winter"}""", UserPrefs.utmInfo)

        // Signed in, the server takes it as the player's.
        signInPlayer("utm1")
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { UtmRepository.uploadUtmInfo() }

        assertNull(UserPrefs.utmInfo)
        val received = RestStandIn.state("utmInfo") { ConcurrentHashMap<String, JsonObject>() }["utm1"]
        assertEquals("winter", received?.get("utm_campaign")?.asString)
    }
}
