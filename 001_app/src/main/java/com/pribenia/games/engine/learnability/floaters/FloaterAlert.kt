/*
 * Declares two internal constants marking a floater's creation and destruction.
 */
package com.pribenia.games.engine.learnability.floaters

internal enum class FloaterAlert() {
    CREATED,
    DESTROYED
}
