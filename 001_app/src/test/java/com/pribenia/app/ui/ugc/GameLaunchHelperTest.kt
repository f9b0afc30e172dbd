package com.pribenia.app.ui.ugc

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.game.host.GameHostArgs
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** D1's way in: the game launcher action opens the table host with its GameHostArgs; a match without its ids opens nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameLaunchHelperTest {

    @Navigator.Name("fragment")
    class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class Dialogs : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theLauncherActionStartsTheTableHostWithItsArguments() {
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(Screens())
            navigatorProvider.addNavigator(Dialogs())
            setGraph(R.xml.main_nav_graph)
        }
        val args = GameHostArgs(tableId = "t1", tournamentId = "tour1", matchId = "m1", houseId = "mega", privacyType = "PRIVATE")
        navController.navigate(R.id.action_global_game_launcher_cf, args.toBundle())

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.pribenia.app.game.cf.GameHostCF", started.component!!.className)
        assertEquals(args, GameHostArgs.fromBundle(started.extras!!))
    }

    @Test
    fun aMatchWithoutItsIdsTellsThePlayerAndOpensNothing() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "play").commitNow()
        fragment.launchGameFromMatch(
            R.id.play_fragment, matchId = null, tourId = "tour1", tableId = "t1", houseId = "mega",
            avCommunication = null, skipInviteFlow = true, privacyType = null, inviteUsingHandleEnabled = false,
            entrySection = "Play", isFtue = false, navOptions = null,
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.label_invalid_match), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
