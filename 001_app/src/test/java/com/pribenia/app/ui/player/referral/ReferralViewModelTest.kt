package com.pribenia.app.ui.player.referral

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.Resource
import app.json.GsonProvider
import app.prefs.UserPrefs
import app.util.getModelTypes
import fairplay.deviceinfo.DeviceInfo
import app.remote.ReferralRepository
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.datalayer.model.response.CheckReferrerExistResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RegisterStandIn
import standin.RestStandIn
import standin.startFirebase
import standin.signInPlayer

/** B8: the referrer's phone after sign-up names the player who referred the new one, through the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralViewModelTest {

    private val referrer = RegisterStandIn.Player("referrer1", "+919800000001", registered = true)
    private val newcomer = RegisterStandIn.Player("newcomer1", "+919800000002")

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserPrefs.initialize(app)
        // As MegaApplication.onCreate and its AppInitializer do before the first call.
        GsonProvider.factoryProvider = { getModelTypes() }
        DeviceInfo.init(app)
        startFirebase(app)
        RestStandIn.start()
        listOf(referrer, newcomer).forEach { RegisterStandIn.accounts.playersByPhone[it.phone] = it }
        signInPlayer("newcomer1", registered = null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    private fun lookUp(phone: String): Resource<CheckReferrerExistResponse> {
        val viewModel = ReferralViewModel(ReferralRepository)
        viewModel.phoneNumber.value = phone
        var result: Resource<CheckReferrerExistResponse>? = null
        viewModel.checkReferrer().observeForever { if (!it.isLoading) result = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun aRegisteredPhoneIsRecordedAsTheReferrerAndAnUnknownOneIsRefused() {
        val found = lookUp("9800000001")
        assertTrue("${found.message} ${found.error}", found.isSuccess)
        assertEquals(referrer.phone, found.data?.name)
        assertEquals(referrer.uid, newcomer.referrerUid)

        val unknown = lookUp("9800000099")
        assertTrue(unknown.isError)
        assertEquals("No player is registered with this number", unknown.message)
    }
}
