package model

import android.content.res.ColorStateList
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/** A tag's or button's background: its shape, filled with the tint that the screen sets. */
class ButtonState(shape: ShapeAppearanceModel) : MaterialShapeDrawable(shape) {
    var backgroundTint: ColorStateList?
        get() = fillColor
        set(value) { fillColor = value }
}
