/*
 * Callback that receives the new MovementType when movement changes.
 */
package banner

import com.pribenia.games.engine.igc.nonBlockerIgc.models.MovementType

interface MovementListener {
    fun onMovementChanged(movementType: MovementType)
}
