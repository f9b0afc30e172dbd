/*
 * Shared, mutable layout sizes: tile size, gaps, panel and icon dimensions.
 */
package app.ui9

object LayoutConstants {
	@JvmField
	var tileSize = 36f

	@JvmField
	var rowGap = 30f

	@JvmField
	var smallGap = 20f

	@JvmField
	var panelWidth = 150f

	@JvmField
	var panelHeight = 242f

	@JvmField
	var iconSize = 16f
}
