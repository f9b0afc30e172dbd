/*
 * Converts 0xRRGGBB ints to libGDX colours with a chosen alpha, and every helper here forwards to
 * Int.fromRgb888.
 */
package app.scene.support

import com.badlogic.gdx.graphics.Color

fun Int.fromRgb888(alpha: Float = 1f): Color {
    // Alpha is set here because rgb888ToColor fills in only red, green and blue.
    val color = Color(1f, 1f, 1f, alpha)
    Color.rgb888ToColor(color, this)
    return color
}

@JvmName("fromRgb888Of")
fun fromRgb888(rgb: Int, a: Float = 1f): Color = rgb.fromRgb888(a)
fun Int.toColor(a: Float = 1f): Color = fromRgb888(a)

/** The colour helpers as the widgets call them: 0xRRGGBB ints to libGDX colours. */
object ColorUtils {
    fun fromRgb888(rgb: Int, a: Float = 1f): Color = rgb.fromRgb888(a)

    fun fromRgb888WithDefaults(rgb: Int): Color = rgb.fromRgb888()

    fun rgb888(rgb: Int, a: Float = 1f): Color = rgb.fromRgb888(a)

    fun Int.toColor(a: Float = 1f): Color = fromRgb888(a)
}
