/*
 * Buffers items in a thread-safe queue and hands each, in arrival order, to one consumer function
 * while the queue is active. Enqueueing, setting the consumer and resuming each launch a drain
 * coroutine; pausing only clears the flag, so a running drain stops before its next item and the
 * rest stay queued.
 */
package app.permissions

import app.coroutines.AppDispatchers
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActionQueue<T> {
    private val queue: Queue<T> = ConcurrentLinkedQueue()
    private var consumer: ((T) -> Unit)? = null
    private var active = AtomicBoolean(true)

    fun enqueue(data: T) {
        queue.offer(data)
        if (active.get()) {
            launchDrain()
        }
    }

    fun setConsumer(func: (T) -> Unit) {
        consumer = func
        if (active.get()) {
            launchDrain()
        }
    }

    fun pause() {
        active.set(false)
    }

    fun resume() {
        active.set(true)
        if (consumer != null) {
            launchDrain()
        }
    }

    private fun launchDrain() {
        CoroutineScope(AppDispatchers.context()).launch {
            while (active.get() && consumer != null && !queue.isEmpty()) {
                // Another drain may empty the queue between the emptiness check and poll; a null
                // result just re-runs the loop test.
                val item = queue.poll() ?: continue
                withContext(AppDispatchers.dispatcher()) {
                    consumer?.invoke(item)
                }
            }
        }
    }
}
