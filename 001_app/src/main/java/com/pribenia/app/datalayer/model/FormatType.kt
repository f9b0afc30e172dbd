/*
 * Enumerates four format kinds, with UNKNOWN_FORMAT declared first.
 */
package com.pribenia.app.datalayer.model

enum class FormatType {
    UNKNOWN_FORMAT,
    INSTANT,
    CASH,
    ARENA
}
