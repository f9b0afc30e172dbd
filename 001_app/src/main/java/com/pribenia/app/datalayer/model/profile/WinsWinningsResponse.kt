/*
 * Models a list of per-game wins or winnings, which Gson can read under either naming and which is
 * parcelable for passing between Android components.
 */
package com.pribenia.app.datalayer.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pribenia.app.datalayer.model.ugc.GameTemplate
import kotlinx.parcelize.Parcelize

@Parcelize
class WinsWinningsResponse(
    val bottomSheetHeading: String,
    @SerializedName(
        value = "game_wins",
        alternate = ["game_winnings"]
    ) val gameWinsWinnings: List<GameWin>?,
    val heading: String,
    @SerializedName(
        value = "wins_string_color",
        alternate = ["winnings_string_color"]
    ) val winsStringColor: String
) : Parcelable {

    @Parcelize
    class GameWin(
        val gameId: String,
        val image: String,
        val name: String,
        val thumbnail: String,
        @SerializedName(
            value = "wins",
            alternate = ["winnings"]
        ) val winsWinnings: String,
        val gameTemplate: GameTemplate
    ) : Parcelable
}
