package layout2

// Extra space a child keeps around itself inside a layout group.
interface Padded {
    /**
     * Pads on the stacking axis widen the gap before and after the child.
     */
    val padTop: Float
    val padLeft: Float
    val padBottom: Float
    val padRight: Float
}
