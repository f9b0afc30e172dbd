/*
 * Banner data with an image URL, an optional action, an ID and an integer border key.
 */
package app.game

class Banner(
    val imageUrl: String,
    val action: String?,
    val bannerId: String,
    val borderKey: Int
)
