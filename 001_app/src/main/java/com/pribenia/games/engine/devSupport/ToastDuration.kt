/*
 * Toast lengths, each holding its display time as a private float.
 */
package com.pribenia.games.engine.devSupport

enum class ToastDuration(private val time: Float) {
    LONG(1.2f),
    SHORT(0.7f)
}
