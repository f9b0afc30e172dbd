/*
 * Declares two constants, FIRST and SECOND, telling two buttons apart.
 */
package com.pribenia.games.engine.igc.blockerIgc.models

enum class ButtonType {
    FIRST,
    SECOND
}
