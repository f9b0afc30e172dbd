/*
 * Holds a logger and an optional event bus, and defines no behavior.
 */
package app.analytics3

import events2.EventBus
import app.logging.GameLogger

class AnalyticsTracker(
    private val log: GameLogger,
    private val eventHandler: EventBus?,
)
