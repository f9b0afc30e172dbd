package app.scene.support

import com.badlogic.gdx.utils.Timer

/**
 * Whole seconds until the task runs, truncated, so 2,500 ms left gives 2.
 */
fun Timer.Task.remainingSeconds(): Long {
    return (executeTimeMillis - System.nanoTime() / 1_000_000L) / 1_000L
}
