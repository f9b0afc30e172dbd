/*
 * Builds an Action that turns a RotatingStageGroup from one angle to another over a set time.
 */
package app.scene.support

import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Action
import widgets.RotatingStageGroup

fun RotatingStageGroup.tween(
   start: Float,
   end: Float,
   duration: Float,
   interpolation: Interpolation = Interpolation.linear
): Action {
   return object : Action() {
      private var current = start
      private var elapsed = 0f
      override fun act(delta: Float): Boolean {
         elapsed += delta
         // Clamping makes the last step land exactly on end. For example, 0 to 90 over 2s with
         // linear gives 22.5 after 0.5s.
         if (elapsed > duration) {
            elapsed = duration
         }
         current =
            interpolation.apply(
               start,
               end, if (duration > 0f) elapsed / duration else 1f
            )
         this@tween.setAngle(current)
         return elapsed >= duration
      }
   }
}
