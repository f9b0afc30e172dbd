/*
 * Two GameEvent2 values for an enabled or disabled state.
 */
package com.pribenia.games.rummyRF.core.eventManager.allEvents.local

import app.events2.GameEvent2

enum class SwitchEvent : GameEvent2 {
    Enabled,
    Disabled,
}
