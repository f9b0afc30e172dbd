/*
 * Estimates how strong the player's poker hand is by running simulations on background tasks, then
 * passes the results to observers. initHand must come first: it resets HandsState, replaces its
 * observers, converts the hole cards to the simulator's card type and schedules evaluation.
 * updateCommunityCards then replaces the board and schedules again. Each scheduling cancels
 * unfinished tasks and starts a win-probability task on a new thread, plus a hand-type-odds task
 * when odds were requested. Their completion callbacks feed HandsState, which stores the win
 * strength and one observable HandTypeState per HandType.
 */
package game.state

import app.core.GameDiModule
import app.di.DiContainer
import app.scene.support.log
import com.pribenia.games.poker.core.pokerutils.HandType
import game.model.Card
import java.util.Observable
import java.util.Observer
import poker.sim.HandEvaluator.handTypeProbabilities as getHandTypeOdds
import poker.sim.HandEvaluator.winProbability as getWinProbability
import poker.sim.CardUtils.initTables
import poker.sim.Card as PlayingCard
import tasks2.ScheduledTask
import tasks2.TaskScheduler

class HandStrengthEvaluator(private var simCount: Int, di: DiContainer) {
	fun initHand(handCards: ArrayList<Card>, observers: ArrayList<Observer>, calculateOdds: Boolean = true) {
		log.infoLogger.writeUntagged("Evaluator: new hand initialized; $handCards")
		// Observers from the previous hand are dropped before the new list is added, so they get
		// no notifications about this hand.
		handsState.deleteObservers()
		handsState.reset()
		observers.forEach {
			handsState.addObserver(it)
		}
		
		HandType.values().forEach {
			handTypeOdds[it] = 0f
		}
		selfCards.clear()
		communityCards.clear()
		// The hole cards are kept in two forms: simulator cards here for the tasks, and model
		// cards in handsState for findBestHand.
		selfCards.addAll(toPlayingCards(handCards))
		
		handsState.setCards(handCards, true)
		
		this.calculateOdds = calculateOdds
		// updateTasks reads calculateOdds, so the flag has to be set before this call.
		updateTasks()
		ready = true
	}
	
	fun updateCommunityCards(communityCards: ArrayList<Card>) {
		log.infoLogger.writeUntagged("Evaluator: community cards updated; $communityCards")
		
		this.communityCards.clear()
		// The board is replaced, not appended to, so the whole board has to be passed each time.
		this.communityCards.addAll(toPlayingCards(communityCards))
		handsState.setCards(communityCards, false)
		updateTasks()
	}
	
	fun start() {
		ready = false
	}
	
	fun pause() {
	
	}
	
	private val cardMapper by lazy { GameDiModule.getGameState2(di) }
	private val taskFactory by lazy { di.resolve(TaskScheduler::class.java) }
	
	/**
	 * Each card is mapped through cardMapper.cardToCode to the code that the simulator's Card
	 * constructor takes, keeping the input order.
	 */
	private fun toPlayingCards(beCards: ArrayList<Card>) = ArrayList<PlayingCard>().apply {
		beCards.forEach {
			val code = cardMapper.cardToCode(it)
			val pc = PlayingCard(code)
			this.add(pc)
		}
	}
	
	init {
		// Runs whenever an evaluator is constructed, before any task can be scheduled.
		initTables()
	}
	
	/**
	 * simSteps goes to both probability calls as the simulation count; oddsSteps goes only to
	 * winProbability.
	 */
	private val simSteps = 100
	private val oddsSteps = 3
	
	private val handsState = HandsState()
	
	private var ready: Boolean = false
	
	private val selfCards = ArrayList<PlayingCard>()
	private val communityCards = ArrayList<PlayingCard>()
	
	private var handStrength = 0f
	private val handTypeOdds = HashMap<HandType, Float>()
	private val handEvaluator = HandEvaluator()
	
	private lateinit var handStrengthTask: ScheduledTask
	private lateinit var handOddsTask: ScheduledTask
	private var calculateOdds = false
	
	private val log = di.log
	
	private fun updateTasks() {
		// Both properties are lateinit, and on the first call no task exists yet, so isInitialized
		// is checked before they are touched.
		if (::handStrengthTask.isInitialized) handStrengthTask.apply { if (!isFinished) cancel() }
		if (::handOddsTask.isInitialized) handOddsTask.apply { if (!isFinished) cancel() }
		
		handStrength = 0f
		handTypeOdds.keys.forEach {
			handTypeOdds[it] = 0f
		}
		
		// The task lambda writes hs and ho on its own thread, and onCompleteCb reads them
		// afterwards.
		var hs = 0f
		var ho = HashMap<HandType, Float>()
		
		log.errorLogger.writeUntagged("Starting evaluation!!")
		handStrengthTask = taskFactory.schedule({
			// A fresh list is built on every run: the hole cards followed by the board, for
			// example 2 + 3 = 5 cards after the flop.
			val allCards = ArrayList(selfCards)
			allCards.addAll(communityCards)
			hs = getWinProbability(allCards, simSteps, oddsSteps)
			ho = getHandTypeOdds(allCards, simSteps)
		}, onCompleteCb = {
			log.errorLogger.writeUntagged("Strength=$hs; odds=$ho")
			handsState.notifyStrength(hs)
		}, onNewThread = true).apply {
			tag = "Hand Strength"
		}
		
		// the previous odds task is kept when odds are not requested
		if (calculateOdds)
			handOddsTask = taskFactory.schedule({
				val allCards = ArrayList(selfCards)
				allCards.addAll(communityCards)
				ho = getHandTypeOdds(allCards, simSteps)
			}, onCompleteCb = {
				log.errorLogger.writeUntagged("odds=$ho")
				handsState.notifyOdds(ho)
			}, onNewThread = true).apply { tag = "Odds Calculation" }
	}
	
	inner class HandsState : Observable() {
		private fun applyOdds(odds: HashMap<HandType, Float>) {
			log.debugLogger.write("Poker", "copying odds in hands")
			var maxHandType =
				HandType.HIGH_CARD
			odds.forEach { (handType, odd) ->
				if (odd == 1f && handType.order < maxHandType.order)
					maxHandType = handType
			}
			
			odds.forEach { (t, u) ->
				val handCards = if (u != 0f) findHandCards(t, selfCards, communityCards) else ArrayList()
				// The !! relies on reset having created a HandTypeState for every HandType.
				handStates[t]!!.update(u, handCards)
				log.debugLogger.write("Poker", "hand: $t | Odd: $u")
			}
			
			handStates.values.forEach {
				// A hand type stays active only if its order is at or below the cut-off and its
				// strength is above zero.
				it.setActive(it.ht.order <= maxHandType.order && it.strength > 0)
			}
		}
		
		fun reset() {
			HandType.values().forEach {
				// Existing HandTypeState objects are reused rather than replaced, so the observers
				// attached to them carry over to the next hand.
				if (it in handStates.keys)
					handStates[it]!!.reset()
				else
					handStates[it] = HandTypeState(it)
			}
			// setCards later stores the caller's list itself, not a copy.
			selfCards = ArrayList()
			communityCards = ArrayList()
		}
		
		inner class HandTypeState(ht: HandType) : Observable() {
			lateinit var ht: HandType
			var strength: Float = 0f
				private set
			lateinit var cards: ArrayList<Card>
			private var active = true
			
			init {
				this.ht = ht
				cards = ArrayList()
			}
			
			@Synchronized
			override fun addObserver(observer: Observer) {
				super.addObserver(observer)
				setChanged()
				notifyObservers()
			}
			
			fun reset() {
				strength = 0f
				cards = ArrayList()
				active = true
			}
			
			fun setActive(active: Boolean) {
				this.active = active
				setChanged()
				notifyObservers()
			}
			
			fun isActive(): Boolean {
				return active
			}
			
			fun update(strength: Float, cards: ArrayList<Card>) {
				this.strength = strength
				this.cards = cards
				
				// A zero strength switches the hand type off, but a non-zero strength does not
				// switch it back on; only setActive or reset does that.
				if (this.active && strength == 0f)
					active = false
				
				setChanged()
				notifyObservers()
			}
		}
		
		private var strength_ = 0f
		var handStates: HashMap<HandType, HandTypeState> = HashMap()
			private set
		lateinit var selfCards: ArrayList<Card>
		lateinit var communityCards: ArrayList<Card>
		
		val strength get() = strength_
		
		/**
		 * This init has to stay below the handStates declaration, because Kotlin runs initializers
		 * in textual order and reset reads that map.
		 */
		init {
			reset()
		}
		
		fun setCards(cards: ArrayList<Card>, isHand: Boolean) {
			if (isHand)
				selfCards = cards
			else
				communityCards = cards
		}
		
		fun notifyOdds(odds: HashMap<HandType, Float>) {
			log.infoLogger.write("Poker", "hand: WIN STRENGTH: $strength_")
			applyOdds(odds)
			setChanged()
			notifyObservers()
		}
		
		fun notifyStrength(handStrength: Float) {
			log.infoLogger.write("Poker", "hand: WIN STRENGTH: $handStrength")
			strength_ = handStrength
			setChanged()
			notifyObservers()
		}
		
		private fun findHandCards(
			key: HandType,
			selfCards: ArrayList<Card>,
			communityCards: ArrayList<Card>
		): ArrayList<Card> {
			// A null result from findBestHand becomes an empty list.
			return handEvaluator.findBestHand(key, selfCards, communityCards) ?: ArrayList()
		}
	}
}
