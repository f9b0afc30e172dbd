/*
 * Nests three highlight states: Success, Fail and Waiting.
 */
package com.pribenia.games.engine.lms.uiElements

class CircularHighlight {
    enum class CircularHighlightState {
        Success, Fail, Waiting
    }
}
