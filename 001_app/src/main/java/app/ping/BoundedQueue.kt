/*
 * A concurrent FIFO queue capped at buffer entries that reports each add to a listener, keeping a
 * sliding window of the most recent samples.
 */
package app.ping

import java.util.concurrent.ConcurrentLinkedQueue

class BoundedQueue<T>(
    private val buffer: Int,
    private val listener: QueueListener<T>
    ) : ConcurrentLinkedQueue<T>() {

    override fun add(element: T): Boolean {
        // Drop the oldest entry once the buffer is full
        if (size >= buffer) {
            remove()
        }
        return super.add(element).also {
            // The listener runs after each add and sees the queue with the new entry.
            listener.onChanged(this)
        }
    }

    override val size: Int get() = super.size

    interface QueueListener<T> {
        fun onChanged(queue: BoundedQueue<T>)
    }

}
