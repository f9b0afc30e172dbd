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
    override var showScore: Boolean = false,
    override var isOver: Boolean = false,
    override var isToggled: Boolean = false,
    override var isActive: Boolean = false,
    override var cornerRadius: Float = 0f,
    override var isCompact: Boolean = false,
    override var isWide: Boolean = false,
    override var gap: Float = 0f
) : PlayerUpdate
, LayoutMetrics, ScoreHolder, Toggleable, Activatable
