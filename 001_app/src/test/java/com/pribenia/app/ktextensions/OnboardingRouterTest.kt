/*
 * Drives the fragment extensions navigateSocialOnboarding and navigateToNextOnboarding against a
 * real NavHostController built from main_nav_graph, and checks which destination each onboarding
 * step reaches. setUp prepares UserPrefs and a Gson factory provider, hosts a blank StepFragment
 * in a Robolectric activity, and attaches the controller to that fragment's view so the extensions
 * can find it through Navigation's view lookup. Screens and Dialogs take the place of the fragment
 * and dialog navigators, so destinations change with no fragment transaction. The second test
 * saves a config through SocialOnboardingManager and reads the started activity from Robolectric's
 * shadow application.
 */
package com.pribenia.app.ktextensions

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.json.GsonProvider
import app.prefs.UserPrefs
import app.social.onboarding.SocialOnboardingManager
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig.OnboardingStepsItem
import com.pribenia.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding router sends a new player through the steps that the server ordered, then home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingRouterTest {

    /**
     * Returns an empty FrameLayout only so that requireView() has a view to which setUp can attach
     * the nav controller.
     */
    class StepFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)
    }

    // The graph's screens as plain destinations, so that navigating creates no fragment.
    @Navigator.Name("fragment")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The graph inflater needs a navigator for each destination kind the graph names, here
     * fragment and dialog; like Screens, this one only builds plain NavDestination objects.
     */
    @Navigator.Name("dialog")
    class Dialogs : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private lateinit var fragment: StepFragment
    private lateinit var navController: NavHostController

    @Before
    fun setUp() {
        UserPrefs.initialize(ApplicationProvider.getApplicationContext())
        // A provider is set only when none exists, so one installed earlier in the same JVM is
        // kept; this factory returns null for every type, which leaves Gson on its default
        // adapters.
        if (GsonProvider.factoryProvider == null) {
            GsonProvider.factoryProvider = {
                object : TypeAdapterFactory {
                    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
                }
            }
        }
        // setup() takes the activity through create, start and resume, so commitNow below can
        // attach the fragment and create its view at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = StepFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(Screens())
            navigatorProvider.addNavigator(Dialogs())
            setGraph(R.xml.main_nav_graph)
        }
        // Must come after commitNow, because requireView() throws until the fragment's view
        // exists.
        Navigation.setViewNavController(fragment.requireView(), navController)
    }

    /**
     * Null until a graph is set; right after setGraph it is the graph's start destination.
     */
    private fun destination() = navController.currentDestination?.id

    @Test
    fun eachKindOfStepOpensItsScreen() {
        // The start destination, kept to confirm at the end that the steps moved the controller
        // away from it.
        val here = destination()!!
        val steps = listOf(
            OnboardingStepsItem("CLIENT_PERMISSION_PROMPTS", clientPermissionPrompts = OnboardingConfig.ClientPermissionPrompts("Allow", emptyList())),
            OnboardingStepsItem("CONTACT_SYNC", contactSync = OnboardingConfig.ContactSync("Mega", 5, null)),
            OnboardingStepsItem("PEOPLE_YOU_MAY_KNOW", peopleYouMayKnow = OnboardingConfig.FriendSuggestions("People you may know")),
            OnboardingStepsItem("REFER_AND_EARN", referAndEarn = OnboardingConfig.ReferAndEarn("Refer")),
        )
        val config = OnboardingConfig(true, steps)
        val screens = listOf(R.id.socialPermissionsScreen, R.id.contactSyncScreen, R.id.onboardingFriendSuggestionsScreen, R.id.referNEarnFriendsScreen)
        // Step index i is expected to open screens[i], with the current destination passed as the
        // origin each time; for example index 1, the CONTACT_SYNC step, moves from
        // socialPermissionsScreen to contactSyncScreen.
        screens.forEachIndexed { index, screen ->
            fragment.navigateSocialOnboarding(destination()!!, index, config)
            assertEquals(screen, destination())
        }
        // A step past the end goes nowhere.
        fragment.navigateSocialOnboarding(destination()!!, steps.size, config)
        // Index 4 equals steps.size, so no step exists and the controller is expected to stay on
        // the last step's screen.
        assertEquals(R.id.referNEarnFriendsScreen, destination())
        assertEquals(true, here != destination())
    }

    @Test
    fun afterTheLastStepThePlayerGoesHome() {
        // saveConfig stores the steps that navigateToNextOnboarding reads; with two steps, the
        // first call is expected to land on the refer screen and the second, made from that last
        // step, to leave the graph.
        SocialOnboardingManager.saveConfig(OnboardingConfig(true, listOf(
            OnboardingStepsItem("PEOPLE_YOU_MAY_KNOW", peopleYouMayKnow = OnboardingConfig.FriendSuggestions("People you may know")),
            OnboardingStepsItem("REFER_AND_EARN", referAndEarn = OnboardingConfig.ReferAndEarn("Refer")),
        )))
        fragment.navigateToNextOnboarding(destination()!!)
        assertEquals(R.id.referNEarnFriendsScreen, destination())

        fragment.navigateToNextOnboarding(destination()!!)
        // nextStartedActivity returns the oldest intent recorded by the shadow application's
        // startActivity, so its component names the activity that was launched.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // Finishing the last step is expected also to switch SocialOnboardingManager's onboarding
        // flag off.
        assertEquals(false, SocialOnboardingManager.isEnabled)
    }
}
