/*
 * Lists the report sheet's steps; getLabel names the three reasons, with a fallback for HOME and
 * PROCESSING.
 */
package com.pribenia.app.ui.collusion

enum class PlayerReportBSState {
    HOME, CHEATING, BEHAVIOR, OTHER, PROCESSING;

    companion object {
        fun getLabel(bsState: PlayerReportBSState) = when (bsState) {
            CHEATING -> "Player is cheating"
            BEHAVIOR -> "Inappropriate behaviour"
            OTHER -> "Other reasons"
            else -> "Something went wrong"
        }
    }
}
