package game.state

import com.badlogic.gdx.math.Vector2

/**
 * The table's views that the tips point at, each with its anchor in the table's coordinates: the
 * seats (the player's, an opponent's and the bottom one), the tray's controls, the info button and
 * the action buttons. A seat with no player gives null.
 */
interface ViewManager {
    fun seatsView(): SeatsView
    fun controlsView(): ControlsView
    fun infoView(): InfoView
    fun actionView(): ActionView

    interface SeatsView {
        fun playerPosition(): Vector2?
        fun opponentPosition(): Vector2?
        fun bottomPosition(): Vector2?
    }

    fun interface ControlsView {
        fun controlsAnchor(): Vector2
    }

    fun interface InfoView {
        fun infoAnchor(): Vector2
    }

    fun interface ActionView {
        fun actionAnchor(): Vector2
    }
}
