package app.scene.support

/**
 * Implemented by objects that DiContainer.resizeAll notifies of new sizes.
 */
interface Resizable {
    fun resize(width: Int, height: Int)
}
