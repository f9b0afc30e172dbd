package layout2

class Padding {
    var left = 0f
    var top = 0f
    var bottom = 0f
    // Gap between neighbouring children.
    var spacing = 0f
    /**
     * Only copyFrom can change right, so otherwise it stays 0.
     */
    var right = 0f
        private set

    fun copyFrom(parent: Padding) {
        spacing = parent.spacing
        bottom = parent.bottom
        left = parent.left
        right = parent.right
        top = parent.top
    }
}
