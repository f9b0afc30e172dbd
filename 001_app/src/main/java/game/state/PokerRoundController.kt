/*
 * Starts hand evaluation for the current user's round and keeps a record of past showdowns.
 * dealHand takes the user's hole cards from the game state, passes them with the given observers
 * to its HandStrengthEvaluator, then starts the ActionTimeline. If the cards cannot be read, it
 * uses fixed cards instead and queues three delayed board updates (flop, turn, river) on the
 * timeline. reset has to run before recordRound, because it creates the ShowdownModel that
 * recordRound updates.
 */
package game.state

import app.core.GameDiModule
import app.di.DiContainer
import app.layout.DelayEvent
import app.poker.view.ShowdownModel
import app.scene.support.log
import game.model.Card
import java.util.Observer
import timeline.ActionTimeline
import timeline.ScheduledEvent

class PokerRoundController(private val di: DiContainer) {
	private val logger = di.log
	private val gameData = GameDiModule.getGameData2(di)
	val handEvaluator = HandStrengthEvaluator(50000, di)
	
	val gameState by lazy { GameDiModule.getGameState2(di) }
	
	val scheduler = ActionTimeline()
	
	fun dealHand(observers: List<Observer>) {
		// The method returns only when both flags are false, so a player goes ahead even when
		// active is false.
		if (!gameData.isPlayer && !active)
			return
		var playerCards = ArrayList<Card>()
		try {
			// Any exception here, including the one that !! throws on a null user, sends control
			// to the fallback below.
			playerCards = gameState.getCurrentUserInfo()!!.privateInfo.cards
		}
		catch (e: Exception) {
			logger.errorLogger.write("Poker", "error getting player cards")
			// todo TEMPORARY EVALUATOR SETUP
			playerCards = ArrayList()
			playerCards.add(Card("Two", "Heart"))
			playerCards.add(Card("Ten", "Club"))
			// Events run in the order they are added: a 3f delay and then a board update, repeated
			// three times.
			scheduler.add(DelayEvent(3f))
			scheduler.add(object : ScheduledEvent() {
				override fun run(dt: Float) {
					val cards = arrayListOf(
							Card("Eight", "Diamond"),
							Card("Six", "Diamond"),
							Card("Ten", "Heart")
					)
					logger.infoLogger.write("Poker", "update cards flop")
					handEvaluator.updateCommunityCards(cards)
					
					done = true
				}
			})
			scheduler.add(DelayEvent(3f))
			scheduler.add(object : ScheduledEvent() {
				override fun run(dt: Float) {
					val cards = arrayListOf(
							Card("Two", "Diamond"),
							Card("Four", "Heart"),
							Card("Eight", "Heart"),
							Card("Two", "Club")
					)
					logger.infoLogger.write("Poker", "update cards turn")
					handEvaluator.updateCommunityCards(cards)
					
					done = true
				}
			})
			scheduler.add(DelayEvent(3f))
			scheduler.add(object : ScheduledEvent() {
				override fun run(dt: Float) {
					val cards = arrayListOf(
							Card("Two", "Diamond"),
							Card("Four", "Heart"),
							Card("Eight", "Heart"),
							Card("Two", "Club"),
							Card("Six", "Diamond")
					)
					logger.infoLogger.write("Poker", "update cards river")
					handEvaluator.updateCommunityCards(cards)
					
					done = true
				}
			})
			// todo TEMPORARY EVALUATOR SETUP END
		}
		// initHand runs before scheduler.start(), so the hand is initialized before any queued
		// board update can run.
		handEvaluator.initHand(playerCards, ArrayList(observers))
		scheduler.start()
	}
	
	/**
	 * Because this is lateinit, recordRound throws until reset has been called.
	 */
	lateinit var pastRoundsData: ShowdownModel
	var active = false
	
	fun onGameState(@Suppress("UNUSED_PARAMETER") gameState: GameStateProcessor) {
	}
	
	fun reset() {
		pastRoundsData = ShowdownModel(di)
	}
	
	fun recordRound() {
		pastRoundsData.updateShowdown(gameState.getPastShowdownInfo())
	}
	
	init {
		active = false
	}
}
