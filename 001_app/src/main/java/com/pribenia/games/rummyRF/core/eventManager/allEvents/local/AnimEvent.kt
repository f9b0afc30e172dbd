/*
 * Names the end of joker, shuffle and discard animations.
 */
package com.pribenia.games.rummyRF.core.eventManager.allEvents.local

import app.events2.GameEvent2

enum class AnimEvent : GameEvent2 {
    JokerAnimEnded,
    ShuffleAnimEnded,
    DiscardAnimEnded
}
