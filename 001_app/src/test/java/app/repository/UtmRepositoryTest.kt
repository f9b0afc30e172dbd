package app.repository

import app.prefs.UserPrefs
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestStandIn

/**
 * MainActivity's UTM upload: the stored attribution goes to the server and is cleared only once it
 * is taken. Pending: the REST client needs the manifest's MegaApplication set up (the start cycle).
 */
@RunWith(RobolectricTestRunner::class)
class UtmRepositoryTest {

    @Before
    fun setUp() = RestStandIn.start()

    @After
    fun tearDown() = RestStandIn.stop()

    @Test
    fun storedUtmInfoIsKeptWhenTheUploadFailsAndClearedWhenItSucceeds() {
        UserPrefs.utmInfo = """{"utm_source":"ads","utm_campaign":"winter"}"""

        // Signed out, the server refuses the upload: the attribution stays for the next try.
        runBlocking { UtmRepository.uploadUtmInfo() }
        assertEquals("""{"utm_source":"ads","utm_campaign":"winter"}""", UserPrefs.utmInfo)

        // A server that takes the upload (as the stand-in does for a signed-in player).
        var received: JsonObject? = null
        RestStandIn.route("mapi.pb.register.v1.Register/UpdateUtmInfo") { body, _ -> received = body.getAsJsonObject("utm_info"); null }
        runBlocking { UtmRepository.uploadUtmInfo() }

        assertNull(UserPrefs.utmInfo)
        assertEquals("winter", received?.get("utm_campaign")?.asString)
    }
}
