/*
 * Runs ReferralRepository against the RestStandIn server as a signed-in referrer. One synced
 * contact with two phone numbers shows up as two referral entries, a broadcast invites both, and a
 * second status fetch then returns no entries. Setup and teardown bracket every test with a
 * started server and a signed-in player, and sign the player out afterwards.
 */
package app.remote

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.json.GsonProvider
import app.prefs.UserPrefs
import fairplay.deviceinfo.DeviceInfo
import app.util.getModelTypes
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.datalayer.model.ugc.BroadcastReferralRequest
import app.landing.ReferralSectionRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ContactSyncRoutes
import standin.RestStandIn
import standin.startFirebase
import standin.signInPlayer

/** Refer and earn's broadcast through the REST stand-in, for the signed-in referrer (the link and referrals: ReferAndEarnViewModelTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralRepositoryTest {

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserPrefs.initialize(app)
        // As MegaApplication.onCreate and its AppInitializer do before the first call.
        GsonProvider.factoryProvider = { getModelTypes() }
        DeviceInfo.init(app)
        startFirebase(app)
        RestStandIn.start()
        signInPlayer("referrer1", registered = null)
        // Idling the main looper lets the callbacks that sign-in posted run before the first
        // request is made.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        // Signing out before the server stops means the next test starts with no signed-in player.
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    @Test
    fun aBroadcastInvitesTheSyncedContactsAndTheyLeaveTheSuggestions() = runBlocking {
        val phones = com.google.gson.JsonArray().apply { add("+919800000007"); add("+919800000008") }
        // contactsByUser is keyed by user id, so these contacts belong only to referrer1, the
        // player signed in during setUp.
        ContactSyncRoutes.contactsByUser["referrer1"] =
            listOf(com.google.gson.JsonObject().apply { addProperty("display_name", "Ravi"); add("phone_numbers", phones) })
        val section = ReferralSectionRequest("REFERRAL_SCREEN")
        // One contact with two numbers gives two entries here, so entries are counted per phone
        // number.
        assertEquals(2, ReferralRepository.fetchReferralStatus(section).data!!.entries!!.size)

        // invitedCount is 2 because both numbers from the status fetch are invited in a single
        // broadcast.
        assertEquals(2, ReferralRepository.broadcastReferral(BroadcastReferralRequest(true)).data!!.invitedCount)
        assertTrue(ReferralRepository.fetchReferralStatus(section).data!!.entries!!.isEmpty())
        // contactsByUser is shared across tests, so it is emptied here once the checks have
        // passed.
        ContactSyncRoutes.contactsByUser.clear()
    }
}
