/*
 * Full-screen overlay that dims the scene behind pop-up screens and routes events to them.
 * Construction registers each TriggerScreen on the event bus under its trigger event. A trigger
 * event shows that screen, plays a sound and fades the dim layer in. PopUpCanceled shows the HUD
 * controller and hides everything. act fades this actor's alpha and copies it onto every pop-up.
 */
package popups

import app.di.resolve
import app.assets.GameAssets
import audio.AudioManager
import app.di.DiContainer
import app.events2.GameEvent2
import app.gamelayout.LayerGroup
import app.scene.support.hudController
import app.ui6.TouchToggle
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import ui.actor.LayoutActor
import ui.scene.TriggerScreen

class PopUpBlocker(
    di: DiContainer,
    popUpStage: LayerGroup,
    vararg popUpList: TriggerScreen,
) : LayoutActor(di) {

    private var eventCount = 0
    private lateinit var blocker: Image
    private val popUps = HashMap<GameEvent2, TriggerScreen>()
    private val soundManager: AudioManager = di.resolve()
    private val assets: GameAssets = di.resolve()
    private val inputBlocker = di.hudController
    private var visible = false

    init {
        // Twice the base size, centred on the origin. initBlocker copies these bounds, so this
        // must run first.
        setSize(getBaseWidth() * 2f, getBaseHeight() * 2f)
        centerAt(0f, 0f)
        initBlocker()
        children.add(TouchToggle(this, TouchEvent.PopUpCanceled, true))
        visible = false
        popUpStage.addActor(this)
        for (popUp in popUpList) {
            // A later screen with the same trigger event replaces the earlier one in this map.
            popUps[popUp.triggerEvent] = popUp
            popUp.onAttach(popUpStage)
            getEventBus().register(popUp.triggerEvent, this)
        }
        getEventBus().register(TouchEvent.PopUpCanceled, this)
    }

    private fun initBlocker() {
        blocker = Image(assets.ninePatchBox)
        blocker.setSize(width, height)
        blocker.setPosition(x, y)
        blocker.setColor(0f, 0f, 0f, 0.4f)
        blocker.touchable = Touchable.disabled
    }

    private fun reset() {
        visible = false
        eventCount = 0
        for (entry in popUps) {
            entry.value.onUpdate()
        }
    }

    override fun act(delta: Float) {
        super.act(delta)
        isVisible = visible
        for (entry in popUps) {
            entry.value.color.a = color.a
        }
        // Moves alpha 10% of the way toward its target each frame, so starting from 0 it reads
        // 0.1, 0.19, then 0.271.
        color = color.lerp(color.r, color.g, color.b,
            if (visible) { 1f } else { 0f }, 0.1f
        )
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        // The blocker is not a child, so it is drawn here, with its 0.4 alpha scaled by this
        // actor's faded alpha.
        blocker.draw(batch, color.a)
    }

    override fun onEvent(event: GameEvent2) {
        if (event == TouchEvent.PopUpCanceled) {
            enableBlocking(true)
            reset()
        } else {
            reset()
            eventCount++
            enableBlocking(false)
            soundManager.playSound()
            // Only trigger events and PopUpCanceled are registered, so this lookup finds a screen
            // for every other event.
            popUps[event]!!.onDetach()
            visible = true
        }
    }

    private fun enableBlocking(visible: Boolean) {
        if (visible) {
            inputBlocker.show()
        }
    }
}
