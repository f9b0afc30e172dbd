/*
 * Holds a badge's label plus card and text colors as strings, and turns each color into an Android
 * color int on every read. A string that fails to parse is logged and replaced with black for the
 * card or white for the text.
 */
package com.pribenia.app.datalayer.model

import android.graphics.Color
import android.os.Parcelable
import fn.Logger
import kotlinx.parcelize.Parcelize

@Parcelize
class TournamentBadge(
    val cardColor: String,
    val textColor: String,
    val text: String,
) : Parcelable {
    val cardColorValue: Int
        get() =
            try {
                Color.parseColor(cardColor)
            } catch (e: IllegalArgumentException) {
                Logger.e("TournamentBadgeColor", "error in parsing cardColor: $cardColor")
                Color.parseColor("#000000")
            }

    val textColorValue: Int
        get() =
            try {
                Color.parseColor(textColor)
            } catch (e: IllegalArgumentException) {
                Logger.e("TournamentBadgeColor", "error in parsing textColor: $textColor")
                Color.parseColor("#FFFFFF")
            }
}
