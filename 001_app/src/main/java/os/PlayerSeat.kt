/*
 * Shows one seat as a tinted circle whose drawable follows three flags. Each flag is an observable
 * property that recomputes the drawable only when its value actually changes, and SeatStyle
 * supplies the four circle drawables to choose from.
 */
package os

import app.asset.AssetLoader
import app.scene.support.ColorUtils
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.pribenia.games.engine.utils.assets.DefaultAsset
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import widgets.ClipImage

class PlayerSeat(private val seatStyle: SeatStyle) : ClipImage(seatStyle.inactiveDrawable) {
    var isActive: Boolean by createStateProperty(false)
    var isSelf: Boolean by createStateProperty(false)
    var isTurn: Boolean by createStateProperty(false)


    init {
        // All flags already start false, so this triggers no redraw; the inactive drawable passed
        // to the superclass supplies the initial look.
        reset()
    }

    /**
     * An inactive seat always shows the inactive drawable. Among active seats, self takes
     * precedence over turn, so a seat that is both shows the self drawable.
     */
    private fun updateDrawable() {

        this.drawable = when {
            isActive -> when {
                isSelf -> seatStyle.selfDrawable
                isTurn -> seatStyle.turnDrawable
                else -> seatStyle.activeDrawable
            }


            else -> seatStyle.inactiveDrawable
        }
    }


    private fun <T> createStateProperty(defaultValue: T): ReadWriteProperty<Any?, T> =
        Delegates.observable(defaultValue) { _, old, new -> if (old != new) updateDrawable() }


    fun reset() {
        isActive = false
        isSelf = false
        isTurn = false
    }

    open class SeatStyle(loader: AssetLoader) {


        /**
         * Each drawable is the same circle asset tinted with a different colour.
         */
        private val circleAsset = DefaultAsset.CIRCLE
        var selfDrawable: Drawable = circleAsset.tintedDrawable(ColorUtils.fromRgb888WithDefaults(0xffffff))
            private set
        var activeDrawable: Drawable = circleAsset.tintedDrawable(ColorUtils.fromRgb888(0xffffff, 0.4f))
            private set
        var inactiveDrawable: Drawable = circleAsset.tintedDrawable(ColorUtils.fromRgb888(0x999999, 0.2f))
            private set
        var turnDrawable: Drawable = circleAsset.tintedDrawable(ColorUtils.fromRgb888WithDefaults(0x66ff))
            private set

    }


}
