/*
 * Nests three highlight states: Success, Fail and Pending.
 */
package com.pribenia.games.engine.lms.uiElements

class HollowCircleHighlight {
    enum class HollowCircleHighlightState {
        Success, Fail, Pending
    }
}
