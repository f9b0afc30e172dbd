package com.pribenia.app.game.cf

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import app.epoxy.models.ItemLoaderEpoxyModel
import android.content.pm.ActivityInfo
import com.badlogic.gdx.scenes.scene2d.Actor
import app.buttons.FinishButton
import ui.button.PopupButton
import showdown.HandView
import com.pribenia.app.datalayer.model.hypersdk.HyperSdkCall
import com.pribenia.app.ui.wallet.deposit.bottomsheet.DepositSuccessBottomSheet
import android.graphics.Color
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
import app.databinding.ActionPanelBinding
import altetix.AlteTixFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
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
import matchmaking.NakamaMatchListener
import standin.PlayTabRoutes
import standin.RestStandIn
import standin.WalletStandIn
import com.pribenia.app.ui.game.topupbuyin.TopUpBuyInBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.DepositBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions.PaymentOptionsBottomSheet
import app.databinding.DepositFormBinding
import app.databinding.SpectatorRoomBinding
import com.pribenia.app.ui.game.spectator.SpectateBottomSheet
import sollevio.SolleVioFragment
import sollevio.TableDisbursedBottomSheet
import poker.tray.PokerTray
import app.hud.HamburgerButton
import com.badlogic.gdx.math.Vector2
import standin.signInRegisteredPlayer
import standin.RegisterStandIn
import app.social.onboarding.SocialOnboardingManager
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig
import standin.tables.TableServer
import standin.tables.PrivateTables
import standin.SocialRoutes
import com.pribenia.app.ui.game.ugc.HostWaitingForPlayersBottomSheet
import com.pribenia.app.ui.game.ugc.connections.InvitePlayersBottomSheet
import com.pribenia.app.ui.ugc.viewallconnections.ViewAllConnectionsFragment
import com.pribenia.app.ui.player.referral.ReferralSharingTest
import android.provider.ContactsContract
import org.robolectric.shadows.ShadowContentResolver
import com.pribenia.app.datalayer.model.ugc.Notification
import com.pribenia.app.ui.ugc.notification.Action
import com.pribenia.app.ui.ugc.notification.SocialNotificationReceiver
import com.pribenia.app.ui.game.ugc.JoineeAwaitingConfirmationSheet
import com.pribenia.app.ui.game.ugc.JoineeDeclinedBottomSheet
import com.pribenia.app.ui.game.ugc.MatchCancelledUgcBottomSheet
import com.pribenia.app.ui.game.ugc.UgcNewRoundBottomSheet
import com.pribenia.app.ui.game.ugc.UgcSpectateBottomSheet
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import codec.decode
import androidx.core.view.allViews
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import com.pribenia.app.ui.game.ugc.UgcFtueCompletedFragment
import com.pribenia.app.ui.game.ugc.UgcWaitingStartBottomSheet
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
import poker.actiontray.CallButton
import app.dialog.waiting.PlayerWaitingSheet
import com.pribenia.games.poker.core.widgets.belveNia.TurnAction
import endtable.EndTableDialog
import leavetable.LeaveTableBottomSheet
import sollevio.NextRoundDialog
import app.databinding.ItemLeaveTableBinding
import app.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program's table launch action opens GameHostCF, which takes the table it was handed. */
@RunWith(RobolectricTestRunner::class)
class GameHostLaunchTest {

    @Test
    fun launchActionOpensTheTableHostOnItsTable() {
        // a signed-in player, as the launch action has: signed out, the host's start sends the user home, and that
        // home's coroutine fails on the match data that no table has sent yet, an error left to a later test's runTest
        signInRegisteredPlayer("d1-player")
        try {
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
        } finally {
            FirebaseAuth.getInstance().signOut()
        }
    }

    // As a player reaches it by touching the Play tab's ₹10 poker stake: the stand-in's own contest names the game's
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
            assertEquals(2, loadedRowCount(rows))
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // Switch table: with multi-table play on (the stand-ins' entry descriptor and the contest's config), a finger on
    // the other table's row in the HUD menu's live tables moves the player there: the table server seats the player at
    // the picked table and frees the seat left, whose stack goes back to the wallet, which pays the new table's buy-in.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aLiveTablesPickSwitchesThePlayerToThatTable() {
        RestStandIn.start()
        signInRegisteredPlayer("s7-player")
        try {
            TableServer.heldTables.clear()
            val (host, matchId) = seatAtPokerTable("s7-player")
            val game = tableOnScreen(host, matchId)
            val picked = openPokerTable("tb2")
            ContainerStart.touch(tableMenu(game, matchId).chatLabel)
            pickTable(host)
            buyIn(host, "Sit with ₹ 100")
            frames(game) { !TableServer.isSeated(matchId) }
            assertEquals(picked, MultiPlayerSessionManager.getActiveMatchId())
            assertTrue(TableServer.isSeated(picked))
            // 500, less the first buy-in, with its stack back (less any blind posted), less the new buy-in
            waitFor { WalletStandIn.account("s7-player").deposit.takeIf { it >= 390.0 } }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // Add table: with multi-table play on, the HUD menu's Add table and a finger on the listed table seat the player at
    // that table beside the first: the table server seats the player at both, and the session plays two tables.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun addTableSeatsThePlayerAtASecondTable() {
        RestStandIn.start()
        signInRegisteredPlayer("a2-player")
        try {
            val (_, first, added) = seatAtTwoTables("a2-player")
            assertEquals(2, MultiPlayerSessionManager.matchCount)
            assertEquals(added, MultiPlayerSessionManager.getActiveMatchId())
            assertTrue(TableServer.isSeated(first) && TableServer.isSeated(added))
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // Leave one of two: at two tables, the menu's entry that leaves (onMenuLeave) leaves only the active table, whose
    // seat the table server frees, and the host shows the other.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun theMenusLeaveAtTwoTablesLeavesTheActiveOneAndShowsTheOther() {
        RestStandIn.start()
        signInRegisteredPlayer("l2-player")
        try {
            val (host, first, added) = seatAtTwoTables("l2-player")
            val game = viewModelOf(host).game as Poker
            ContainerStart.touch(tableMenu(game, added).notificationsLabel)
            frames(game) { MultiPlayerSessionManager.matchCount == 1 }
            assertEquals(first, MultiPlayerSessionManager.getActiveMatchId())
            waitFor { (!TableServer.isSeated(added)).takeIf { it } }
            assertTrue(TableServer.isSeated(first))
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

    // As a player reaches it at a poker table: a seat's mini profile shows the player's profile from the profile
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
            var report = waitFor { sheets.fragments.filterIsInstance<PlayerReportBottomSheet>().singleOrNull()?.view }
            fun touchRowOf(text: String) = waitFor { texts(report).singleOrNull { it.text.toString() == text && it.isShown } }.let { row ->
                ContainerStart.touch(rowOf(row))
            }
            touchRowOf("Player is cheating")
            // the sheet's view made anew, as a turn of the phone makes it, starts over at the reasons, without the colluders' prompt
            val prompt = host.getString(R.string.report_player_colluders_selection_prompt)
            waitFor { shown(report, prompt) }
            sheets.fragments.filterIsInstance<PlayerReportBottomSheet>().single().let { sheets.beginTransaction().detach(it).commitNow(); sheets.beginTransaction().attach(it).commitNow(); report = it.requireView() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(null, shown(report, prompt))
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

    // A rummy round, as a player reaches it from the Play tab's ₹5 rummy stake: the host turns the phone to the landscape
    // that the rummy table is laid out for and builds the game on the contest's table, which the game takes once loaded and
    // where the table server's dealer deals; a pick, then the dealt hand's last card, the table's Finish button and the popup's
    // Yes, Finish, touched on the screen as a finger does, reach the dealer through the host's session, and the dealer
    // judges the declaration: the hand as dealt is no rummy, so the opponent wins and the player pays 80.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aRummyRoundFromThePlayTabIsPlayedToAJudgedDeclaration() {
        RestStandIn.start()
        signInRegisteredPlayer("r1-player")
        try {
            val (game, table) = dealtRummyTable("r1-player")
            fun cards() = actors(table.gameContainer).filterIsInstance<PlayerCardGroup>()
            val state = table.resolve(RummyGameState::class.java)

            table.resolve(EventDispatcher::class.java).post(MoveEvent.StockPickMove)
            frames(game) { state.turnState == TurnState.TurnDiscardCard && cards().size == 14 }
            tap(cards().filter { it.cardId != state.getDrawCard()!!.hash }.maxBy { it.localToStageCoordinates(Vector2()).x })
            frames(game) { cards().count { it.isChosen() } == 1 }
            tap(actors(table.gameContainer).filterIsInstance<FinishButton>().single())
            frames(game) { actors(table.gameContainer.stage.root).filterIsInstance<PopupButton>().count { it.isVisible } == 2 }
            // the popup's right button: Yes, Finish
            tap(actors(table.gameContainer.stage.root).filterIsInstance<PopupButton>().filter { it.isVisible }.maxBy { it.x })
            frames(game) { !state.isGameStarted }
            assertEquals("bot1", state.winnerPid)
            assertEquals(-80f, state.getPlayerScore(state.playerId))
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // A rummy round played from the Play tab's ₹5 stake until the stock is used up: turn after turn the player picks from the
    // stock and throws the card picked, until the dealer ends the round with the stock empty ("stock over"), where the hand
    // of fewest points wins; the table shows the result rows, then asks for the next round, which the dealer deals.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aRummyRoundThatUsesUpTheStockShowsItsResultThenTheNextRound() {
        RestStandIn.start()
        signInRegisteredPlayer("r2-player")
        try {
            val (game, table) = dealtRummyTable("r2-player")
            val state = table.resolve(RummyGameState::class.java)
            val moves = table.resolve(EventDispatcher::class.java)
            // the stock holds 25 cards (a deck and a joker less two hands, the open card and the wild card): the player's
            // 13th pick takes the last, and the opponent's turn finds the stock empty
            repeat(13) {
                val turn = state.getRoundInfo().turnId
                moves.post(MoveEvent.StockPickMove)
                frames(game) { state.turnState == TurnState.TurnDiscardCard }
                actors(table.gameContainer).filterIsInstance<PlayerCardGroup>().first { it.cardId == state.getDrawCard()!!.hash }.setChosen(true)
                moves.post(TouchEvent.DiscardClicked)
                frames(game) { !state.isGameStarted || state.getRoundInfo().turnId == turn + 2 }
            }
            frames(game) { !state.isGameStarted }
            assertEquals(0f, state.getPlayerBonus(state.winnerPid))
            frames(game) { actors(table.gameContainer).filterIsInstance<HandView>().size == 2 }
            frames(game) { state.isGameStarted }
            assertEquals(2, state.getRoundInfo().roundId)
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

    // The private table that an accepted game invite leads to: the invite's Join opens its link, the contest's
    // find-tables, whose matchmaking seats the invited player at the room (PrivateTables) that Asha, the stand-in host,
    // holds there. The table server shows the room (UGC_INVITEE_SPECTATE), whose Join, touched, pays the buy-in (760)
    // from the wallet; the host accepts the player it invited (UGC_JOINEE_AWAITING_CONFIRMATION, then ACCEPTED), starts
    // (UGC_INVITEE_WAITING_FOR_HOST_TO_START) and the hand is dealt, the buy-in the player's stack; the hand's end tells
    // of the next round (UGC_NEW_ROUND).
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun anAcceptedInviteSeatsThePlayerAtThePrivateTableThatItsHostStarts() {
        RestStandIn.start()
        signInRegisteredPlayer("u1-player")
        try {
            WalletStandIn.account("u1-player").deposit = 500.0
            val matchId = newMatch()
            val host = acceptInviteTo(PrivateTables.open(matchId, "poker", "poker-10", "room1", "asha1", "Asha", 100), "u1-player")

            // the host's steps follow on the stand-in's own clock, each a few seconds after the one before
            tap(waitFor { shown(sheetView<UgcSpectateBottomSheet>(host), "Join ₹100") })
            meanwhile { shown(sheetView<JoineeAwaitingConfirmationSheet>(host), "Waiting for Asha to accept") }
            assertEquals(400.0, WalletStandIn.account("u1-player").deposit, 0.0)
            meanwhile { shown(sheetView<JoineeAwaitingConfirmationSheet>(host), "Asha accepted you") }
            meanwhile { shown(sheetView<UgcWaitingStartBottomSheet>(host), "Waiting for Asha to start the game") }

            val game = viewModelOf(host).game as Poker
            val table = headlessTable(game, matchId, 480, 800)
            frames(game) { table.contains(TableScreen::class.java) }
            val screen = table.resolve(TableScreen::class.java)
            frames(game) { screen.gameState.isCurrentPlayerTurn() && actors(table.gameContainer).filterIsInstance<PokerTray>().single().stackAmount == 100 }
            assertTrue(sheetView<UgcWaitingStartBottomSheet>(host) == null)
            screen.fold()
            frames(game) { shown(sheetView<UgcNewRoundBottomSheet>(host), "Round over") != null }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // The host's side of a private table (the chat's create-game card that makes one is not filled in this version:
    // the room is opened as the table server holds it, the player its host): the table server shows the host's waiting
    // sheet (UGC_HOST_START_GAME), whose Invite players, touched, opens the invite sheet; the friend picked there and
    // invited (Ugc/InvitePlayers, then 830) joins the room's players, and the button turns to Start game, whose touch
    // (800) pays the host's buy-in from the wallet and deals.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun theHostOfAPrivateTableInvitesAFriendAndStartsTheGame() {
        RestStandIn.start()
        signInRegisteredPlayer("h1-player")
        try {
            WalletStandIn.account("h1-player").deposit = 500.0
            SocialRoutes.social.friendsOf("h1-player") += "ravi1"
            SocialRoutes.profile("ravi1").displayName = "Ravi"
            val (host, room) = hostPrivatePokerTable("h1-player", "room2")

            ContainerStart.touch(waitFor { shown(sheetView<HostWaitingForPlayersBottomSheet>(host), "Invite players") })
            val invite = waitFor { sheetView<InvitePlayersBottomSheet>(host) }
            // the friend's tile, which takes the touch
            ContainerStart.touch(waitFor { shown(invite, "Ravi") }.parent as View)
            ContainerStart.touch(waitFor { shown(invite, "Send invites") })
            waitFor { room.invited["ravi1"] }
            ContainerStart.touch(waitFor { shown(sheetView<HostWaitingForPlayersBottomSheet>(host), "Start game") })
            waitFor { (sheetView<HostWaitingForPlayersBottomSheet>(host) == null).takeIf { it } }
            assertTrue(room.started)
            assertEquals(400.0, WalletStandIn.account("h1-player").deposit, 0.0)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // The host's connections list (the invite sheet's Contacts): its Refer and earn tab, touched, lists the phone's
    // contacts, each with its Invite, though the game's graph holds no Refer and earn screen.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun theHostsConnectionsListReferAndEarnTabListsThePhonesContacts() {
        RestStandIn.start()
        signInRegisteredPlayer("h2-player")
        try {
            ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, ReferralSharingTest.AddressBook(listOf("Kiran" to "+919800000801")))
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
            val (host) = hostPrivatePokerTable("h2-player", "room9")

            ContainerStart.touch(waitFor { shown(sheetView<HostWaitingForPlayersBottomSheet>(host), "Invite players") })
            ContainerStart.touch(waitFor { shown(sheetView<InvitePlayersBottomSheet>(host), "Contacts") })
            val list = waitFor { sheetView<ViewAllConnectionsFragment>(host) }
            ContainerStart.touch(texts(list).first { it.isShown && it.text.toString() == host.getString(R.string.label_refer_and_earn) }.parent as View)
            val row = waitFor { shown(list, "+919800000801") }.parent as View
            assertTrue(texts(row).filter { it.isShown }.map { it.text.toString() }.containsAll(listOf("Kiran", "Invite")))
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // A private table that its host doesn't start in time: at the host's deadline the table server cancels it
    // (UGC_ROOM_CANCELLED) for the invited player who reached it, and the sheet's Go to home, touched, leaves the table
    // for the main screen, the wallet untouched.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aPrivateTableNotStartedInTimeIsCancelledAndGoHomeLeavesIt() {
        RestStandIn.start()
        signInRegisteredPlayer("c1-player")
        try {
            WalletStandIn.account("c1-player").deposit = 500.0
            val matchId = newMatch()
            val room = PrivateTables.open(matchId, "poker", "poker-10", "room3", "asha1", "Asha", 100, waitSeconds = 5)
            val host = acceptInviteTo(room, "c1-player")
            val home = host.getString(R.string.label_go_to_home)
            Thread.sleep(maxOf(0, room.deadline - System.currentTimeMillis())) // the deadline is in real time
            ContainerStart.touch(waitFor { shown(sheetView<MatchCancelledUgcBottomSheet>(host), home) })
            waitFor { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name } }
            assertTrue(host.isFinishing)
            assertFalse(TableServer.isSeated(matchId))
            assertEquals(500.0, WalletStandIn.account("c1-player").deposit, 0.0)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // At the Play tab's ₹10 poker table: the table server asks for the buy-in as the player sits, and "Sit with ₹ 100"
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

    // SPECTATE, as a player reaches a ₹10 poker table with no free seat: the table server sends the watcher's sheet,
    // with the table's seats and watchers, while the others play, whose hand the table shows to its end; after the round
    // another player gets up, and the sheet's "Join table" touched takes the seat (740), with the buy-in that follows:
    // the player is dealt in at the next hand, whose turn the call button, touched, plays.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aFullTableIsWatchedUntilASeatIsFreeWhichItsJoinTakes() {
        RestStandIn.start()
        signInRegisteredPlayer("s1-player")
        try {
            TableServer.heldTables.clear()
            WalletStandIn.account("s1-player").deposit = 500.0
            val (host, matchId) = seatAtTable("s1-player", "poker-10", freeSeats = 0)
            val (game, screen) = pokerScreen(host, matchId)
            val state = screen.gameState
            frames(game) { state.getCurrentState() == StateType.GameFinished }
            assertFalse(state.hasPlayer(state.userId))
            val sheet = waitFor { host.supportFragmentManager.fragments.filterIsInstance<SpectateBottomSheet>().singleOrNull { it.isAdded }?.view }
            assertTrue(texts(sheet).any { it.text.toString() == "1 Watching" && it.isShown })
            val join = waitFor { buttons(sheet).singleOrNull { it.text.toString() == "Join table" && it.isShown && it.isEnabled } }
            assertTrue(texts(sheet).any { it.text.toString() == "A seat is free" && it.isShown })
            ContainerStart.touch(join)
            buyIn(host, "Sit with ₹ 100")
            assertEquals(400.0, WalletStandIn.account("s1-player").deposit, 0.0)
            frames(game) { state.isCurrentPlayerTurn() && state.getCurrentState() == StateType.NewTurn }
            click(actors(containerOf(game, matchId).gameContainer).filterIsInstance<CallButton>().first())
            frames(game) { state.lastPlayerMove?.playerId == state.userId }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // TABLE_RECOMMENDATION, as a player reaches a full ₹10 poker table while the contest has another with a free seat:
    // the table server offers it ("A new table is ready for you"); "Join new table" touched (780) moves the player
    // there: the host joins the new table's match, which becomes its active table, and leaves the old one (770).
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aFullTableOffersAnotherTableWhoseJoinMovesThePlayerThere() {
        RestStandIn.start()
        signInRegisteredPlayer("n1-player")
        try {
            TableServer.heldTables.clear()
            val other = newMatch()
            TableServer.open(other, "poker", "poker-10", "tb2")
            WalletStandIn.account("n1-player").deposit = 500.0
            val (host, old) = seatAtTable("n1-player", "poker-10", freeSeats = 0)
            // the game created, as the device's GL thread does, so that it takes the new table in the old one's place
            headlessTable(viewModelOf(host).game as Poker, old, 480, 800)
            val sheet = waitFor { host.supportFragmentManager.fragments.filterIsInstance<SolleVioFragment>().singleOrNull { it.isAdded }?.view }
            assertTrue(texts(sheet).any { it.text.toString() == host.getString(R.string.label_new_table_found_content) && it.isShown })
            ContainerStart.touch(texts(sheet).single { it.text.toString() == "Join new table" && it.isShown })
            waitFor { TableServer.isSeated(other).takeIf { it } }
            assertEquals(other, MultiPlayerSessionManager.getActiveMatchId())
            waitFor { (!TableServer.isSeated(old)).takeIf { it } }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // At the Play tab's ₹10 poker table: with the config's ping features on, the session pings the realtime server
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

    // At the Play tab's ₹10 poker table: the socket drops (its listener hears the disconnect), and the reconnect
    // countdown connects the session again.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aDroppedSocketIsConnectedAgainByTheReconnectCountdown() {
        RestStandIn.start()
        signInRegisteredPlayer("n2-player")
        try {
            seatAtPokerTable("n2-player")
            NakamaMatchListener(MultiPlayerSessionManager).onDisconnect(null)
            assertFalse(MultiPlayerSessionManager.isSocketConnected())
            waitFor { MultiPlayerSessionManager.isSocketConnected().takeIf { it } }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // At the Play tab's ₹10 poker table: the host goes to the background while the top up's "Add money" has the
    // deposit sheet open, which sits the player out (730): the table server keeps the seat, folds the hand in play and
    // deals the next without the player, and the sit-out sheet shows the table server's words; its Return, touched, closes it and deals
    // the player in from the hand after, where the turn comes. The player then leaves the app, which ends the host.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aHostPausedInThePaymentSitsThePlayerOutUntilReturn() {
        RestStandIn.start()
        signInRegisteredPlayer("o1-player")
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val (host, matchId) = seatAtPokerTable("o1-player")
            WalletStandIn.account("o1-player").deposit = 0.0
            ContainerStart.touch(texts(hudMenu(host).root).single { it.text.toString() == "Top up" && it.isShown })
            buyIn(host, "Add money")
            val sheets = host.supportFragmentManager.findFragmentById(R.id.gameNavHost)!!.childFragmentManager
            waitFor { sheets.fragments.filterIsInstance<DepositBottomSheet>().singleOrNull()?.view }
            val lifecycle = InstrumentationRegistry.getInstrumentation()
            lifecycle.callActivityOnPause(host)
            val sheet = waitFor { host.supportFragmentManager.fragments.filterIsInstance<AlteTixFragment>().firstOrNull { shown(it.view, "You are sitting out") != null } }
            lifecycle.callActivityOnResume(host)
            val (game, screen) = pokerScreen(host, matchId)
            val state = screen.gameState
            // a hand dealt without the player, whose seat is kept
            frames(game) { state.getPlayerCount() > 0 && !state.hasPlayer(state.userId) }
            assertTrue(TableServer.isSeated(matchId))
            ContainerStart.touch(DataBindingUtil.findBinding<ActionPanelBinding>(sheet.requireView().findViewById<View>(R.id.tv_sit_out)!!)!!.iconView)
            frames(game) { state.isCurrentPlayerTurn() && state.getUserInfo().privateInfo.cards.size == 2 }
            assertFalse(sheet.isAdded)
            host.finish()
            lifecycle.run { callActivityOnPause(host); callActivityOnStop(host); callActivityOnDestroy(host) }
            waitFor { (!TableServer.isSeated(matchId)).takeIf { it } }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // Between two hands at the Play tab's ₹10 poker table: the player folds, and the table server tells of the next
    // round, with the table's players; the sheet's Top up, touched, asks for a top up, whose "Top up ₹ 100" pays 100
    // more from the wallet.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun betweenHandsTheNextRoundsTopUpPaysIn() {
        RestStandIn.start()
        signInRegisteredPlayer("n1-player")
        try {
            val (host, matchId) = seatAtPokerTable("n1-player")
            val (game, screen) = pokerScreen(host, matchId)
            frames(game) { screen.gameState.isCurrentPlayerTurn() }
            screen.fold()
            val sheet = waitFor { sheetView<NextRoundDialog>(host) }
            assertTrue(texts(sheet).any { it.isShown && it.text.toString() == "You • Player 1 • Player 2" })
            ContainerStart.touch(waitFor { shown(sheet, "Top up") })
            buyIn(host, "Top up ₹ 100")
            assertEquals(300.0, WalletStandIn.account("n1-player").deposit, 0.0)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // At the Play tab's ₹10 poker table with ₹30 cash: the buy-in sheet's close mark is shown with its size; its
    // "Add money" for the ₹100 buy-in opens the deposit sheet, whose "+ ₹ 500" adds ₹500 to the amount and whose
    // "Add cash" goes on to the payment options. ₹200 paid by net banking ("₹200.0 added"), "Continue Playing" brings
    // back the table server's buy-in with ₹230 cash, whose "Sit with ₹ 100" seats the player with 100.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun addCashAtTheTableOpensTheDepositSheetWhoseWordsFollowItsControls() {
        RestStandIn.start()
        signInRegisteredPlayer("c1-player")
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            WalletStandIn.account("c1-player").deposit = 30.0
            val (host, matchId) = seatAtTable("c1-player", "poker-10")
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
            // the player types ₹200 in its place
            form.amountInput.setText("200")
            settle()
            assertEquals("200", form.amountInput.text.toString())
            ContainerStart.touch(buttons(deposit).single { it.text.toString() == "Add cash" && it.isShown })
            val options = waitFor { sheets.fragments.filterIsInstance<PaymentOptionsBottomSheet>().singleOrNull()?.view }
            // net banking picked; the gateway's screen, where the player pays (the test's own call marks the order paid)
            ContainerStart.touch(rowOf(waitFor { shown(options, "Net banking") }))
            val gateway = waitFor { shadowOf(host).nextStartedActivityForResult }
            WalletStandIn.markPaid(gateway.intent.getParcelableExtra<HyperSdkCall>("hypersdkcall")!!.payload!!.orderId!!)
            shadowOf(host).receiveResult(gateway.intent, Activity.RESULT_OK, Intent())
            val paid = waitFor { sheets.fragments.filterIsInstance<DepositSuccessBottomSheet>().singleOrNull()?.view }
            assertTrue(texts(paid).any { it.isShown && it.text.toString().startsWith("₹200.0 added") })
            ContainerStart.touch(waitFor { shown(paid, "Continue Playing") })
            // the table server's buy-in again, with the cash now ₹230: the ₹100 buy-in reads "Sit with", and seats the player
            val again = waitFor { sheetView<TopUpBuyInBottomSheet>(host)?.takeIf { texts(it).any { t -> t.isShown && t.text.toString() == "₹ 230" } } }
            buyIn(host, "Sit with ₹ 100")
            assertEquals(130.0, WalletStandIn.account("c1-player").deposit, 0.0)
            val game = viewModelOf(host).game as Poker
            val table = headlessTable(game, matchId, 480, 800)
            frames(game) { actors(table.gameContainer).filterIsInstance<PokerTray>().singleOrNull()?.stackAmount == 100 }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // TABLE_DISBURSED at the Play tab's ₹10 poker table: the player reports a co-player for cheating from the seat's mini
    // profile, and the house breaks the table up; the table server gives the seat's stack back to the wallet and tells
    // the player, whose "Find tables" touched lists the contest's other tables.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aTableBrokenUpGivesTheStackBackAndFindsTables() {
        RestStandIn.start()
        signInRegisteredPlayer("t1-player")
        try {
            TableServer.heldTables.clear()
            TableServer.open("m2", "poker", "poker-10", "tb2")
            val (host) = seatAtPokerTable("t1-player")
            assertTrue(viewModelOf(host).services.showProfile("standin-1"))
            val sheets = host.supportFragmentManager.findFragmentById(R.id.gameNavHost)!!.childFragmentManager
            ContainerStart.touch(waitFor { sheets.fragments.filterIsInstance<MiniProfileDialogFragment>().singleOrNull()?.view?.let(::buttons)
                ?.singleOrNull { it.text.toString() == "Report" && it.isShown } })
            val report = waitFor { sheets.fragments.filterIsInstance<PlayerReportBottomSheet>().singleOrNull()?.view }
            listOf("Player is cheating", "Player 2").forEach { word -> ContainerStart.touch(rowOf(waitFor { shown(report, word) })) }
            ContainerStart.touch(texts(report).single { it.text.toString() == "Report" && it.isShown })
            ContainerStart.touch(waitFor { shown(sheets.fragments.filterIsInstance<ThanksForReportingBottomSheet>().singleOrNull()?.view, "Close") })
            val sheet = waitFor { host.supportFragmentManager.fragments.filterIsInstance<TableDisbursedBottomSheet>().singleOrNull { it.isAdded }?.view }
            assertTrue(texts(sheet).any { it.text.toString() == "This table is closed" && it.isShown })
            assertTrue(WalletStandIn.account("t1-player").deposit >= 490.0)
            // its Leave, light on the dark sheet, as tall as a button
            shown(sheet, "Leave")!!.let { assertTrue(it.height >= 48 * it.resources.displayMetrics.density && Color.luminance(it.currentTextColor) > 0.5f) }
            ContainerStart.touch(buttons(sheet).single { it.text.toString() == "Find tables" && it.isShown })
            val tables = waitFor { host.supportFragmentManager.fragments.filterIsInstance<LiveTablesBottomSheet>().singleOrNull() }
            val rows = DataBindingUtil.getBinding<LiveTablesBinding>(tables.requireView())!!.recyclerView.adapter!!
            assertEquals(1, loadedRowCount(rows))
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // Waiting for the next round: a player who sat with the least buy-in (₹10) folds until no chips are left (the
    // blinds take them; the opponents, who only check or call, keep theirs):
    // the next round's sheet says that a top up plays on; its Top up paid, the table server seats the player for the
    // next hand, and the waiting sheet tells its time, until that hand is dealt.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aPlayerPaidInWithNoChipsWaitsForTheNextHand() {
        RestStandIn.start()
        signInRegisteredPlayer("w1-player")
        try {
            WalletStandIn.account("w1-player").deposit = 500.0
            val (host, matchId) = seatAtTable("w1-player", "poker-10")
            buyIn(host, "Sit with ₹ 10", least = true)
            val (game, screen) = pokerScreen(host, matchId)
            fun noChips() = sheetView<NextRoundDialog>(host)?.let { shown(it, "You have no chips left: top up to play the next round") }
            allIn(game, screen, fold = true) { noChips() != null }
            ContainerStart.touch(shown(sheetView<NextRoundDialog>(host)!!, "Top up")!!)
            buyIn(host, "Top up ₹ 100")
            val waiting = waitFor { sheetView<PlayerWaitingSheet>(host) }
            // the server's title over its words, light on the dark sheet
            assertTrue(listOf("You are seated", "You play from the next round", "1 mins").all { shown(waiting, it)?.let { t -> Color.luminance(t.currentTextColor) > 0.5f } == true })
            assertEquals(390.0, WalletStandIn.account("w1-player").deposit, 0.0)
            frames(game) { sheetView<PlayerWaitingSheet>(host) == null }
            assertTrue(TableServer.isSeated(matchId))
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // The table's end: a player who sat with the least buy-in (₹10) folds hand after hand until the table is over for
    // the player (no chips left and no top up): the table server says so, frees the seat and gives its stack back to the
    // wallet, and the sheet's Exit table takes the player home.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun theTableOverForThePlayerEndsWithItsStackInTheWallet() {
        RestStandIn.start()
        signInRegisteredPlayer("t9-player")
        try {
            WalletStandIn.account("t9-player").deposit = 500.0
            val (host, matchId) = seatAtTable("t9-player", "poker-10")
            buyIn(host, "Sit with ₹ 10", least = true)
            val (game, screen) = pokerScreen(host, matchId)
            allIn(game, screen, fold = true) { sheetView<EndTableDialog>(host) != null }
            val sheet = sheetView<EndTableDialog>(host)!!
            assertFalse(TableServer.isSeated(matchId))
            assertTrue(shown(sheet, "You have no chips left") != null)
            assertEquals(490.0, WalletStandIn.account("t9-player").deposit, 0.0)
            ContainerStart.touch(shown(sheet, "Exit table")!!)
            assertWentHome()
            // home once
            settle()
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // The table's end at one of two tables: the added table, bought in at its least, is over for the player (END_TABLE,
    // whose handling disconnects the session); its sheet's Exit table leaves that table, not the other, which the
    // session still holds and makes the active one, and the host goes home once.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun theTableOverAtOneOfTwoTablesIsTheOneExitTableLeaves() {
        RestStandIn.start()
        signInRegisteredPlayer("t2-player")
        try {
            val (host, first, added) = seatAtTwoTables("t2-player", least = true)
            val game = viewModelOf(host).game as Poker
            val table = containerOf(game, added).also { frames(game) { it.contains(TableScreen::class.java) } }
            allIn(game, table.resolve(TableScreen::class.java), fold = true) { sheetView<EndTableDialog>(host) != null }
            ContainerStart.touch(shown(sheetView<EndTableDialog>(host), "Exit table")!!)
            assertWentHome()
            settle()
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            assertEquals(listOf(first), MultiPlayerSessionManager.getAllMatchIds().filter { it == first || it == added })
            assertEquals(first, MultiPlayerSessionManager.getActiveMatchId())
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // Leave table: a player's turn left until its time (30 s) is up: the table server folds the hand and asks
    // whether to leave the table; Leave, touched, leaves it (the sheet shows its progress): the table server frees the
    // seat, its stack goes back to the wallet, and the host goes home.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aTurnLeftUnplayedAsksWhetherToLeaveTheTable() {
        RestStandIn.start()
        signInRegisteredPlayer("l1-player")
        try {
            // the session as the app starts it, with no table that an earlier test's host (never destroyed) left
            MultiPlayerSessionManager.clearSession()
            val (host, matchId) = seatAtPokerTable("l1-player")
            val (game) = pokerScreen(host, matchId)
            frames(game) { sheetView<LeaveTableBottomSheet>(host) != null }
            val sheet = sheetView<LeaveTableBottomSheet>(host)!!
            ContainerStart.touch(waitFor { shown(sheet, "Leave") })
            // the sheet showed its progress until the host left
            assertEquals(View.VISIBLE, DataBindingUtil.getBinding<ItemLeaveTableBinding>(sheet)!!.apply { executePendingBindings() }.progressBar.visibility)
            assertWentHome()
            assertFalse(TableServer.isSeated(matchId))
            assertTrue(WalletStandIn.account("l1-player").deposit >= 490.0)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // The HUD menu's Leave table at one table (onMenuLeave: the whole match left, exitGame(false)): the table server
    // frees the seat, its stack goes back to the wallet, and the host goes home.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun theMenusLeaveTableAtOneTableGoesHomeWithTheStack() {
        RestStandIn.start()
        signInRegisteredPlayer("l3-player")
        try {
            // the session as the app starts it, with no table that an earlier test's host (never destroyed) left
            MultiPlayerSessionManager.clearSession()
            val (host, matchId) = seatAtPokerTable("l3-player")
            ContainerStart.touch(hudMenu(host).notificationsLabel)
            assertWentHome()
            assertFalse(TableServer.isSeated(matchId))
            assertTrue(WalletStandIn.account("l3-player").deposit >= 490.0)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // At a rummy private table: the invited player joins (the room's Join ₹100), the host accepts and starts, and the
    // round's end (the player drops) tells of the next round (UGC_NEW_ROUND), as a poker hand's end does.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aRummyPrivateTablesRoundEndTellsOfTheNextRound() {
        RestStandIn.start()
        signInRegisteredPlayer("u3-player")
        try {
            WalletStandIn.account("u3-player").deposit = 500.0
            val matchId = newMatch()
            val host = acceptInviteTo(PrivateTables.open(matchId, "rummy", "rummy-5", "room5", "asha1", "Asha", 100), "u3-player")
            tap(waitFor { shown(sheetView<UgcSpectateBottomSheet>(host), "Join ₹100") })
            val game = viewModelOf(host).game as Rummy
            val table = headlessTable(game, matchId, 1280, 720)
            frames(game) { table.contains(RummyGameState::class.java) && table.resolve(RummyGameState::class.java).isGameStarted }
            table.resolve(EventDispatcher::class.java).post(MoveEvent.DropMove)
            frames(game) { shown(sheetView<UgcNewRoundBottomSheet>(host), "Round over") != null }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // At a first-time player's private table: the invited player joins and plays the first round (a fold), whose end
    // the table server tells as the first private game played (UGC_FTUE_COMPLETE: its title, subtitle and button); Go
    // home, touched, leaves the table for the main screen, the seat freed and its stack back in the wallet.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aFirstTimePlayersPrivateTableEndsAfterItsFirstRoundAndGoHomeLeavesIt() {
        RestStandIn.start()
        signInRegisteredPlayer("u4-player")
        try {
            WalletStandIn.account("u4-player").deposit = 500.0
            val matchId = newMatch()
            val host = acceptInviteTo(PrivateTables.open(matchId, "poker", "poker-10", "room6", "asha1", "Asha", 100, ftue = true), "u4-player")
            tap(waitFor { shown(sheetView<UgcSpectateBottomSheet>(host), "Join ₹100") })
            val (game, screen) = pokerScreen(host, matchId)
            frames(game) { screen.gameState.isCurrentPlayerTurn() }
            screen.fold()
            frames(game) { shown(sheetView<UgcFtueCompletedFragment>(host), "Go home") != null }
            val sheet = sheetView<UgcFtueCompletedFragment>(host)!!
            assertTrue(shown(sheet, "You played your first private game") != null && shown(sheet, "Invite friends to play again") != null)
            val stack = actors(containerOf(game, matchId).gameContainer).filterIsInstance<PokerTray>().single().stackAmount
            ContainerStart.touch(shown(sheet, "Go home")!!)
            assertWentHome()
            assertFalse(TableServer.isSeated(matchId))
            assertEquals(400.0 + stack, WalletStandIn.account("u4-player").deposit, 0.0)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // A first-time player's win, from the main screen's start: a new player at the sign-up's last onboarding step
    // (FTUE_BOT_GAMEPLAY) picks poker from the walkthrough's bot games, whose first game (Contests/FtueTournamentSuggestion)
    // is a table that the table server holds as one; its buy-in is the first game's pass, which the player, with no
    // cash, sits with; the player goes all in, the opponents fold, and the table server tells of the win; the host goes
    // home with the reward, and the seat's stack (the buy-in and the blinds won) is in the wallet.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aFirstTimePlayersWinTakesTheRewardHome() {
        RestStandIn.start()
        signInRegisteredPlayer("ftue-player")
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("ftue-player-google", null))
        try {
            val app = RuntimeEnvironment.getApplication()
            // as the sign-up (its Google account linked), its answer and the steps before leave a new player
            val steps = RegisterStandIn.accounts.onboardingSteps
            SocialOnboardingManager.saveConfig(OnboardingConfig(true, steps))
            UserPrefs.socialOnboardingIndex = steps.indexOfFirst { it.ftuEeBotGamePlay != null }
            UserPrefs.isFtueContestJoined = false
            UserPrefs.isBotGameEnabled = true
            UserPrefs.utmFtueGameId = null
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // the walkthrough's bot games, then its first game as the stand-ins' threads answer
            waitFor { main.navController.currentDestination?.id?.takeIf { it == R.id.fendaFenScreen } }
            settle()
            // drawn, as a device's frames draw it: the logo's image loads at its drawn size and leaves the games their room
            ContainerStart.settle()
            touchRow("Poker")
            val (host, matchId) = hostOn(meanwhile { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == GameHostCF::class.java.name } })
            buyIn(host, "Sit with ₹ 100")
            val (game, screen) = pokerScreen(host, matchId)
            allIn(game, screen) { host.isFinishing }
            assertWentHome()
            assertEquals(115f, UserPrefs.rewardAmount)
            assertEquals(115.0, WalletStandIn.account("ftue-player").deposit, 0.0)
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // A joinee whom the host doesn't invite (the host takes back the invite before the player joins): the join pays
    // the buy-in and waits for the host, who declines (UGC_JOINEE_DECLINED) with the buy-in back in the wallet; the
    // sheet's button leaves the table.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aJoineeTheHostDidNotInviteIsDeclinedWithTheBuyInBack() {
        RestStandIn.start()
        signInRegisteredPlayer("d1-player")
        try {
            WalletStandIn.account("d1-player").deposit = 500.0
            val room = PrivateTables.open(newMatch(), "poker", "poker-10", "room4", "asha1", "Asha", 100)
            val host = acceptInviteTo(room, "d1-player")
            room.invited.remove("d1-player")
            tap(waitFor { shown(sheetView<UgcSpectateBottomSheet>(host), "Join ₹100") })
            val declined = meanwhile { sheetView<JoineeDeclinedBottomSheet>(host)?.takeIf { shown(it, "Your ₹100 is back in your wallet") != null } }
            assertEquals(500.0, WalletStandIn.account("d1-player").deposit, 0.0)
            ContainerStart.touch(buttons(declined).single { it.text.toString() == host.getString(R.string.btn_okay) && it.isShown })
            waitFor { TableServer.isSeated(room.matchId).takeIf { !it } }
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    // A watcher's go-back stops the spectate sheet's countdown to its automatic Join; a spectate sheet shown again at that
    // table, the wallet holding the buy-in, doesn't count down and join by itself.
    @Test
    @Config(qualifiers = "w360dp-h760dp", shadows = [NoGpuShadow::class, PlayServicesShadow::class, FusedLocationShadow::class], instrumentedPackages = ["com.badlogic.gdx.backends.android"])
    fun aCancelledAutoJoinStaysCancelledOnTheNextSpectateSheet() {
        RestStandIn.start()
        signInRegisteredPlayer("s1-player")
        try {
            WalletStandIn.account("s1-player").deposit = 500.0
            val host = acceptInviteTo(PrivateTables.open(newMatch(), "poker", "poker-10", "room6", "asha1", "Asha", 100), "s1-player")
            waitFor { shown(sheetView<UgcSpectateBottomSheet>(host), "Join ₹100") }
            val served = host.supportFragmentManager.fragments.filterIsInstance<UgcSpectateBottomSheet>().single()
            val data = ClientPlatformData.decode(served.requireArguments().getByteArray("key_match_data")!!)
            val ugc = data.dialogueData!!.ugcInfo!!
            val autoJoin = data.copy(dialogueData = data.dialogueData!!.copy(ugcInfo = ugc.copy(cTA = ugc.cTA!!.copy(isAutoClick = true, autoClickAnimDuration = 5))))
            fun countingDown() = (sheetView<UgcSpectateBottomSheet>(host) as ViewGroup?)?.allViews?.filterIsInstance<Button>()?.any { it.background is SeekableAnimatedVectorDrawable } == true
            served.dismissNow()
            UgcSpectateBottomSheet.newInstance(autoJoin, null, null).show(host.supportFragmentManager, "first")
            meanwhile { countingDown().takeIf { it } }
            tap(shown(sheetView<UgcSpectateBottomSheet>(host), host.getString(R.string.label_go_back))!!)
            waitFor { shown(sheetView<UgcSpectateBottomSheet>(host), host.getString(R.string.action_exit_table)) }
            (host.supportFragmentManager.findFragmentByTag("first") as UgcSpectateBottomSheet).dismissNow()
            UgcSpectateBottomSheet.newInstance(autoJoin, null, null).show(host.supportFragmentManager, "second")
            waitFor { shown(sheetView<UgcSpectateBottomSheet>(host), "Join ₹100") }
            settle()
            assertEquals(500.0, WalletStandIn.account("s1-player").deposit, 0.0)
            assertFalse(countingDown())
        } finally {
            FirebaseAuth.getInstance().signOut()
            RestStandIn.stop()
        }
    }

    /** The poker game of the host's table [matchId] on a headless libGDX, and its table screen once shown. */
    private fun pokerScreen(host: GameHostCF, matchId: String): Pair<Poker, TableScreen> {
        val game = viewModelOf(host).game as Poker
        val table = headlessTable(game, matchId, 480, 800)
        frames(game) { table.contains(TableScreen::class.java) }
        return game to table.resolve(TableScreen::class.java)
    }

    /** Goes all in (or [fold]s) at each of the player's turns until [done]. */
    private fun allIn(game: Poker, screen: TableScreen, fold: Boolean = false, done: () -> Boolean) {
        while (true) {
            frames(game) { done() || screen.gameState.isCurrentPlayerTurn() }
            if (done()) return
            if (fold) screen.fold() else screen.submitMove(TurnAction.ALL_IN, 0)
            frames(game) { done() || !screen.gameState.isCurrentPlayerTurn() }
        }
    }

    /** The host has started the main screen. */
    private fun assertWentHome() =
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.component?.className)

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
        return containerOf(game, matchId)
    }

    /**
     * Seats [player] at the Play tab's ₹5 rummy contest ([seatAtTable]) and creates the host's game on a headless libGDX
     * as large as the host's screen, until the table's round is dealt: gives the game and the table's container.
     */
    private fun dealtRummyTable(player: String): Pair<Rummy, DiContainer> {
        val (host, matchId) = seatAtTable(player, "rummy-5")
        val game = viewModelOf(host).game as Rummy
        val screen = host.resources.displayMetrics
        val table = headlessTable(game, matchId, screen.widthPixels, screen.heightPixels)
        frames(game) { table.contains(RummyGameState::class.java) && table.resolve(RummyGameState::class.java).isGameStarted }
        return game to table
    }

    /** Touches [actor] at its centre on the game's screen as a finger does: the stage hands the touch to what lies there. */
    private fun tap(actor: Actor) {
        val at = actor.stage.stageToScreenCoordinates(actor.localToStageCoordinates(Vector2(actor.width / 2, actor.height / 2)))
        assertTrue("$actor lies on the screen, at $at", at.x in 0f..Gdx.graphics.width.toFloat() && at.y in 0f..Gdx.graphics.height.toFloat())
        actor.stage.touchDown(at.x.toInt(), at.y.toInt(), 0, 0)
        actor.stage.touchUp(at.x.toInt(), at.y.toInt(), 0, 0)
    }

    /** The container of [matchId]'s table in [game]. */
    private fun containerOf(game: BaseMegaGame, matchId: String): DiContainer =
        BaseMegaGame::class.java.getDeclaredMethod("getGameCommonDi").apply { isAccessible = true }
            .let { (it.invoke(game) as DependencyProvider).createContainer(matchId) }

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

    /** Opens table [tableId] of the ₹10 poker contest on the table server: a new match on the contest's game server. */
    private fun openPokerTable(tableId: String): String =
        DefaultClient("", "127.0.0.1", PlayTabRoutes.GAME_SERVER_PORT, false).createSocket().rpc("create_match", "").get().payload
            .also { TableServer.open(it, "poker", "poker-10", tableId) }

    /** Touches, as a finger does, the first table that the host's live tables sheet lists. */
    private fun pickTable(host: GameHostCF) {
        val sheet = waitFor { host.supportFragmentManager.fragments.filterIsInstance<LiveTablesBottomSheet>().singleOrNull() }
        val rows = DataBindingUtil.getBinding<LiveTablesBinding>(sheet.requireView())!!.recyclerView
        ContainerStart.touch(waitFor { rows.getChildAt(0) })
    }

    /**
     * Seats [player] at the ₹10 poker table ([seatAtPokerTable]), then by the HUD menu's Add table at a second one, and
     * buys in there (₹100, or the [least]); the host's game then plays both. Gives the host, the first table's match and
     * the second's.
     */
    private fun seatAtTwoTables(player: String, least: Boolean = false): Triple<GameHostCF, String, String> {
        // the session as the app starts it, with no table that an earlier test's host (never destroyed) left
        MultiPlayerSessionManager.clearSession()
        TableServer.heldTables.clear()
        val (host, first) = seatAtPokerTable(player)
        val game = tableOnScreen(host, first)
        val added = openPokerTable("tb2")
        ContainerStart.touch(tableMenu(game, first).musicLabel)
        pickTable(host)
        buyIn(host, if (least) "Sit with ₹ 10" else "Sit with ₹ 100", least)
        frames(game) { MultiPlayerSessionManager.matchCount == 2 }
        return Triple(host, first, added)
    }

    /** The host's poker game, created on a headless libGDX ([headlessTable]) with [matchId]'s table on screen. */
    private fun tableOnScreen(host: GameHostCF, matchId: String): Poker {
        val game = viewModelOf(host).game as Poker
        val table = headlessTable(game, matchId, 480, 800)
        frames(game) { table.contains(TableScreen::class.java) }
        return game
    }

    /** Opens the table menu by the menu button that the game draws at [matchId]'s table, where the hand hides the host's bar. */
    private fun tableMenu(game: Poker, matchId: String): MultiplayerMenuBinding {
        click(actors(containerOf(game, matchId).gameContainer).filterIsInstance<HamburgerButton>().first())
        shadowOf(Looper.getMainLooper()).idle()
        return shownMenu()
    }

    /**
     * Touches the main button of the host's buy-in or top-up sheet once it reads [word] (its slider at its [least]), and
     * waits until the sheet closes.
     */
    private fun buyIn(host: GameHostCF, word: String, least: Boolean = false) {
        fun sheet() = host.supportFragmentManager.fragments.filterIsInstance<TopUpBuyInBottomSheet>().singleOrNull { it.isAdded }
        val view = waitFor { sheet()?.view }
        val binding = DataBindingUtil.findBinding<SpectatorRoomBinding>(view.findViewById<View>(R.id.slider)!!)!!
        if (least) binding.slider.value = binding.slider.valueFrom
        waitFor { texts(view).singleOrNull { it.isShown && it.text.toString() == word } }
        ContainerStart.touch(binding.actionButton)
        waitFor { (sheet() == null).takeIf { it } }
    }

    /**
     * Seats the signed-in [player] at the Play tab's contest [contestId]: [byTouch], as a player does, through the Play
     * tab's ₹10 poker stake, whose ticket the matchmaker assigns a new match on the contest's game server (held by the
     * table server), on which the find-table screen launches the host; else as the matchmaker and the find-table screen
     * do: the contest as its live page reads it, a match on its game server held by the table server as table tb1, the
     * host launched on it, with [freeSeats] free. The game's play is then started (which the game reports on adding the table, once created on
     * the GL thread, which needs a GPU).
     */
    private fun seatAtTable(player: String, contestId: String, byTouch: Boolean = false, freeSeats: Int = 1): Pair<GameHostCF, String> {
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
            TableServer.open(matchId, table.game.nakamaGameLabel!!, table.id, "tb1", freeSeats = freeSeats)
            Intent(app, GameHostCF::class.java)
                .putExtras(GameHostArgs(tableId = "tb1", tablePath = "houses/mega/tables/tb1", tournament = table, matchId = matchId).toBundle())
        }
        return hostOn(launch)
    }

    /**
     * Opens the host that [launch] starts, turning the phone to the landscape that it asks for (Android then creates it
     * anew), then starts the game's play; gives the host and its match.
     */
    private fun hostOn(launch: Intent): Pair<GameHostCF, String> {
        val args = GameHostArgs.fromBundle(launch.extras!!)
        val started = Robolectric.buildActivity(GameHostCF::class.java, launch).setup()
        settle()
        if (started.get().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            RuntimeEnvironment.setQualifiers("+land")
            started.configurationChange()
            settle()
        }
        val host = started.get()
        val session = viewModelOf(host)
        assertEquals(args.tournament?.game?.cfBundle?.className, session.game?.javaClass?.name)
        session.services.callbacks().playStarted()
        settle()
        return host to args.matchId
    }

    /** [player]'s own private poker table [roomId], opened as the play tab's contest and hosted, its waiting sheet up. */
    private fun hostPrivatePokerTable(player: String, roomId: String): Pair<GameHostCF, PrivateTables.Room> {
        RestStandIn.call("mapi.pb.competitive.v1.Now/GetPlayTab", JsonObject(), player)
        val contest = FirestoreDataSource2.getTournamentByRef("houses/mega/tournaments/poker-10").apply { observeForever {} }
        val table = waitFor { contest.value?.data }
        val matchId = newMatch()
        val room = PrivateTables.open(matchId, "poker", "poker-10", roomId, player, "You", 100)
        val (host) = hostOn(Intent(RuntimeEnvironment.getApplication(), GameHostCF::class.java).putExtras(GameHostArgs(tableId = roomId,
            tablePath = "houses/mega/tables/$roomId", tournament = table, matchId = matchId, privacyType = "PRIVATE").toBundle()))
        return host to room
    }

    /** A new match on the contests' game server (the Nakama stand-in's relay), as the matchmaker creates one. */
    private fun newMatch(): String =
        DefaultClient("", "127.0.0.1", PlayTabRoutes.GAME_SERVER_PORT, false).createSocket().rpc("create_match", "").get().payload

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

    /**
     * [player], invited to [room] by its host, touches the invite's Join, which the full-screen invite sends to the
     * receiver: its link opens the main screen (in a task of its own, as a link from outside an activity does), which
     * joins the link's contest, and the host that matchmaking launches seats the player at the room's table.
     */
    private fun acceptInviteTo(room: PrivateTables.Room, player: String): GameHostCF {
        val app = RuntimeEnvironment.getApplication()
        room.invited[player] = "You"
        val invite = Notification(false, "invite-1", "inv-1", Notification.NotificationType.INVITE, listOf(Notification.Player(room.hostName, "", room.hostId)),
            "${room.hostName} invites you", listOf("Poker table"), null, Notification.CTA("Join", room.link, null), Notification.CTA("Decline", null, null),
            Notification.Game("Poker", ""), null, room.inviteCode, room.hostId)
        SocialNotificationReceiver().onReceive(app, Intent(app, SocialNotificationReceiver::class.java).setAction(Action.ACCEPT.name).putExtra("key_notification", invite))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val launch = waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.firstNotNullOfOrNull { started ->
                if (started.component?.className == MainActivity::class.java.name || started.action == Intent.ACTION_VIEW) {
                    Robolectric.buildActivity(MainActivity::class.java, started).setup()
                    null
                } else started.takeIf { it.component?.className == GameHostCF::class.java.name }
            }
        }
        val (host, matchId) = hostOn(launch)
        assertEquals(room.matchId, matchId)
        return host
    }

    /** Touches [view] at its centre as a finger does, and nothing more: the main looper runs on only as the caller waits. */
    private fun tap(view: View) {
        val at = ContainerStart.bounds(view)
        val time = SystemClock.uptimeMillis()
        var hit = false
        view.setOnTouchListener { _, _ -> false.also { hit = true } }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        assertTrue("the touch at the centre of $view lands on it", hit)
    }

    /** Idles the main looper a fifth of a second a round until [found] gives a value, for at most 20 seconds of real time. */
    private fun <T : Any> meanwhile(found: () -> T?): T {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        return found()!!
    }

    /** The sheet of [T] that the host shows, once its view is up. */
    private inline fun <reified T : androidx.fragment.app.Fragment> sheetView(host: GameHostCF): View? =
        host.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull { it.isAdded }?.view

    /** The shown text view in [view] that reads [word]. */
    private fun shown(view: View?, word: String) = view?.let { texts(it).singleOrNull { t -> t.isShown && t.text.toString() == word } }

    /** Lets the main looper, moved on a second a round, and the session's and the stand-ins' threads run. */
    private fun settle() = repeat(8) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(50)
    }

    /** The live tables sheet's row count once the table server's answer has taken the loader's place. */
    private fun loadedRowCount(rows: RecyclerView.Adapter<*>) =
        waitFor { rows.itemCount.takeIf { it > 0 && (rows as EpoxyControllerAdapter).getModelAtPosition(0) !is ItemLoaderEpoxyModel } }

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
