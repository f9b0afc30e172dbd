/*
 * Names skip causes: backend decision, server error, empty response or client error.
 */
package com.pribenia.app.analytics

enum class SkipReason {
    BACKEND_SKIP,
    SERVER_ERROR,
    EMPTY_RESPONSE,
    CLIENT_ERROR
}
