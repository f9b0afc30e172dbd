/*
 * Animates the group/sort button pair on hand events and swaps the show/finish pair when a game is
 * declared. TwoOrMoreCards slides both group and sort left while sort fades out and group fades
 * in; ZeroCards or SingleCard plays the reverse. slidOut lets each direction start only from the
 * other state, so repeated events don't stack moves.
 */
package rummy.hand.controls

import app.events2.GameEvent2
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class SortFinishSlider(
    private val groupSortPair: Pair<LayoutActor, LayoutActor>,
    private val showFinishPair: Pair<LayoutActor, LayoutActor>
) : SceneComponent() {

    private val slideDuration = 0.3f
    private val slideDistance = 34f

    private var slidOut = false

    init {
        reset()
        // Group's x starts slideDistance to the right of sort's, e.g. 34 past a shared position,
        // so after slideIn group sits where sort was and sort is 34 further left.
        groupSortPair.first.x += slideDistance
    }

    private fun slideIn() {
        groupSortPair.second.addAction(createSlideInAction())
        groupSortPair.second.addAction(Actions.fadeOut(slideDuration))

        groupSortPair.first.addAction(createSlideInAction())
        groupSortPair.first.addAction(Actions.fadeIn(slideDuration))
        slidOut = true
    }


    private fun slideBack() {
        groupSortPair.first.addAction(createSlideBackAction())
        groupSortPair.first.addAction(Actions.fadeOut(slideDuration))

        groupSortPair.second.addAction(createSlideBackAction())
        groupSortPair.second.addAction(Actions.fadeIn(slideDuration))
        slidOut = false
    }

    private fun swapVisibility() {
        showFinishPair.first.isVisible = true
        showFinishPair.second.isVisible = false
    }

    /**
     * Touches neither position nor slidOut, so a reset after a slide keeps the slid positions.
     */
    fun reset() {
        groupSortPair.first.color.a = 0f
        showFinishPair.first.isVisible = false
    }

    override fun onEvent(event: GameEvent2) {
        if (event == HandEvent.TwoOrMoreCards) {
            if (!slidOut) slideIn()
        }
        else if (event == HandEvent.ZeroCards || event == HandEvent.SingleCard) {
            if (slidOut) slideBack()
        }
        else if (event == StateEvent.GameDeclared) {
            swapVisibility()
        }
    }

    private fun createSlideInAction(): MoveByAction {
        return Actions.moveBy(-slideDistance, 0f, slideDuration)
    }

    private fun createSlideBackAction(): MoveByAction {
        return Actions.moveBy(slideDistance, 0f, slideDuration)
    }
}
