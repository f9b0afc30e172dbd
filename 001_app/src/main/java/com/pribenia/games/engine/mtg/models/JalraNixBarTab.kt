package com.pribenia.games.engine.mtg.models

import com.pribenia.games.engine.mtg.components.Divider
import zennolor.TimedTurn
import zennolor.TurnObserver

interface JalraNixBarTab : TimedTurn, TurnObserver {

    /**
     * Whether the tab is active.
     */
    var isActive: Boolean

    /**
     * Sets the tab as highlighted or not.
     */
    fun setHighlighted(value: Boolean)

    /**
     * Sets tabs dividers.
     */
    fun setDividers(left: Divider?, right: Divider?)

    /**
     * A Divider becomes COMPLETE only when both neighbouring tabs are INACTIVE_SELF_TURN.
     */
    enum class TabState {
        ACTIVE,

        INACTIVE_SELF_TURN,

        INACTIVE_OTHER_TURN
    }
}
