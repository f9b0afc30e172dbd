/*
 * Plain enum of five additional component kinds, carrying no data.
 */
package com.pribenia.games.poker.core.widgets.belveNia

enum class AdditionalComponents {
    TURN_OVERLAY, STACK_LABEL, PLAYER_TYPE, PLAYING_CARD, CUSTOM_STATUS
}
