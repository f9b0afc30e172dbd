/*
 * Holds a match id and four float margins, each defaulting to zero.
 */
package com.pribenia.games.support.multiplay.cf

data class BottomSheetMarginsData(
    val matchId: String,
    val left: Float = 0f,
    val right: Float = 0f,
    val top: Float = 0f,
    val bottom: Float = 0f
)
