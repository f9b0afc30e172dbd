/*
 * Holds one player's row of result data; displayName shows "You" for the current player instead of
 * the stored name.
 */
package app.result

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup

class PlayerResult(
    private val rank: Int,
    val playerId: String,
    private val name: String,
    val points: String,
    private val amountWon: String?,
    var seatNum: Int,
    val isCurrentPlayer: Boolean,
    val isWinner: Boolean,
    val endReason: String,
    val inRowWidget: WidgetGroup?
) {
    val displayName get() = if (isCurrentPlayer) "You" else name
}
