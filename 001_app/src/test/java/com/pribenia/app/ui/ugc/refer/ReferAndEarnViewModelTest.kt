/*
 * Checks ReferAndEarnViewModel, as the Injector's factory builds it, against referral data seeded
 * in RegisterStandIn. The data has one friend who registered and one who did not, both with
 * refer-player as referrer. The constructor seeds this data and signs in refer-player before each
 * case, and the @After hook signs out and stops RestStandIn. The case fetches an invite link first
 * and then loads and splits the referrals.
 */
package com.pribenia.app.ui.ugc.refer

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util.Injector
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.datalayer.model.request.ReferralIntent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RegisterStandIn
import standin.RestStandIn
import standin.signInRegisteredPlayer

/** The refer screens' view model gets the player's invite link (with the player's code) and splits the player's referrals into joined and pending. */
@RunWith(RobolectricTestRunner::class)
class ReferAndEarnViewModelTest {

    init {
        RestStandIn.start()
        // Players are keyed by phone number; the registered flag is what should sort each friend
        // into joined or pending.
        RegisterStandIn.accounts.playersByPhone["+919800000201"] =
            RegisterStandIn.Player("joined-friend", "+919800000201", registered = true, referrerUid = "refer-player")
        RegisterStandIn.accounts.playersByPhone["+919800000202"] =
            RegisterStandIn.Player("pending-friend", "+919800000202", registered = false, referrerUid = "refer-player")
        // Signs in the referrer named in both friends' records, so both referrals belong to this
        // player.
        signInRegisteredPlayer("refer-player")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    @Test
    fun inviteLinkCarriesThePlayersCodeAndReferralsAreSplitByStatus() = runBlocking {
        val injector = Injector.getInjector(ApplicationProvider.getApplicationContext())
        val viewModel = injector.referAndEarnViewModelFactory().create(ReferAndEarnViewModel::class.java)

        val link = viewModel.fetchReferralLink("Asha", "+919800000203", ReferralIntent.SOCIAL)
        // The link must end with the player's uid as its code.
        assertTrue("$link", link!!.link.endsWith("code=refer-player"))

        viewModel.loadMyReferrals()
        // loadMyReferrals delivers through the main looper, so the looper is idled before the
        // lists are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("joined-friend"), viewModel.completedReferrals.map { it.referredId })
        assertEquals(listOf("pending-friend"), viewModel.pendingReferrals.map { it.referredId })
        // The raw response still holds both referrals; only the two derived lists separate them.
        assertEquals(2, viewModel.referralsResponseLiveData.value?.data?.referrals?.size)
    }
}
