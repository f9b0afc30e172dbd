package com.pribenia.app.ui.profile.mini

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.json.GsonProvider
import app.prefs.UserPrefs
import app.util.getInjector
import app.util.getModelTypes
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.ui.ugc.exploregames.FriendSuggestionsViewModel
import fairplay.deviceinfo.DeviceInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RegisterStandIn
import standin.RestStandIn
import standin.SocialRoutes
import standin.startFirebase
import standin.signInPlayer

/** Another player's mini profile from the profile page's stand-in, and a friend request sent from find friends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiniProfileBottomSheetTest {

    /**
     * Registers AppCompatActivity with the shadow package manager if it is absent, so that the
     * compose rule's launch can resolve it.
     */
    private val hostDeclared = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, AppCompatActivity::class.java))
        }
    }
    private val compose = createAndroidComposeRule<AppCompatActivity>()

    /**
     * outerRule makes hostDeclared's before() run ahead of the compose rule, so the activity is
     * registered before the rule launches it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostDeclared).around(compose)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        UserPrefs.initialize(app)
        GsonProvider.factoryProvider = { getModelTypes() }
        DeviceInfo.init(app)
        startFirebase(app)
        RestStandIn.start()
        signInPlayer("viewer1", registered = null)
        // Runs any main-thread work posted during sign-in before a test begins.
        shadowOf(Looper.getMainLooper()).idle()
        RegisterStandIn.accounts.playersByPhone["+919800000007"] = RegisterStandIn.Player("asha1", "+919800000007", registered = true)
        SocialRoutes.profile("asha1").displayName = "Asha Rao"
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    @Test
    fun theSheetShowsThePlayersNameAndFriendCount() {
        // With two friends seeded for asha1, the sheet's friend count should read "2".
        SocialRoutes.social.friendsOf("asha1") += listOf("f1", "f2")
        val sheet = MiniProfileBottomSheet().apply {
            arguments = bundleOf("playerId" to "asha1", "entryId" to "", "entryPoint" to "feed")
        }
        sheet.show(compose.activity.supportFragmentManager, "mini")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Asha Rao").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Friends").assertExists()
        compose.onNodeWithText("2").assertExists()
    }

    @Test
    fun aServerErrorOffersTheRetryThatLoadsTheProfile() {
        val details = "mapi.pb.profile.v2.PublicPage/GetPublicDetails"
        // Keeps the working handler so that it can be restored once the failure has been shown.
        val served = RestStandIn.handler(details)!!
        // From here on, every GetPublicDetails call fails with status 503.
        RestStandIn.route(details) { _, _ -> throw RestStandIn.Failure(503, "unavailable", "try later") }
        val sheet = MiniProfileBottomSheet().apply {
            arguments = bundleOf("playerId" to "asha1", "entryId" to "", "entryPoint" to "feed")
        }
        sheet.show(compose.activity.supportFragmentManager, "mini")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Try Again").fetchSemanticsNodes().isNotEmpty() }
        // The working handler goes back in before the click, so the retry's request gets the real
        // profile.
        RestStandIn.route(details, served)
        compose.onNodeWithText("Try Again").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Asha Rao").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFriendRequestFromFindFriendsIsSentAndAnsweredInKind() = runBlocking {
        // The view model is built with the injector's factory and scoped to the host activity.
        val viewModel = ViewModelProvider(compose.activity, getInjector(compose.activity).viewModelFactory())[FriendSuggestionsViewModel::class.java]
        val sent = viewModel.fetchSuggestions("asha1", FriendRequestEntrySection.FRIEND_SUGGESTIONS, "FindFriendsFragment")
        // On failure, the assertion message carries the result's message text.
        assertTrue("${sent.message}", sent.isSuccess)
        // One request sets both sides: Sent for the viewer and RequestReceived for asha1.
        assertEquals("Sent", SocialRoutes.social.status("viewer1", "asha1"))
        assertEquals("RequestReceived", SocialRoutes.social.status("asha1", "viewer1"))
        // an unknown player can't be asked
        assertTrue(viewModel.fetchSuggestions("nobody", FriendRequestEntrySection.FRIEND_SUGGESTIONS, "FindFriendsFragment").isError)
    }
}
