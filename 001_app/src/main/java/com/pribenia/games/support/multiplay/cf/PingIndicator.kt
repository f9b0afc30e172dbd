/*
 * Three-level ping quality scale that PingModel turns into display colours.
 */
package com.pribenia.games.support.multiplay.cf

enum class PingIndicator {
    GOOD, OK, BAD
}
