/*
 * Default blocker settings with 0.2 durations and null listeners.
 */
package blocker

import com.pribenia.games.engine.igc.BannerState

class BlockerConfigImpl : BlockerConfig {
    override var buttonListener: ButtonListener? = null

    /**
     * The setter is private, so callers cannot assign it.
     */
    override var stateListener: ((BannerState) -> Unit)? = null
        private set
    override val showDuration = 0.2f
    override val hideDuration = 0.2f
}
