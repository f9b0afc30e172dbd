/*
 * Checks the fragment helpers navigateSafely, getViewLifecycleOwnerOrNull, getViewLifecycleScope,
 * lifecycleOwner and dismissSafely under Robolectric. A fragment gets a view by being added to a
 * set-up FragmentActivity through addedFragment. navControllerFor then attaches a two-screen
 * NavHostController to that view, so it must be called after addedFragment. Each test covers the
 * ordinary case and the one where a plain call would misbehave: a stale destination, a fragment
 * without a view, or a dialog whose state is saved.
 */
package com.pribenia.app.ktextensions

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.pribenia.app.extensions.lifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentHelpersTest {

    /**
     * Returns a bare FrameLayout so the fragment has a view once added, which both the navigation
     * and the view-lifecycle helpers depend on.
     */
    class ScreenFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /**
     * Only createDestination is overridden; registering this navigator gives the graph plain
     * destinations under the "screen" name with no fragments behind them.
     */
    @Navigator.Name("screen")
    class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun addedFragment(): ScreenFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScreenFragment()
        // commitNow runs the transaction at once, so the fragment's view exists when this returns
        // and requireView in navControllerFor succeeds.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Graph: home (1) with action 10 to detail (2). */
    private fun navControllerFor(fragment: Fragment): NavHostController {
        val navController = NavHostController(fragment.requireContext())
        navController.navigatorProvider.addNavigator(ScreenNavigator())
        val screens = navController.navigatorProvider.getNavigator(ScreenNavigator::class.java)
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(screens.createDestination().apply { id = 1; putAction(10, NavAction(2)) })
        graph.addDestination(screens.createDestination().apply { id = 2 })
        graph.setStartDestination(1)
        // Setting the graph moves the controller to start destination 1, which every navigation
        // test treats as its starting point.
        navController.setGraph(graph, null)
        // Attaching the controller to the fragment's root view is what lets the helpers find it
        // from the fragment.
        Navigation.setViewNavController(fragment.requireView(), navController)
        return navController
    }

    @Test
    fun navigateSafelyFollowsTheActionOnlyFromTheGivenDestination() {
        val fragment = addedFragment()
        val navController = navControllerFor(fragment)

        // Given destination 2 while the controller is on 1, the call returns false and does not
        // navigate, even though home does have action 10.
        assertFalse(fragment.navigateSafely(2, ActionOnlyNavDirections(10)))
        assertEquals(1, navController.currentDestination?.id)

        assertTrue(fragment.navigateSafely(1, ActionOnlyNavDirections(10)))
        assertEquals(2, navController.currentDestination?.id)

        // Detail has no action 10: the guard keeps the second tap from throwing.
        assertFalse(fragment.navigateSafely(1, ActionOnlyNavDirections(10)))
        assertEquals(2, navController.currentDestination?.id)
    }

    @Test
    fun navigateSafelyDoesNothingForAFragmentThatIsNotAdded() {
        // A fragment that was never added has no view and so no controller to find; the call
        // returns false instead of throwing.
        assertFalse(ScreenFragment().navigateSafely(1, ActionOnlyNavDirections(10)))
    }

    @Test
    fun viewBoundOwnerAndScopeExistOnlyWhileTheFragmentHasAView() {
        val detached = ScreenFragment()
        assertNull(detached.getViewLifecycleOwnerOrNull())
        assertNull(detached.getViewLifecycleScope())
        // Without a view, lifecycleOwner falls back to the fragment itself.
        assertSame(detached, detached.lifecycleOwner())

        val fragment = addedFragment()
        assertSame(fragment.viewLifecycleOwner, fragment.getViewLifecycleOwnerOrNull())
        assertSame(fragment.viewLifecycleOwner, fragment.lifecycleOwner())
        // Called here as a plain function taking the fragment as its argument, not as an
        // extension.
        assertTrue(getViewLifecycleScope(fragment) != null)
    }

    @Test
    fun dismissSafelyDismissesAfterStateIsSavedAndSkipsADismissedDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragmentManager = activity.get().supportFragmentManager
        val dialog = DialogFragment()
        dialog.showNow(fragmentManager, "dialog")
        // Pausing and stopping the activity makes the fragment manager save state, the condition
        // under which a plain dismiss throws.
        activity.pause().stop()
        assertTrue(dialog.isStateSaved)

        // A plain dismiss() throws once the state is saved.
        dialog.dismissSafely()
        // Any pending dismissal transaction is run here so that isAdded reflects it.
        fragmentManager.executePendingTransactions()
        assertFalse(dialog.isAdded)

        // Dismissed already: a plain dismiss() would throw for want of a fragment manager.
        dialog.dismissSafely()
    }
}
