/*
 * Settings for a blocker: click and state listeners, plus show and hide durations.
 */
package blocker

import com.pribenia.games.engine.igc.BannerState

interface BlockerConfig {
    val buttonListener: ButtonListener?
    val stateListener: ((BannerState) -> Unit)?
    val showDuration: Float
    val hideDuration: Float
}
