package com.pribenia.app.compose.interop

/**
 * Two states only; there is no value for an unknown keyboard state.
 */
enum class Keyboard {
    Opened, Closed
}
