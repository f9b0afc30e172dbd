/*
 * Three protocol levels, each holding a private integer from 0 to 2.
 */
package com.pribenia.games.engine.network

enum class ProtoLevel(private val level: Int) {
    NO_PROTO(0),
    PACKED(1),
    PROTO(2)
}
