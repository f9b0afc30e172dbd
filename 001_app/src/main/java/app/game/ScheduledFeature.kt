/*
 * Names a feature and pairs it with its non-null schedule attributes.
 */
package app.game

class ScheduledFeature(
    val featureName: String,
    val scheduleAttributes: ScheduleAttributes,
)
