package app.debug

import com.badlogic.gdx.Input
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener

/**
 * A class that captures a special sequence of key events in order to toggle a hidden debug mode.
 *
 * @param debugOn lambda action called when debug mode is turned on.
 * @param debugOff lambda action called when debug mode is turned off.
 */
class DebugCodeActor(private val debugOn: () -> Unit, private val debugOff: () -> Unit) :
    Actor() {
    /**
     * True means the next completed sequence calls debugOn. Each completion flips it, so the calls
     * alternate on, off, on.
     */
    private var debugEnabled = true
    private val resetDelay: Float = 1.5F
    private var timer: Float = resetDelay
    private val volumeUpKey = Input.Keys.VOLUME_UP
    private val volumeDownKey = Input.Keys.VOLUME_DOWN
    private val pressedKeys = ArrayList<Int>()
    private val sequence = intArrayOf(
        volumeUpKey, volumeDownKey,
        volumeUpKey, volumeUpKey, volumeDownKey, volumeUpKey,
        volumeUpKey, volumeUpKey, volumeUpKey, volumeUpKey,
        volumeDownKey
    )

    init {
        addListener(object : InputListener() {
            override fun keyDown(event: InputEvent?, keycode: Int): Boolean {
                if (keycode == volumeUpKey || keycode == volumeDownKey) {
                    onKeyPressed(keycode)
                }
                // Returning super's result leaves the event to other listeners as well.
                return super.keyDown(event, keycode)
            }
        })
    }

    private fun onKeyPressed(key: Int) {
        // The index is always within bounds, because the list is cleared as soon as it reaches the
        // full sequence length.
        val nextKey = sequence[pressedKeys.size]
        System.err.println(pressedKeys)
        if (nextKey == key) {
            pressedKeys.add(key)
            timer = resetDelay
            if (pressedKeys.size == sequence.size) {
                pressedKeys.clear()
                toggle()
            }
        } else {
            // A wrong key drops all progress. It is not counted as a new first press, even if it
            // matches sequence[0].
            pressedKeys.clear()
            timer = resetDelay
        }
    }

    private fun updateTimer(delta: Float) {
        // Progress is discarded once resetDelay (1.5) of act deltas passes without a matching key.
        if (timer >= 0) {
            timer -= delta
            if (timer <= 0) {
                pressedKeys.clear()
                timer = resetDelay
            }
        }
    }

    private fun toggle() {
        if (debugEnabled)
            debugOn.invoke()
        else if (!debugEnabled)
            debugOff.invoke()
        debugEnabled = !debugEnabled
    }

    //must be called at main game loop
    override fun act(delta: Float) {
        updateTimer(delta)
    }
}
