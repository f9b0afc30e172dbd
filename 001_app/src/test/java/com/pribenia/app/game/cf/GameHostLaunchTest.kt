package com.pribenia.app.game.cf

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.NavHostController
import com.pribenia.app.ui.main.MainGraphDeepLinkTest
import app.game.host.GameHostArgs
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import leavetable.rummyTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** D1: the program's table launch action opens GameHostCF, which takes the table it was handed. */
@RunWith(RobolectricTestRunner::class)
class GameHostLaunchTest {

    @Test
    fun launchActionOpensTheTableHostOnItsTable() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(from).apply {
            navigatorProvider.addNavigator(MainGraphDeepLinkTest.Screens())
            navigatorProvider.addNavigator(MainGraphDeepLinkTest.Dialogs())
            setGraph(R.xml.main_nav_graph)
        }
        val table = rummyTable()
        nav.navigate(R.id.action_global_game_launcher_cf, GameHostArgs(tournament = table, matchId = "m1", tableId = "tb1").toBundle())

        val launch = shadowOf(from).nextStartedActivity
        assertEquals(GameHostCF::class.java.name, launch.component?.className)
        val host = Robolectric.buildActivity(GameHostCF::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(host.isFinishing)
        assertEquals(R.id.emptyScreen, Navigation.findNavController(host, R.id.gameNavHost).currentDestination?.id)
        val session = ViewModelProvider(host, GameHostCFViewModel.GameHostCFViewModelFactory(host.resources))
            .get(GameHostCFViewModel::class.java)
        assertEquals(table.id, session.tournamentProvider()?.id)
    }
}
