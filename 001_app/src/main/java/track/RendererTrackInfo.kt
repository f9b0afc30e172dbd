/*
 * Renderer indexes for a type, plus chosen renderer and group.
 */
package track

data class RendererTrackInfo(
    val indexes: List<Int>,
    val index: Int,
    val groupIndex: Int
)
