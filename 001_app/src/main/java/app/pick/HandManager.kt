/*
 * Keeps the player's on-screen hand. It rebuilds card actors from the game state's current
 * arrangement and lays them out through a TableScene and a GroupActor. It also tracks which cards
 * are chosen and answers game and touch events from the table's event bus. allCards holds every
 * card actor in the hand and selectedCards holds the chosen subset; most methods change these
 * lists and the layout, then call handLayout.faceBeforeClass() and usually post a HandEvent. Cards
 * enter through addCardToHand and leave through takeSelectedCard or takeSingleCard. Nothing is
 * acted or drawn until a sync has set synced.
 */
package app.pick

import app.scene.support.eventHandler
import app.scene.support.log
import app.scene.support.gameContainer

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.ToastEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import app.events2.GameEvent2
import app.logging.GameLogger
import app.logging.debug
import app.gamelayout.LayerGroup
import app.layout2.TableScene
import app.di.DiContainer
import app.perf.FreezeReporter
import app.protocol.Card
import app.protocol.Hand
import app.protocol.HandGroup
import app.cards.CardInfo
import app.cards2.PlayerCardGroup
import app.cards4.CardViewCache
import app.assets.RummyGameState
import app.state.GameStateHolder
import rummy.hand.CardHandList
import rummy.hand.FullHandList
import rummy.hand.MeldGroups
import rummy.meld.GroupActor
import rummy.ui.util.GdxUtils
import ui.actor.LayoutActor
import ui.actor.SceneComponent
import audio.AudioManager

class HandManager(table: LayoutActor) : SceneComponent() {
  private val table: LayoutActor = table

  /**
   * Called after the chosen cards were moved into a group. The cards are sorted with
   * GdxUtils.comparator and walked from the end, each released back to the layout; only the first
   * card processed (the last index) passes true to releaseCard.
   */
  private fun resetActiveCards() {
    selectedCards.sortWith(GdxUtils.comparator)

    for (i in selectedCards.indices.reversed()) {
      val card = selectedCards[i]
      card.setChosenState(false)

      selectedCards[i].enableAfter(cardScale)
      layout.releaseCard(card, i == selectedCards.size - 1)
    }
    selectedCards.clear()
    handLayout.faceBeforeClass()
    table.getEventBus().post(HandEvent.HandUnsorted)
  }

  /**
   * Runs when a card is activated. HandShuffleMove is posted only when tryAutoPlay returns true,
   * but the hand is laid out again and marked unsorted either way.
   */
  private fun refreshAfterShuffle() {
    if (layout.tryAutoPlay()) {
      table.getEventBus().post(MoveEvent.HandShuffleMove)
    }
    handLayout.faceBeforeClass()
    table.getEventBus().post(HandEvent.HandUnsorted)
  }

  /**
   * Every chosen flag is dropped first, then this card is passed to layout.select.
   */
  private fun unselectCard(card: PlayerCardGroup) {
    unselectAll()
    layout.select(card)
    handLayout.faceBeforeClass()
  }

  /**
   * Both lists are built on the table's event bus; selectedCards is public so callers can read the
   * current choice.
   */
  val selectedCards: CardHandList = CardHandList(table.getEventBus())
  private val allCards: FullHandList = FullHandList(table.getEventBus())
  /**
   * Cards are reset to the origin, shown and given flags with both values true only when
   * syncWithGame rebuilt the hand; otherwise the existing actors are left as they are.
   */
  private fun refreshCards() {
    log.infoLogger.debug("hand manager refreshing cards")
    if (syncWithGame(false)) {
      log.infoLogger.debug("hand manager refreshing cards::"+allCards.size)
      for (card in allCards) {
        card.setPosition(0f,0f)
        card.setCardVisible(true, true)
        card.setFlags(card.getFlags().copy(true, true))
      }
    }
  }

  /**
   * Kotlin runs property initialisers in source order, so these must stay below allCards and the
   * table they use.
   */
  private val stage: LayerGroup = table.getDependency().gameContainer.getLayer("default")
  private val layout: TableScene = TableScene(table.getDependency(), allCards)
  private val handLayout: GroupActor = GroupActor(table, layout)

  /**
   * Null is ignored. The card is handed back to the layout with pushCard before it leaves
   * allCards, then made untouchable and detached from its parent.
   */
  private fun removeCard(card: PlayerCardGroup?) {
    if (card == null) return
    layout.pushCard(card)
    allCards.remove(card)
    handLayout.faceBeforeClass()
    card.touchable = Touchable.disabled
    card.remove()
  }

  /**
   * Chosen cards must be removed from selectedCards before setChosenState(false) runs, because the
   * removal depends on isChosen.
   */
  private fun unselectAll() { // use chosen status to unselect
    for (card in allCards) {
      card.setFlags(card.getFlags().copy(true, true))
      if (card.isChosen()) {
        selectedCards.remove(card)
      }
      card.setChosenState(false)
    }
  }

  private val audioManager: AudioManager = DiContainer.resolve(table.getDependency(), AudioManager::class.java)

  /**
   * Drops the selection, has SuitGrouper regroup by suit the cards in groups whose status text is
   * "Invalid", and posts HandSorted.
   */
  private fun sortAndReset() {
    unselectAll()
    suitGrouper.groupInvalidCards()
    selectedCards.clear()
    handLayout.faceBeforeClass()

    table.getEventBus().post(HandEvent.HandSorted)
  }
  
  private val suitGrouper = SuitGrouper(layout)

  private val groupValidator = GroupValidator(allCards)
  /**
   * False until a sync completes. act and draw skip every sub-component while it is false, and a
   * sync sets it false before rebuilding.
   */
  private var synced = false
  /**
   * Holds handLayout and layout. disableHand removes handLayout and clearAll empties the list.
   */
  private val subComponents = ArrayList<SceneComponent>()

  /**
   * Rebuilds the hand from gameState.currentHand and returns whether it did. Nothing happens when
   * the player is out, when there is no arrangement, or when GroupValidator finds the arrangement
   * already matches allCards. Example: 13 held cards and groups of sizes 4, 4 and 5 with the same
   * ids return false; one differing id causes a rebuild.
   */
  private fun syncWithGame(dealHand: Boolean): Boolean {
    log.infoLogger.debug("hand manager syncing cards")
    if (gameState.isPlayerOut(gameState.playerId))
      return false

    val cardArrangement: ArrayList<ArrayList<CardInfo>>? = gameState.currentHand
    if (cardArrangement == null || groupValidator.isValidArrangement(cardArrangement)) {
      return false
    } else {
      synced = false
    }

    // The actor this points to is about to leave the hand.
    lastAddedCard = null // clear card reference
    resetHand() // remove the old cards
    for (group in cardArrangement) {
      addGroup(group)
    }

    handLayout.faceBeforeClass()

    synced = true

    // Only game start and the end of the shuffle animation pass true; refreshCards passes false
    // and gets no deal animation.
    if (dealHand) dealCards()

    DiContainer.resolve(table.getDependency(), FreezeReporter::class.java).reportSnap(hashMapOf("source" to "HandManager"))
    return true
  }

  /**
   * Set in the init block, which runs before cardFinder's initialiser further down reads it.
   */
  private lateinit var gameState: RummyGameState
  private var gameStarted: Boolean = false

  init {
    gameState = DiContainer.resolve(table.getDependency(), RummyGameState::class.java)
    subComponents.add(handLayout)
    subComponents.add(layout)

    // On each round callback, the current layout is sent to the state coordinator.
    gameState.setRoundCallback { updatePlayerActivity(gameState.stateCoordinator) }
  }

  /**
   * Converts the layout into a protocol Hand: one HandGroup per layout group, filled in hook order
   * with the card at each (group, hook) pair. Empty hooks, cards already written and cards no
   * longer in allCards are skipped, so each card id appears at most once. Example: a card keyed in
   * two groups is written only in the first.
   */
  private fun updatePlayerActivity(playerActivity: GameStateHolder) {
    log.infoLogger.debug("===================update hand activity called")
    val hand = Hand()
    val processedCards: MutableList<String?> = ArrayList()

    val cards = layout.placements
    val statusPanels = layout.groups
    hand.groups = ArrayList()

    for (panel in statusPanels) {
      val group = HandGroup()
      group.cards = ArrayList()
      for (slot in panel.hooks) {
        val key = cards.keyFor(Pair(panel, slot))

        // Skip null keys
        if (key == null) {
          continue
        }

        // Skip processed cards
        if (processedCards.contains(key.cardId)) {
          continue
        }

        // Check if card exists
        if (!allCards.contains(key)) {
          // Skip non existent card
          continue
        }

        // Add card details
        group.cards?.add(Card(key.cardName.rank.toString(), key.cardName.suit.toString(), key.cardId))

        // remember current card
        processedCards.add(key.cardId)
      }

      hand.groups?.add(group)
    }

    Gdx.app.error("Rummy", "updating player activity with hand:: $hand")
    playerActivity.updateHand(hand)
  }

  private var lastAddedCard: PlayerCardGroup? = null
  /**
   * onForceStart reports 13 cards as stable and 14 as unstable.
   */
  private val maxCards = 13

  /**
   * toNew makes the card start a new layout group. The activate, deactivate and change callbacks
   * are wired back to this manager before the card joins allCards and the default layer.
   */
  private fun addCard(card: PlayerCardGroup, toNew: Boolean) {
    layout.dragCard(card, toNew)
    card.setOnActivate { refreshAfterShuffle() }
    card.setOnDeactivate { unselectCard(card) }
    card.setOnChanged { toggleSelection(card) }

    allCards.add(card)

    stage.addActor(card)
  }

  /**
   * Only the first card of each group passes toNew = true, so each arrangement group becomes one
   * layout group.
   */
  private fun addGroup(group: ArrayList<CardInfo>) {
    for (i in group.indices) {
      val cardName = group[i]
      val card: PlayerCardGroup = DiContainer.resolve(table.getDependency(), CardViewCache::class.java).getCard(cardName)
      card.setPosition(0f, 0f)
      card.setChosenState(false)

      card.touchable = Touchable.enabled
      card.setCardVisible(true, true)

      val toNew = i == 0
      addCard(card, toNew)
    }
  }

  /**
   * Card i waits i × 0.05 s, updates its flags, waits the same time again, then sets both flags
   * true. Example: with i = 4 the card acts after 0.2 s and again after a further 0.2 s.
   */
  private fun dealCards() {
    val cardDelay = 0.05f

    for (i in allCards.indices) {
      val card = allCards[i]

      val delay = i * cardDelay

      val setPos: Action = Actions.delay(delay)
      val toFront: Action = Actions.run { card.setFlags(card.getFlags().copy(true, true)) }
      val flipCard: Action = Actions.delay(delay)
      val setChosen: Action = Actions.run { card.setFlags(Pair(true, true)) }

      val seq = Actions.sequence(setPos, toFront, flipCard, setChosen)

      card.addAction(seq)
    }
  }

  /**
   * The Q key is checked every frame, whether or not the hand is synced.
   */
  override fun act(delta: Float) {
    if (synced) for (component in subComponents) component.act(delta)
    if (Gdx.input.isKeyJustPressed(Input.Keys.Q)) {
      audioManager.onDebugKey()
    }
  }


  /**
   * Runs when the game is dropped. Unlike resetHand, it also removes the table actor and empties
   * subComponents, so no parts are acted or drawn afterwards.
   */
  private fun clearAll() {

    for (card in allCards) {
      card.remove()
    }

    table.remove()

    allCards.clear()
    subComponents.clear()
    selectedCards.clear()

    layout.clearAll()
  }

  /**
   * Used before a rebuild: cards are detached and the lists and layout emptied, while the table
   * and sub-components stay.
   */
  private fun resetHand() {
    for (card in allCards) card.remove()
    selectedCards.clear()
    layout.clearAll()
    allCards.clear()
  }

  private val cardFinder: PickedCardResolver = PickedCardResolver(gameState)

  fun takeSelectedCard(): PlayerCardGroup? {
    // The one card selected goes (a card let go on the pile or the finish slot is selected); with
    // none or several, the card picked this turn.
    val chosen = selectedCards.singleOrNull()
    // The single chosen card is captured first, because unselectAll empties selectedCards.
    unselectAll()
    val card: PlayerCardGroup? = chosen ?: cardFinder.resolvePickedCard(lastAddedCard, allCards)
    if (card != null) {
      val selected: PlayerCardGroup? = layout.selectedCard
      // A paused card, or the layout's selected card, makes the layout handler reset before the
      // card is removed.
      if (card.isPaused() || card == selected) {
        layout.resetHandler()
      }
      removeCard(card)
    }
    return card
  }

  /**
   * Needs exactly one chosen card, which goes through layout.addCards, leaves the hand and is
   * returned. Two or more chosen cards post TooManyCards and none posts PleaseSelect; both cases
   * return null.
   */
  fun takeSingleCard(): PlayerCardGroup? {
    if (selectedCards.size == 1) {
      val card = selectedCards.first()
      layout.addCards(selectedCards)
      handLayout.faceBeforeClass()

      allCards.remove(card)
      selectedCards.clear()
      card.remove()
      card.touchable = Touchable.disabled
      table.getEventBus().post(HandEvent.HandUnsorted)
      return card
    } else if (selectedCards.size > 1) {
      table.getEventBus().post(ToastEvent.TooManyCards)
    } else table.getEventBus().post(ToastEvent.PleaseSelect)

    return null
  }

  val cardCount: Int
    get() = allCards.size

  val indicatorPosition: Vector2
    get() {
      // With no groups the point is (90, 20); otherwise it is centred on the first group's width,
      // 15 units above its y.
      if (layout.groups.isEmpty()) return Vector2(90f, 20f)
      val panel = layout.groups.first()
      return Vector2(panel.transform.posX + panel.transform.width / 2, panel.y + 15)
    }

  /**
   * Sum of group scores, capped at 80. Example: scores 30, 25 and 40 give 95, reported as 80.
   */
  val handPoints: Int
    get() {
      var sum = 0
      for (panel in layout.groups) {
        sum += panel.status.score
      }
      if (sum >= 80) return 80
      return sum
    }

  private val popDelay = 0.6f // delay before selection

  fun addCardToHand(card: PlayerCardGroup, fromStock: Boolean) {
    // A card whose id is already in the hand is only put back on the stage and shown. Otherwise it
    // starts a new group when there are no groups or the last group is not "Invalid", and joins
    // that last group when it is "Invalid".
    if (allCards.containsHash(card.cardId)) {
      stage.addActor(card)

      card.isVisible = true
      card.touchable = Touchable.enabled
      card.setCardVisible(true, true)
      return
    } else if (layout.groups.isEmpty()) addCard(card, true)
    else addCard(card, layout.groups.last().status.text != "Invalid")

    handLayout.faceBeforeClass()
    card.setChosenState(false)
    card.setScale(1f)
    // Touch stays off until the popDelay action sets the card state and enables it again. A card
    // from the stock comes face down and turns face up then.
    card.touchable = Touchable.disabled
    card.setFlags(Pair(true, true))
    card.setCardVisible(!fromStock, true)

    val setChosen: Action = Actions.run {
      card.setCardVisible(true)
      card.setFlags(Pair(true, true))
      card.touchable = Touchable.enabled
    }

    val seq = Actions.sequence(Actions.delay(popDelay, setChosen))
    card.addAction(seq)
    // takeSelectedCard passes this to PickedCardResolver when the choice is not a single card.
    lastAddedCard = card

    table.getEventBus().post(HandEvent.HandUnsorted)
  }

  private val cardScale = 0.6f

  private val handState = MeldGroups()

  private val log: GameLogger = table.getDependency().log
  override fun onEvent(event: GameEvent2) {
    // Every event is ignored while the game state holds no private information.
    if (!gameState.hasPrivateInfo()) return

    when (event) {
      StateEvent.TossStart -> gameStarted = true
      // GameStart syncs and deals only if TossStart has not already marked the game started.
      StateEvent.GameStart -> if (!gameStarted) {
        gameStarted = true
        syncWithGame(true)
      }

      StateEvent.ForceStart -> onForceStart()
      StateEvent.NewTurn -> refreshCards()

      AnimEvent.ShuffleAnimEnded -> {
        table.isVisible = true
        syncWithGame(true)
      }

      // Chosen cards are moved into a layout group, the selection is cleared, and HandShuffleMove
      // is posted.
      TouchEvent.GroupClicked -> {
        audioManager.playClick()
        layout.addCards(selectedCards)
        resetActiveCards()
        table.getEventBus().post(MoveEvent.HandShuffleMove)
      }

      TouchEvent.ShowCLicked -> {
        disableHand()
        audioManager.playShow()
        table.getEventBus().post(MoveEvent.ShowMove)
      }

      TouchEvent.SortClicked -> {
        this.sortAndReset()
        audioManager.playClick()

        table.getEventBus().post(MoveEvent.SortMove)
      }

      TouchEvent.FinishSelected -> {
        // Cards are locked only when more than 13 are held, more than 1 unit of time is left and
        // it is this player's turn.
        if (allCards.size > 13 && gameState.timeLeft > 1f) {
          if (gameState.currentTurnPid == gameState.playerId)
            disableAllCards()
        }
      }

      TouchEvent.FinishCancelled -> {
        unselectAll()
        handLayout.faceBeforeClass()
      }

      StateEvent.GameDeclared -> if (gameState.playerId == gameState.currentTurnPid) disableHand()
      StateEvent.GameDropped -> clearAll()
    }
  }

  /**
   * Unlike disableAllCards, also slides the layout to the top and drops handLayout from
   * subComponents, so handLayout stops acting and drawing.
   */
  private fun disableHand() {
    layout.slideToTop()
    subComponents.remove(handLayout)

    for (card in allCards) card.touchable = Touchable.disabled
  }

  private fun disableAllCards() {
    for (card in allCards) card.touchable = Touchable.disabled
  }

  /**
   * Called from a card's changed callback; its chosen state decides whether it joins or leaves
   * selectedCards.
   */
  private fun toggleSelection(c: PlayerCardGroup) {
    if (c.isChosen()) selectedCards.add(c)
    else selectedCards.remove(c)
  }

  private fun onForceStart() {
    table.isVisible = true
    refreshCards()

    if (allCards.size == maxCards) {
      table.getEventBus().post(HandEvent.HandStable)
    } else if (allCards.size == maxCards + 1) {
      table.getEventBus().post(HandEvent.HandUnstable)
    }
  }

  override fun draw(batch: Batch?, parentAlpha: Float) {
    if (synced) for (component in subComponents) component.draw(batch, parentAlpha)
  }
}
