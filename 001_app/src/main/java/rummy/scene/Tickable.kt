package rummy.scene

/**
 * An object which can update each frame based on the delta time
 */
interface Tickable {

    /**
     * Updates the state of this object
     * @param dt the delta time for this frame
     */
    fun tick(dt: Float)
}
