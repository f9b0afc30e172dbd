package timeline

/**
 * One step of an [ActionTimeline]: [run] is called once a frame, from the frame the step reaches
 * the head of the timeline, until it sets [done].
 */
abstract class ScheduledEvent {
    var done = false

    abstract fun run(dt: Float)
}
