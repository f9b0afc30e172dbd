/*
 * Lists four crop modes, each paired with a private lowercase string value.
 */
package com.pribenia.app.epoxycomponent.media.imagekit

enum class CropMode (private val value: String) {
    RESIZE("resize"),
    EXTRACT("extract"),
    PAD_EXTRACT("pad_extract"),
    PAD_RESIZE("pad_resize")
}
