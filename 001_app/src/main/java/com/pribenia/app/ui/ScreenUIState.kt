/*
 * Enumerates three screen states: loading, succeeded and failed.
 */
package com.pribenia.app.ui

enum class ScreenUIState {
    LOADING,
    SUCCESS,
    ERROR
}
