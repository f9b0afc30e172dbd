/*
 * Lists five image format choices, each holding a private lowercase string value.
 */
package com.pribenia.app.epoxycomponent.media.imagekit

enum class Format(private val value: String) {
    AUTO("auto"),
    WEBP("webp"),
    JPG("jpg"),
    JPEG("jpeg"),
    PNT("pnt")
}
