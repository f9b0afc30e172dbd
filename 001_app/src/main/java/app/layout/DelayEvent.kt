package app.layout

import timeline.ScheduledEvent

/** A timeline step that only waits: it is done once [duration] seconds have passed. */
class DelayEvent(private val duration: Float) : ScheduledEvent() {
    private var elapsed = 0f

    override fun run(dt: Float) {
        elapsed += dt
        done = elapsed >= duration
    }
}
