/*
 * Gives fixed BannerConfig values: the banner starts hidden and unanimated, both fades take 0.2,
 * the slide offset is 0.5 and scale runs from 0.5 to 2.
 */
package banner

import com.pribenia.games.engine.igc.BannerState

class DefaultBannerConfig : BannerConfig {
    private val visible: Boolean = false
    private val animated = false
    private val fadeInDurationValue = 0.2f
    private val fadeOutDurationValue = 0.2f
    private val slideOffsetValue = 0.5f
    private val minScaleValue: Float = 0.5f
    private val maxScaleValue: Float = 2f

    /**
     * The only member that can change after construction; it starts null, so no BannerState
     * callback runs until a caller sets one.
     */
    override var stateListener: ((BannerState) -> Unit)? = null

    override val fadeInDuration: Float
        get() {
            return fadeOutDurationValue
        }

    override val fadeOutDuration: Float
        get() {
            return fadeInDurationValue
        }

    override val isVisible: Boolean
        get() {
            return visible
        }

    override val slideOffset: Float
        get() {
            return slideOffsetValue
        }

    override val isAnimated: Boolean
        get() {
            return animated
        }

    override val minScale: Float
        get() {
            return minScaleValue
        }

    override val maxScale: Float
        get() {
            return maxScaleValue
        }
}
