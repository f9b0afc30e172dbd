/*
 * Animates the attached actor as a brief notice. Any event makes it transparent and puts it 20
 * units below its starting position. It then slides up with a swing-out ease while fading in,
 * holds for a countdown, and fades out. act drives the countdown that onEvent sets.
 */
package effects

import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import ui.actor.LayoutActor
import ui.actor.SceneComponent
import app.events2.GameEvent2

class SwingFadeEffect(obj: LayoutActor): SceneComponent() {

    private var fadeTimer = 0f
    private val target = obj
    /**
     * Captured once at construction, so later moves of the target do not change where the slide
     * starts.
     */
    private var startPosition = Vector2(obj.x, obj.y)
    private val slideDistance = 20f
    private val fadeDuration = 0.35f
    private val displayTime = 1.2f

    private fun slideIn() {
        target.color.a = 0f
        target.setPosition(
            startPosition.x,
            startPosition.y - slideDistance
        )
        target.addAction(Actions.moveBy(
            0f, slideDistance, fadeDuration, Interpolation.swingOut))
    }

    override fun act(delta: Float) {
        super.act(delta)
        if (fadeTimer > 0f) {
            fadeTimer -= delta
        } else {
            fadeTimer = 0f
            fadeOut()
        }
    }

    override fun onEvent(event: GameEvent2) {
        slideIn()
        fadeIn()
        fadeTimer = displayTime
    }

    private fun fadeIn() {
        target.addAction(Actions.fadeIn(fadeDuration))
    }

    private fun fadeOut() {
        target.addAction(Actions.fadeOut(fadeDuration))
    }
}
