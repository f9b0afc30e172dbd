package layout2

class Padding {
    var left = 0f
    var top = 0f
    var bottom = 0f
    // Gap between neighbouring children.
    var spacing = 0f
    var right = 0f

    /** The same value on every side and between children. */
    fun setAll(value: Float) {
        left = value
        top = value
        bottom = value
        right = value
        spacing = value
    }

    fun copyFrom(parent: Padding) {
        spacing = parent.spacing
        bottom = parent.bottom
        left = parent.left
        right = parent.right
        top = parent.top
    }
}
