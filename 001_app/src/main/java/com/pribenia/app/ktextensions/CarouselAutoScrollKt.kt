package com.pribenia.app.ktextensions

import com.airbnb.epoxy.Carousel
import kotlinx.coroutines.delay

suspend fun Carousel.autoScroll(index: Int, size: Int, scrollDelayMs: Long) {
    delay(scrollDelayMs)
    // Show the item at index, then continue with the next one, wrapping around at size.
    this.smoothScrollToPosition(index)
    val nextPosition = (index + 1).mod(size)
    autoScroll(nextPosition, size, scrollDelayMs)
}
