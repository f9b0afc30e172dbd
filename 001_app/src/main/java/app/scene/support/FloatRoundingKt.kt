/*
 * Rounds a Float to decimalCount places; 3.14159f with 2 gives 3.14.
 */
package app.scene.support

import kotlin.math.pow
import kotlin.math.round

fun Float.roundToDecimals(decimalCount: Int): Float {
    require(decimalCount >= 0)
    val multiplier = 10.0f.pow(decimalCount)
    return round(this * multiplier) / multiplier
}
