/*
 * An IconBackgroundGroup that draws without a transform and reports a fixed turnTime of 1 as a
 * TimedTurn.
 */
package ui.addtable

import zennolor.TimedTurn
import widgets.IconBackgroundGroup

internal class AddTableGroup(style: IconBackgroundGroup.Style) : IconBackgroundGroup(style), TimedTurn {
    override val turnTime: Float = 1f

    init {
        isTransform = false
    }
}
