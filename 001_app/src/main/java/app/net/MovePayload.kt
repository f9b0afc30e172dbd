package app.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pribenia.games.poker.core.widgets.belveNia.TurnAction

/** The player's move that DataSender sends on SendChoice, as JSON: the move's name and its chips. */
data class MovePayload(
    @Expose @SerializedName("move") val move: TurnAction,
    @Expose @SerializedName("amount") val amount: Int,
)
