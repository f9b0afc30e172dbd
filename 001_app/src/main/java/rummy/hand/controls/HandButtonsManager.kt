/*
 * Builds the six hand buttons, places them on one row around the stage origin, adds them to the
 * given LayerGroup and registers itself with the EventDispatcher for hand, state, move, touch and
 * shuffle-animation events. Each received event goes first to a SortFinishSlider and then to a
 * ButtonStateController, which act on the same button instances. After them, ForceStart or the end
 * of the shuffle animation makes the buttons opaque through setEnabled.
 */
package rummy.hand.controls

import app.buttons.DiscardButton
import app.buttons.DropButton
import app.buttons.FinishButton
import app.buttons.GroupButton
import app.buttons.ShowButton
import app.buttons.SortButton
import app.assets.RummyGameState
import app.di.DiContainer
import app.events2.EventDispatcher
import app.events2.EventListener
import app.events2.GameEvent2
import app.gamelayout.LayerGroup
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class HandButtonsManager(
    di: DiContainer, private val stage: LayerGroup,
) : EventListener {
    /**
     * Assigned by addActions during init; holds the six buttons in the order passed there.
     */
    lateinit var actions: Array<out LayoutActor>

    /**
     * Latches: once setEnabled(true) has run, later setEnabled calls do nothing.
     */
    private var enabled = false

    private val groupButtons = GroupButton(di)
    private val sortButton = SortButton(di)
    private val dropButton = DropButton(di)
    private val discardButton = DiscardButton(di)
    private val showButton = ShowButton(di)
    private val finishButton = FinishButton(di)

    private val eventDispatcher = di.resolve(EventDispatcher::class.java)
    private val gameState = di.resolve(RummyGameState::class.java)


    private var listeners = ArrayList<SceneComponent>()

    private var slidePairController: SortFinishSlider
    private var buttonStateController: ButtonStateController

    init {
        // Group and sort share one centre, as do show and finish. SortFinishSlider then shifts
        // group, makes it transparent and hides show, so at first only one of each pair is seen.
        groupButtons.centerAt(186f,0f)
        sortButton.centerAt(186f,0f)

        discardButton.centerAt(260f,0f)
        finishButton.centerAt(-260f,0f)
        showButton.centerAt(-260f,0f)

        dropButton.centerAt(-186f,0f)

        slidePairController = SortFinishSlider(Pair(groupButtons, sortButton), Pair(showButton, finishButton))
        buttonStateController = ButtonStateController(gameState, groupButtons, sortButton, dropButton, discardButton, showButton, finishButton)

        registerEvents(
            HandEvent.HandStable, HandEvent.HandSorted, HandEvent.SingleCard, HandEvent.TwoOrMoreCards, HandEvent.ZeroCards, HandEvent.HandUnsorted, HandEvent.HandUnstable,
            StateEvent.GameStart, StateEvent.ForceStart, StateEvent.NewTurn, StateEvent.MoveComplete, StateEvent.GameDeclared, StateEvent.GameDropped, MoveEvent.ShowMove, TouchEvent.FinishSelected,
        AnimEvent.ShuffleAnimEnded
        )

        addActions(
            groupButtons, sortButton, dropButton, discardButton, showButton, finishButton
        )

        // List order is dispatch order: the slider sees each event before the state controller.
        listeners.add(slidePairController)
        listeners.add(buttonStateController)
    }

    private fun addActions(vararg newActions: LayoutActor) {
        actions = newActions

        newActions.forEach { stage.addActor(it) }
    }

    fun setEnabled(value: Boolean) {
        if (!enabled) {
            enabled = value
            // All six become opaque, then reset makes group transparent again and hides show, so
            // those two only appear through the slider.
            actions.forEach { it.color.a = if (value) 1f else 0f }
            slidePairController.reset()
        }
    }

    override fun onEvent(event: GameEvent2) {
        listeners.forEach { it.onEvent(event) }
        // Checked after the listeners, so on ForceStart updateButtons has already picked the
        // enabled buttons before they become opaque.
        if (event == StateEvent.ForceStart) {
            enableAll()
        }
        else if (event == AnimEvent.ShuffleAnimEnded) {
            setEnabled(true)
        }
    }

    private fun enableAll() {
        setEnabled(true)
    }

    private fun registerEvents(vararg events: GameEvent2) {
        events.forEach { eventDispatcher.register(it, this) }
    }
}
