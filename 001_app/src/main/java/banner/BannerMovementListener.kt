/*
 * Takes movement events, either for one BannerConfig-typed item or overall, and registers
 * MovementListener observers.
 */
package banner

import app.observe.ObserverRegistry
import com.pribenia.games.engine.igc.nonBlockerIgc.models.MovementType

interface BannerMovementListener<T: BannerConfig> : ObserverRegistry<MovementListener> {
    fun onMovementForItem(data: T, movementType: MovementType)

    fun onMovement(movementType: MovementType)
}
