/*
 * Declares two movement constants, SLIDE and ROLL, for this package.
 */
package com.pribenia.games.engine.igc.nonBlockerIgc.models

enum class MovementType {
    SLIDE,
    ROLL
}
