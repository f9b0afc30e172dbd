/*
 * Lists overlay text styles, each holding a short private code: "b", "i" or "bi".
 */
package com.pribenia.app.epoxycomponent.media.imagekit

enum class OverlayTextTypography (private val value: String) {
    BOLD("b"),
    ITALICS("i"),
    BOLD_ITALICS("bi")
}
