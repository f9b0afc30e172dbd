package com.pribenia.app.compose.theme

/**
 * Only DARK and LIGHT; no value here follows the system setting.
 */
enum class Theme {
    DARK, LIGHT
}
