/*
 * Tests for PromptCoordinator: each test writes prompt documents to Firestore under
 * players/<id>/prompts, signs a player in, builds an activity and calls coordinate. coordinate
 * installs a fragment factory, builds a NavHostController on main_nav_graph whose current
 * destination is labelled as the play screen, constructs the coordinator and idles the main
 * looper. The assertions read the fragments in the activity's fragment manager and the shared
 * PromptCoordinator.activeFragments slot, which @After clears along with the sign-in.
 */
package com.pribenia.app.ui.prompts

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.clock.ClockSync
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Prompt
import com.pribenia.app.datalayer.model.PromptUiInfo
import app.prefs.UserPrefs
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.signInPlayer

/** The main screen shows the player's prompt that is live now for the current screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromptCoordinatorTest {

    /**
     * Registered under the names "fragment" and "dialog", these let setGraph inflate
     * main_nav_graph's destinations; each creates a plain NavDestination, so navigation never
     * builds a fragment.
     */
    @Navigator.Name("fragment")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class Dialogs : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The factory returns this in place of the real prompt fragment, so the tests can find the
     * shown prompt with filterIsInstance.
     */
    class ShownPrompt : PromptFragment()

    /**
     * UserPrefs must be ready before any coordinator is built, so it is set up with Robolectric's
     * application before each test.
     */
    @Before
    fun prefs() = UserPrefs.initialize(RuntimeEnvironment.getApplication())

    @After
    fun signOut() {
        /**
         * Signing out lets the next test's signInPlayer start from no user.
         */
        FirebaseAuth.getInstance().signOut()
        // the active slot is shared by all coordinators: no test's prompt stays in it for the next
        PromptCoordinator.activeFragments.postEvent(null)
    }

    /**
     * Writes one ACTIVE prompt, with its window as Timestamps in whole epoch seconds and [screen]
     * as the only entry of screenList. The id doubles as the promptUi title, so the validator sees
     * it as info.title: prompt("first", 2, "PLAY_FRAGMENT", now - 100, now + 100) is live from 100
     * s before now to 100 s after.
     */
    private fun prompt(id: String, order: Int, screen: String, fromSeconds: Long, toSeconds: Long, player: String = "p1") {
        FirebaseFirestore.getInstance().document("players/$player/prompts/$id").set(
            mapOf(
                "activeTime" to Timestamp(fromSeconds, 0), "expiryTime" to Timestamp(toSeconds, 0),
                "orderKey" to order, "source" to "", "type" to "STAGGERED_ACTIVE", "state" to "ACTIVE",
                "screenList" to listOf(screen), "promptFilter" to emptyMap<String, String>(),
                "promptUi" to mapOf("BC" to mapOf("title" to id)), "isCoolOffApplicable" to false,
                "referenceKey" to "tasks/$id",
            )
        )
    }

    /** Starts [activity]'s prompts on the play screen, as MainActivity does; an active prompt shows as [ShownPrompt]. */
    private fun coordinate(
        activity: AppCompatActivity,
        isValid: suspend (Prompt, PromptUiInfo, String) -> Boolean = { _, _, _ -> true },
    ) {
        // Any class name ending in StaggeredRewardActivePrompt becomes a ShownPrompt; every other
        // fragment is built by the default factory.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith("StaggeredRewardActivePrompt")) ShownPrompt() else super.instantiate(classLoader, className)
        }
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(Screens())
            navigatorProvider.addNavigator(Dialogs())
            setGraph(R.xml.main_nav_graph)
        }
        // The tests rely on this label to make the PLAY_FRAGMENT prompts the current screen's.
        navController.currentDestination!!.label = "PlayFragment"
        PromptCoordinator(navController, activity.supportFragmentManager, activity, isValid)
        // Runs the work the coordinator posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFirstLivePromptOfTheScreenIsShown() {
        signInPlayer("p1", registered = null)
        // Seconds on the app's corrected clock; every prompt window below is relative to it.
        val now = ClockSync.correctedTimeMillis / 1000
        // Ended 10 s ago, so it is not live.
        prompt("expired", 0, "PLAY_FRAGMENT", now - 100, now - 10)
        // Live, but listed only for WALLET.
        prompt("other-screen", 1, "WALLET", now - 100, now + 100)
        // Written before "first", yet orderKey 3 sorts after 2: the expected pick is "first", so
        // write order is not what decides.
        prompt("second", 3, "PLAY_FRAGMENT", now - 100, now + 100)
        prompt("first", 2, "PLAY_FRAGMENT", now - 100, now + 100)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val checked = mutableListOf<String>()
        // Records each checked prompt as id/title/category and accepts it.
        coordinate(activity) { prompt, info, category ->
            checked += "${prompt.id}/${info.title}/$category"
            true
        }

        val shown = activity.supportFragmentManager.fragments.filterIsInstance<ShownPrompt>()
        assertEquals(listOf("first"), shown.map { it.prompt.id })
        // Only the chosen prompt is expected to have been checked, with the category taken from
        // its promptUi key.
        assertEquals(listOf("first/first/BC"), checked)
        // The shared slot is expected to hold the very fragment that is shown.
        assertEquals(shown.single(), PromptCoordinator.activeFragments.value)
    }

    @Test
    fun aPromptOnScreenIsNotShownAgainWhenTheActivityIsRecreated() {
        // a player of its own, whom the coordinators of other tests don't listen for
        signInPlayer("p2", registered = null)
        // Seconds on the app's corrected clock, so the prompt is live from 100 s before now to 100
        // s after.
        val now = ClockSync.correctedTimeMillis / 1000
        prompt("first", 2, "PLAY_FRAGMENT", now - 100, now + 100, player = "p2")
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        coordinate(screen.get())

        // a turn of the phone brings the prompt back with the new activity, which starts its own prompts
        screen.recreate()
        coordinate(screen.get())

        val prompts = screen.get().supportFragmentManager.fragments.filterIsInstance<PromptFragment>()
        // The fragment tag is the prompt id: after two coordinators on the recreated activity, one
        // "first" is expected, not two.
        assertEquals(listOf("first"), prompts.map { it.tag })
    }
}
