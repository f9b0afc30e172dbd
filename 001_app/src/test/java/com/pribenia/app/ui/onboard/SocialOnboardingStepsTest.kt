package com.pribenia.app.ui.onboard

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.pribenia.app.datalayer.model.ugc.ClientPermissionPrompt
import com.pribenia.app.ui.ugc.dialogs.permission.SocialPermissionsScreen
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.prefs.UserPrefs
import app.social.onboarding.SocialOnboardingManager
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.FusedLocationShadow
import com.pribenia.app.ui.root.PlayServicesShadow
import kotlinx.coroutines.Dispatchers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.ContactSyncRoutes
import standin.RegisterStandIn
import standin.RestStandIn
import standin.SocialRoutes
import standin.signInRegisteredPlayer

/**
 * A player who has just signed up opens the main screen, which goes through the onboarding steps that
 * the server ordered (the stand-in's: permissions, location, contact sync, ...).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class, FusedLocationShadow::class])
class SocialOnboardingStepsTest {

    @get:Rule(order = 0)
    val signedUp = object : ExternalResource() {
        override fun before() {
            RestStandIn.start()
            val app = ApplicationProvider.getApplicationContext<Application>()
            UserPrefs.initialize(app)
            shadowOf(app).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            signInRegisteredPlayer("new-player")
            // As the sign-up's answer leaves it (RegisterViewModel / FinishRegistrationUseCase save the server's config).
            // A player already on Mega, whom the friend step suggests.
            RegisterStandIn.accounts.playersByPhone["+919800000001"] = RegisterStandIn.Player("friend-1", "+919800000001", registered = true)
            UserPrefs.socialOnboardingIndex = 0
            UserPrefs.isFtueContestJoined = false
            SocialOnboardingManager.saveConfig(OnboardingConfig(true, RegisterStandIn.accounts.onboardingSteps))
        }
    }

    // Compose effects on the main thread, as on a device (the Play tab below observes LiveData from one).
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule(MainActivity::class.java, effectContext = Dispatchers.Main)

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    /** Lets the main looper's clock run on by [millis] (the splash waits out its animation), in small steps. */
    private fun settle(millis: Long = 1000) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun destination() = compose.activity.navController.currentDestination?.id

    private fun waitForText(text: String) {
        repeat(20) { if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) settle(200) }
        compose.onNodeWithText(text).assertExists()
    }

    @Test
    fun theStepsLeadThroughPermissionsLocationContactSyncAndFriends() {
        settle(5000)
        assertEquals(R.id.socialPermissionsScreen, destination())
        compose.onNodeWithText(compose.activity.getString(R.string.btn_allow_access)).performClick()
        settle(500)

        // The location step names the state of the device's fix, as the server found it.
        assertEquals(R.id.locationPermissionScreen, destination())
        waitForText("Maharashtra")
        compose.onNodeWithText(compose.activity.getString(R.string.action_continue)).performClick()
        settle(500)

        // Contact sync sends the address book to the server.
        assertEquals(R.id.contactSyncScreen, destination())
        repeat(10) { if (ContactSyncRoutes.contactsByUser["new-player"] == null) settle(100) }
        assertNotNull(ContactSyncRoutes.contactsByUser["new-player"])
        assertEquals(2, SocialOnboardingManager.currentStepIndex)

        // After the sync's wait, people you may know: adding one sends the friend request.
        settle(3500)
        assertEquals(R.id.onboardingFriendSuggestionsScreen, destination())
        waitForText("Player 0001")
        compose.onNodeWithText(compose.activity.getString(R.string.label_add)).performClick()
        settle(500)
        assertEquals(setOf("friend-1"), SocialRoutes.social.requested("new-player").toSet())

        // Continue: the refer step hands the player on to the last, the first game: the walkthrough, with no game
        // from the install's link, has the player pick one of the bot games, and (bot tables off) hands on to the main screen.
        compose.onNodeWithText("Continue").performClick()
        settle(1000)
        waitForText("Rummy")
        assertEquals(R.id.fendaFenScreen, destination())
        // drawn, as a device's frames draw it: the logo's image loads at its drawn size and leaves the games their room
        `in`.glg.container.ContainerStart.settle()
        compose.onNodeWithText("Rummy").performClick()
        settle(1000)
        assertEquals("rummy", UserPrefs.utmFtueGameId)
        assertTrue(UserPrefs.isFtueContestJoined)
        assertNotNull(generateSequence { shadowOf(compose.activity.application).nextStartedActivity }
            .firstOrNull { it.component?.className == MainActivity::class.java.name })
    }

    /** The people-you-may-know step loads its own suggestions (Onboarding/GetFriendSuggestions), not the discover list. */
    @Test
    fun peopleYouMayKnowLoadsItsOwnSuggestions() {
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        listOf("GetFriendSuggestions", "GetFriendSuggestionsList").forEach { method ->
            val served = RestStandIn.handler("mapi.pb.Onboarding/$method")!!
            RestStandIn.route("mapi.pb.Onboarding/$method") { body, uid -> asked += method; served.handle(body, uid) }
        }
        SocialOnboardingManager.saveConfig(OnboardingConfig(true, listOf(
            OnboardingConfig.OnboardingStepsItem("PEOPLE_YOU_MAY_KNOW", peopleYouMayKnow = OnboardingConfig.FriendSuggestions("People you may know")),
        )))
        settle(5000)
        assertEquals(R.id.onboardingFriendSuggestionsScreen, destination())
        waitForText("Player 0001")
        assertEquals(listOf("GetFriendSuggestions"), asked.distinct())
    }

    /**
     * Once onboarding is over, a player whose fix lies in a restricted state (Assam, on the stand-in) is shown the
     * seeder games after the main screen's location check, with the server's deposit offer to go on with.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp") // the start's phone, whose text is measured as it is drawn
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRestrictedStateOpensTheSeederGames() {
        settle(1000)
        SocialOnboardingManager.markCompleted()
        UserPrefs.isFtueContestJoined = true
        val home = FusedLocationShadow.fix
        FusedLocationShadow.fix = android.location.Location("fused").apply { latitude = 26.1; longitude = 91.7; accuracy = 5f }
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                settle(5000)
                scenario.onActivity { assertEquals(R.id.seederGamesScreen, it.navController.currentDestination?.id) }
                repeat(20) { if (compose.onAllNodesWithText("Congratulations!").fetchSemanticsNodes().isEmpty()) settle(200) }
                assertTrue(compose.onAllNodesWithText("Congratulations!").fetchSemanticsNodes().isNotEmpty())
                // the offer's card leaves its coupon code and its button's words whole, each on one line
                listOf("FIRST100", "Apply Offer & Deposit").forEach { text ->
                    val layouts = mutableListOf<TextLayoutResult>()
                    compose.onAllNodesWithText(text, useUnmergedTree = true)[0].fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
                    assertEquals(text, 1, layouts.single().lineCount)
                }
            }
        } finally {
            FusedLocationShadow.fix = home
        }
    }

    /** A player who declines to turn location on is not asked again at once. */
    @Test
    fun decliningToTurnOnLocationLeavesTheDialogClosed() {
        FusedLocationShadow.locationOn = false
        try {
            settle(5000)
            compose.onNodeWithText(compose.activity.getString(R.string.btn_allow_access)).performClick()
            settle(500)
            assertEquals(R.id.locationPermissionScreen, destination())
            val asked = shadowOf(compose.activity).lastIntentSenderRequest!!
            // the screen's own settings dialog, declined
            assertTrue(compose.activity.activityResultRegistry.dispatchResult(asked.requestCode, android.app.Activity.RESULT_CANCELED, null))
            settle(500)
            assertSame(asked, shadowOf(compose.activity).lastIntentSenderRequest)
        } finally {
            FusedLocationShadow.locationOn = true
        }
    }

    /** The permission prompt lists the permissions still missing, and leaves once the mandatory ones are given. */
    @Test
    fun thePermissionPromptLeavesOnceTheMandatoryPermissionIsGiven() {
        settle(5000)
        val camera = ClientPermissionPrompt.Permission(ClientPermissionPrompt.PermissionType.VIDEO, true, "Camera", "Show your game table")
        val contacts = ClientPermissionPrompt.Permission(ClientPermissionPrompt.PermissionType.CONTACT, false, "Contacts", "Find your friends")
        compose.activity.navController.navigate(R.id.socialPermissionScreen, bundleOf(
            "customisationInfo" to SocialPermissionsScreen.CustomisationInfo(true, false, "Play with your friends", listOf(contacts, camera)),
            "navInfo" to SocialPermissionsScreen.NavigationInfo(R.id.socialPermissionScreen, null, true, null),
        ))
        settle(500)
        val screen = compose.activity.window.decorView
        // Contacts are granted already: only the camera is asked for.
        assertNotNull(screen.withText("Camera"))
        assertNull(screen.withText("Contacts"))
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        screen.withText(compose.activity.getString(R.string.btn_allow_access))!!.performClick()
        settle(500)
        assertEquals(R.id.socialPermissionsScreen, destination())
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
}
