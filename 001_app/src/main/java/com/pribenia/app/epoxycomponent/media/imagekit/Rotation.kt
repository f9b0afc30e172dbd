/*
 * Lists rotation choices, "auto" or degrees from 0 to 360 in steps of 90, held as private strings.
 */
package com.pribenia.app.epoxycomponent.media.imagekit

enum class Rotation (private val value: String) {

    AUTO("auto"),
    VALUE_0("0"),
    VALUE_90("90"),
    VALUE_180("180"),
    VALUE_270("270"),
    VALUE_360("360")

}
