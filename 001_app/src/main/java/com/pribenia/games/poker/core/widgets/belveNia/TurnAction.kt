/*
 * Plain enum of six turn actions, carrying no data or behaviour.
 */
package com.pribenia.games.poker.core.widgets.belveNia

enum class TurnAction {
    FOLD, BET, RAISE, CALL, CHECK, ALL_IN
}
