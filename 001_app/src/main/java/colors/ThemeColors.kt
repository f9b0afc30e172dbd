package colors

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Colors that the app's XML theme holds in its attributes.
 */
object ThemeColors {

    /**
     * The color of [attr] in [theme], or in the context's theme when none is given. An attribute
     * that points at a color resource gives that resource's color.
     *
     * @throws Resources.NotFoundException when the theme does not set [attr].
     */
    @ColorInt
    fun getColor(context: Context, @AttrRes attr: Int, theme: Resources.Theme?): Int {
        val value = TypedValue()
        if (!(theme ?: context.theme).resolveAttribute(attr, value, true)) {
            throw Resources.NotFoundException("Theme attribute 0x${Integer.toHexString(attr)} is not set")
        }
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /** The color of [attr] in the context's theme, or [defaultColor] when the theme does not set it. */
    @ColorInt
    fun getColorOrDefault(context: Context, @AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
        try {
            getColor(context, attr, null)
        } catch (e: Resources.NotFoundException) {
            defaultColor
        }
}
