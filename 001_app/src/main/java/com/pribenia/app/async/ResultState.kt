/*
 * Marks an async result as still running, succeeded or failed.
 */
package com.pribenia.app.async

enum class ResultState {
    IN_PROGRESS, SUCCESS, ERROR
}
