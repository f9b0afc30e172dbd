/*
 * Names two rule indicator kinds, GAME_RULES and TABLE_RULES, as plain constants.
 */
package com.pribenia.app.ui.gamedetail.gamerules

enum class IndicatorType {
    GAME_RULES, TABLE_RULES,
}
