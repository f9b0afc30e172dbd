/*
 * Switches the hand's action buttons on and off, and hides some of them, by sending
 * SwitchEvent.Enabled or SwitchEvent.Disabled to each button actor in response to hand, turn, move
 * and touch events. Three phase flags record what the local player may do this turn. updateButtons
 * recomputes these flags from RummyGameState, and later hand events read them. onEvent runs every
 * event through two separate if-else chains, so ZeroCards and SingleCard are acted on by both.
 */
package rummy.hand.controls

import app.assets.RummyGameState
import app.events2.GameEvent2
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.SwitchEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TurnState
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class ButtonStateController(
    private val gameState: RummyGameState, private val group: LayoutActor, private val sort: LayoutActor,
    private val drop: LayoutActor, private val discard: LayoutActor, private val show: LayoutActor,
    private val finish: LayoutActor
) : SceneComponent() {

    /**
     * True only during this player's TurnDrawCard state. HandUnstable clears it, so a later
     * HandStable stops re-enabling drop until updateButtons runs again.
     */
    private var drawPhase = false
    /**
     * Lets SingleCard enable the finish button.
     */
    private var discardPhase = false
    /**
     * Lets SingleCard enable the discard button.
     */
    private var dropAllowed = false

    private fun disableButtons() = listOf(drop, show, finish, discard).forEach(this::disableButton)

    private fun updateButtons() {
        disableButtons()

        val turn = gameState.currentTurnPid == gameState.playerId

        // The two named branches only set flags to true, so any flag they don't name keeps its
        // earlier value; only the else branch clears all three.
        when (gameState.turnState) {
            TurnState.TurnDrawCard -> {
                drawPhase = true
            }

            TurnState.TurnDiscardCard -> {
                discardPhase = true
                dropAllowed = true
            } else -> {
                drawPhase = false
                discardPhase = false
                dropAllowed = false
            }
        }
        // Masking with turn clears every flag on another player's turn: TurnDiscardCard with
        // currentTurnPid not equal to playerId leaves discardPhase and dropAllowed false.
        drawPhase = drawPhase && turn
        discardPhase = discardPhase && turn
        dropAllowed = dropAllowed && turn

        // the drop button is offered during the player's own draw phase
        if (drawPhase) {
            enableButton(drop)
        }
    }

    private fun disableButton(btn: LayoutActor) {
        btn.onEvent(SwitchEvent.Disabled)
    }

    private fun enableButton(btn: LayoutActor) {
        btn.onEvent(SwitchEvent.Enabled)
    }

    override fun onEvent(event: GameEvent2) {
        if (event == HandEvent.HandSorted) {
            disableButton(sort)
        } else if (event == HandEvent.HandUnsorted) {
            enableButton(sort)
        }
        else if (event == HandEvent.TwoOrMoreCards) {
            disableButton(sort)
            enableButton(group)
            disableButton(finish)
            disableButton(discard)
        }
        else if (event == HandEvent.ZeroCards) {
            disableButton(finish)
            disableButton(discard)
        }
        else if (event == HandEvent.SingleCard) {
            if (discardPhase) {
                enableButton(finish)
            }
            if (dropAllowed) {
                enableButton(discard)
            }
        }
        // Starts a second chain, separate from the first. SingleCard in the discard phase
        // therefore first enables finish and discard above, then enables sort and disables group
        // here.
        if (event == HandEvent.ZeroCards || event == HandEvent.SingleCard) {
            enableButton(sort)
            disableButton(group)
        }
        else if (event == HandEvent.HandStable) {
            if (drawPhase) {
                enableButton(drop)
            }
            disableButton(discard)
            disableButton(finish)
        }
        else if (event == HandEvent.HandUnstable) {
            disableButton(drop)
            drawPhase = false
        }
        else if (event == StateEvent.NewTurn || event == StateEvent.MoveComplete || event == StateEvent.ForceStart) {
            updateButtons()
        }
        else if (event == StateEvent.GameDeclared) {
            discard.isVisible = false
            disableButton(show)
            disableButton(drop)
            // Only a declaration by another player, with this player still in, offers show;
            // returning early leaves sort and group visible.
            if (gameState.getDeclaredPid() != gameState.playerId && !gameState.isPlayerOut(gameState.playerId)) {
                enableButton(show)
                return
            }
            sort.isVisible = false
            group.isVisible = false
        }
        else if (event == StateEvent.GameDropped) {
            disableButton(sort)
            disableButton(group)
            disableButton(drop)
        }
        else if (event == MoveEvent.ShowMove) {
            sort.isVisible = false
            group.isVisible = false
        }
        else if (event == TouchEvent.FinishSelected) {
            disableButton(sort)
            disableButton(group)
        }
    }
}
