package com.pribenia.app.game.cf

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.FusedLocationShadow
import com.pribenia.app.ui.root.PlayServicesShadow
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.pribenia.app.ui.collusion.PlayerReportBottomSheet
import com.pribenia.app.ui.collusion.ThanksForReportingBottomSheet
import com.pribenia.app.ui.game.miniprofile.MiniProfileDialogFragment
import standin.ConnectRoutes
import `in`.glg.container.ContainerStart
import com.pribenia.app.ui.wallet.rowOf
import androidx.databinding.DataBindingUtil
import app.databinding.FriendCardBaseBinding
import app.databinding.MultiplayerMenuBinding
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.ui.game.livetables.LiveTablesBottomSheet
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import app.databinding.LiveTablesBinding
import com.badlogic.gdx.backends.android.AndroidGraphics
import app.remote.FirestoreDataSource2
import com.google.gson.JsonObject
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.synozo.nakama.DefaultClient
import standin.RestStandIn
import standin.WalletStandIn
import com.pribenia.app.ui.game.topupbuyin.TopUpBuyInBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.DepositBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions.PaymentOptionsBottomSheet
import app.databinding.DepositFormBinding
import app.databinding.SpectatorRoomBinding
import poker.tray.PokerTray
import app.hud.HamburgerButton
import com.badlogic.gdx.math.Vector2
import standin.signInRegisteredPlayer
import standin.tables.TableServer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.NavHostController
import com.pribenia.app.ui.main.MainGraphDeepLinkTest
import app.game.host.GameHostArgs
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import leavetable.rummyTable
import app.scene.support.gameContainer
import app.assets.RummyGameState
import app.cards2.PlayerCardGroup
import app.di.DependencyProvider
import app.events2.EventDispatcher
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics
import com.pribenia.games.rummyRF.core.Rummy
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TurnState
import com.pribenia.games.support.HeadlessGdx
import gamebase.BaseMegaGame
import app.di.DiContainer
import app.ui.betting.BettingPanel
import app.ui.betting.RaiseBar
import com.pribenia.games.poker.core.Poker
import com.pribenia.games.poker.core.gmnew.StateType
import game.state.TableScreen
import game.state.actors
import game.state.click
import poker.actiontray.TurnActionButton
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
        val session = viewModelOf(host)
        assertEquals(table.id, session.tournamentProvider()?.id)
    }

    // D7, as a player reaches it by touching the Play tab's ₹10 poker stake: the stand-in's own contest names the game's
    // built-in table and its game server; with the config's defaults the host builds the game and joins the match that
    // the matchmaker assigned, where the table server seats the player; the HUD menu's live tables entry then opens the
    // sheet, which lists the other tables that the table server holds for the contest.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun hudMenuLiveTablesListsTheOtherTablesOfTheTableServer() {
        RestStandIn.start()
        signInRegisteredPlayer("d7-player")
        try {
            // two more tables of the contest on the table server (and none that earlier tests left)
            TableServer.heldTables.clear()
            TableServer.open("m2", "poker", "poker-10", "tb2")
            TableServer.open("m3", "poker", "poker-10", "tb3")
            val (host, matchId) = seatAtPokerTable("d7-player", byTouch = true)
            assertEquals(matchId, MultiPlayerSessionManager.getActiveMatchId())

            val entries = hudMenu(host)
            assertTrue(entries.chatLabel.isShown)
            entries.chatLabel.performClick()
            // the sheet opens once the table server's answer is in, which a loaded machine can delay
            val sheet = waitFor { host.supportFragmentManager.fragments.filterIsInstance<LiveTablesBottomSheet>().singleOrNull() }
            val rows = DataBindingUtil.getBinding<LiveTablesBinding>(sheet.requireView())!!.recyclerView.adapter!!
            waitFor { rows.itemCount.takeIf { it > 0 } }
            assertEquals(2, rows.itemCount)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // The HUD menu's Exit, touched as a finger does at the Play tab's ₹10 poker table: the table server hears the leave
    // (770), frees the seat and gives the seat's stack (the buy-in of 100, less any blind posted) back to the wallet's
    // cash, and the host takes the player home, to the main screen.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun hudMenuExitTakesThePlayerHomeAndFreesTheSeat() {
        RestStandIn.start()
        signInRegisteredPlayer("e1-player")
        try {
            val (host, matchId) = seatAtPokerTable("e1-player")
            assertTrue(TableServer.isSeated(matchId))
            // the hand on screen: the game hides the host's bar and draws its own menu button, where a finger lands on the
            // game's view, which hands the touch to the button
            val game = viewModelOf(host).game as Poker
            val view = host.supportFragmentManager.findFragmentById(R.id.gamePlayerContainer)!!.requireView()
            val table = headlessTable(game, matchId, view.width, view.height)
            frames(game) { table.contains(TableScreen::class.java) }
            val button = actors(table.gameContainer).filterIsInstance<HamburgerButton>().single()
            val at = button.stage.viewport.project(button.localToStageCoordinates(Vector2(button.width / 2, button.height / 2)))
            val where = ContainerStart.bounds(view)
            var landed = false
            view.setOnTouchListener { _, _ -> true.also { landed = true } }
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, where.left + at.x, where.bottom - at.y, 0))
            }
            assertTrue("the touch at the menu button lands on the game's view at $at in $where", landed)
            click(button)
            shadowOf(Looper.getMainLooper()).idle()
            val menu = shownMenu()
            ContainerStart.touch(texts(menu.root).single { it.text.toString() == "Exit" && it.isShown })
            val home = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            assertEquals(MainActivity::class.java.name, home.component?.className)
            assertTrue(host.isFinishing)
            assertFalse(TableServer.isSeated(matchId))
            assertTrue(waitFor { WalletStandIn.account("e1-player").deposit.takeIf { it > 400.0 } } >= 490.0)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // F1, as a player reaches it at a poker table: a seat's mini profile shows the player's profile from the profile
    // service, with Report; the report of cheating, with the co-player picked, is filed with the table, and the thanks
    // sheet follows.
    @Test
    @Config(shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aSeatsMiniProfileReportsThePlayerThenThanks() {
        RestStandIn.start()
        signInRegisteredPlayer("f1-player")
        try {
            val (host, _) = seatAtPokerTable("f1-player")
            // the seat's tap, as the table's social widget hands it to the host
            val session = viewModelOf(host)
            assertTrue(session.services.showProfile("standin-1"))
            val sheets = host.supportFragmentManager.findFragmentById(R.id.gameNavHost)!!.childFragmentManager
            waitFor { sheets.fragments.filterIsInstance<MiniProfileDialogFragment>().singleOrNull()?.view?.let(::buttons)?.singleOrNull { it.text.toString() == "Report" && it.isShown } }
                .let(ContainerStart::touch)
            val report = waitFor { sheets.fragments.filterIsInstance<PlayerReportBottomSheet>().singleOrNull()?.view }
            fun touchRowOf(text: String) = waitFor { texts(report).singleOrNull { it.text.toString() == text && it.isShown } }.let { row ->
                ContainerStart.touch(rowOf(row))
            }
            touchRowOf("Player is cheating")
            // a co-player of the table picked; the one "Report" on the sheet is its button (its back control reads otherwise)
            touchRowOf("Player 2")
            ContainerStart.touch(texts(report).single { it.text.toString() == "Report" && it.isShown })

            val thanks = waitFor { sheets.fragments.filterIsInstance<ThanksForReportingBottomSheet>().singleOrNull()?.view?.takeIf { it.isShown } }
            assertTrue(texts(thanks).any { it.text.toString() == host.getString(R.string.player_report_success_title) && it.isShown })
            val filed = ConnectRoutes.reports["f1-player"].orEmpty().single()
            assertEquals("CHEATING", filed.get("report_type").asString)
            assertEquals(listOf("standin-1", "standin-2"), filed.getAsJsonArray("player_ids").map { it.asString })
            assertEquals("tb1", filed.getAsJsonObject("report_payload").get("table_id").asString)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // A rummy round, as a player reaches it from the Play tab's ₹5 rummy stake: the host builds the game on the
    // contest's table, which the game takes once loaded and where the table server's dealer deals; a pick, then a card
    // of the dealt hand let go on the finish slot and confirmed, reach the dealer through the host's session, and the
    // dealer judges the declaration: the hand as dealt is no rummy, so the opponent wins and the player pays 80.
    @Test
    @Config(shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aRummyRoundFromThePlayTabIsPlayedToAJudgedDeclaration() {
        RestStandIn.start()
        signInRegisteredPlayer("r1-player")
        try {
            val (host, matchId) = seatAtTable("r1-player", "rummy-5")
            val game = viewModelOf(host).game as Rummy
            val table = headlessTable(game, matchId, 1280, 720)
            fun cards() = actors(table.gameContainer).filterIsInstance<PlayerCardGroup>()
            frames(game) { table.contains(RummyGameState::class.java) }
            val state = table.resolve(RummyGameState::class.java)
            val moves = table.resolve(EventDispatcher::class.java)
            frames(game) { state.isGameStarted }

            moves.post(MoveEvent.StockPickMove)
            frames(game) { state.turnState == TurnState.TurnDiscardCard && cards().size == 14 }
            val finish = cards().first { it.cardId != state.getDrawCard()!!.hash }
            finish.setChosen(true)
            moves.post(TouchEvent.FinishClicked)
            moves.post(TouchEvent.FinishSelected)
            frames(game) { !state.isGameStarted }
            assertEquals("bot1", state.winnerPid)
            assertEquals(-80f, state.getPlayerScore(state.playerId))
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // Hand after hand, as a player reaches them from the Play tab's ₹10 poker stake: the host builds the game on the
    // contest's table, where the table server's dealer deals; the player's raise of the raise bar's second pill reaches
    // the dealer through the host's session, and after the hand the table deals the next.
    @Test
    @Config(shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aPokerTableFromThePlayTabDealsOnAfterARaise() {
        RestStandIn.start()
        signInRegisteredPlayer("p1-player")
        try {
            val (host, matchId) = seatAtPokerTable("p1-player")
            val game = viewModelOf(host).game as Poker
            val table = headlessTable(game, matchId, 480, 800)
            frames(game) { table.contains(TableScreen::class.java) }
            val screen = table.resolve(TableScreen::class.java)
            val state = screen.gameState
            frames(game) { state.isCurrentPlayerTurn() && state.getCurrentState() == StateType.NewTurn }
            assertEquals("RAISE", state.raiseOrBetMove)

            click(actors(table.gameContainer).filterIsInstance<TurnActionButton>().first())
            click(actors(table.gameContainer).filterIsInstance<BettingPanel.BetButton>()[1].getButton())
            click(actors(table.gameContainer).filterIsInstance<RaiseBar>().first())
            frames(game) { state.lastPlayerMove?.let { it.playerId == state.userId && it.move == "RAISE" } == true }
            assertEquals(30, state.lastPlayerMove!!.tableAmount)
            frames(game) { state.isCurrentPlayerTurn() && state.roundCards.size == 3 }
            screen.fold()
            frames(game) { state.turnData.roundId == 2 && state.getCurrentState() == StateType.NewTurn }
            assertEquals(0, state.roundCards.size)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // D3 at the Play tab's ₹10 poker table: the table server asks for the buy-in as the player sits, and "Sit with ₹ 100"
    // touched on the sheet ([seatAtPokerTable]) pays 100 from the wallet to the player's stack, which deals the first
    // hand; the HUD menu's Top up asks for a top up, whose "Top up ₹ 100" pays 100 more. The player's seat shows the
    // buy-in on the first hand, and the top up with the next state.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aBuyInAndATopUpReachTheSeatsStack() {
        RestStandIn.start()
        signInRegisteredPlayer("b1-player")
        try {
            val (host, matchId) = seatAtPokerTable("b1-player")
            assertEquals(400.0, WalletStandIn.account("b1-player").deposit, 0.0)
            ContainerStart.touch(texts(hudMenu(host).root).single { it.text.toString() == "Top up" && it.isShown })
            buyIn(host, "Top up ₹ 100")
            assertEquals(300.0, WalletStandIn.account("b1-player").deposit, 0.0)

            val game = viewModelOf(host).game as Poker
            val table = headlessTable(game, matchId, 480, 800)
            frames(game) { table.contains(TableScreen::class.java) }
            val screen = table.resolve(TableScreen::class.java)
            fun seatStack() = actors(table.gameContainer).filterIsInstance<PokerTray>().single().stackAmount
            frames(game) { screen.gameState.isCurrentPlayerTurn() && seatStack() == 100 }
            screen.fold()
            frames(game) { seatStack() == 200 }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // D11 at the Play tab's ₹10 poker table: with the config's ping features on, the session pings the realtime server
    // (its Ping rpc) and the host's bar shows the measured ping.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun theTableShowsTheMeasuredPing() {
        RestStandIn.start()
        signInRegisteredPlayer("n1-player")
        try {
            val (host) = seatAtPokerTable("n1-player")
            val hud = DataBindingUtil.getBinding<FriendCardBaseBinding>(host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            val ping = waitFor { hud.toolbar.subtitleView.takeIf { it.text.startsWith("Ping") } }
            assertTrue(ping.isShown)
            assertTrue(ping.text.toString().substringAfter("Ping").trim().toInt() >= 0)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // D4 at the Play tab's ₹10 poker table with ₹30 cash: the buy-in sheet's close mark is shown with its size; its
    // "Add money" for the ₹100 buy-in opens the deposit sheet, whose "+ ₹ 500" adds ₹500 to the amount and whose
    // "Add cash" goes on to the payment options.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun addCashAtTheTableOpensTheDepositSheetWhoseWordsFollowItsControls() {
        RestStandIn.start()
        signInRegisteredPlayer("c1-player")
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            WalletStandIn.account("c1-player").deposit = 30.0
            val (host) = seatAtTable("c1-player", "poker-10")
            val buy = waitFor { host.supportFragmentManager.fragments.filterIsInstance<TopUpBuyInBottomSheet>().singleOrNull { it.isAdded }?.view }
            val sheet = DataBindingUtil.findBinding<SpectatorRoomBinding>(buy.findViewById<View>(R.id.slider)!!)!!
            val close = ContainerStart.bounds(sheet.startImage)
            assertTrue("the close mark at $close", sheet.startImage.isShown && close.width() > 0 && close.height() > 0)
            // the slider moved to the ₹100 buy-in, as a finger drags it
            sheet.slider.value = 100f
            settle()
            buyIn(host, "Add money")
            val sheets = host.supportFragmentManager.findFragmentById(R.id.gameNavHost)!!.childFragmentManager
            val deposit = waitFor { sheets.fragments.filterIsInstance<DepositBottomSheet>().singleOrNull()?.view }
            val form = DataBindingUtil.findBinding<DepositFormBinding>(deposit.findViewById<View>(R.id.binding_15)!!)!!
            waitFor { form.amountInput.text.toString().takeIf { it == "100" } }
            ContainerStart.touch(texts(deposit).single { it.text.toString() == "+ ₹ 500" && it.isShown })
            assertEquals("600", form.amountInput.text.toString())
            settle()
            ContainerStart.touch(buttons(deposit).single { it.text.toString() == "Add cash" && it.isShown })
            waitFor { sheets.fragments.filterIsInstance<PaymentOptionsBottomSheet>().singleOrNull() }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    /**
     * Creates the host's [game] at [width] by [height] on a headless libGDX, whose GL stands in for the GPU that the
     * game's view draws no frame without (this thread then renders), and gives the container of [matchId]'s table.
     */
    private fun headlessTable(game: BaseMegaGame, matchId: String, width: Int, height: Int): DiContainer {
        Gdx.app = null
        HeadlessGdx.start()
        // the game reads its view's size from the graphics, as it does on the device
        Gdx.graphics = object : MockGraphics() {
            override fun getWidth() = width
            override fun getHeight() = height
        }
        game.create()
        game.resize(width, height)
        return BaseMegaGame::class.java.getDeclaredMethod("getGameCommonDi").apply { isAccessible = true }
            .let { (it.invoke(game) as DependencyProvider).createContainer(matchId) }
    }

    /** Renders [game]'s frames, the main looper idled after each, until [until] holds (for half a minute at least). */
    private fun frames(game: BaseMegaGame, until: () -> Boolean) {
        repeat(6000) {
            (Gdx.graphics as MockGraphics).updateTime()
            game.render()
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(5)
        }
        throw AssertionError("the table did not get there")
    }

    /**
     * Seats the signed-in [player] at the Play tab's ₹10 poker contest ([seatAtTable]), [byTouch] as a player does, with
     * ₹500 in the wallet, and buys in as a finger does on the sheet that the table server's request opens.
     */
    private fun seatAtPokerTable(player: String, byTouch: Boolean = false): Pair<GameHostCF, String> {
        WalletStandIn.account(player).deposit = 500.0
        return seatAtTable(player, "poker-10", byTouch).also { (host) -> buyIn(host, "Sit with ₹ 100") }
    }

    /** Touches the main button of the host's buy-in or top-up sheet once it reads [word], and waits until the sheet closes. */
    private fun buyIn(host: GameHostCF, word: String) {
        fun sheet() = host.supportFragmentManager.fragments.filterIsInstance<TopUpBuyInBottomSheet>().singleOrNull { it.isAdded }
        val view = waitFor { sheet()?.view }
        waitFor { texts(view).singleOrNull { it.isShown && it.text.toString() == word } }
        ContainerStart.touch(DataBindingUtil.findBinding<SpectatorRoomBinding>(view.findViewById<View>(R.id.slider)!!)!!.actionButton)
        waitFor { (sheet() == null).takeIf { it } }
    }

    /**
     * Seats the signed-in [player] at the Play tab's contest [contestId]: [byTouch], as a player does, through the Play
     * tab's ₹10 poker stake, whose ticket the matchmaker assigns a new match on the contest's game server (held by the
     * table server), on which the find-table screen launches the host; else as the matchmaker and the find-table screen
     * do: the contest as its live page reads it, a match on its game server held by the table server as table tb1, the
     * host launched on it. The game's play is then started (which the game reports on adding the table, once created on
     * the GL thread, which needs a GPU).
     */
    private fun seatAtTable(player: String, contestId: String, byTouch: Boolean = false): Pair<GameHostCF, String> {
        val app = RuntimeEnvironment.getApplication()
        val launch = if (byTouch) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            Robolectric.buildActivity(MainActivity::class.java).setup()
            settle()
            touchRow("Win upto, 500")
            // the host, after any screen that the main screen opened before it
            waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == GameHostCF::class.java.name } }
        } else {
            RestStandIn.call("mapi.pb.competitive.v1.Now/GetPlayTab", JsonObject(), player)
            val contest = FirestoreDataSource2.getTournamentByRef("houses/mega/tournaments/$contestId").apply { observeForever {} }
            val table = waitFor { contest.value?.data }
            val server = table.gameServerConnectionConfig!!
            val matchId = DefaultClient(server.serverKey, server.host, server.port, server.ssl).createSocket().rpc("create_match", "").get().payload
            TableServer.open(matchId, table.game.nakamaGameLabel!!, table.id, "tb1")
            Intent(app, GameHostCF::class.java)
                .putExtras(GameHostArgs(tableId = "tb1", tablePath = "houses/mega/tables/tb1", tournament = table, matchId = matchId).toBundle())
        }
        val args = GameHostArgs.fromBundle(launch.extras!!)
        val host = Robolectric.buildActivity(GameHostCF::class.java, launch).setup().get()
        settle()
        val session = viewModelOf(host)
        assertEquals(args.tournament?.game?.cfBundle?.className, session.game?.javaClass?.name)
        session.services.callbacks().playStarted()
        settle()
        return host to args.matchId
    }

    /** The host's session, the view model that the host and its game share. */
    private fun viewModelOf(host: GameHostCF) = ViewModelProvider(host, GameHostCFViewModel.GameHostCFViewModelFactory(host.resources)).get(GameHostCFViewModel::class.java)

    /** Opens the host's HUD menu by touching its button as a finger does. */
    private fun hudMenu(host: GameHostCF): MultiplayerMenuBinding {
        val hud = DataBindingUtil.getBinding<FriendCardBaseBinding>(host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        ContainerStart.touch(hud.toolbar.bannerImage)
        return shownMenu()
    }

    /** The table menu: a dialog of its own (no fragment's), on show. */
    private fun shownMenu(): MultiplayerMenuBinding {
        val menu = ShadowDialog.getLatestDialog()
        assertTrue(menu.isShowing)
        return DataBindingUtil.findBinding(menu.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
    }

    /** Touches, as a finger does, the first Compose row on screen whose words begin with [text], at its centre. */
    private fun touchRow(text: String) {
        val (root, row) = waitFor {
            ContainerStart.rootViews().flatMap(::composeRoots).firstNotNullOfOrNull { root ->
                root.semanticsOwner.getAllSemanticsNodes(true)
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(", ")?.startsWith(text) == true }?.let { root to it }
            }
        }
        val at = row.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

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
}

/** Robolectric's device has no GPU: libGDX's check for OpenGL ES 2.0 answers as a phone's does, and no frame is drawn. */
@Implements(AndroidGraphics::class)
class NoGpuShadow {
    @Implementation
    protected fun checkGL20(): Boolean = true
}
