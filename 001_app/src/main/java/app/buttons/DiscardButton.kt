/*
 * Builds a discard button 58 units tall, with its width taken from computeWidthForHeight on the
 * discard image. A TouchToggle child raises TouchEvent.DiscardClicked for this group, and a
 * ToggleColorImage child draws the image coral when active and grey when inactive.
 */
package app.buttons

import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import app.assets.GameAssets
import app.di.DiContainer
import app.events2.GameEvent2
import app.ui6.TouchToggle
import app.ui6.ToggleColorImage
import rummy.ui.util.computeWidthForHeight
import rummy.ui.util.copyColor
import ui.actor.LayoutActor

class DiscardButton(di: DiContainer) : LayoutActor(di) {
    private var gameState = di.get(GameAssets::class.java)

    init {
        val setHeight = 58f
        val width = computeWidthForHeight(gameState.discardImg, setHeight)
        setSize(width, setHeight)

        children += TouchToggle(
            group = this,
            eventType = TouchEvent.DiscardClicked
        )

        children += ToggleColorImage(
            toggleGroup = this,
            img = gameState.discardImg,
            activeColor = gameState.getColorCoral().copyColor(),
            inactiveColor = gameState.getColorGrey().copyColor()
        )
    }

    override fun onEvent(event: GameEvent2) {
        // Each event reaches both children, so touch state and tint change together.
        children.forEach { it.onEvent(event) }
    }
}
