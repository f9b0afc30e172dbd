@file:JvmName("ContextResourcesKt")

package com.pribenia.app.ktextensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import colors.ThemeColors
import com.pribenia.app.BuildConfig
import com.pribenia.app.R

/**
 * Resolve a color.
 *
 * @param colorIntRes A color (R.color) or attribute (R.attr) resource.
 * @param defaultColor The fallback color in case an error has been thrown.
 * @param alpha The alpha value of the color. Default is [1.0]
 * @return A color value.
 */
@JvmOverloads
fun Context.resolveColorWithAlpha(
    @AttrRes @ColorRes colorIntRes: Int?,
    @ColorInt defaultColor: Int = 0,
    alpha: Float = 1F,
): Int {
    // A null resource falls back to defaultColor, which is then looked up as a resource id like
    // any other value.
    @ColorInt val resolvedColorInt = colorIntRes ?: defaultColor
    @ColorInt val colorInt =
        try {
            when (val resourceTypeName = resources.getResourceTypeName(resolvedColorInt)) {
                ResourceType.COLOR.type -> ContextCompat.getColor(this, resolvedColorInt)
                ResourceType.ATTR.type -> getThemeColorOrDefault(resolvedColorInt)

                else ->
                    throw IllegalArgumentException(
                        "Only color and attr resource types are supported, but you provided " + resourceTypeName,
                    )
            }
        } catch (e: Resources.NotFoundException) {
            // A value that is not a resource id is taken as an already-resolved color int, so raw
            // colors can be passed in place of resources.
            resolvedColorInt
        } catch (e: IllegalArgumentException) {
            // Non-release builds rethrow so an unsupported resource type is seen during
            // development; release builds quietly fall back to defaultColor.
            if (BuildConfig.BUILD_TYPE != "release") {
                throw e
            } // Otherwise, we do nothing on purpose
            defaultColor // return the default which is typically set to 0
        }

    // Zero stays zero, so a missing color is never given alpha. Otherwise the alpha byte is
    // replaced: alpha 0.5 gives (0.5 * 255).toInt() = 127.
    return if (colorInt == 0) 0 else ColorUtils.setAlphaComponent(colorInt, (alpha * 255).toInt())
}

/**
 * Retrieve a dimensional for a particular resource ID.
 *
 * @param id A dimension resource.
 * @param defaultRes A default value, [R.dimen.margin_none] by default.
 */
@JvmOverloads
fun Context.getDimensionOrDefault(
    @DimenRes id: Int?,
    @DimenRes defaultRes: Int = R.dimen.margin_none,
): Float = resources.getDimension(id ?: defaultRes)

/**
 * Returns the drawable associated with a particular resource ID.
 *
 * @param id A drawable resource. A null value will result in a null return value from this function.
 */
fun Context.getDrawableOrNull(
    @AnyRes id: Int?,
): Drawable? {
    if (id == null) {
        return null
    }

    return ContextCompat.getDrawable(this, id)
}

/**
 * Resolve a theme attribute resource.
 *
 * @param attr The attribute constant value
 * @param defValue The value to return from the method if the attribute could not be resolved.
 *
 * @return A color value.
 */
@ColorInt
@JvmOverloads
fun Context.getThemeColorOrDefault(
    @AttrRes attr: Int,
    @ColorInt defValue: Int? = null,
): Int {
    // The OrDefault variant is used only when the caller supplies a default color.
    return if (defValue == null) {
        ThemeColors.getColor(this, attr, null)
    } else {
        ThemeColors.getColorOrDefault(this, attr, defValue)
    }
}
