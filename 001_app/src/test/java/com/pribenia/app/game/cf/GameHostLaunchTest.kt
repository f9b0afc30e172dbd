package com.pribenia.app.game.cf

import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.pribenia.app.ui.collusion.PlayerReportBottomSheet
import com.pribenia.app.ui.collusion.ThanksForReportingBottomSheet
import com.pribenia.app.ui.game.miniprofile.MiniProfileDialogFragment
import standin.ConnectRoutes
import `in`.glg.container.ContainerStart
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
            // two more tables of the game on the table server
            TableServer.open("m2", "poker", pokerTable().id, "tb2")
            TableServer.open("m3", "poker", pokerTable().id, "tb3")
            val (host, matchId) = seatAtPokerTable()
            assertEquals(matchId, MultiPlayerSessionManager.getActiveMatchId())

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

    // F1, as a player reaches it at a poker table: a seat's mini profile shows the player's profile from the profile
    // service, with Report; the report, with its reason and what happened, is filed with the table, and the thanks
    // sheet follows.
    @Test
    @Config(shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aSeatsMiniProfileReportsThePlayerThenThanks() {
        RestStandIn.start()
        signInRegisteredPlayer("f1-player")
        System.setProperty("remoteConfig.native_game_loading_enabled", "true")
        try {
            val (host, _) = seatAtPokerTable()
            // the seat's tap, as the table's social widget hands it to the host
            val session = ViewModelProvider(host, GameHostCFViewModel.GameHostCFViewModelFactory(host.resources)).get(GameHostCFViewModel::class.java)
            assertTrue(session.services.showProfile("standin-1"))
            val sheets = host.supportFragmentManager.findFragmentById(R.id.gameNavHost)!!.childFragmentManager
            waitFor { sheets.fragments.filterIsInstance<MiniProfileDialogFragment>().singleOrNull()?.view?.let(::buttons)?.singleOrNull { it.text.toString() == "Report" && it.isShown } }
                .let(ContainerStart::touch)
            val report = waitFor { sheets.fragments.filterIsInstance<PlayerReportBottomSheet>().singleOrNull()?.view }
            waitFor { texts(report).singleOrNull { it.text.toString() == "Inappropriate behaviour" && it.isShown } }.let { reason ->
                ContainerStart.touch(generateSequence(reason as View) { it.parent as? View }.first { it.hasOnClickListeners() })
            }
            waitFor { texts(report).filterIsInstance<EditText>().singleOrNull { it.isShown } }.setText("Abusive chat")
            ContainerStart.touch(buttons(report).single { it.text.toString() == "Report" && it.isShown })

            val thanks = waitFor { sheets.fragments.filterIsInstance<ThanksForReportingBottomSheet>().singleOrNull()?.view?.takeIf { it.isShown } }
            assertTrue(texts(thanks).any { it.text.toString() == host.getString(R.string.player_report_success_title) && it.isShown })
            val filed = ConnectRoutes.reports["f1-player"].orEmpty().single()
            assertEquals("standin-1", filed.getAsJsonArray("player_ids")[0].asString)
            assertEquals("tb1", filed.getAsJsonObject("report_payload").get("table_id").asString)
            assertEquals("Abusive chat", filed.getAsJsonObject("report_payload").getAsJsonObject("metadata").get("reason").asString)
        } finally {
            System.clearProperty("remoteConfig.native_game_loading_enabled")
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    /**
     * Seats the signed-in player at a poker table as the matchmaker and the host do: a match on the game server held
     * by the table server as table tb1, the host launched on it, the game's play started (its render loop, which adds
     * the table, needs a GPU), and the table server's first state in the host.
     */
    private fun seatAtPokerTable(): Pair<GameHostCF, String> {
        val table = pokerTable()
        val matchId = DefaultClient("", "127.0.0.1", 7390, false).createSocket().rpc("create_match", "").get().payload
        TableServer.open(matchId, "poker", table.id, "tb1")
        val launch = Intent(RuntimeEnvironment.getApplication(), GameHostCF::class.java)
            .putExtras(GameHostArgs(tournament = table, matchId = matchId, tableId = "tb1").toBundle())
        val host = Robolectric.buildActivity(GameHostCF::class.java, launch).setup().get()
        settle()
        ViewModelProvider(host, GameHostCFViewModel.GameHostCFViewModelFactory(host.resources)).get(GameHostCFViewModel::class.java)
            .services.callbacks().playStarted()
        settle()
        waitFor { GameHostCF::class.java.getDeclaredField("matchData").apply { isAccessible = true }.get(host) }
        return host to matchId
    }

    private fun texts(view: View): List<TextView> =
        listOfNotNull(view as? TextView) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    private fun buttons(view: View) = texts(view).filterIsInstance<Button>()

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
