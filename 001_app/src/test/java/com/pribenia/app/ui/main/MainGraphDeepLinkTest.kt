/*
 * Inflates the app's main navigation graph into a bare NavHostController whose fragment and dialog
 * navigators make plain destinations, so navigating creates no fragment or dialog. It then passes
 * tryNavigateDeeplink one link the graph declares and one it does not. After each link it checks
 * the current destination, and after the first it also checks the parsed argument. The refused
 * link must leave the migration screen current.
 */
package com.pribenia.app.ui.main

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.pribenia.app.R
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A deep link opens its destination in MainActivity's graph, as MainActivity's link handling does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainGraphDeepLinkTest {

    // The graph's screens as plain destinations, so that navigating creates no fragment.
    @Navigator.Name("fragment")
    class Screens : Navigator<NavDestination>() {
        /**
         * Named "fragment", this navigator takes the graph's fragment elements and gives each a
         * plain NavDestination, which has no class to instantiate.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The same for the graph's dialog elements; inflating a graph that uses a tag with no
     * registered navigator fails.
     */
    @Navigator.Name("dialog")
    class Dialogs : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun aLinkOfTheGraphOpensItsScreenWithItsArgumentsAndAnUnknownOneIsRefused() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(Screens())
            navigatorProvider.addNavigator(Dialogs())
            // Both navigators are registered before this call because inflation looks up a
            // navigator for each element's tag.
            setGraph(R.xml.main_nav_graph)
        }
        assertEquals(R.id.play_fragment, navController.currentDestination?.id)

        // The query value true arrives as the boolean argument isForceUpdate, which is read back
        // below from the new back-stack entry.
        assertTrue(activity.tryNavigateDeeplink(navController, "exampleapp://app.example/migration?isForceUpdate=true"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.migration_fragment, navController.currentDestination?.id)
        assertTrue(navController.currentBackStackEntry!!.arguments!!.getBoolean("isForceUpdate"))

        // No destination matches this path, so the call returns false and the next assertion finds
        // the migration screen still current.
        assertFalse(activity.tryNavigateDeeplink(navController, "exampleapp://app.example/nowhere"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.migration_fragment, navController.currentDestination?.id)
    }
}
