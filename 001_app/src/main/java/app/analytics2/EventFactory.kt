package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

/** A new event with the tracker's common parameters, for the event loggers here to fill and send. */
fun createEvent(eventName: String): AnalyticsEvent = AnalyticsTracker.createTrackingEvent(eventName)
