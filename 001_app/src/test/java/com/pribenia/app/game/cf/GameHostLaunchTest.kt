package com.pribenia.app.game.cf

import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FriendCardBaseBinding
import app.databinding.MultiplayerMenuBinding
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.TelriRen
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.ui.game.livetables.LiveTablesBottomSheet
import com.pribenia.games.poker.core.Poker
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import app.databinding.LiveTablesBinding
import com.badlogic.gdx.backends.android.AndroidGraphics
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.datalayer.multiplayer.nakama.ConnectionConfig
import com.synozo.nakama.DefaultClient
import standin.RestStandIn
import standin.signInRegisteredPlayer
import standin.tables.TableServer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.NavHostController
import com.pribenia.app.ui.main.MainGraphDeepLinkTest
import app.game.host.GameHostArgs
import app.game.TournamentSettings
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import leavetable.rummyTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    // D7, as a player reaches it at a poker table: the host launches the game and joins the table's match on the
    // game server, whose table server seats the player; the HUD menu's live tables entry then opens the sheet,
    // which lists the other tables that the table server holds for the game.
    @Test
    @Config(shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun hudMenuLiveTablesListsTheOtherTablesOfTheTableServer() {
        RestStandIn.start()
        signInRegisteredPlayer("d7-player")
        System.setProperty("remoteConfig.native_game_loading_enabled", "true")
        try {
            val table = pokerTable()
            // the matchmaker's part: the player's table, a match on the game server, and two more tables of the game
            val matchId = DefaultClient("", "127.0.0.1", 7390, false).createSocket().rpc("create_match", "").get().payload
            TableServer.open(matchId, "poker", table.id, "tb1")
            TableServer.open("m2", "poker", table.id, "tb2")
            TableServer.open("m3", "poker", table.id, "tb3")
            val launch = Intent(RuntimeEnvironment.getApplication(), GameHostCF::class.java)
                .putExtras(GameHostArgs(tournament = table, matchId = matchId, tableId = "tb1").toBundle())
            val host = Robolectric.buildActivity(GameHostCF::class.java, launch).setup().get()
            settle()
            // the game's part once its table is up (its render loop, which adds the table, needs a GPU)
            val session = ViewModelProvider(host, GameHostCFViewModel.GameHostCFViewModelFactory(host.resources)).get(GameHostCFViewModel::class.java)
            session.services.callbacks().playStarted()
            settle()
            assertEquals(matchId, MultiPlayerSessionManager.getActiveMatchId())
            // the table server's first state for the match reaches the host (its menu's live tables wait for it)
            waitFor { GameHostCF::class.java.getDeclaredField("matchData").apply { isAccessible = true }.get(host) }

            val hud = DataBindingUtil.getBinding<FriendCardBaseBinding>(host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            hud.toolbar.bannerImage.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val menu = ShadowDialog.getLatestDialog()
            // the menu is a dialog of its own (no fragment's), with the live tables entry on show
            assertTrue(menu.isShowing)
            val entries = DataBindingUtil.findBinding<MultiplayerMenuBinding>(menu.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            assertTrue(entries.chatLabel.isShown)
            entries.chatLabel.performClick()
            // the sheet opens once the table server's answer is in, which a loaded machine can delay
            val sheet = waitFor { host.supportFragmentManager.fragments.filterIsInstance<LiveTablesBottomSheet>().singleOrNull() }
            val rows = DataBindingUtil.getBinding<LiveTablesBinding>(sheet.requireView())!!.recyclerView.adapter!!
            waitFor { rows.itemCount.takeIf { it > 0 } }
            assertEquals(2, rows.itemCount)
        } finally {
            System.clearProperty("remoteConfig.native_game_loading_enabled")
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    /** Lets the main looper, moved on a second a round, and the session's and the stand-ins' threads run. */
    private fun settle() = repeat(8) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(50)
    }

    /** Settles a second a round, for at most 30 rounds, until [found] gives a value. */
    private fun <T : Any> waitFor(found: () -> T?): T {
        repeat(30) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(100)
        }
        return found()!!
    }

    /** A cash poker table whose game the host builds natively, on the game server on this machine. */
    private fun pokerTable() = rummyTable().let {
        Tournament(id = "poker-10", name = "Poker 10", maxPlayers = 6, minPlayers = 2,
            game = Game("poker", "poker", "Poker", "CARD", null, 6, imageUrlsMap = it.game.imageUrlsMap,
                cfBundle = TelriRen(Poker::class.java.canonicalName!!, 1, "", "", "", null), engineBundle = null, botBundle = null,
                skillSetList = null, nakamaGameLabel = "poker", videoUrls = null, statutes = null),
            gameCategory = "CARD", state = "LIVE", tickets = emptyList(), type = "CASH", subType = null,
            t1Timestamp = it.t1Timestamp, t2Timestamp = it.t2Timestamp, t3Timestamp = it.t3Timestamp,
            gameClientConfigId = null, uI = null, tournamentTemplateId = "poker-10",
            tournamentConfig = TournamentSettings("INR", 100.0, 1000.0, null, null, 5.0, 10.0, null, null, null),
            gameServerConnectionConfig = ConnectionConfig("standin", "", "127.0.0.1", 7390, false, "127.0.0.1", 7390, false, 30, null, null))
    }
}

/** Robolectric's device has no GPU: libGDX's check for OpenGL ES 2.0 answers as a phone's does, and no frame is drawn. */
@Implements(AndroidGraphics::class)
class NoGpuShadow {
    @Implementation
    protected fun checkGL20(): Boolean = true
}
