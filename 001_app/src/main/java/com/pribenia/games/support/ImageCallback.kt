/*
 * Delivers image bytes on success, or a nullable error message.
 */
package com.pribenia.games.support

interface ImageCallback {
    fun onSuccess(bytes: ByteArray)

    fun onError(error: String?)
}
