package com.pribenia.app.compose.components.buttons

/**
 * Only Circular exists, so any exhaustive when over this type has one branch.
 */
enum class LoadingIndicatorType {
    Circular,
}
