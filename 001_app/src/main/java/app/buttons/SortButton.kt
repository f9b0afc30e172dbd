/*
 * Builds a sort button 58 units tall, with its width taken from computeWidthForHeight on the sort
 * image. A TouchToggle child raises TouchEvent.SortClicked for this group, and a ToggleColorImage
 * child draws the image plain white when active and at 60% opacity when inactive.
 */
package app.buttons

import com.badlogic.gdx.graphics.Color
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import app.assets.GameAssets
import app.di.DiContainer
import app.events2.GameEvent2
import app.ui6.TouchToggle
import app.ui6.ToggleColorImage
import rummy.ui.util.computeWidthForHeight
import ui.actor.LayoutActor

class SortButton(di: DiContainer) : LayoutActor(di) {
    private var gameState = di.get(GameAssets::class.java)

    init {
        val setHeight = 58f
        val width = computeWidthForHeight(gameState.sortImg, setHeight)
        setSize(width, setHeight)

        children += TouchToggle(
            group = this,
            eventType = TouchEvent.SortClicked
        )

        children += ToggleColorImage(
            toggleGroup = this,
            img = gameState.sortImg,
            activeColor = Color(1f, 1f, 1f, 1f),
            inactiveColor = Color(1f, 1f, 1f, 0.6f)
        )
    }

    override fun onEvent(event: GameEvent2) {
        // Each event reaches both children, so touch state and opacity change together.
        children.forEach { it.onEvent(event) }
    }
}
