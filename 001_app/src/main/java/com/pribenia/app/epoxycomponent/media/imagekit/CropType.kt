/*
 * Lists four crop types, and getValue returns each one's string, such as "at_max" for AT_MAX.
 */
package com.pribenia.app.epoxycomponent.media.imagekit

enum class CropType (private val value: String) {
    MAINTAIN_RATIO("maintain_ratio"),
    FORCE("force"),
    AT_LEAST("at_least"),
    AT_MAX("at_max");

    fun getValue() = value
}
