package timeline

/**
 * Runs its steps one after another: nothing runs before [start]; then each [update] runs the head
 * step, and a step that is done leaves the timeline, so the next one runs in the same frame.
 */
class ActionTimeline {
    private val events = ArrayDeque<ScheduledEvent>()
    private var started = false

    fun add(event: ScheduledEvent) {
        events.addLast(event)
    }

    fun start() {
        started = true
    }

    fun update(dt: Float) {
        if (!started) return
        while (events.isNotEmpty()) {
            val head = events.first()
            head.run(dt)
            if (!head.done) return
            events.removeFirst()
        }
    }
}
