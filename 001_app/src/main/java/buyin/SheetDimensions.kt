/*
 * Exposes the sheet's fixed height of 226 units through getHeight.
 */
package buyin

object SheetDimensions {
    fun getHeight(): Float = HEIGHT
    private const val HEIGHT: Float = 226f
}
