/*
 * Checks the rummy table's rules through nested test classes that the Enclosed runner runs one
 * after another, each building its table from RummyTestTable. JUnit creates a fresh instance for
 * every test method, so each test gets a newly dealt table, bus and state, and no test sees
 * another's cards or events. Cards come from the companion's cards helper, which turns short
 * hashes into CardInfo values, while groups are StatusPanel hooks tied to PlayerCardGroup keys
 * through a two-way map. The auto-reject tests read reports from the global Gdx logger, which is
 * swapped in before each test and put back after it.
 */
package app.assets

import app.autoreject.AutoRejectTimer
import app.cards.CardInfo
import app.cards2.PlayerCardGroup
import app.di.DiContainer
import app.events2.EventListener
import app.events2.GameEvent2
import app.handlayout.DiscardTouchHandler
import app.layout2.BiHashMap
import app.layout2.TableScene
import app.pick.GroupValidator
import app.pick.SuitGrouper
import app.timers.TaskScheduler
import audio.AudioManager
import com.badlogic.gdx.Application
import com.badlogic.gdx.ApplicationLogger
import com.badlogic.gdx.Gdx
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.SwitchEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.experimental.runners.Enclosed
import org.junit.runner.RunWith
import rummy.hand.CardActor
import rummy.hand.FullHandList
import rummy.hand.controls.ButtonStateController
import rummy.meld.GroupClassifier
import rummy.ui.util.LayoutConstants
import status.StatusPanel
import ui.actor.LayoutActor

/**
 * The rules the rummy table rests on, each group on a table whose state came from the server's
 * messages (the wild card a Five of Hearts): how a group of cards is classified, whether the groups
 * hold the hand and how sorting regroups it, where and until when a card let go is discarded, which
 * hand buttons each turn state enables, and when the auto-reject timer reports a table that has
 * heard nothing.
 */
@RunWith(Enclosed::class)
class RummyRulesTest {

    /** Cards written as in the hand's hashes: 3H, TS, QC, 0J (a joker). */
    private companion object {
        /**
         * The last character is the suit letter and the rest is the rank, so "TS" splits into "T"
         * and 'S'. "0J" is handled first because its last letter has no suit entry, and the !! on
         * the map lookup throws for any unknown suit letter.
         */
        fun cards(vararg hashes: String) = hashes.map { hash ->
            if (hash == "0J") CardInfo(Rank.Joker, Suit.Club, hash)
            else CardInfo(Rank.fromString(hash.dropLast(1)), Suit.fromString(mapOf('H' to "Heart", 'S' to "Spade", 'C' to "Club", 'D' to "Diamond")[hash.last()]!!), hash)
        }
    }

    class Groups {
        /**
         * loadAssets is needed here because the classifier resolves AudioManager and GameAssets,
         * which only loadAssets registers.
         */
        private val table = RummyTestTable().loadAssets()
        /**
         * The classifier receives this same map, so the cards that classify ties to hooks are the
         * ones evaluateGroup can look up.
         */
        private val bond = BiHashMap<PlayerCardGroup, Pair<StatusPanel, CardActor>>()
        private val classifier = GroupClassifier(table.di.resolve(AudioManager::class.java), table.state,
            table.di.resolve(GameAssets::class.java), bond)

        /**
         * Each call builds a new panel with one hook per card, but bond is not cleared between
         * calls, so cards from earlier calls in the same test stay mapped.
         */
        private fun classify(vararg hashes: String): String {
            val panel = StatusPanel()
            cards(*hashes).forEach { info ->
                panel.addHook()
                bond[PlayerCardGroup(table.di).apply { cardId = info.hash; setCard(info.rank, info.suit) }] = Pair(panel, panel.hooks.last())
            }
            return classifier.evaluateGroup(panel)
        }

        @Test
        fun runsOfOneSuitAreSequencesPureWithoutAWildCardAndSameRanksAreSets() {
            // A joker in a run is expected to lower it from Pure sequence to Sequence, as the
            // fourth assertion shows.
            assertEquals("Pure sequence", classify("2C", "3C", "4C"))

            assertEquals("Pure sequence", classify("JS", "QS", "KS"))
            assertEquals("Sequence", classify("9D", "5S", "JD"))
            assertEquals("Sequence", classify("7C", "0J", "9C"))
            assertEquals("Set", classify("7H", "7S", "7C"))
        }

        @Test
        fun shortMixedOrBrokenGroupsAreInvalid() {
            // Two cards of one suit in rank order are still expected to be Invalid, so the group's
            // length is judged as well as its order.
            assertEquals("Invalid", classify("7H", "8H"))
            assertEquals("Invalid", classify("2S", "3H", "4C"))
            assertEquals("Invalid", classify("2S", "4S", "6S"))
            // A repeated card (Seven of Hearts twice) is expected to make even a same-rank group
            // invalid.
            assertEquals("Invalid", classify("7H", "7H", "7C"))
        }

        @Test
        fun theGroupsMustHoldTheHandsCardsExactly() {
            val hand = FullHandList(table.bus)
            listOf("2C", "3C", "4C", "7H").forEach { id -> hand.add(PlayerCardGroup(table.di).apply { cardId = id }) }
            // The hand holds 2C, 3C, 4C and 7H. An arrangement passes only with each of these
            // exactly once, so leaving out 7H or putting 7S in its place both fail.
            val validator = GroupValidator(hand)
            assertTrue(validator.isValidArrangement(arrayListOf(ArrayList(cards("2C", "3C", "4C")), ArrayList(cards("7H")))))
            assertFalse(validator.isValidArrangement(arrayListOf(ArrayList(cards("2C", "3C", "4C")))))
            assertFalse(validator.isValidArrangement(arrayListOf(ArrayList(cards("2C", "3C", "4C")), ArrayList(cards("7S")))))
        }
        @Test
        fun sortingRegroupsTheInvalidGroupsCardsOneGroupASuitInRankOrderAndKeepsTheValidGroups() {
            val hand = FullHandList(table.bus)
            val scene = TableScene(table.di, hand)
            val groupClassifier = GroupClassifier(table.di.resolve(AudioManager::class.java), table.state,
                table.di.resolve(GameAssets::class.java), scene.placements)
            listOf(listOf("2C", "3C", "4C"), listOf("KH", "9S", "3D", "0J", "7H"), listOf("QS", "AC")).forEach { group ->
                cards(*group.toTypedArray()).forEachIndexed { i, info ->
                    val card = PlayerCardGroup(table.di).apply { cardId = info.hash; setCard(info.rank, info.suit) }
                    hand.add(card)
                    // The second argument is true only for the first card of each listed group, so
                    // each list becomes its own group on the scene.
                    scene.dragCard(card, i == 0)
                }
            }
            // Every group is classified before regrouping, so the grouper knows which groups are
            // invalid.
            scene.groups.forEach { groupClassifier.evaluateGroup(it) }

            // The mixed group and QS AC are pooled. AC forms its own group apart from the kept 2C
            // 3C 4C, 7H and KH join, 9S and QS join, 3D stands alone and the joker comes last.
            SuitGrouper(scene).groupInvalidCards()

            // clubs, hearts, spades, diamonds, then the jokers, each group by rank
            assertEquals(listOf(listOf("2C", "3C", "4C"), listOf("AC"), listOf("7H", "KH"), listOf("9S", "QS"), listOf("3D"), listOf("0J")),
                scene.groups.map { panel -> panel.hooks.map { scene.placements.keyFor(Pair(panel, it))!!.cardId } })
        }

        @Test
        fun aClearedTableFindsNoCardByTheSlotItHeld() {
            val scene = TableScene(table.di, FullHandList(table.bus))
            val info = cards("2C").single()
            val card = PlayerCardGroup(table.di).apply { cardId = info.hash; setCard(info.rank, info.suit) }
            scene.dragCard(card, true)
            // The slot is the card's panel-and-hook pair, and after clearAll the reverse lookup
            // from that slot must miss.
            val slot = scene.placements.getValue(card)
            scene.clearAll()
            assertNull(scene.placements.keyFor(slot))
        }
    }

    /**
     * A card dragged from the hand and let go is discarded on the discard pile, or offered to finish
     * on the finish slot beside it, while the hand is unstable (a card picked) and a second of the
     * turn is left; anywhere else, or later, it goes back to the hand.
     */
    class CardDrops {
        private val table = RummyTestTable().loadAssets()
        private val drops = DiscardTouchHandler(table.di)
        private val heard = ArrayList<GameEvent2>()
        /**
         * The state reads this through a lambda, so assigning it later in a test changes the time
         * left seen at the next drop.
         */
        private var timeLeft = 10f

        init {
            table.state.setTimeLeftProvider { timeLeft }
            listOf(TouchEvent.DiscardClicked, TouchEvent.FinishClicked).forEach {
                // Only discard and finish events are recorded, so heard shows exactly which drops
                // were consumed.
                table.bus.register(it, object : EventListener { override fun onEvent(event: GameEvent2) { heard += event } })
            }
        }

        /** Lets go of a card whose drop point (24 right of its corner, half a card up) is (x, y) on the 640 x 360 table. */
        private fun letGoAt(x: Float, y: Float): Boolean {
            // For (320, 180), the card's corner lands at x 296 and at y 180 less half the default
            // card size.
            val card = PlayerCardGroup(table.di).apply { setPosition(x - 24f, y - LayoutConstants.getDefaultSize() / 2f) }
            // True means the card goes back to the hand: the tests expect true when nothing is
            // posted and false when a discard or finish event is posted.
            return drops.allowTouch(TableScene.CardPlacement(card, StatusPanel(), 0, 0))
        }

        @Test
        fun aCardLetGoOnThePileIsDiscardedAndOnTheSlotBesideItFinishesOnlyWhileTheHandIsUnstable() {
            // Before HandUnstable, the pile at (320, 180) gives true and posts nothing. After it,
            // (330, 185) discards, (392, 180) finishes, and (356, 180), between the two, does
            // neither.
            assertTrue(letGoAt(320f, 180f))
            table.bus.post(HandEvent.HandUnstable)
            assertFalse(letGoAt(330f, 185f))
            assertFalse(letGoAt(392f, 180f))
            assertTrue(letGoAt(356f, 180f))
            assertEquals(listOf(TouchEvent.DiscardClicked, TouchEvent.FinishClicked), heard)
        }

        @Test
        fun withLessThanASecondOfTheTurnLeftACardLetGoOnThePileGoesBackToTheHand() {
            table.bus.post(HandEvent.HandUnstable)
            // At 0.9 seconds the discard is refused, and at exactly 1 second it is allowed, so the
            // cut-off is strictly under one second.
            timeLeft = 0.9f
            assertTrue(letGoAt(320f, 180f))
            assertEquals(emptyList<GameEvent2>(), heard)
            timeLeft = 1f
            assertFalse(letGoAt(320f, 180f))
            assertEquals(listOf(TouchEvent.DiscardClicked), heard)
        }
    }

    class Buttons {
        private class Button(di: DiContainer) : LayoutActor(di) {
            var enabled: Boolean? = null
            /**
             * Enabled stays null until the controller sends either event, so a button that is
             * never told is neither true nor false.
             */
            override fun onEvent(event: GameEvent2) {
                if (event == SwitchEvent.Enabled) enabled = true
                if (event == SwitchEvent.Disabled) enabled = false
            }
        }

        private fun buttonsAt(currentPlayer: String, turnState: String): Pair<ButtonStateController, Map<String, Button>> {
            val table = RummyTestTable(currentPlayer, turnState)
            val buttons = listOf("group", "sort", "drop", "discard", "show", "finish").associateWith { Button(table.di) }
            val controller = ButtonStateController(table.state, buttons["group"]!!, buttons["sort"]!!, buttons["drop"]!!,
                buttons["discard"]!!, buttons["show"]!!, buttons["finish"]!!)
            // NewTurn is given to the controller directly rather than over the bus, so the buttons
            // start from the dealt turn state.
            controller.onEvent(StateEvent.NewTurn)
            return controller to buttons
        }

        /**
         * Null and false both drop out here, which is why the tests check some buttons for an
         * explicit false.
         */
        private fun Map<String, Button>.enabled() = filterValues { it.enabled == true }.keys

        @Test
        fun thePlayersDrawTurnOffersTheDropOnly() {
            val (_, buttons) = buttonsAt("me", "TURN_DRAW_CARD")
            assertEquals(setOf("drop"), buttons.enabled())
            assertEquals(false, buttons["discard"]!!.enabled)
            assertEquals(false, buttons["finish"]!!.enabled)
        }

        @Test
        fun aSingleCardPickedInTheDiscardTurnOffersDiscardAndFinish() {
            val (controller, buttons) = buttonsAt("me", "TURN_DISCARD_CARD")
            assertEquals(emptySet<String>(), buttons.enabled())
            controller.onEvent(HandEvent.SingleCard)
            // A single pick enables discard, finish and sort, and going back to ZeroCards still
            // leaves sort enabled.
            assertEquals(setOf("discard", "finish", "sort"), buttons.enabled())
            controller.onEvent(HandEvent.ZeroCards)
            assertEquals(setOf("sort"), buttons.enabled())
        }

        @Test
        fun goingFromTwoPickedCardsToOneSwapsGroupBackForSort() {
            val (controller, buttons) = buttonsAt("me", "TURN_DRAW_CARD")
            controller.onEvent(HandEvent.TwoOrMoreCards)
            assertEquals(setOf("drop", "group"), buttons.enabled())
            controller.onEvent(HandEvent.SingleCard)
            assertEquals(setOf("drop", "sort"), buttons.enabled())
        }

        @Test
        fun theOpponentsTurnOffersNothing() {
            val (controller, buttons) = buttonsAt("bot", "TURN_DISCARD_CARD")
            // Even after a pick and HandStable on the bot's turn, only sort ends up enabled.
            controller.onEvent(HandEvent.SingleCard)
            controller.onEvent(HandEvent.HandStable)
            assertEquals(setOf("sort"), buttons.enabled())
        }
    }

    class AutoReject {
        private val table = RummyTestTable()
        private val timer = AutoRejectTimer(table.di)
        private val frozen = ArrayList<String>()
        /**
         * The logger is captured when the instance is built, before listen replaces it, so
         * stopListening restores the original.
         */
        private val logger = Gdx.app.applicationLogger

        /** The freeze reporter logs each report it sends. */
        @Before
        fun listen() {
            // Info level is set so that the reporter's info log reaches the logger; other calls
            // still go to the captured logger through delegation.
            Gdx.app.logLevel = Application.LOG_INFO
            Gdx.app.applicationLogger = object : ApplicationLogger by logger {
                override fun log(tag: String, message: String) {
                    if (message == "NoMessageFreeze occurred") frozen += message
                }
            }
        }

        @After
        fun stopListening() {
            Gdx.app.applicationLogger = logger
        }


        @Test
        fun aTableThatIsNotForceStartedNeverReports() {
            table.state.setForceStarted(false)
            // One hundred seconds of updates pass without any report.
            repeat(10) { timer.update(10f) }
            assertTrue(frozen.isEmpty())
        }

        @Test
        fun aForceStartedTableReportsOnceSixSecondsPastTheTurnLimitUntilAStateEventResetsIt() {
            // dealt without a toss, the table is force-started
            assertTrue(table.state.isForceStarted)
            // The deal sets max_turn_time to 30, so 35 seconds give no report and 37 give one,
            // which places it just past 36. Later updates add none until NewTurn resets the count,
            // after which 37 seconds report again.
            timer.update(30f)
            timer.update(5f)
            assertTrue(frozen.isEmpty())
            timer.update(2f)
            assertEquals(1, frozen.size)
            repeat(5) { timer.update(40f) }
            assertEquals(1, frozen.size)
            table.bus.post(StateEvent.NewTurn)
            timer.update(37f)
            assertEquals(2, frozen.size)
        }
    }

    class Tasks {
        @Test
        fun aTaskThatSchedulesAnotherWhileTheTableTicksRunsItOnTheNextTick() {
            val scheduler = TaskScheduler(RummyTestTable().di)
            val ran = ArrayList<String>()
            // The inner task is scheduled while the first one runs.
            scheduler.scheduleTask({ ran += "first"; scheduler.scheduleTask({ ran += "second" }) })
            scheduler.tick(0f)
            assertEquals(listOf("first"), ran)
            // The inner task does not run on the tick that scheduled it, only on the following
            // one.
            scheduler.tick(0f)
            assertEquals(listOf("first", "second"), ran)
        }
    }
}
