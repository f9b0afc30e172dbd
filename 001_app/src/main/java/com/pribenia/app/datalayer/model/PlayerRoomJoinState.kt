/*
 * Three join states, with UNKNOWN kept separate from NOT_JOINED.
 */
package com.pribenia.app.datalayer.model

enum class PlayerRoomJoinState {
    UNKNOWN,
    JOINED,
    NOT_JOINED
}
