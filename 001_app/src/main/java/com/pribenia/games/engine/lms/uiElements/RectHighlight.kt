/*
 * Nests highlight states and two pulsate directions: Upwards or all directions.
 */
package com.pribenia.games.engine.lms.uiElements

class RectHighlight {
    enum class RectHighlightState {
        Success, Fail, Pending
    }

    enum class PulsateType {
        Upwards, AllDir
    }
}
