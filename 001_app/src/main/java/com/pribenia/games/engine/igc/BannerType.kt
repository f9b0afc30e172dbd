/*
 * Declares two constants that separate blocking from non-blocking banners.
 */
package com.pribenia.games.engine.igc

enum class BannerType {
    BLOCKING,
    NON_BLOCKING
}
