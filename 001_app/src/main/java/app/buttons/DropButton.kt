/*
 * Builds a drop button 58 units tall, with its width taken from computeWidthForHeight on the drop
 * image. A TouchToggle child raises TouchEvent.DropClicked for this group, and a ToggleColorImage
 * child draws the image in the primary color when active and grey when inactive.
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

class DropButton(di: DiContainer) : LayoutActor(di) {
    private var gameState = di.get(GameAssets::class.java)

    init {
        val setHeight = 58f
        val width = computeWidthForHeight(gameState.dropImg, setHeight)
        setSize(width, setHeight)

        children += TouchToggle(
            group = this,
            eventType = TouchEvent.DropClicked
        )

        children += ToggleColorImage(
            toggleGroup = this,
            img = gameState.dropImg,
            activeColor = gameState.getColorPrimary().copyColor(),
            inactiveColor = gameState.getColorGrey().copyColor()
        )
    }

    override fun onEvent(event: GameEvent2) {
        // Each event reaches both children, so touch state and tint change together.
        children.forEach { it.onEvent(event) }
    }
}
