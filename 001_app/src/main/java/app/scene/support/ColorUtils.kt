package app.scene.support

import com.badlogic.gdx.graphics.Color

fun Int.fromRgb888(a: Float = 1f): Color {
    // Alpha is set first because rgb888ToColor writes only r, g and b.
    val color = Color(1f, 1f, 1f, a)
    Color.rgb888ToColor(color, this)
    return color
}
