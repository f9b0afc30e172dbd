/*
 * Builds a show button 58 units tall, with its width taken from computeWidthForHeight on the show
 * image. A TouchToggle child raises TouchEvent.ShowCLicked for this group, and a ToggleColorImage
 * child draws the image in the tertiary color when active and grey when inactive.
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

class ShowButton(di: DiContainer) : LayoutActor(di) {
    private var gameState = di.get(GameAssets::class.java)

    init {
        val setHeight = 58f
        val width = computeWidthForHeight(gameState.showImg, setHeight)
        setSize(width, setHeight)

        children += TouchToggle(
            group = this,
            eventType = TouchEvent.ShowCLicked
        )

        children += ToggleColorImage(
            toggleGroup = this,
            img = gameState.showImg,
            activeColor = gameState.getColorTertiary().copyColor(),
            inactiveColor = gameState.getColorGrey().copyColor()
        )
    }

    override fun onEvent(event: GameEvent2) {
        // Each event reaches both children, so touch state and tint change together.
        children.forEach { it.onEvent(event) }
    }
}
