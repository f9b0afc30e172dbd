/*
 * Picks a row's drawable, label styles and offset from a PlayerResult's flags. isWinner is tested
 * before isCurrentPlayer, so a winning current player gets frameDrawable and the black labels.
 * Players who are neither winner nor current get avatarDrawable.
 */
package app.result

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable

internal fun PlayerRow.Style.backgroundFor(data: PlayerResult): NinePatchDrawable =
    when {
        data.isWinner -> frameDrawable
        data.isCurrentPlayer -> backgroundDrawable
        else -> avatarDrawable
    }

internal fun PlayerRow.Style.labelStyleFor(data: PlayerResult) = when {
    data.isWinner -> smallBlackLabel
    else -> smallWhiteLabel
}

internal fun PlayerRow.Layout2.offsetFor(data: PlayerResult): Vector2 = when {
    data.isCurrentPlayer -> origin
    else -> nameOffset
}


internal fun PlayerRow.Style.textStyleFor(data: PlayerResult) = when {
    data.isWinner -> largeBlackLabel
    else -> largeWhiteLabel
}
