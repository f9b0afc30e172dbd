/*
 * Describes how a banner is shown, faded, slid and scaled, plus an optional callback taking a
 * BannerState.
 */
package banner

import com.pribenia.games.engine.igc.BannerState

interface BannerConfig {
    val fadeInDuration: Float
    val fadeOutDuration: Float

    val stateListener: ((BannerState) -> Unit)?

    val isVisible: Boolean
    val slideOffset: Float
    val isAnimated: Boolean

    val minScale: Float
    val maxScale: Float
}
