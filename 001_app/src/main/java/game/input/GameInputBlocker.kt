/*
 * Tells libGDX which input events this processor consumes; a true return marks an event as
 * handled, so an input multiplexer does not pass it to later processors. Keys and mouse moves are
 * consumed unless devEnv is set, scrolling is never consumed, and touch events depend on the
 * pointer index and supportMultiTouch.
 */
package game.input

import app.flags.FlagStore
import com.badlogic.gdx.InputProcessor
import app.flags.devEnv
import app.flags.supportMultiTouch

class GameInputBlocker : InputProcessor {
    override fun keyDown(keycode: Int): Boolean = !FlagStore.devEnv

    override fun keyTyped(character: Char): Boolean = !FlagStore.devEnv

    override fun keyUp(keycode: Int): Boolean = !FlagStore.devEnv

    //----------------------------------------
    //      Mouse events
    // ----------------------------------------

    override fun mouseMoved(
        screenX: Int,
        screenY: Int
    ) = !FlagStore.devEnv

    /**
     * Always false, so scroll input reaches later processors whether or not devEnv is set.
     */
    override fun scrolled(
        amountX: Float,
        amountY: Float
    ) = false

    // ----------------------------------
    //       Touch events
    // ----------------------------------

    // Secondary pointers are swallowed unless multi-touch is supported.
    override fun touchDown(
        screenX: Int,
        screenY: Int,
        pointer: Int,
        button: Int
    ) = !FlagStore.supportMultiTouch && pointer != 0

    /**
     * For example, with supportMultiTouch off, pointer 1 gives true and is swallowed, while
     * pointer 0 always gives false and passes on.
     */
    override fun touchDragged(
        screenX: Int,
        screenY: Int,
        pointer: Int,
    ) = !FlagStore.supportMultiTouch && pointer != 0

    override fun touchUp(
        screenX: Int,
        screenY: Int,
        pointer: Int,
        button: Int,
    ) = !FlagStore.supportMultiTouch && pointer != 0

    /** A cancelled touch is treated as a lifted one. */
    override fun touchCancelled(
        screenX: Int,
        screenY: Int,
        pointer: Int,
        button: Int,
    ) = touchUp(screenX, screenY, pointer, button)
}
