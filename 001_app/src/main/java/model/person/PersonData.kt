package model.person

import app.common.Activatable
import app.common.LayoutMetrics
import app.common.PlayerUpdate
import app.common.ScoreHolder
import app.common.Toggleable

/**
 * All fields are mutable, and data-class equals/hashCode include them all. Changing a field while
 * an instance is a set member or map key breaks lookups.
 */
data class PersonData (
    override var remainingTime: Float = 0f,
    override var runTimer: Boolean = false,
    override var showTimer: Boolean = false,
    override var totalTime: Float = 30f,
    override var score: Int = 0,
    override var isBusted: Boolean = false,
    override var inFocus: Boolean = false,
    var animCount: Int = 0,
    var isDropped: Boolean = false,
    var isFinished: Boolean = false,
    override var showScore: Boolean = false
) : PlayerUpdate, LayoutMetrics, ScoreHolder, Toggleable, Activatable {
    // The seat components read the same values through these interfaces: the timer ring, the
    // odometer, the status dot, the overlays and the focus frame.
    override val gap: Float get() = remainingTime
    override val cornerRadius: Float get() = totalTime
    override val isWide: Boolean get() = runTimer
    override val isCompact: Boolean get() = showTimer
    override val isActive: Boolean get() = inFocus
    override val isOver: Boolean get() = showScore
    override val isToggled: Boolean get() = isBusted
}
