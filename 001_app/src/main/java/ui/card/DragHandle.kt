/*
 * Adds tap and drag handling to an actor, and both handlers react only to the first pointer (index
 * 0 or below). While dragging, the actor is eased toward the touch point and raised by an offset
 * of 50. dragStart sets a dragging flag, and touchUp consumes that flag instead of firing onTap,
 * so finishing a drag does not also count as a tap. All three callbacks are optional and may be
 * replaced or cleared at any time.
 */
package ui.card

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.utils.DragListener
import rummy.ui.util.GdxUtils
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class DragHandle(private val obj: LayoutActor) : SceneComponent() {
  private var onTap: (() -> Unit)? = null
  private var onDragStart: (() -> Unit)? = null
  private var onDragStop: (() -> Unit)? = null
  private var dragging: Boolean = false

  init {
    addTapListener()
    addDragListener()
  }

  /**
   * The target is the element's position minus half its size, plus the local touch point. For
   * example, x = 100 with width 60 gives 70, and a touch at 30 gives a target of 100.
   */
  private fun positionTarget(element: Actor, x: Float, y: Float, offset: Float, progress: Float) {
    val xx = element.x - (element.width / 2f)
    val yy = element.y - (element.height / 2f)

    GdxUtils.lerpActorX(obj, xx + x, progress)
    GdxUtils.lerpActorY(obj, yy + y + offset, progress)
  }

  private fun addDragListener() {
    obj.addListener(object : DragListener() {
      override fun drag(event: InputEvent?, x: Float, y: Float, pointer: Int) {
        if (event!!.pointer <= 0) {
          positionTarget(obj, x, y, 50f, 0.2f)
        }
      }

      override fun dragStart(event: InputEvent?, x: Float, y: Float, pointer: Int) {
        if (event!!.pointer <= 0) {
          // touchUp clears this flag; dragStop leaves it set.
          dragging = true
          onDragStart?.invoke()
        }
      }

      override fun dragStop(event: InputEvent?, x: Float, y: Float, pointer: Int) {
        if (event!!.pointer <= 0) {
          onDragStop?.invoke()
        }
      }
    })
  }

  private fun addTapListener() {
    obj.addListener(object : InputListener() {
      override fun touchDown(event: InputEvent?, x: Float, y: Float, pointer: Int, button: Int): Boolean {
        return when {
          // Returning true for the first pointer is what makes scene2d deliver touchUp to this
          // listener; other pointers are refused.
          pointer <= 0 -> true
          else         -> false
        }
      }

      override fun touchUp(event: InputEvent?, x: Float, y: Float, pointer: Int, button: Int) {
        if (pointer <= 0) {
          if (dragging) {
            dragging = false
          } else {
            onTap?.invoke()
          }
        }
      }
    })
  }

  fun setOnDragStart(callback: (() -> Unit)?) {
    onDragStart = callback
  }

  fun setOnDragStop(callback: (() -> Unit)?) {
    onDragStop = callback
  }

  fun setOnTap(callback: (() -> Unit)?) {
    onTap = callback
  }
}
