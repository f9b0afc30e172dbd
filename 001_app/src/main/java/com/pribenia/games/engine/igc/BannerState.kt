/*
 * Declares two constants, ACTIVE and INACTIVE, for a banner's state.
 */
package com.pribenia.games.engine.igc

enum class BannerState {
    ACTIVE,
    INACTIVE
}
