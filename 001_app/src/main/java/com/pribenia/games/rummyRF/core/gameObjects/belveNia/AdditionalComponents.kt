/*
 * Two keys naming extra components: a custom overlay and a custom status.
 */
package com.pribenia.games.rummyRF.core.gameObjects.belveNia

enum class AdditionalComponents {
    CUSTOM_OVERLAY,
    CUSTOM_STATUS,
}
