/*
 * Lists seven HUD component kinds and is deprecated in favour of HUDComponentTypes.
 */
package com.pribenia.games.support.multiplay.cf

@Deprecated("in favour of com.pribenia.games.support.multiplay.cf.HUDComponentTypes")
enum class HUDComponentType {
    SELF,
    OPPONENT,
    RANK,
    PLAY_INFO,
    CLOCK,
    ROUNDS,
    CLOCK_ROUNDS
}
