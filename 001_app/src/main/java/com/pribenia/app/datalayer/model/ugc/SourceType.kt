/*
 * Enumerates the sources a message can come from, including an UNKNOWN entry.
 */
package com.pribenia.app.datalayer.model.ugc

enum class SourceType {
    UNKNOWN,
    CLEVERTAP,
    FCM,
    BACKEND_SERVER,
    GAME_SERVER,
    FRESHCAHT,
    AIRSHIP,
    GET_STREAM,
}
