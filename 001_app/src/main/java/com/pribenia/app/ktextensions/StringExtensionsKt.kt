/*
 * String helpers for path segments, cache download files, numbers inside <money> tags and URI
 * paths, plus list lookups taking the text after the last ₹.
 */
package com.pribenia.app.ktextensions

import com.pribenia.app.MegaApplication
import fn.Logger
import java.io.File
import java.net.URI
import java.net.URISyntaxException

fun String.getLastPathSegment(): String? {
    // split always yields at least one element, so a trailing slash gives an empty segment rather
    // than null.
    return this.split("/").lastOrNull()
}

fun String.getDownloadFile(): File {
    return File(MegaApplication.instance.cacheDir, "Download/$this")
}

fun String.extractMoneyAmount(): String {
    // "<money>₹1,250.50</money>" gives "1,250.50" between the outer digits, then "1250.50" after
    // filtering. With no digit at all, substring(-1, 0) throws and the catch returns empty.
    return this.substringAfter("<money>")
        .substringBefore("</money>").extractNumber()
}

fun String.extractNumber(): String {
    try {
        val firstDigitIndex = indices.firstOrNull { this[it].isDigit() } ?: -1
        val lastDigitIndex = indices.reversed().firstOrNull { this[it].isDigit() } ?: -1
        return this.substring(firstDigitIndex, lastDigitIndex + 1)
            .filter { it.isDigit() || it == '.' }
    } catch (e: Exception) {
        Logger.e(this.getLogTag(), "getNumber: ${e.message}", throwable = e)
    }
    return ""
}

@Throws(URISyntaxException::class)
fun String.toUriPath(): String {
    val uri = URI(this)
    return if(uri.isAbsolute) {
        uri.toString()
    }
    else {
        return uri.path
    }
}

fun List<String>.extractBlindValue(): String {
    return this.find { it.contains("Blind", ignoreCase = true) }?.substringAfterLast('₹') ?: ""
}

fun List<String>.extractMinValue(): String {
    return this.find { it.contains("Min", ignoreCase = true) }?.substringAfterLast('₹') ?: ""
}

fun List<String>.extractRateValue(): String {
    return this.find { it.contains("Rate", ignoreCase = true) }?.substringAfterLast('₹') ?: ""
}
