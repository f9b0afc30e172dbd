/*
 * Animates a blocker from its config with a movement type, and registers button listeners.
 */
package blocker

import app.observe.ObserverRegistry
import com.pribenia.games.engine.igc.blockerIgc.models.MovementType

interface BlockerPresenter<in T : BlockerConfig> : ObserverRegistry<ButtonListener> {
    fun animate(data: T, movementType: MovementType)
}
