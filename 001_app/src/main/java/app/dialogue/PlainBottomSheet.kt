/*
 * A bottom sheet with edge-to-edge and non-touch-modal modes turned off.
 */
package app.dialogue

open class PlainBottomSheet : BaseBottomSheet() {

    init {
        setNotTouchModal(false)
        setEdgeToEdge(false)
    }

}
